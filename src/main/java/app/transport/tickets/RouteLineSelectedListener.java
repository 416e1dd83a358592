/*
 * Handles an index chosen in the route page's line picker. It looks the line up, hides the footer
 * group and starts observing that line's stations for the fragment's view lifecycle. It then
 * records the line id on the shared view model and resets both ends of the route.
 */
package app.transport.tickets;

import androidx.lifecycle.LiveData;

import app.base.DelegatingCallback;
import app.databinding.RadioGroupFormBinding;

import hu.meldalio.shopping.fragments.transport.RouteSelectorFragment;
import hu.meldalio.shopping.models.transport.TransportLine;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A line chosen on the route page (TransportFragmentCallback mode 2, moved here; the merged case
 * delegates): its stations are loaded, and the stations of an earlier line cleared.
 */
public final class RouteLineSelectedListener implements Function1<Integer, Unit> {
    public final List lines;
    public final RouteSelectorFragment fragment;

    public RouteLineSelectedListener(List lines, RouteSelectorFragment fragment) {
        this.lines = lines;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        // getOrNull gives null for an index outside the list, such as -1 or lines.size(), so such
        // an index changes nothing instead of throwing.
        TransportLine line = (TransportLine) CollectionsKt.getOrNull(lines, value);
        if (line != null) {
            ((RadioGroupFormBinding) fragment.binding).footerGroup.setVisibility(8);
            LiveData stations = fragment.getViewModel().getStationsOfLine(line.getTransportLineId());
            // The view lifecycle owner stops delivery once the fragment's view is destroyed. Each
            // selection registers another observer, on the LiveData returned for that line.
            stations.observe(fragment.getViewLifecycleOwner(), new DelegatingCallback(new RouteSelectorCallback(fragment, 3), 26));
            fragment.getViewModel().transportLineId = line.getTransportLineId();
            // Both ends are reset after the new line id is stored, so neither the departure nor
            // the arrival can keep a station chosen for another line.
            fragment.getViewModel().departureStation.setValue(null);
            fragment.getViewModel().arrivalStation.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
