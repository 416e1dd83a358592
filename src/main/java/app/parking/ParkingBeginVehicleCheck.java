/*
 * Recomputes the begin page's state that depends on the vehicle passed in: the Bluetooth reminder
 * flag, the fragment's vehicleCategoryAllowed field, the category warning and the tariff text. The
 * selected zone picks one of two branches that run the same category test and the same tariff
 * lookup. Each branch has its own warning view, text row and format string. vehicleCategoryAllowed
 * is state shared with ParkingBeginStartAction, which reads it when the start button is pressed,
 * so that button sees the result of the latest run of this check.
 */
package app.parking;

import com.google.android.gms.internal.measurement.s1;

import androidx.viewbinding.ViewBinding;

import app.databinding.DetailFormBinding2;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.viewmodels.NewParkingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The begin page's check of the chosen vehicle (case 11 of ParkingBeginLambda, which delegates
 * here): the Bluetooth reminder only for a vehicle with a linked device, whether the zone takes the
 * vehicle's category (else its warning), and the zone's tariff for that category.
 */
public final class ParkingBeginVehicleCheck implements Function1<Object, Object> {
    public final ParkingBeginFragment fragment;

    public ParkingBeginVehicleCheck(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingBeginFragment fragment = this.fragment;
        // obj may be null, and every later use of vehicle2 is null-guarded. A null vehicle keeps
        // the warning hidden. It leaves vehicleCategoryAllowed false unless the zone lists no
        // categories.
        Vehicle vehicle2 = (Vehicle) obj;
        ParkingBeginFragment parkingBeginFragment5 = fragment;
        // The settings are read statically; the view model is still requested first.
        parkingBeginFragment5.getParkingViewModel();
        boolean bluetoothNotificationEnabled = NewParkingViewModel.readSettings().isBluetoothNotificationEnabled();
        boolean z = false;
        // The flag is true only when the setting is on, the s1.n check on bluetoothPermissions
        // passes, and the vehicle read from pinInput (not obj) has a non-blank Bluetooth device.
        // The && short-circuits, so s1.n is not called while the setting is off.
        if (bluetoothNotificationEnabled && s1.n(parkingBeginFragment5, parkingBeginFragment5.bluetoothPermissions)) {
            Vehicle selectedVehicle = (Vehicle) parkingBeginFragment5.getParkingViewModel().pinInput.getValue();
            String bluetoothDevice = selectedVehicle != null ? selectedVehicle.getBluetoothDevice() : null;
            z = bluetoothDevice != null && !StringsKt.isBlank(bluetoothDevice);
        }
        // Written on every run, even as false, so choosing a vehicle without a device clears an
        // earlier reminder.
        parkingBeginFragment5.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.valueOf(z));
        Zone zone_b = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
        // Shared by both switches. It stays null when the zone or the chosen tariff is missing,
        // and that null is what getString receives.
        Integer num = null;
        // isFixTicketZone is a Boolean. Null, false and no selected zone all take the normal
        // branch; only an explicit TRUE takes this one.
        if (zone_b != null ? Intrinsics.areEqual(zone_b.isFixTicketZone(), Boolean.TRUE) : false) {
            // Reset before the scan because the loop can only set it to true. Without this, the
            // previous vehicle's answer would carry over.
            parkingBeginFragment5.vehicleCategoryAllowed = false;
            Zone zone2 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
            ZoneParams zoneParams2 = zone2 != null ? zone2.getZoneParams() : null;
            ZoneParams.VehicleCategory availableVehicleCategory = zoneParams2 != null ? zoneParams2.getAvailableVehicleCategory() : null;
            // Throws NullPointerException when the zone, its params or its category holder is
            // null, before any view is touched.
            Intrinsics.checkNotNull(availableVehicleCategory);
            // No break: every listed category is compared, and once the flag is true it stays
            // true. Example: the zone lists BUS and CAR and the vehicle is CAR8. BUS does not
            // match, CAR matches through the rule below, so the vehicle is allowed. A VAN vehicle
            // would stay false.
            for (VehicleCategory vehicleCategory : availableVehicleCategory.getCategory()) {
                VehicleCategory category = vehicle2 != null ? vehicle2.getCategory() : null;
                if (vehicleCategory == category) {
                    parkingBeginFragment5.vehicleCategoryAllowed = true;
                }
                // A CAR8 vehicle is accepted wherever CAR is listed. A CAR vehicle is not accepted
                // where only CAR8 is listed.
                if (vehicleCategory == VehicleCategory.CAR && (vehicle2 != null ? vehicle2.getCategory() : null) == VehicleCategory.CAR8) {
                    parkingBeginFragment5.vehicleCategoryAllowed = true;
                }
            }
            Zone zone3 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
            ZoneParams zoneParams3 = zone3 != null ? zone3.getZoneParams() : null;
            ZoneParams.VehicleCategory availableVehicleCategory3 = zoneParams3 != null ? zoneParams3.getAvailableVehicleCategory() : null;
            Intrinsics.checkNotNull(availableVehicleCategory3);
            // An empty category list means the zone sets no limit, so any vehicle, or none, is
            // allowed.
            if (availableVehicleCategory3.getCategory().isEmpty()) {
                parkingBeginFragment5.vehicleCategoryAllowed = true;
            }
            ViewBinding viewBinding8 = parkingBeginFragment5.binding;
            Intrinsics.checkNotNull(viewBinding8);
            ((DetailFormBinding2) viewBinding8).warningSecond.setVisibility(vehicle2 == null || parkingBeginFragment5.vehicleCategoryAllowed ? 8 : 0);
            ViewBinding viewBinding9 = parkingBeginFragment5.binding;
            Intrinsics.checkNotNull(viewBinding9);
            DetailFormBinding2 detailFormBinding2 = (DetailFormBinding2) viewBinding9;
            VehicleCategory category2 = vehicle2 != null ? vehicle2.getCategory() : null;
            String str;
            // A null category becomes -1 and takes the default. The switch map turns the enum's
            // ordinal into cases 1 to 4, each reading the tariff named in its branch. Every other
            // value falls to the general zone tariff.
            switch (category2 == null ? -1 : VehicleCategorySwitchMap.$SwitchMap$hu$telekom$shopping$models$VehicleCategory[category2.ordinal()]) {
                case 1:
                    Zone zone4 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
                    if (zone4 != null) {
                        Double zoneTarifBus = zone4.getZoneTarifBus();
                        if (zoneTarifBus != null) {
                            // intValue truncates toward zero, so a tariff of 450.75 is shown as
                            // 450.
                            num = zoneTarifBus.intValue();
                        }
                    }
                    // The fixed-ticket branch writes its text to propertyItem4 and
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
            // Replaces the row's text on every run, including with a null tariff when none was
            // found.
            detailFormBinding2.propertyItem4.setValue(str);
        } else {
            // Same reset and same scan as the fixed-ticket branch. Only the null handling and the
            // views differ.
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

            // Unlike the other branch, the zone itself is checked and getZoneParams is
            // dereferenced directly. A null zone or null params throws NullPointerException here.
            Zone zone10 = parkingBeginFragment5.getZoneViewModel().getSelectedZone();
            Intrinsics.checkNotNull(zone10);
            ZoneParams.VehicleCategory availableVehicleCategory10 = zone10.getZoneParams().getAvailableVehicleCategory();
            Intrinsics.checkNotNull(availableVehicleCategory10);
            // Empty list: no restriction, as in the fixed-ticket branch.
            boolean empty = availableVehicleCategory10.getCategory().isEmpty();
            if (empty) {
                parkingBeginFragment5.vehicleCategoryAllowed = true;
            }
            // Same visibility rule as warningSecond: hidden with no vehicle or when the category
            // is allowed.
            ViewBinding viewBinding10 = parkingBeginFragment5.binding;
            Intrinsics.checkNotNull(viewBinding10);
            ((DetailFormBinding2) viewBinding10).warningFirst.setVisibility(vehicle2 == null || parkingBeginFragment5.vehicleCategoryAllowed ? 8 : 0);
            ViewBinding viewBinding11 = parkingBeginFragment5.binding;
            Intrinsics.checkNotNull(viewBinding11);
            DetailFormBinding2 detailFormBinding3 = (DetailFormBinding2) viewBinding11;
            VehicleCategory category3 = vehicle2 != null ? vehicle2.getCategory() : null;
            String str2;
            // Same category-to-tariff mapping as above, but formatted with this branch's own
            // string resource.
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
            // The normal zone's tariff row. The fixed-ticket row is not updated in this branch.
            detailFormBinding3.propertyItem3.setValue(str2);
        }
        return Unit.INSTANCE;
    }
}
