package app.navargs;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment;

/**
 * The base dialog fragment's show listener (written from its caller, onCreateDialog): the shown
 * dialog becomes the fragment's bottomSheetDialog and gets the fragment's slide and focus
 * listeners.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetDialogFragment fragment;

    public DialogShowListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.bottomSheetDialog = (BottomSheetDialog) dialog;
        fragment.registerDialogListeners(fragment.bottomSheetDialog);
    }
}
