package app.ui.dialogs;

import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The consent checkbox of the rooted-device warning (kind 2 of app/gambling/ui/ToggleListener,
 * which delegates here).
 */
public final class RootConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RootWarningDialogView dialogView;

    public RootConsentToggleListener(RootWarningDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The accept control is enabled only while the box is checked.
        ((TextView) dialogView.binding.acceptButton).setEnabled(isChecked);
    }
}
