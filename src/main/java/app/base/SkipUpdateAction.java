package app.base;

import app.support.AppPrefs;

import hu.meldalio.shopping.activities.SplashActivity;
import hu.meldalio.shopping.models.VersionInfo;
import hu.meldalio.shopping.viewmodels.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The "later" button of the optional update dialog (kind 2 of app/gambling/ui/ScreenFactory, which
 * delegates here): remembers the skipped version and when, then the splash screen routes on.
 */
public final class SkipUpdateAction implements Function0<Unit> {
    public final SplashActivity activity;
    public final VersionInfo versionInfo;

    public SkipUpdateAction(SplashActivity activity, VersionInfo versionInfo) {
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    @Override
    public final Unit invoke() {
        SplashViewModel value = (SplashViewModel) activity.viewModelDelegate.getValue();
        String newVersion = versionInfo.getNewVersion();
        // Both preferences are written before routeNextScreen(), so they are already stored
        // when the splash moves on.
        AppPrefs.putString("skippedVersion", newVersion);
        LocalDateTime time = new LocalDateTime();
        AppPrefs.putString("skippedVersionTime", ISODateTimeFormat.dateTime().print(time));
        activity.routeNextScreen();
        return Unit.INSTANCE;
    }
}
