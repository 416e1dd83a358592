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
import util.ContextUtils
import java.util.Optional

/**
 * Elindítja a parkolást a kiválasztott adatokkal, elmenti a parkolási
 * beállításokat, és kiadja az eredményt.
 */
suspend fun NewParkingViewModel.startParking(
    scope: LiveDataScope<ApiResult>,
    licensePlate: String,
    context: Context
) {
    val vehicle: Vehicle? = selectedVehicle.value

    // Only the first zone code is sent; a null anywhere in the chain leaves it null.
    val zoneCode: String? = selectedZone?.zoneParams?.zoneCodes?.zoneCode?.get(0)

    var parkingSide: Int?

    // A 0 és 1 típushoz nem tartozik külön érték
    parkingSide = when (parkingType) {
        0, 1 -> {
            null
        }

        else -> {
            // Any other type is passed through as the side, e.g. type 2 sends side 2.
            parkingType
        }
    }

    // Open-ended parking sends no end time.
    val selectedTimeString = if (isOpenEnded) null else endTime

    val digitalParkingDeclarationParam = parkingType == 1

    // Set only for type 1; a null LiveData value counts as not requested.
    val stopAutoParkingParam = (parkingType == 1 && recurringSmsRequested.value == true)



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
        isRecurringParkingSMSRequested = recurringSmsRequested.value == true
    )



    // Preferences are saved and the action is run after this call, whatever its result.
    val callResult: ApiResult = ParkingRepository.startParkingOrPurchaseParkingTicket2(parkingRequest)

    AppPrefs.putBoolean(
        "trackCar",
        parkingSettings.isCarTrackingEnabled
    )

    AppPrefs.putBoolean(
        "parkingBluetoothNotification",
        parkingSettings.isBluetoothNotificationEnabled
    )

    // Stored as the text true or false, unlike the two boolean keys above.
    AppPrefs.putString(
        "parking-recurring-sms-requested",
        Optional.ofNullable(parkingSettings.isRecurringParkingSMSRequested.toString()).orElse("false")
    )


    ContextUtils.runAction(
        context,
        ParkingAction(1)
    )

    scope.emit(callResult)
}
