package app.shopping.state;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.GetVehiclesKt;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The model the screens of one activity share (the network-unavailable page's retry): the
 * vehicles' answer, loaded by loadVehicles through GetVehicles.kt (written from its caller).
 */
public final class ServicesViewModel extends ViewModel {
    public final MediatorLiveData<ApiResult<?>> vehicles = new MediatorLiveData<>();
    private LiveData<ApiResult<?>> source;

    /**
     * Loads the vehicles when none were asked for yet, or again with forceLoad; refresh keeps the
     * last answer until the new one comes, otherwise it is cleared first.
     */
    public final void loadVehicles(boolean refresh, boolean forceLoad) {
        if (source != null && !forceLoad) {
            return;
        }
        if (source != null) {
            vehicles.removeSource(source);
        }
        if (!refresh) {
            vehicles.setValue(null);
        }
        source = CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, GetVehiclesKt::getVehicles);
        vehicles.addSource(source, vehicles::setValue);
    }
}
