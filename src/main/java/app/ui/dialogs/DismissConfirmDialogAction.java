package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the confirm dialog it is given (kind 15 of app.gambling.ui.ClickActionHandler, which
 * delegates here); the options screen's logout question uses it for cancel.
 */
public final class DismissConfirmDialogAction implements Function1<ConfirmDialog, Unit> {
    @Override
    public final Unit invoke(ConfirmDialog o) {
        Unit unit = Unit.INSTANCE;
        BaseDialogView baseDialogView;
        baseDialogView = (ConfirmDialog) o;
        Intrinsics.checkNotNullParameter( baseDialogView, "dialog" );
        baseDialogView.dismissDialog();
        return unit;
    }
}
