/*
 * Fetches version info and refreshes the token through Kotlin coroutine blocks, each wrapped in a
 * new LiveData that starts its request when observed.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import hu.meldalio.shopping.retrofit.ApiResult;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SplashViewModel extends ViewModel {
    /**
     * Neither method keeps state between calls.
     */
    public static LiveData getVersionInfo() {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, GetVersionInfoKt::getVersionInfo);
    }

    /**
     * An instance method, unlike getVersionInfo, though it reads no field.
     */
    public LiveData<ApiResult<?>> refreshToken() {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, RefreshTokenKt::refreshToken);
    }
}
