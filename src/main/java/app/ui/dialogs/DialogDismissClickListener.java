package app.ui.dialogs;

import app.gambling.ui.DispatchCallback2;

import android.view.View;

/**
 * Runs the action with this dialog and only then dismisses it, so the action sees a dialog that is
 * still showing.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final DispatchCallback2 action;
    public final RatingDialogView dialog;

    public DialogDismissClickListener(DispatchCallback2 dispatchCallback2, RatingDialogView ratingDialogView, int i) {
        this.kind = i;
        this.action = dispatchCallback2;
        this.dialog = ratingDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both kinds behave the same; kind only tells instances apart.
        switch (this.kind) {
            case 0:
                DispatchCallback2 dispatchCallback2 = this.action;
                BaseDialogView baseDialogView = this.dialog;
                dispatchCallback2.invoke(baseDialogView);
                baseDialogView.dismissDialog();
                return;
            default:
                DispatchCallback2 dispatchCallback22 = this.action;
                BaseDialogView baseDialogView2 = this.dialog;
                dispatchCallback22.invoke(baseDialogView2);
                baseDialogView2.dismissDialog();
                return;
        }
    }
}
