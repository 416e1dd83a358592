/*
 * Takes a position picked in a station picker and passes the station at that index in the captured
 * list to the selector dialog. Both type codes run the same code.
 */
package app.transport.tickets;

import hu.meldalio.shopping.fragments.transport.StationSelectorDialogFragment;
import hu.meldalio.shopping.models.transport.TransportStationDetails;

import java.util.ArrayList;

import kotlin.Unit;

import V4.ResultCallback;

public final class StationSelectedListener implements ResultCallback {
    public final int type;
    public final StationSelectorDialogFragment fragment;
    /**
     * The list is kept by reference, so the position is looked up in the list's contents at the
     * time the callback fires.
     */
    public final ArrayList stations;

    public StationSelectedListener(StationSelectorDialogFragment stationSelectorDialogFragment, ArrayList arrayList, int i) {
        this.type = i;
        this.fragment = stationSelectorDialogFragment;
        this.stations = arrayList;
    }

    @Override
    public final Object onResult(Object obj) {
        // The position indexes the list directly. A value outside 0 to size-1 throws
        // IndexOutOfBoundsException instead of being ignored.
        int position = (Integer) obj;
        switch (this.type) {
            case 0: {
                TransportStationDetails transportStationDetails = (TransportStationDetails) this.stations.get(position);
                this.fragment.onStationSelected(transportStationDetails);
                return Unit.INSTANCE;
            }
            default: {
                TransportStationDetails transportStationDetails = (TransportStationDetails) this.stations.get(position);
                this.fragment.onStationSelected(transportStationDetails);
                return Unit.INSTANCE;
            }
        }
    }
}
