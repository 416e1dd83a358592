package app.gambling.draws;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gives the focus back to the view that held it before the ticket pager moved (ViewFactory2's
 * kind 22, moved here).
 */
public final class FocusRestoreAction implements Function0 {
    public final View view;

    public FocusRestoreAction(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        if (view != null) {
            view.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
