package draws;

import app.ui.dialogs.ConfirmDialog;

import hu.meldalio.shopping.fragments.gambling.GamblingMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The 18+ warning's cancel button on the lottery main page (missing from the tree, written from
 * its caller): the dialog closes and the lottery area is left, as the user may not bet, whether
 * the page was opened from a deep link (and has already moved on to the game) or not.
 */
public final class GamblingAdultWarningHandler implements Function1<ConfirmDialog, Unit> {
    public final boolean openedFromDeepLink;
    public final GamblingMainFragment fragment;
    public final int kind;

    public GamblingAdultWarningHandler(boolean openedFromDeepLink, GamblingMainFragment fragment, int kind) {
        this.openedFromDeepLink = openedFromDeepLink;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(ConfirmDialog dialog) {
        dialog.dismissDialog();
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
