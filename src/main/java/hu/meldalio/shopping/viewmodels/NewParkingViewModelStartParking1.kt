/*
 * Builds a parking start request from the view model's current inputs and sends it through the
 * parking repository. It then stores the three toggle settings in preferences, dispatches a
 * parking action and finally emits the call result into the given scope.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import actions.ParkingAction
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.models.ParkingSettings
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult
import extensions.ContextUtils
import java.util.Optional

/**
 * Elindítja a parkolást a kiválasztott adatokkal, elmenti a parkolási
 * beállításokat, és kiadja az eredményt.
 */
suspend fun NewParkingViewModel.startParking(
    scope: LiveDataScope<ApiResult<*>>,
    licensePlate: String,
    context: Context
) {
    // A null selection stays null through the cast, so the request may carry no vehicle.
    val vehicle: Vehicle? = pinInput.value as Vehicle?

    // Only the first zone code is sent; a null anywhere in the chain or an empty list leaves it
    // null.
    val zoneCode: String? = zone?.zoneParams?.zoneCodes?.zoneCode?.firstOrNull()

    var parkingSide: Int?

    // A 0 és 1 típushoz nem tartozik külön érték
    parkingSide = when (durationHours) {
        0, 1 -> {
            null
        }

        else -> {
            // Any other value is passed through unchanged, e.g. durationHours 3 gives parkingSide
            // 3.
            durationHours
        }
    }

    // When SMS is enabled, no start time is sent.
    val selectedTimeString = if (smsEnabled) null else startTime

    val digitalParkingDeclarationParam = durationHours == 1

    // True only when durationHours is 1 and the recurring SMS toggle is exactly true; a null
    // LiveData value counts as false.
    val stopAutoParkingParam = (durationHours == 1 && recurringSmsEnabled.value == true)



    val parkingRequest = ParkingRequest(
        null,
        vehicle,
        zoneCode,
        parkingSide,
        licensePlate,
        selectedTimeString,
        digitalParkingDeclarationParam,
        stopAutoParkingParam
    )

    val parkingSettings = ParkingSettings(
        isCarTrackingEnabled = carTrackingEnabled.value == true,
        isBluetoothNotificationEnabled = bluetoothNotificationEnabled.value == true,
        isRecurringParkingSMSRequested = recurringSmsEnabled.value == true
    )



    // The settings below are saved after this call returns, whatever its result.
    val callResult: ApiResult<*> = ParkingRepository.startParkingOrPurchaseParkingTicket(parkingRequest)

    AppPrefs.putBoolean(
        "trackCar",
        parkingSettings.isCarTrackingEnabled
    )

    AppPrefs.putBoolean(
        "parkingBluetoothNotification",
        parkingSettings.isBluetoothNotificationEnabled
    )

    // Stored as the text "true" or "false", not as a boolean like the two keys above.
    AppPrefs.putString(
        "parking-recurring-sms-requested",
        Optional.ofNullable(parkingSettings.isRecurringParkingSMSRequested.toString()).orElse("false")
    )


    ContextUtils.dispatch(
        context,
        ParkingAction(1)
    )

    // Emitted last, so observers see the result only after the preferences are written and the
    // action is dispatched.
    scope.emit(callResult)
}
