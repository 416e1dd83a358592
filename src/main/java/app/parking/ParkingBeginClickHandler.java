/*
 * Runs one of the parking-begin screen's no-argument actions, chosen by the int given at
 * construction. The branches request location, open a number picker dialog, hand off to the start,
 * back, time-picker and date-picker action classes, call the fragment's primary or secondary
 * action, restart ParkingActivity, or raise a refresh flag. Several selectors share behaviour: 3
 * and 7 both run the primary action, 4 and 10 the secondary action, and 5 and 8 the restart. Each
 * branch either returns Unit.INSTANCE or returns whatever the delegated action returns.
 */
package app.parking;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.s1;

import collections.ListUtils;
import app.ui.dialogs.BiometricConfirmDialogView;
import app.ui.dialogs.TextDialogView;
import V4.a_2;
import intrinsics.Intrinsics;
import app.decoration.DispatchClickListener;
import location.LocationTracker;
import navutil.NavigationUtils;
import app.ui.DatePickerCallback;
import app.ui.DateTimePickerListener;
import app.ui.DialogDismissListener;
import app.ui.NumberPickerListener;
import ui.PickerConfirmListener;
import kotlin.Unit;
import views.DialogTextBinding;

import hu.meldalio.shopping.activities.ParkingActivity;
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Exposes a_2's invoke with no argument, so the selector alone decides the action.
 */
public final class ParkingBeginClickHandler implements a_2 {
    /**
     * Values 0 to 11 have their own branches; every other value opens the start-date picker.
     */
    public final int switchingField;
    public final ParkingBeginFragment fragment;

    public ParkingBeginClickHandler(ParkingBeginFragment parkingBeginFragment, int i) {
        this.switchingField = i;
        this.fragment = parkingBeginFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                ParkingBeginFragment fragment = this.fragment;
                // The flag is set before the check, so it stays true even when the location
                // request below is skipped.
                fragment.getViewModel().locationRequested.setValue(Boolean.TRUE);
                // requestLocation runs only when s1.n returns true for this fragment and its
                // permission launcher.
                if (s1.n(fragment, fragment.permissionLauncher)) {
                    LocationTracker locationManager = fragment.locationManager;
                    // Throws if locationManager was never assigned, instead of calling through a
                    // null reference.
                    if (locationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                        throw null;
                    }
                    locationManager.requestLocation();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ParkingBeginFragment fragment = this.fragment;
                fragment.getViewModel().pendingPickerIndex = 0;
                NumberPicker picker = new NumberPicker(fragment.requireContext());
                // The temporary 0 to 9 range lets setValue accept the stored index. The maximum is
                // then reset to the last index of pickerValues, so the displayed array has exactly
                // max + 1 entries. For example, 5 values give max 4.
                picker.setMinValue(0);
                picker.setMaxValue(9);
                picker.setValue(fragment.getViewModel().pickerIndex);
                picker.setOnValueChangedListener(new NumberPickerListener(1, fragment));
                // With an empty pickerValues, getLastIndex gives -1, and NumberPicker rejects a
                // negative maximum with IllegalArgumentException.
                picker.setMaxValue(ListUtils.getLastIndex(fragment.pickerValues));
                picker.setDisplayedValues((String[]) fragment.pickerValues.toArray(new String[0]));
                picker.setWrapSelectorWheel(true);
                com.bumptech.glide.d_2.s(picker);
                // FOCUS_BLOCK_DESCENDANTS: keeps the keyboard from editing the picker
                picker.setDescendantFocusability(393216);
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setView(picker);
                builder.setNegativeButton(fragment.getString(2131951755), new DialogDismissListener(1));
                // Confirmation is handled by PickerConfirmListener with selector 2, while the
                // negative button only uses a DialogDismissListener.
                builder.setPositiveButton(fragment.getString(2131951756), new PickerConfirmListener(2, fragment));
                builder.create().show();
                return Unit.INSTANCE;
            }
            case 2: {
                return new ParkingBeginStartAction(this.fragment).invoke();
            }
            case 3:
                this.fragment.performPrimaryAction();
                return Unit.INSTANCE;
            case 4:
                this.fragment.performSecondaryAction();
                return Unit.INSTANCE;
            case 5: {
                ParkingBeginFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireActivity(), ParkingActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(335544320);
                fragment.startActivity(intent);
                // Finishing after startActivity removes the current activity, leaving the freshly
                // started ParkingActivity as the only screen in its new task.
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
            case 6:
                return new ParkingBeginBackAction(this.fragment).invoke();
            case 7:
                this.fragment.performPrimaryAction();
                return Unit.INSTANCE;
            // Does the same as case 5, with the same flag value.
            case 8: {
                ParkingBeginFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireActivity(), ParkingActivity.class);
                intent.addFlags(335544320);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
            case 9:
                // Only raises the flag in the view model; whatever observes refreshRequested does
                // the reload.
                this.fragment.getViewModel().refreshRequested.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.fragment.performSecondaryAction();
                return Unit.INSTANCE;
            case 11:
                return new ParkingBeginStartTimePicker(this.fragment).invoke();
            // Catches every selector other than 0 to 11, not just 12.
            default:
                return new ParkingBeginStartDatePicker(this.fragment).invoke();
        }
    }
}
