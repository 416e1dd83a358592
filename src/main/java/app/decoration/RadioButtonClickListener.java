package app.decoration;

import android.view.View;

import hu.meldalio.shopping.controls.RadioGroupControl;

/**
 * The click listener RadioGroupControl gives each Selectable child (kind 20 of
 * DispatchClickListener, which delegates here).
 */
public final class RadioButtonClickListener implements View.OnClickListener {
    public final RadioGroupControl target;
    public final View data;

    public RadioButtonClickListener(RadioGroupControl target, View data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Data is the clicked button, and it is selected within the target group.
        RadioGroupControl.selectButton(target, data);
    }
}
