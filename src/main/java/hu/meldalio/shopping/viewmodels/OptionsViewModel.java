package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import hu.meldalio.shopping.models.AppSettings;

public final class OptionsViewModel extends ViewModel {
    public final LiveData getShowGameInfo() {
        return f_2.k(new OptionsViewModel$getShowGameInfo$1(2, null));
    }

    public static LiveData logout() {
        return f_2.k(new OptionsViewModel$logout$1(2, null));
    }

    public static LiveData getSettings() {
        return f_2.k(new OptionsViewModel$getSettings$1(2, null));
    }

    public static LiveData addSettings(AppSettings appSettings) {
        return f_2.k(new OptionsViewModel$addSettings$1(appSettings, null));
    }
}
