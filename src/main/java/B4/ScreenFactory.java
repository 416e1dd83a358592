package B4;

import app.base.BaseActivity;
import app.support.AppPrefs;

import hu.meldalio.shopping.viewmodels.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The prompt of the terms dialog that LoginViewModel.proceedAfterTerms shows (kind 15, which the
 * merged app/gambling/ui/ScreenFactory lacks), with the view model as source and the activity as
 * argument: accepting the terms is recorded, so later logins go straight home, and the user goes
 * home.
 */
public final class ScreenFactory implements Function0<Unit> {
    public final int kind;
    public final Object source;
    public final Object argument;

    public ScreenFactory(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        if (kind != 15) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        AppPrefs.putBoolean("acceptedBothTerms", true);
        LoginViewModel.navigateToHome((BaseActivity) argument);
        return Unit.INSTANCE;
    }
}
