package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The button of a message dialog that only closes it (kind 22 of app.gambling.ui.ClickActionHandler,
 * written beside it): the dialog closes before its callback runs (DialogButtonClickListener), so
 * nothing is left to do; the refused auto-repurchase's dialog uses it.
 */
public final class MessageDialogClosedAction implements Function1<MessageDialogView, Unit> {
    @Override
    public final Unit invoke(MessageDialogView dialog) {
        Intrinsics.checkNotNullParameter( dialog, "it" );
        return Unit.INSTANCE;
    }
}
