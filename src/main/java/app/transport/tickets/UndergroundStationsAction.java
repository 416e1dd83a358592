/*
 * Creates a card menu row view for the favourite list (type 0) or the closest list (any other
 * type). It attaches a listener that starts ticket validation for the tapped station. Type 0
 * passes listener type 1 and other types pass 0, and the two listener types act the same.
 */
package app.transport.tickets;

import app.ui.CardMenuItemView;

import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;

import java.util.List;

import app.functions.Action;

public final class UndergroundStationsAction implements Action {
    public final int type;
    public final SubwayBoardingFragment fragment;
    public final List stations;

    public UndergroundStationsAction(int i, SubwayBoardingFragment subwayBoardingFragment, List list) {
        this.type = i;
        this.fragment = subwayBoardingFragment;
        this.stations = list;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 0: {
                SubwayBoardingFragment subwayBoardingFragment = this.fragment;
                // Each call creates a new view and listener, and every listener holds the same
                // station list reference.
                CardMenuItemView itemView = new CardMenuItemView(subwayBoardingFragment.requireContext());
                itemView.setItemSelectedListener(new UndergroundStationSelectedListener(1, subwayBoardingFragment, this.stations));
                return itemView;
            }
            default: {
                SubwayBoardingFragment subwayBoardingFragment = this.fragment;
                CardMenuItemView itemView = new CardMenuItemView(subwayBoardingFragment.requireContext());
                itemView.setItemSelectedListener(new UndergroundStationSelectedListener(0, subwayBoardingFragment, this.stations));
                return itemView;
            }
        }
    }
}
