package app.insurance.callbacks;

import app.base.BaseActivity;
import app.ui.VehicleListActions;

import hu.meldalio.shopping.models.insurance.dto.Package;

import java.util.List;

/**
 * The order pages' toolbar title (kinds 10 and 11 of app.dispatch.DispatchRunnable, which
 * delegate here): 10 the first package's name from the list, 11 the given text.
 */
public final class InsuranceTitleRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public InsuranceTitleRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // first() throws on an empty list; a null toolbar skips the title update.
        VehicleListActions actions = ((BaseActivity) target).getActions();
        if (actions == null) {
            return;
        }
        actions.setTitle(kind == 10 ? ((Package) ((List) arg).get(0)).getName() : (String) arg);
    }
}
