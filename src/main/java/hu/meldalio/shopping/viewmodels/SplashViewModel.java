package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

public final class SplashViewModel extends ViewModel {
    /**
     * Both methods are static and keep no state between calls.
     */
    public static LiveData getVersionInfo() {
        return f_2.k(new SplashViewModel$getVersionInfo$1(2, null));
    }

    public static LiveData refreshToken() {
        return f_2.k(new SplashViewModel$refreshToken$1(2, null));
    }
}
