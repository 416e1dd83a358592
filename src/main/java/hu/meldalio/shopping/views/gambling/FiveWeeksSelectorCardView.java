/*
 * Card holding a radio group with two options added in the constructor: first the
 * minimum_required_count_2 text, then minimum_required_count. The radio group comes from the
 * binding that createBinding builds from the card_radio layout, so the constructor depends on that
 * binding existing once the base constructor returns.
 */
package hu.meldalio.shopping.views.gambling;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.HighlightItemView;
import app.ui.BindingRelativeLayout;

import app.databinding.CardRadioBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BackgroundCardView;

import viewbindings.ViewBindings;

public final class FiveWeeksSelectorCardView extends BindingRelativeLayout {
    public static final int defaultStyle;

    static {
        defaultStyle = 0;
    }

    public FiveWeeksSelectorCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        HighlightItemView radioButton1 = new HighlightItemView(context);
        String string = context.getString(R.string.minimum_required_count_2);
        radioButton1.setText(string);
        // get_binding is expected to be filled by the base constructor; checkNotNull throws a
        // NullPointerException if it is not.
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        RadioGroupControl radioGroup = ((CardRadioBinding) binding).radioGroup;
        // Options are appended in call order, so this one sits first in the group.
        radioGroup.addView(radioButton1);
        HighlightItemView radioButton2 = new HighlightItemView(context);
        String string2 = context.getString(R.string.minimum_required_count);
        radioButton2.setText(string2);
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        RadioGroupControl radioGroup2 = ((CardRadioBinding) binding2).radioGroup;
        radioGroup2.addView(radioButton2);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated unattached and added manually; only radio_group is required, and if it is
        // absent the exception below names that ID.
        View view = layoutInflater.inflate(R.layout.card_radio, this, false);
        addView(view);
        RadioGroupControl radioGroupControl = (RadioGroupControl) ViewBindings.findChildView(view, R.id.radio_group);
        if (radioGroupControl != null) {
            return new CardRadioBinding((BackgroundCardView) view, radioGroupControl);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.radio_group)));
    }
}
