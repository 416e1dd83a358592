package app.ui.dialogs;

import functions.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the detail dialog it is given (kind 21 of app.gambling.ui.ClickActionHandler, which
 * delegates here); the zones page's location notice uses it for its primary button.
 */
public final class DismissDetailDialogAction implements ResultCallback {
    @Override
    public final Object invoke(Object dialog) {
        BaseDialogView baseDialogView = (DetailDialogView) dialog;
        Intrinsics.checkNotNullParameter(baseDialogView, "dialog");
        baseDialogView.dismissDialog();
        return Unit.INSTANCE;
    }
}
