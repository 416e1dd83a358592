/*
 * A list row for one Toto draw. bindToto hides the icon, writes a title formatted from the draw's
 * week of year and turn, and makes the content area clickable. A click goes to a
 * DispatchClickListener created with this view, kind 13 and the model. The callback passed to
 * setItemSelectedListener is kept in the public listener field.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback;

import app.databinding.ItemSeparatorBinding;
import app.decoration.DispatchClickListener;
import app.ui.BindingCustomView;

import hu.meldalio.shopping.models.gambling.Toto;

public final class TotoItemView extends BindingCustomView {
    public ResultCallback listener;

    public TotoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bind(Object o) {
        // Generic entry point: any model that isn't a Toto fails the cast.
        bindToto((Toto) o);
    }

    public final void bindToto(final Toto model) {
        Intrinsics.checkNotNullParameter(model, "model");

        ItemSeparatorBinding binding = (ItemSeparatorBinding) get_binding();

        // Throws if no binding exists yet.
        Intrinsics.checkNotNull(binding);
        binding.icon.setVisibility(View.GONE);

        ViewBinding headerBinding = get_binding();
        Intrinsics.checkNotNull(headerBinding);
        ItemSeparatorBinding titleBinding = (ItemSeparatorBinding) headerBinding;
        // Week of year and turn fill the string resource's placeholders in that order.
        String drawHeaderTitle = getContext().getString(2131952816, model.getWeekOfYear(), model.getTurn());


        titleBinding.titleText.setText(drawHeaderTitle);


        ViewBinding rowBinding = get_binding();
        Intrinsics.checkNotNull(rowBinding);
        ItemSeparatorBinding contentBinding = (ItemSeparatorBinding) rowBinding;
        // A new listener is set on every bind, so a reused row always dispatches its current
        // model.
        DispatchClickListener clickListener = new DispatchClickListener(this, 13, model);

        contentBinding.content.setOnClickListener(clickListener);
    }


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        ItemSeparatorBinding inflate = ItemSeparatorBinding.inflate(inflater, this);
        return inflate;
    }

    public final void setItemSelectedListener(ResultCallback listener) {
        // A null listener is rejected with an exception instead of being stored.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
