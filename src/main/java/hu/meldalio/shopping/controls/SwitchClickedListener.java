package hu.meldalio.shopping.controls;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a switch row's switch (kind 21 of app.decoration.DispatchClickListener, which delegates
 * here): hands the switch's new checked state to the row's callback.
 */
public final class SwitchClickedListener implements View.OnClickListener {
    public final Function1 target;
    public final SwitchControlElement data;

    public SwitchClickedListener(Function1 target, SwitchControlElement data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The roles also swap here: data is the switch, and target receives its checked
        // state.
        Boolean checked = ((SwitchControlElement) data).isChecked();
        ((Function1) target).invoke(checked);
    }
}
