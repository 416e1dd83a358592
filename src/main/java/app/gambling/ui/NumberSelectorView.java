/*
 * Shows a list of SelectableNumber items under an optional hint and an optional top separator.
 * createBinding inflates the layout directly into this view. setNumbers keeps the list and
 * installs a new ItemAdapter over it. setHint and setTopSeparatorVisible only change the binding's
 * title text and separator visibility.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import B4.ViewFactory2;

import app.databinding.SeparatorItemBindingBase;
import app.support.ItemAdapter;
import app.ui.BindingRelativeLayout;

import hu.meldalio.shopping.models.gambling.SelectableNumber;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NumberSelectorView extends BindingRelativeLayout {
    /**
     * Holds whatever setNumbers last received, including null. It is null until that setter runs.
     */
    public List<SelectableNumber> numbers;

    /**
     * Reads the text straight from the title view, so it reflects the latest setHint call.
     */
    public final CharSequence getHint() {
        TextView hintTextView = ((SeparatorItemBindingBase) get_binding()).title;
        return hintTextView.getText();
    }

    public final List<SelectableNumber> getNumbers() {
        return this.numbers;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with attachToRoot true, so the layout is added to this view during inflation.
        SeparatorItemBindingBase separatorItemBinding = SeparatorItemBindingBase.inflate(layoutInflater, this, true);
        return separatorItemBinding;
    }

    public final void setHint(CharSequence charSequence) {
        ((SeparatorItemBindingBase) get_binding()).title.setText(charSequence);

        TextView textView = ((SeparatorItemBindingBase) get_binding()).title;

        // The hint is only shown when it has visible text
        textView.setVisibility((charSequence == null || e5.f_2.m0(charSequence)) ? 8 : 0);
    }

    /**
     * Each call replaces the adapter. A null list is shown as empty, but the field keeps null.
     */
    public final void setNumbers(List<SelectableNumber> list) {
        numbers = list;

        SeparatorItemBindingBase binding = (SeparatorItemBindingBase) get_binding();

        // Adapter callback holder built with kind 2 and this view.
        ViewFactory2 biCallbackHolder = new ViewFactory2(2, this);

        binding.list.setAdapter(new ItemAdapter(list == null ? EmptyList.INSTANCE : list, null, biCallbackHolder));
    }

    public final void setTopSeparatorVisible(boolean z) {
        View topSeparatorLine = ((SeparatorItemBindingBase) get_binding()).separator;
        // Shows the separator with VISIBLE (0), or removes it from layout with GONE (8) rather
        // than INVISIBLE.
        topSeparatorLine.setVisibility(z ? 0 : 8);
    }

    public NumberSelectorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
