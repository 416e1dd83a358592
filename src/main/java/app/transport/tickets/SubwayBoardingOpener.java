package app.transport.tickets;

import androidx.navigation.fragment.NavHostFragment;

import functions.ResultCallback;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.Unit;

import navigation.NavigationHelper;

/**
 * A ticket's subway boarding (TicketsFragmentCallback kind 1, moved here; the merged case
 * delegates): the purchase is set on the shared view model before navigating, so it is already in
 * place when the boarding destination opens.
 */
public final class SubwayBoardingOpener implements ResultCallback {
    public final MyTransportTicketsFragment fragment;

    public SubwayBoardingOpener(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fragment.getViewModel().purchase = (Purchase) obj;
        NavigationHelper.navigate(NavHostFragment.findNavController(fragment), R.id.action_tab_subway_boarding);
        return Unit.INSTANCE;
    }
}
