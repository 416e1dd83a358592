/*
 * Runs a Function1 with its RatingDialogView and then dismisses that dialog, whichever kind it was
 * built with. Because the callback runs first, it can still read the view's state, such as
 * selectedRating, before the dialog closes.
 */
package app.ui.dialogs;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;
    public final RatingDialogView dialog;

    public DialogDismissClickListener(Function1 dispatchCallback2, RatingDialogView ratingDialogView, int i) {
        this.kind = i;
        this.action = dispatchCallback2;
        this.dialog = ratingDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 dispatchCallback2 = this.action;
                BaseDialogView baseDialogView = this.dialog;
                // If the callback throws, dismissDialog is never reached and the dialog stays
                // open.
                dispatchCallback2.invoke(baseDialogView);
                // dismissDialog is declared on BaseDialogView, which is why the local is typed as
                // the base class.
                baseDialogView.dismissDialog();
                return;
            default:
                Function1 dispatchCallback22 = this.action;
                BaseDialogView baseDialogView2 = this.dialog;
                dispatchCallback22.invoke(baseDialogView2);
                baseDialogView2.dismissDialog();
                return;
        }
    }
}
