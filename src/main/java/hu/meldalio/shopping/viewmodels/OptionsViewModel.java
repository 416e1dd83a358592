/*
 * Exposes the options page's calls (game-info flag, logout, settings read and save) as LiveData
 * built on coroutine blocks in Kotlin helpers; no state is kept, so each call makes a fresh
 * LiveData whose request runs when it is observed.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import hu.meldalio.shopping.models.AppSettings;
import hu.meldalio.shopping.retrofit.ApiResult;

public final class OptionsViewModel extends ViewModel {
    public final LiveData getShowGameInfo() {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, OptionsViewModelGetShowGameInfo1Kt::getShowGameInfo);
    }

    /**
     * Static, so it can be called without a model instance; it still runs only when observed.
     */
    public static LiveData logout() {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, OptionsViewModelLogout1Kt::logout);
    }

    public LiveData getSettings() {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, OptionsViewModelGetSettings1Kt::getSettings);
    }

    public LiveData addSettings(AppSettings appSettings) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (scope, continuation) -> OptionsViewModelAddSettings1Kt.addSettings(scope, appSettings, continuation));
    }
}
