/*
 * Routes one single-argument callback to one of several actions on a parking-start fragment,
 * picked by the integer fixed at construction. Some cases reflect Boolean values into the
 * fragment's switches or scroll arrow. Others store toggle values in the fragment's parking view
 * model, asking for location or Bluetooth permissions first where needed. Notice-dialog cases
 * confirm and then close the dialog. The remaining cases hand the argument to helper objects built
 * on the same fragment and return whatever those helpers return. Any caseId without its own case
 * falls to the default helper.
 */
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

public final class ParkingBeginLambda implements Function1 {
    /**
     * Picks the switch branch in invoke; it never changes after construction, so each instance
     * always runs the same action.
     */
    public final int caseId;
    public final ParkingBeginFragment fragment;

    public ParkingBeginLambda(ParkingBeginFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        int caseId = this.caseId;
        ParkingBeginFragment fragment = this.fragment;

        switch (caseId) {
            case 0: {
                // Casting to the primitive unboxes the argument, so a null argument throws here.
                boolean isAtBottom = (boolean) obj;
                ViewBinding viewBinding = fragment.binding;
                // The fragment's binding must already exist, which means its view is created;
                // checkNotNull throws if it is null.
                Intrinsics.checkNotNull(viewBinding);
                View imageView = ((DetailFormBinding2) viewBinding).imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "scrollArrow");
                // 8 and 0 are View.GONE and View.VISIBLE, so the arrow hides once the content is
                // at the bottom and shows otherwise.
                imageView.setVisibility(isAtBottom ? 8 : 0);
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 and 2 share one helper class and differ only by the variant number
                // passed to it.
                return new ParkingBeginFreeZoneAction(fragment, 1).invoke(obj);
            }
            case 2: {
                return new ParkingBeginFreeZoneAction(fragment, 2).invoke(obj);
            }
            case 3: {
                BaseDialogView dialog3 = (NoticeDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog3, "dialog");
                // The confirmation runs before the dismissal, so the fragment handles it while the
                // dialog is still open.
                fragment.onDialogConfirmed();
                dialog3.dismissDialog();
                return Unit.INSTANCE;
            }
            case 4: {
                return new ParkingBeginVehicleList(fragment).invoke(obj);
            }
            case 5: {
                // Same handling as case 3: confirm, then dismiss.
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
                // A false value, or a true value with permissions already granted, is stored as
                // is; a true value without permissions takes the else branch.
                if (!isChecked3.booleanValue() || PermissionUtils.hasPermissions(fragment, fragment.locationPermissions)) {
                    fragment.getParkingViewModel().carTrackingEnabled.setValue(isChecked3);
                } else {
                    ParkingBeginFragment parkingBeginFragment3 = fragment;
                    // The flag is set to false before the permission request, so it does not stay
                    // true while the request is pending; callback variant 3 handles the result.
                    parkingBeginFragment3.getParkingViewModel().carTrackingEnabled.setValue(Boolean.FALSE);
                    PermissionUtils.requestPermissions(parkingBeginFragment3, parkingBeginFragment3.locationPermissions, new ParkingBeginCallback(parkingBeginFragment3, 3), parkingBeginFragment3.locationPermissionsLauncher);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                return new ParkingBeginVehicleCheck(fragment).invoke(obj);
            }
            case 12: {
                Boolean isChecked4 = (Boolean) obj;
                ParkingBeginFragment parkingBeginFragment6 = fragment;
                if (isChecked4.booleanValue()) {
                    // The current pinInput value is read as a Vehicle; if it is null, the device
                    // name below becomes null too.
                    Vehicle selectedVehicle = (Vehicle) parkingBeginFragment6.getParkingViewModel().pinInput.getValue();
                    String bluetoothDevice = selectedVehicle != null ? selectedVehicle.getBluetoothDevice() : null;
                    // Turning the option on with no Bluetooth device, or a blank one, forces the
                    // flag to false and shows a message dialog. It then returns early, skipping
                    // the permission step below.
                    if (bluetoothDevice == null || Strings.isBlank(bluetoothDevice)) {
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
                        // The single button uses DialogButtonAction variant 19.
                        dialog5.setButton(buttonText, new DialogButtonAction(19));
                        dialog5.show();

                        return Unit.INSTANCE;
                    }
                }
                List list2;
                // The permission step runs only when the option is on and the Bluetooth permission
                // list is not empty; an empty list falls to the else branch and stores the value
                // directly.
                if (isChecked4.booleanValue() && !(list2 = parkingBeginFragment6.bluetoothPermissions).isEmpty()) {
                    if (!PermissionUtils.hasPermissions(parkingBeginFragment6, list2)) {
                        parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.FALSE);
                        // As with location, the flag is reset to false while permissions are
                        // requested, and callback variant 4 handles the result.
                        PermissionUtils.requestPermissions(parkingBeginFragment6, list2, new ParkingBeginCallback(parkingBeginFragment6, 4), parkingBeginFragment6.bluetoothPermissionsLauncher);
                    } else {
                        parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(Boolean.TRUE);
                    }
                } else {
                    // Reached when the option is off or no Bluetooth permissions are listed; the
                    // value is stored unchanged.
                    parkingBeginFragment6.getParkingViewModel().bluetoothNotificationEnabled.setValue(isChecked4);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean isChecked5 = (Boolean) obj;
                // getClass() makes a null argument throw here before anything is stored.
                isChecked5.getClass();
                fragment.getParkingViewModel().recurringSmsEnabled.setValue(isChecked5);
                return Unit.INSTANCE;
            }
            case 14: {
                return new ParkingBeginResultObserver(fragment).invoke(obj);
            }
            default: {
                // The default branch takes any caseId outside 0 to 14, including negative numbers.
                return new ParkingBeginVehicleResult(fragment).invoke(obj);
            }
        }
    }
}
