package app.parking;

import android.widget.TextView;

import app.decoration.DispatchClickListener;

import app.ui.dialogs.BiometricConfirmDialogView;
import app.ui.dialogs.TextDialogView;

import helpers.RefreshHelper;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/**
 * The begin page's start button (case 2 of ParkingBeginClickHandler, which delegates here): a
 * vehicle must be chosen and the zone must take its category; in one of the vehicle's free zones
 * the start is asked about first, else the purchase code is asked for (ParkingBeginPinCallback).
 */
public final class ParkingBeginStartAction implements V4.a_2 {
    public final ParkingBeginFragment fragment;

    public ParkingBeginStartAction(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ParkingBeginFragment fragment = this.fragment;
        Vehicle vehicle = (Vehicle) fragment.getViewModel().pinInput.getValue();
        // Starting needs a selected vehicle first, then a zone that takes its category. Each
        // failure shows its own message.
        if (vehicle == null) {
            com.bumptech.glide.d_2.G(2131951701, fragment);
        } else if (fragment.vehicleCategoryAllowed) {
            Zone zone = fragment.getViewModel().zone;
            ZoneParams zoneParams;
            ZoneParams.ZoneCode zoneCodes;
            List<String> zoneCodeList;
            String zoneCode;
            // Only the first zone code is used. An empty code list, like a null anywhere
            // in the chain, falls back to "".
            if (zone != null && (zoneParams = zone.getZoneParams()) != null
                    && (zoneCodes = zoneParams.getZoneCodes()) != null
                    && (zoneCodeList = zoneCodes.getZoneCode()) != null
                    && !zoneCodeList.isEmpty()) {
                zoneCode = zoneCodeList.get(0);
            } else {
                zoneCode = null;
            }
            if (zoneCode == null) {
                zoneCode = "";
            }
            List<String> freeZones = vehicle.getFreeZones();
            // A null free-zone list counts as empty, so that vehicle always goes straight
            // to the biometric confirmation.
            if ((freeZones == null ? EmptyList.INSTANCE : freeZones).contains(zoneCode)) {
                TextDialogView dialog = new TextDialogView(fragment.requireContext());
                ParkingBeginFreeZoneAction confirmAction = new ParkingBeginFreeZoneAction(fragment, 1);
                RefreshHelper dialogBinding = dialog.binding;
                ((TextView) dialogBinding.secondView).setOnClickListener(new DispatchClickListener(confirmAction, 23, dialog));
                ParkingBeginFreeZoneAction cancelAction = new ParkingBeginFreeZoneAction(fragment, 2);
                DispatchClickListener cancelListener = new DispatchClickListener(cancelAction, 24, dialog);
                ((TextView) dialogBinding.firstView).setOnClickListener(cancelListener);
                String licensePlateNumber = vehicle.getLicensePlateNumber();
                // A missing plate number is shown as an empty string in the message.
                String plateNumber = licensePlateNumber != null ? licensePlateNumber : "";
                String message = dialog.getContext().getString(2131951964, zoneCode, plateNumber);
                ((TextView) dialogBinding.thirdView).setText(message);
                dialog.showDialog();
            } else {
                new BiometricConfirmDialogView(fragment.requireContext(), fragment, new ParkingBeginPinCallback(fragment)).showDialog();
            }
        } else {
            com.bumptech.glide.d_2.G(2131951697, fragment);
        }
        return Unit.INSTANCE;
    }
}
