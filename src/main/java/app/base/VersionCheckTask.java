package app.base;

import androidx.lifecycle.LiveData;

import hu.meldalio.shopping.activities.SplashActivity;
import hu.meldalio.shopping.viewmodels.SplashViewModel;

/**
 * The splash screen's update check (kind 15 of TaskRunner, which delegates here): asks for the
 * version info and hands the answer to UpdateCheckCallback kind 0, which offers the update or
 * routes on.
 */
public final class VersionCheckTask implements Runnable {
    public final SplashActivity splashActivity;

    public VersionCheckTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        SplashViewModel splashViewModel = (SplashViewModel) splashActivity.viewModelDelegate.getValue();
        LiveData versionInfo = SplashViewModel.getVersionInfo();
        UpdateCheckCallback callback = new UpdateCheckCallback(splashActivity, 0);
        versionInfo.observe(splashActivity, new DelegatingCallback(callback, 1));
    }
}
