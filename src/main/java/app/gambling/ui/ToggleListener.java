/*
 * Routes a CompoundButton check change to one of three handlers chosen by kind. The target view is
 * cast to the type that kind expects. Kinds 0 and 2 and up forward the event to a delegate built
 * from the target on each change. Kind 1 forwards it to a listener stored on a Chip.
 */
package app.gambling.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import app.ui.dialogs.RootWarningDialogView;
import hu.meldalio.shopping.models.gambling.rules.JokerRules;
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Cast in onCheckedChanged according to kind, so it must be a JokerSelectorCardView, a Chip or
     * a RootWarningDialogView to match.
     */
    public final View target;

    public ToggleListener(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                new JokerToggleListener((JokerSelectorCardView) target).onCheckedChanged(compoundButton, isChecked);
                return;
            case 1:
                // The Chip's stored listener may be null. In that case the change is ignored.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip)target).A;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }

                return;
            default:
                // Every kind other than 0 and 1 ends here and needs a RootWarningDialogView
                // target.
                new app.ui.dialogs.RootConsentToggleListener((RootWarningDialogView) target).onCheckedChanged(compoundButton, isChecked);
        }
    }
}
