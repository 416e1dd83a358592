/*
 * Number-picker change listener with two modes chosen by kind. Kind 0 stores the new position as a
 * DropdownView's selectedIndex. Any other kind writes to a ParkingBeginFragment's view model. The
 * raw position goes into durationMinutes, and a minute count looked up from that position goes
 * into durationHours.
 */
package app.ui;

import android.widget.NumberPicker;

import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.viewmodels.NewParkingViewModel;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {

    public final int kind;

    /**
     * Cast to DropdownView for kind 0 and to ParkingBeginFragment otherwise, so it must match the
     * kind given.
     */
    public final Object target;

    public NumberPickerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0:
                ((DropdownView) this.target).selectedIndex = newVal;
                return;
            default: {
                ParkingBeginFragment fragment = (ParkingBeginFragment) this.target;
                fragment.getViewModel().durationMinutes = newVal;
                NewParkingViewModel viewModel = fragment.getViewModel();
                // Picker position to parking duration in minutes
                int minutes;
                // For example, position 3 gives 30, 6 gives 90 and 9 gives 240. Position 0 or any
                // value above 9 falls to the default of 0.
                switch (newVal) {
                    case 1:
                        minutes = 1;
                        break;
                    case 2:
                        minutes = 15;
                        break;
                    case 3:
                        minutes = 30;
                        break;
                    case 4:
                        minutes = 45;
                        break;
                    case 5:
                        minutes = 60;
                        break;
                    case 6:
                        minutes = 90;
                        break;
                    case 7:
                        minutes = 120;
                        break;
                    case 8:
                        minutes = 180;
                        break;
                    case 9:
                        minutes = 240;
                        break;
                    default:
                        minutes = 0;
                        break;
                }
                viewModel.durationHours = minutes;
                return;
            }
        }
    }
}
