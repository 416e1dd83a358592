package app.parking;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import collections.CollectionUtils;

import com.bumptech.glide.AppUtils;
import com.google.android.gms.internal.measurement.PermissionUtils;

import app.databinding.DetailFormBinding2;
import databinding.MessageDialogBinding;

import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.BiometricConfirmDialogView;
import dialogs.ChoiceDialogView;
import app.ui.dialogs.MessageDialogView;
import dialogs.NoticeDialogView;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.DialogButtonAction;
import app.gambling.ui.DispatchCallback;

import navigation.CompareUtils;

import app.base.DelegatingCallback;

import text.Strings;

import app.ui.VehicleItemView;

/**
 * A single Function1 whose behavior is chosen by caseId. Each case casts its argument to a
 * different type, so the id must match the place the lambda is registered. Ids 0 to 14 have their
 * own branches, and any other id is treated as a vehicle selection.
 */
public final class ParkingBeginLambda implements Function1 {
    public final int caseId;
    public final ParkingBeginFragment fragment;

    public ParkingBeginLambda(ParkingBeginFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        // Every branch returns Unit.INSTANCE or throws.
        int caseId = this.caseId;
        ParkingBeginFragment fragment = this.fragment;

        switch (caseId) {
            case 0: {
                boolean isAtBottom = (boolean) obj;
                ViewBinding viewBinding = fragment.binding;
                // Each access throws NullPointerException if the binding is null when the callback
                // fires.
                Intrinsics.checkNotNull(viewBinding);
                View imageView = ((DetailFormBinding2) viewBinding).imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "scrollArrow");
                // 8 is View.GONE and 0 is View.VISIBLE. The arrow is hidden once the content is
                // scrolled to the bottom.
                imageView.setVisibility(isAtBottom ? 8 : 0);
                return Unit.INSTANCE;
            }
            case 1: {
                return new ParkingBeginFreeZoneAction(fragment, 1).invoke(obj);
            }
            case 2: {
                return new ParkingBeginFreeZoneAction(fragment, 2).invoke(obj);
            }
            case 3: {
                BaseDialogView dialog3 = (NoticeDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog3, "dialog");
                // The confirm action runs before the dialog is dismissed. Case 5 has the same
                // order.
                fragment.onDialogConfirmed();
                dialog3.dismissDialog();
                return Unit.INSTANCE;
            }
            case 4: {
                return new ParkingBeginVehicleList(fragment).invoke(obj);
            }
            case 5: {
                BaseDialogView dialog4 = (NoticeDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog4, "dialog");
                fragment.onDialogConfirmed();
                dialog4.dismissDialog();
                return Unit.INSTANCE;
            }
            case 6: {
                return new ParkingBeginPinCallback(fragment).invoke(obj);
            }
            case 7: {
                Boolean isChecked = (Boolean) obj;
                ViewBinding viewBinding6 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((DetailFormBinding2) viewBinding6).switchSecond.setChecked(isChecked.booleanValue() && PermissionUtils.hasPermissions(fragment, fragment.locationPermissions));
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean isSpeedMeasurementEnabled = (Boolean) obj;
                ViewBinding viewBinding7 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((DetailFormBinding2) viewBinding7).switchThird.setChecked(isSpeedMeasurementEnabled.booleanValue());
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean isChecked2 = (Boolean) obj;
                ViewBinding viewBinding6 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((DetailFormBinding2) viewBinding6).switchFirst.setChecked(isChecked2.booleanValue());
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean isChecked3 = (Boolean) obj;
                // Turning the switch off, or on with permissions already granted, is stored
                // directly.
                if (!isChecked3.booleanValue() || PermissionUtils.hasPermissions(fragment, fragment.locationPermissions)) {
                    fragment.getParkingViewModel().carTrackingEnabled.setValue(isChecked3);
                } else {
                    ParkingBeginFragment parkingBeginFragment3 = fragment;
                    // Stored as false before the request, so the value is never true without
                    // permission. The callback passed to the request handles the result.
                    parkingBeginFragment3.getParkingViewModel().carTrackingEnabled.setValue(Boolean.FALSE);
                    PermissionUtils.requestPermissions(parkingBeginFragment3, parkingBeginFragment3.locationPermissions, new ParkingBeginCallback(parkingBeginFragment3, 3), parkingBeginFragment3.locationPermissionsLauncher);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Vehicle vehicle2 = (Vehicle) obj;
                ParkingBeginFragment parkingBeginFragment5 = fragment;
                // The settings are read statically; the view model is still requested first.
                parkingBeginFragment5.getParkingViewModel();
                // Bluetooth notification starts off and is turned on only when every condition
                // below holds.
                boolean bluetoothNotificationEnabled = ParkingViewModel.getSettings().isBluetoothNotificationEnabled();
                boolean z = false;
                if (bluetoothNotificationEnabled && PermissionUtils.hasPermissions(parkingBeginFragment5, parkingBeginFragment5.bluetoothPermissions)) {
                    // The Bluetooth flag follows the vehicle held in pinInput, not the vehicle
                    // passed in. It turns on only when the setting is on, the permissions are
                    // granted and that vehicle has a non-blank device.
                    Vehicle selectedVehicle = (Vehicle) parkingBeginFragment5.getParkingViewModel().pinInput.getValue();
                    String bluetoothDevice = selectedVehicle != null ? selectedVehicle.getBluetoothDevice() : null;
                    z = bluetoothDevice != null && !Strings.isBlank(bluetoothDevice);
                }
                parkingBeginFragment5.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.valueOf(z));
                Zone zone_b = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                Integer num = null;
                // A null selected zone, or a null fix-ticket flag, takes the normal-zone branch.
                if (zone_b != null ? Intrinsics.areEqual(zone_b.isFixTicketZone(), Boolean.TRUE) : false) {
                    // Reset before the scan so a previous vehicle's result never carries over. The
                    // flag ends true on three paths: the zone lists the vehicle's category, the
                    // zone lists CAR and the vehicle is CAR8, or the zone's list is empty.
                    parkingBeginFragment5.vehicleCategoryAllowed = false;
                    Zone zone2 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                    ZoneParams zoneParams2 = zone2 != null ? zone2.getZoneParams() : null;
                    ZoneParams.VehicleCategory availableVehicleCategory = zoneParams2 != null ? zoneParams2.getAvailableVehicleCategory() : null;
                    // Throws if the zone, its params or its category list is missing. A
                    // fixed-ticket zone is expected to always carry them.
                    Intrinsics.checkNotNull(availableVehicleCategory);
                    for (VehicleCategory vehicleCategory : availableVehicleCategory.getCategory()) {
                        VehicleCategory category = vehicle2 != null ? vehicle2.getCategory() : null;
                        if (vehicleCategory == category) {
                            parkingBeginFragment5.vehicleCategoryAllowed = true;
                        }
                        // A zone that allows CAR also allows CAR8 vehicles.
                        if (vehicleCategory == VehicleCategory.CAR && (vehicle2 != null ? vehicle2.getCategory() : null) == VehicleCategory.CAR8) {
                            parkingBeginFragment5.vehicleCategoryAllowed = true;
                        }
                    }
                    Zone zone3 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                    ZoneParams zoneParams3 = zone3 != null ? zone3.getZoneParams() : null;
                    ZoneParams.VehicleCategory availableVehicleCategory3 = zoneParams3 != null ? zoneParams3.getAvailableVehicleCategory() : null;
                    Intrinsics.checkNotNull(availableVehicleCategory3);
                    // An empty category list means the zone places no restriction, so every
                    // vehicle is allowed.
                    if (availableVehicleCategory3.getCategory().isEmpty()) {
                        parkingBeginFragment5.vehicleCategoryAllowed = true;
                    }
                    // The warning stays hidden when no vehicle is chosen, even though a null
                    // category matches nothing in the scan.
                    ViewBinding viewBinding8 = parkingBeginFragment5.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    ((DetailFormBinding2) viewBinding8).warningSecond.setVisibility(vehicle2 == null || parkingBeginFragment5.vehicleCategoryAllowed ? 8 : 0);
                    ViewBinding viewBinding9 = parkingBeginFragment5.binding;
                    Intrinsics.checkNotNull(viewBinding9);
                    DetailFormBinding2 detailFormBinding2 = (DetailFormBinding2) viewBinding9;
                    VehicleCategory category2 = vehicle2 != null ? vehicle2.getCategory() : null;
                    String str;
                    // The switch map turns the category ordinal into 1 to 4. Those read the bus,
                    // motor, van and truck tariffs. A null category maps to -1, and it and every
                    // other category fall to the base tariff.
                    switch (category2 == null ? -1 : VehicleCategorySwitchMap.$SwitchMap$hu$telekom$shopping$models$VehicleCategory[category2.ordinal()]) {
                        case 1:
                            Zone zone4 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone4 != null) {
                                Double zoneTarifBus = zone4.getZoneTarifBus();
                                if (zoneTarifBus != null) {
                                    // intValue truncates toward zero: a tariff of 450.9 shows as
                                    // 450. A missing tariff leaves num null, and null is passed to
                                    // the format.
                                    num = zoneTarifBus.intValue();
                                }
                            }
                            // The fixed-ticket branch writes its text to fixTicketPropertyItem and
                            // its warning to warningSecond. The normal branch uses propertyItem3
                            // and warningFirst.
                            str = parkingBeginFragment5.getString(2131952612, num);
                            break;
                        case 2:
                            Zone zone5 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone5 != null) {
                                Double zoneTarifMotor = zone5.getZoneTarifMotor();
                                if (zoneTarifMotor != null) {
                                    num = zoneTarifMotor.intValue();
                                }
                            }
                            str = parkingBeginFragment5.getString(2131952612, num);
                            break;
                        case 3:
                            Zone zone6 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone6 != null) {
                                Double zoneTarifVan = zone6.getZoneTarifVan();
                                if (zoneTarifVan != null) {
                                    num = zoneTarifVan.intValue();
                                }
                            }
                            str = parkingBeginFragment5.getString(2131952612, num);
                            break;
                        case 4:
                            Zone zone7 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone7 != null) {
                                Double zoneTarifTruck = zone7.getZoneTarifTruck();
                                if (zoneTarifTruck != null) {
                                    num = zoneTarifTruck.intValue();
                                }
                            }
                            str = parkingBeginFragment5.getString(2131952612, num);
                            break;
                        default:
                            Zone zone8 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone8 != null) {
                                Double zoneTarif = zone8.getZoneTarif();
                                if (zoneTarif != null) {
                                    num = zoneTarif.intValue();
                                }
                            }
                            str = parkingBeginFragment5.getString(2131952612, num);
                            break;
                    }
                    detailFormBinding2.fixTicketPropertyItem.setValue(str);
                } else {
                    // Same allowance rules as the fixed-ticket branch above.
                    parkingBeginFragment5.vehicleCategoryAllowed = false;
                    Zone zone9 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                    ZoneParams zoneParams9 = zone9 != null ? zone9.getZoneParams() : null;
                    ZoneParams.VehicleCategory availableVehicleCategory9 = zoneParams9 != null ? zoneParams9.getAvailableVehicleCategory() : null;
                    Intrinsics.checkNotNull(availableVehicleCategory9);
                    for (VehicleCategory vehicleCategory2 : availableVehicleCategory9.getCategory()) {
                        VehicleCategory s = vehicle2 != null ? vehicle2.getCategory() : null;
                        if (vehicleCategory2 == s) {
                            parkingBeginFragment5.vehicleCategoryAllowed = true;
                        }
                        if (vehicleCategory2 == VehicleCategory.CAR && (vehicle2 != null ? vehicle2.getCategory() : null) == VehicleCategory.CAR8) {
                            parkingBeginFragment5.vehicleCategoryAllowed = true;
                        }
                    }

                    Zone zone10 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                    // This branch dereferences the selected zone's params directly, so a null zone
                    // throws here.
                    Intrinsics.checkNotNull(zone10);
                    ZoneParams.VehicleCategory availableVehicleCategory10 = zone10.getZoneParams().getAvailableVehicleCategory();
                    Intrinsics.checkNotNull(availableVehicleCategory10);
                    boolean empty = availableVehicleCategory10.getCategory().isEmpty();
                    if (empty) {
                        parkingBeginFragment5.vehicleCategoryAllowed = true;
                    }
                    ViewBinding viewBinding10 = parkingBeginFragment5.binding;
                    Intrinsics.checkNotNull(viewBinding10);
                    ((DetailFormBinding2) viewBinding10).warningFirst.setVisibility(vehicle2 == null || parkingBeginFragment5.vehicleCategoryAllowed ? 8 : 0);
                    ViewBinding viewBinding11 = parkingBeginFragment5.binding;
                    Intrinsics.checkNotNull(viewBinding11);
                    DetailFormBinding2 detailFormBinding3 = (DetailFormBinding2) viewBinding11;
                    VehicleCategory category3 = vehicle2 != null ? vehicle2.getCategory() : null;
                    String str2;
                    switch (category3 == null ? -1 : VehicleCategorySwitchMap.$SwitchMap$hu$telekom$shopping$models$VehicleCategory[category3.ordinal()]) {
                        case 1:
                            Zone zone10x = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone10x != null) {
                                Double zoneTarifBus2 = zone10x.getZoneTarifBus();
                                if (zoneTarifBus2 != null) {
                                    num = zoneTarifBus2.intValue();
                                }
                            }
                            str2 = parkingBeginFragment5.getString(2131952613, num);
                            break;
                        case 2:
                            Zone zone11 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone11 != null) {
                                Double zoneTarifMotor2 = zone11.getZoneTarifMotor();
                                if (zoneTarifMotor2 != null) {
                                    num = zoneTarifMotor2.intValue();
                                }
                            }
                            str2 = parkingBeginFragment5.getString(2131952613, num);
                            break;
                        case 3:
                            Zone zone12 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone12 != null) {
                                Double zoneTarifVan2 = zone12.getZoneTarifVan();
                                if (zoneTarifVan2 != null) {
                                    num = zoneTarifVan2.intValue();
                                }
                            }
                            str2 = parkingBeginFragment5.getString(2131952613, num);
                            break;
                        case 4:
                            Zone zone13 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone13 != null) {
                                Double zoneTarifTruck2 = zone13.getZoneTarifTruck();
                                if (zoneTarifTruck2 != null) {
                                    num = zoneTarifTruck2.intValue();
                                }
                            }
                            str2 = parkingBeginFragment5.getString(2131952613, num);
                            break;
                        default:
                            Zone zone14 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                            if (zone14 != null) {
                                Double zoneTarif2 = zone14.getZoneTarif();
                                if (zoneTarif2 != null) {
                                    num = zoneTarif2.intValue();
                                }
                            }
                            str2 = parkingBeginFragment5.getString(2131952613, num);
                            break;
                    }
                    detailFormBinding3.propertyItem3.setValue(str2);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Boolean isChecked4 = (Boolean) obj;
                ParkingBeginFragment parkingBeginFragment6 = fragment;
                if (isChecked4.booleanValue()) {
                    // Turning on requires the selected vehicle to have a non-blank Bluetooth
                    // device. No vehicle counts as having none.
                    Vehicle selectedVehicle = (Vehicle) parkingBeginFragment6.getParkingViewModel().pinInput.getValue();
                    String bluetoothDevice = selectedVehicle != null ? selectedVehicle.getBluetoothDevice() : null;
                    if (bluetoothDevice == null || Strings.isBlank(bluetoothDevice)) {
                        // The value is forced back to false and a message is shown. The method
                        // returns before any permission check.
                        parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.FALSE);
                        MessageDialogView dialog5 = new MessageDialogView(parkingBeginFragment6.requireContext());
                        String title = parkingBeginFragment6.getString(2131951715);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        MessageDialogBinding dialogBinding = dialog5.binding;
                        dialogBinding.titleText.setText(title);
                        String message = parkingBeginFragment6.getString(2131951714);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        dialogBinding.messageText.setText(message);
                        String buttonText = parkingBeginFragment6.getString(2131951713);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                        dialog5.setButton(buttonText, new DialogButtonAction(19));
                        dialog5.show();

                        return Unit.INSTANCE;
                    }
                }
                List list2;
                // An empty permission list needs no request, so true is stored directly through
                // the else branch.
                if (isChecked4.booleanValue() && !(list2 = parkingBeginFragment6.bluetoothPermissions).isEmpty()) {
                    if (!PermissionUtils.hasPermissions(parkingBeginFragment6, list2)) {
                        // Stored as false while permissions are requested, so the value is true
                        // only once they are granted.
                        parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.FALSE);
                        PermissionUtils.requestPermissions(parkingBeginFragment6, list2, new ParkingBeginCallback(parkingBeginFragment6, 4), parkingBeginFragment6.bluetoothPermissionsLauncher);
                    } else {
                        parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.TRUE);
                    }
                } else {
                    parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(isChecked4);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean isChecked5 = (Boolean) obj;
                // Throws NullPointerException if the value is null, before it reaches the view
                // model.
                isChecked5.getClass();
                fragment.getParkingViewModel().recurringSmsEnabled.setValue(isChecked5);
                return Unit.INSTANCE;
            }
            case 14: {
                ApiResult apiResult4 = (ApiResult) obj;
                if (apiResult4 instanceof ApiResult.Success) {
                    ParkingTransaction parkingTransaction = (ParkingTransaction) ((ApiResult.Success) apiResult4).getData();
                    ViewBinding viewBinding12 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding12);
                    ((DetailFormBinding2) viewBinding12).loadingView.setVisibility(8);
                    ViewBinding viewBinding17 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding17);
                    ((DetailFormBinding2) viewBinding17).constraintContainer.setVisibility(0);
                    ParkingDetails detail = parkingTransaction.getParkingDetails();
                    Vehicle vehicle3 = detail != null ? detail.getVehicle() : null;
                    String licensePlateNumber = vehicle3 != null ? vehicle3.getLicensePlateNumber() : null;
                    ParkingDetails detail2 = parkingTransaction.getParkingDetails();
                    Vehicle vehicle4 = detail2 != null ? detail2.getVehicle() : null;
                    VehicleCategory category4 = vehicle4 != null ? vehicle4.getCategory() : null;
                    Number localizableTitle = category4 != null ? category4.getLocalizableTitle() : null;
                    // The category title is looked up from its resource id. A missing vehicle or
                    // category gives null here.
                    String s2 = localizableTitle != null ? fragment.getString(localizableTitle.intValue()) : null;
                    ParkingDetails detail3 = parkingTransaction.getParkingDetails();
                    ZoneInfo zoneInfo = detail3 != null ? detail3.getZoneInfo() : null;
                    String city2 = zoneInfo != null ? zoneInfo.getCity() : null;
                    ParkingDetails detail4 = parkingTransaction.getParkingDetails();
                    ZoneInfo zoneInfo2 = detail4 != null ? detail4.getZoneInfo() : null;
                    String zoneCode3 = zoneInfo2 != null ? zoneInfo2.getZoneCode() : null;
                    ParkingDetails detail5 = parkingTransaction.getParkingDetails();
                    Date startTime = detail5 != null ? detail5.getStartTime() : null;
                    String s3 = startTime != null ? AppUtils.formatDateTime(startTime) : null;
                    ParkingDetails detail6 = parkingTransaction.getParkingDetails();
                    Date startTime2 = detail6 != null ? detail6.getStartTime() : null;
                    // True only when the start time is strictly later than the device clock at the
                    // moment the response is handled. A missing start time counts as not in the
                    // future.
                    boolean z2 = startTime2 != null && startTime2.compareTo(new Date()) > 0;
                    ParkingDetails detail7 = parkingTransaction.getParkingDetails();
                    Date expectedEndTime = detail7 != null ? detail7.getExpectedEndTime() : null;
                    ParkingDetails detail8 = parkingTransaction.getParkingDetails();
                    ZoneInfo zoneInfo3 = detail8 != null ? detail8.getZoneInfo() : null;
                    Boolean fixedTicketZone = zoneInfo3 != null ? zoneInfo3.isFixedTicketZone() : null;
                    // A missing zone info or flag counts as not a fixed-ticket zone.
                    boolean booleanValue = fixedTicketZone != null && fixedTicketZone.booleanValue();
                    // Picks one of four texts. Start after now with a fixed-ticket zone: city,
                    // zone, plate, category title and start time. Start not after now with a
                    // fixed-ticket zone: the same without the start time. Start after now in any
                    // other zone: the same as the first. Otherwise: zone code, plate and expected
                    // end time only.
                    String t2 = z2 && booleanValue ? fragment.getString(2131952697, city2, zoneCode3, licensePlateNumber, s2, s3) : (!z2 && booleanValue) ? fragment.getString(2131952698, city2, zoneCode3, licensePlateNumber, s2) : z2 ? fragment.getString(2131952699, city2, zoneCode3, licensePlateNumber, s2, s3) : fragment.getString(2131952702, zoneCode3, licensePlateNumber, expectedEndTime != null ? AppUtils.formatDateTime(expectedEndTime) : null);
                    Intrinsics.checkNotNull(t2);
                    // Navigates to the result screen with the success flag set to true.
                    CompareUtils.findNavController(fragment).navigate(new ParkingBeginToSuccessOrFailDirections(new SuccessOrFailureInfo(true, null, fragment.getString(2131952705), t2, null, new ParkingBeginCallback(fragment, 8), null, null)));
                } else if (apiResult4 instanceof ApiResult.ServerError) {
                    ApiResult.ServerError serverError = (ApiResult.ServerError) apiResult4;
                    ViewBinding viewBinding13 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding13);
                    ((DetailFormBinding2) viewBinding13).loadingView.setVisibility(8);
                    ViewBinding viewBinding14 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding14);
                    ((DetailFormBinding2) viewBinding14).constraintContainer.setVisibility(0);
                    // On failure the vehicle and zone come from the view model's current state,
                    // not from a response, since a server error carries no parking details.
                    Vehicle vehicle4 = (Vehicle) fragment.getParkingViewModel().pinInput.getValue();
                    VehicleCategory category4 = vehicle4 != null ? vehicle4.getCategory() : null;
                    Number localizableTitle = category4 != null ? category4.getLocalizableTitle() : null;
                    String s4 = localizableTitle != null ? fragment.getString(localizableTitle.intValue()) : null;
                    Zone zone = fragment.getParkingViewModel().zone;
                    ZoneParams zoneParams = zone != null ? zone.getZoneParams() : null;
                    ZoneParams.ZoneCode zoneCodes = zoneParams != null ? zoneParams.getZoneCodes() : null;
                    List<String> zoneCodeList = zoneCodes != null ? zoneCodes.getZoneCode() : null;
                    // Only the first zone code of the view model's zone is used in the 5022
                    // message.
                    String str4 = zoneCodeList != null ? zoneCodeList.get(0) : null;
                    Vehicle vehicle5 = (Vehicle) fragment.getParkingViewModel().pinInput.getValue();
                    String licensePlateNumber3 = vehicle5 != null ? vehicle5.getLicensePlateNumber() : null;
                    Integer code = serverError.getCode();
                    // Maps the server error code to a message. Most 4xxx codes share a text with
                    // the matching 5xxx code, such as 4004 and 5004. 4017, 5017 and 5025 share
                    // one. 5015 adds the plate, and 5022 adds the category title and zone code.
                    // Any code not listed, or a null code, gives null here.
                    String s5 = (code != null && code.intValue() == 503) ? fragment.getString(2131951858) : ((code != null && code.intValue() == 4004) || (code != null && code.intValue() == 5004)) ? fragment.getString(2131951880) : ((code != null && code.intValue() == 4006)) ? fragment.getString(2131951872) : ((code != null && code.intValue() == 4013) || (code != null && code.intValue() == 5013)) ? fragment.getString(2131951876) : ((code != null && code.intValue() == 4014) || (code != null && code.intValue() == 5014)) ? fragment.getString(2131951834) : ((code != null && code.intValue() == 4015)) ? fragment.getString(2131951871) : ((code != null && code.intValue() == 4016) || (code != null && code.intValue() == 5016)) ? fragment.getString(2131951857) : ((code != null && code.intValue() == 4021) || (code != null && code.intValue() == 5021)) ? fragment.getString(2131951842) : ((code != null && code.intValue() == 4017) || (code != null && code.intValue() == 5017) || (code != null && code.intValue() == 5025)) ? fragment.getString(2131951922) : ((code != null && code.intValue() == 4019)) ? fragment.getString(2131951856) : ((code != null && code.intValue() == 4031) || (code != null && code.intValue() == 5031)) ? fragment.getString(2131951870) : ((code != null && code.intValue() == 666)) ? fragment.getString(2131951873) : ((code != null && code.intValue() == 511)) ? fragment.getString(2131951877) : ((code != null && code.intValue() == 510)) ? fragment.getString(2131951875) : ((code != null && code.intValue() == 4003) || (code != null && code.intValue() == 5003)) ? fragment.getString(2131951899) : ((code != null && code.intValue() == 4002) || (code != null && code.intValue() == 5002)) ? fragment.getString(2131951896) : ((code != null && code.intValue() == 4020)) ? fragment.getString(2131951883) : ((code != null && code.intValue() == 4023) || (code != null && code.intValue() == 5023)) ? fragment.getString(2131951850) : ((code != null && code.intValue() == 4022)) ? fragment.getString(2131951861) : ((code != null && code.intValue() == 5006)) ? fragment.getString(2131951882) : ((code != null && code.intValue() == 5015)) ? fragment.getString(2131951830, licensePlateNumber3) : (code != null && code.intValue() == 5022) ? fragment.getString(2131951862, s4, str4) : null;
                    String s6 = fragment.getString(2131951878);
                    String s7;
                    // A null message means the code was unmapped, so the generic text is used
                    // instead.
                    if (s5 == null) {
                        s7 = fragment.getString(2131951898);
                        Intrinsics.checkNotNullExpressionValue(s7, "getString(...)");
                    } else {
                        s7 = s5;
                    }
                    // The ParkingBeginCallback(6) slot is filled only for unmapped codes, where s5
                    // is null. Mapped codes get null there. The other button text and callback are
                    // always present.
                    CompareUtils.findNavController(fragment).navigate(new ParkingBeginToSuccessOrFailDirections(new SuccessOrFailureInfo(false, null, s6, s7, fragment.getString(2131951941), s5 == null ? new ParkingBeginCallback(fragment, 6) : null, fragment.getString(2131951942), new ParkingBeginCallback(fragment, 5))));
                } else {
                    if (!(apiResult4 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // On a network error the loading view stays visible and the form hidden. Only
                    // handleNetworkError runs.
                    fragment.handleNetworkError((ApiResult.NetworkError) apiResult4);
                }
                return Unit.INSTANCE;
            }
            default: {
                return new ParkingBeginVehicleResult(fragment).invoke(obj);
            }
        }
    }
}
