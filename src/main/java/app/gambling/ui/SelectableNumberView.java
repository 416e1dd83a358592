/*
 * Shows one SelectableLottoNumber as a tappable number cell. The constructor inflates a layout
 * into this view and wraps it in a SwitchableBinding. bind then redraws text, background and text
 * color from the model's selected flag and attaches a SelectableNumberClickListener holding this
 * view and the model.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.databinding.SwitchableBinding;
import app.decoration.BindableLayout;

import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableNumberView extends BindableLayout {
    public final SwitchableBinding binding;
    public Function1<? super SelectableLottoNumber, Unit> listener;

    public SelectableNumberView(Context context) {
        super(context, null, 0);
        LayoutInflater layoutInflater = com.bumptech.glide.d_2.m(context);
        // Inflated without attaching, then added by hand. A missing number TextView fails at once
        // with a NullPointerException naming the resource, and a root that is not a
        // ConstraintLayout makes the cast throw.
        View v = layoutInflater.inflate(2131558714, this, false);
        this.addView(v);
        TextView numberTextView = (TextView) ViewBindings.findChildViewById(v, 2131362740);
        if (numberTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(2131362740)));
        }
        ConstraintLayout layout = (ConstraintLayout) v;
        this.binding = new SwitchableBinding(layout, numberTextView, 1);
    }

    @Override
    public final void bind(Object o) {
        SelectableLottoNumber model = (SelectableLottoNumber) o;
        this.binding.textView.setText(String.valueOf(model.getNumber()));
        TextView numberText = this.binding.textView;
        numberText.setOnClickListener(new SelectableNumberClickListener(this, model));

        // Background and color are set on every bind in both states, so a reused cell never keeps
        // the previous number's look; resource 0 removes the background.
        int background = !model.getSelected() ? 0 : 2131230889;
        int textColor = !model.getSelected() ? 2131100525 : 2131100531;

        numberText.setBackgroundResource(background);
        numberText.setTextColor(ContextCompat.getColor(this.getContext(), textColor));
    }

    public final void setItemClickedListener(Function1<? super SelectableLottoNumber, Unit> listener) {
        this.listener = listener;
    }
}
