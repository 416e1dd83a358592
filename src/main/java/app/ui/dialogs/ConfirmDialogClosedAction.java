package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Does nothing more once the confirm dialog has closed itself (kind 14 of
 * app.gambling.ui.ClickActionHandler, which delegates here); the options screen's biometrics
 * notice uses it for cancel.
 */
public final class ConfirmDialogClosedAction implements Function1<ConfirmDialog, Unit> {
    @Override
    public final Unit invoke(ConfirmDialog o) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter( (ConfirmDialog) o, "it" );
        return unit;
    }
}
