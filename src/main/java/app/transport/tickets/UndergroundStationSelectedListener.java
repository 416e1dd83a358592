/*
 * Turns a tapped row position into ticket validation for the station at that index in the captured
 * list. Both type codes behave the same.
 */
package app.transport.tickets;

import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;
import hu.meldalio.shopping.models.transport.UndergroundStation;

import java.util.List;

import J4.CollectionUtils;

import kotlin.Unit;

import functions.ResultCallback;

public final class UndergroundStationSelectedListener implements ResultCallback {
    public final int type;
    /**
     * This is the same list the adapter's card items were built from, so positions line up with
     * it.
     */
    public final List stations;
    public final SubwayBoardingFragment fragment;

    public UndergroundStationSelectedListener(int i, SubwayBoardingFragment subwayBoardingFragment, List list) {
        this.type = i;
        this.stations = list;
        this.fragment = subwayBoardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position is unboxed from Integer, so a null argument throws NullPointerException.
        int position = (Integer) obj;
        switch (this.type) {
            case 0: {
                // Unlike the direct list get in StationSelectedListener, the lookup goes through
                // getOrNull. Validation starts only when a non-null station comes back.
                UndergroundStation undergroundStation = (UndergroundStation) CollectionUtils.getOrNull(position, this.stations);
                if (undergroundStation != null) {
                    String code = undergroundStation.getCode();
                    this.fragment.launchTicketValidation(code);
                }
                return Unit.INSTANCE;
            }
            default: {
                UndergroundStation undergroundStation = (UndergroundStation) CollectionUtils.getOrNull(position, this.stations);
                if (undergroundStation != null) {
                    String code = undergroundStation.getCode();
                    this.fragment.launchTicketValidation(code);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
