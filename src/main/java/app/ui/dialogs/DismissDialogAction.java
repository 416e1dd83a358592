package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog it is given (kind 5 of app.gambling.ui.ClickActionHandler, which delegates
 * here); the dashboard's notification dialog uses it for cancel.
 */
public final class DismissDialogAction implements Function1<ActionDialogView, Unit> {
    @Override
    public final Unit invoke(ActionDialogView dialog) {
        BaseDialogView baseDialogView = dialog;
        Intrinsics.checkNotNullParameter( baseDialogView, "dialog" );
        baseDialogView.dismissDialog();
        return Unit.INSTANCE;
    }
}
