package app.ui.dialogs;

import android.widget.CompoundButton;

import layouts.BiometricSettingsBinding;

/**
 * The two checkboxes of the terms form (kind 0 the first, 1 the second): the accept button is
 * enabled while both are checked.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BiometricConfirmDialogView dialog;
    public final int kind;

    public CheckChangeListener(BiometricConfirmDialogView dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BiometricSettingsBinding binding = (BiometricSettingsBinding) dialog.binding;
        binding.acceptButton.setEnabled(binding.checkboxOne.isChecked() && binding.checkboxTwo.isChecked());
    }
}
