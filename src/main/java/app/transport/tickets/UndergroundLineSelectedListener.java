/*
 * Shows the stations of the line picked by its position in the target's line list. The picked
 * line's stations are sorted ascending by number with UndergroundStationNumberComparator. They are
 * then shown in the fragment's footer list, which gets a fresh LinearLayoutManager, no item
 * animator and an ItemAdapter whose rows come from SubwayBoardingAction. Each pick builds a new
 * adapter and replaces the previous one.
 */
package app.transport.tickets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.databinding.InsuranceListBinding;
import app.support.ItemAdapter;

import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;
import hu.meldalio.shopping.models.transport.UndergroundLine;
import hu.meldalio.shopping.models.transport.UndergroundLines;
import hu.meldalio.shopping.models.transport.UndergroundStation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The subway page's line picker (TransportFragmentCallback mode 4, moved here; the merged case
 * delegates): the picked line's stations, by their number, as station rows with the favourite
 * toggle in the footer list.
 */
public final class UndergroundLineSelectedListener implements Function1<Integer, Unit> {
    /**
     * Holds the lines; the incoming position indexes getLines().
     */
    public final UndergroundLines target;
    /**
     * Provides the footer views and the context for the layout manager.
     */
    public final SubwayBoardingFragment payload;

    public UndergroundLineSelectedListener(UndergroundLines target, SubwayBoardingFragment payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Unit invoke(Integer value) {
        Unit unit = Unit.INSTANCE;
        // A position outside the line list, or a line or station list that is null,
        // leaves the footer untouched.
        UndergroundLine line = (UndergroundLine) CollectionsKt.getOrNull(((UndergroundLines) target).getLines(), (Integer) value);
        if (line != null) {
            List<UndergroundStation> stations = line.getStations();
            if (stations != null) {
                // sortedWith returns a new list and leaves the line's own list untouched. Stations
                // numbered 3, 1, 2 show as 1, 2, 3, and stations with equal numbers keep their
                // original order.
                List stationItems = CollectionsKt.sortedWith(stations, new UndergroundStationNumberComparator());
                if (stationItems != null) {
                    SubwayBoardingFragment fragment = (SubwayBoardingFragment) payload;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((InsuranceListBinding) binding).footerGroup.setVisibility(0);
                    ViewBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    InsuranceListBinding listBinding = (InsuranceListBinding) binding1;
                    LinearLayoutManager manager = new LinearLayoutManager(fragment.requireContext());
                    listBinding.footerList.setLayoutManager(manager);
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((InsuranceListBinding) binding2).footerList.setItemAnimator(null);
                    ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    InsuranceListBinding listBinding1 = (InsuranceListBinding) binding3;
                    // Each row is created by SubwayBoardingAction with kind 1, bound to this
                    // fragment.
                    SubwayBoardingAction action = new SubwayBoardingAction(fragment, 1);
                    ItemAdapter adapter = new ItemAdapter(stationItems, null, action);
                    listBinding1.footerList.setAdapter(adapter);
                }
            }
        }
        // Unit is returned on every path, whether or not the footer changed.
        return unit;
    }
}
