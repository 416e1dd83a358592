/*
 * Holds the barrier parking choices in public fields, with countryCode starting as "HU", and hands
 * the vehicle list and the start of parking to Kotlin helpers. startParking is static, so it reads
 * none of these fields; everything it needs comes in the request and the context.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.shopping.state.ParkingService;
import hu.meldalio.shopping.models.ParkingRequest;

public final class NewBarrierParkingViewModel extends ViewModel {
    public String barrierId;
    public String countryCode = "HU";
    public String parkingZoneId;
    public ParkingService parkingService;

    public final LiveData getVehicleList() {
        return NewBarrierParkingViewModelCallsKt.barrierVehicleList();
    }

    public static LiveData startParking(Context context, ParkingRequest parkingRequest) {
        return NewBarrierParkingViewModelCallsKt.startBarrierParking(parkingRequest, context);
    }
}
