/*
 * Acts as a no-argument callback bound to a HomeActivity, with its body chosen by kind. Kinds 0
 * and 1 call createChannel on the application when it is the app's own application class, then
 * save the settings with true or false respectively, and return Unit. Any other kind builds a
 * ServiceTypeView whose item clicks go to HomeCallbacks kind 1 and returns that view instead of
 * Unit.
 */
package app.base;

import android.app.Application;

import app.banner.input.ServiceTypeView;

import hu.meldalio.shopping.TelekomApplication;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActivityCallback implements Function0 {
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        // The kind selects which callback body runs.
        switch (this.kind) {
            case 0:
                int i = HomeActivity.defaultFlag;
                // When the application is of another class, the createChannel call is skipped but
                // saveSettings still runs.
                Application application = homeActivity.getApplication();
                TelekomApplication telekomApplication = application instanceof TelekomApplication ? (TelekomApplication) application : null;
                if (telekomApplication != null) {
                    telekomApplication.createChannel();
                }
                ((HomeViewModel) homeActivity.getViewModel()).saveSettings(true);
                break;
            case 1:
                int i2 = HomeActivity.defaultFlag;
                Application application2 = homeActivity.getApplication();
                TelekomApplication telekomApplication2 = application2 instanceof TelekomApplication ? (TelekomApplication) application2 : null;
                if (telekomApplication2 != null) {
                    telekomApplication2.createChannel();
                }
                ((HomeViewModel) homeActivity.getViewModel()).saveSettings(false);
                break;
            default:
                int i3 = HomeActivity.defaultFlag;
                // HomeCallbacks passes this kind to the service list's ItemAdapter, and each
                // invoke builds a new view.
                ServiceTypeView serviceTypeView = new ServiceTypeView(homeActivity);
                serviceTypeView.setItemClickedListener(new HomeCallbacks(homeActivity, 1));
                return serviceTypeView;
        }
        return unit;
    }
}
