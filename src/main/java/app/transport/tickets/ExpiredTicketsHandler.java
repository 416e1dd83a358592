/*
 * Dispatches on the flag given to the constructor. Flag 0 navigates to the support destination.
 * Flag 1 handles the ApiResult holding the fetched purchases, and any other flag opens the details
 * of a chosen purchase. On success with data, the list container and recycler are shown with an
 * ItemAdapter whose click listener is a PrimaryButtonListener with flag 0. Server and network
 * errors go to the fragment's own handlers. The details step stores the purchase in the view model
 * and passes its ID under "purchaseId", the key TicketDetailsFragmentArgs.fromBundle requires.
 */
package app.transport.tickets;

import static androidx.navigation.fragment.NavHostFragment.findNavController;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import functions.ResultCallback;
import databinding.ExpiredTicketsBinding;
import navigation.NavigationHelper;
import app.support.ItemAdapter;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.transport.ExpiredTransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Handles three callbacks of the expired tickets screen: navigating on a view click,
 * showing the fetched purchases, and opening the details of a selected purchase.
 */
public final class ExpiredTicketsHandler implements ResultCallback {

	/**
	 * Fixed at construction: 0 for support, 1 for purchase results, and anything else for purchase
	 * selection.
	 */
	public final int method;

	private Unit navigateToSupport() {
		NavigationHelper.navigate( R.id.support, findNavController( fragment ) );
		return Unit.INSTANCE;
	}

	@SuppressWarnings( "unchecked" )
	private Unit getPurchases( ApiResult<List<Purchase>> response ) {
		ExpiredTicketsBinding binding;
		List<Purchase> purchases;

		binding = (ExpiredTicketsBinding) fragment.binding;
		// The loading indicator is turned off before the result is inspected, so it stops on
		// success, on error and on null data alike.
		binding.loadingView.setLoading( false );

		if ( response instanceof ApiResult.Success ) {
			purchases = (List<Purchase>) ( (ApiResult.Success<List<Purchase>>) response ).getData();

			// Success with null data leaves the container and the list hidden.
			if ( purchases != null ) {
				binding = (ExpiredTicketsBinding) fragment.binding;
				binding.constraintContainer.setVisibility( View.VISIBLE );
				binding.recyclerView.setVisibility( View.VISIBLE );
				binding = (ExpiredTicketsBinding) fragment.binding;
				// Each item click reaches PrimaryButtonListener with flag 0 and this fragment.
				ItemAdapter adapter = new ItemAdapter( purchases, null, new PrimaryButtonListener( 0, fragment ) );
				binding.recyclerView.setAdapter( adapter );
			}
		} else if ( response instanceof ApiResult.ServerError )
			fragment.handleServerError( (ApiResult.ServerError) response );
		else if ( response instanceof ApiResult.NetworkError )
			fragment.onNetworkError( (ApiResult.NetworkError) response );
		else
			throw new NoWhenBranchMatchedException();
		return Unit.INSTANCE;
	}

	// Stores the selected purchase and opens its details.
	private Unit onPurchaseSelected( Purchase purchase ) {
		NavController navController;
		ExpiredTransportTicketsFragment fragment;

		fragment = this.fragment;
		// The purchase is stored in the view model before the ID check, so a null ID still leaves
		// it stored when the exception is thrown.
		fragment.getViewModel().purchase = purchase;
		navController = findNavController( fragment );
		String id = purchase.getPurchaseId();
		HashMap arguments = new HashMap();
		// A null ID throws here, before any navigation takes place.
		if ( id == null ) throw new IllegalArgumentException( "Argument \"purchaseId\" is marked as non-null but was passed a null value." );
		else
			arguments.put( "purchaseId", id );
		Bundle bundle = new Bundle();
		// The key was just put, so this check always passes.
		if ( arguments.containsKey( "purchaseId" ) )
			bundle.putString( "purchaseId", (String) arguments.get( "purchaseId" ) );
		// navigation action to the ticket details
		navController.navigate( 2131361865, bundle );
		return Unit.INSTANCE;
	}

	// invoked only by matching arguments
	@SuppressWarnings( "unchecked" )
	@Override
	public Object invoke( Object obj ) {
		// Casts follow the flag, so the caller must pass an ApiResult for 1 and a Purchase for
		// flags other than 0 and 1.
		switch ( method ) {
			case 0:  return navigateToSupport();
			case 1:  return getPurchases( (ApiResult<List<Purchase>>) obj );
			default: return onPurchaseSelected( (Purchase) obj );
		}
	}

	public final ExpiredTransportTicketsFragment fragment;

	public ExpiredTicketsHandler( ExpiredTransportTicketsFragment fragment, int flag ) {
		this.method = flag;
		this.fragment = fragment;
	}
}
