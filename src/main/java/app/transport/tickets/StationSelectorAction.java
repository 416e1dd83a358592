/*
 * Builds a station picker view for the selector dialog and wires its selection to a
 * StationSelectedListener over the same station list. Type 0 gives the listener type 1, and any
 * other type gives it 0. Both listener types act the same, so the picker behaves the same either
 * way.
 */
package app.transport.tickets;

import A4.StationPickerView;

import hu.meldalio.shopping.fragments.transport.StationSelectorDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StationSelectorAction implements Function0 {
    public final int type;
    public final StationSelectorDialogFragment fragment;
    public final ArrayList stations;

    public StationSelectorAction(StationSelectorDialogFragment stationSelectorDialogFragment, ArrayList arrayList, int i) {
        this.type = i;
        this.fragment = stationSelectorDialogFragment;
        this.stations = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                StationSelectorDialogFragment stationSelectorDialogFragment = this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while the dialog is attached.
                StationPickerView pickerView = new StationPickerView(stationSelectorDialogFragment.requireContext(), null, 0);
                pickerView.setItemSelectedListener(new StationSelectedListener(stationSelectorDialogFragment, this.stations, 1));
                return pickerView;
            }
            default: {
                StationSelectorDialogFragment stationSelectorDialogFragment = this.fragment;
                StationPickerView pickerView = new StationPickerView(stationSelectorDialogFragment.requireContext(), null, 0);
                pickerView.setItemSelectedListener(new StationSelectedListener(stationSelectorDialogFragment, this.stations, 0));
                return pickerView;
            }
        }
    }
}
