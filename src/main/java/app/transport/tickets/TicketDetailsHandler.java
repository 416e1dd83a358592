/*
 * Dispatches on method. 1 opens the code screen, 2 applies a refreshed purchase token, 3 starts
 * deleting the purchase with a PIN, 4 handles the deletion result, and any other value shows the
 * fetched purchase. The steps chain through new instances of this class. Showing a purchase
 * installs instance 1 as the QR click listener and, when the QR code should be visible, observes a
 * token request with instance 2. A deletion request observes its result with instance 4. The
 * fragment's view model is the shared state: purchaseToken keeps the raw token, and purchaseId
 * keeps the code string shown as QR and sent to the code screen.
 */
package app.transport.tickets;

import static androidx.navigation.fragment.NavHostFragment.findNavController;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.base.DelegatingCallback;
import functions.ResultCallback;
import app.databinding.MyTransportTicketDetailsBinding;

import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketDetailsFragment;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.TicketValidity;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the callbacks of the ticket details screen: showing the fetched purchase, opening
 * its code, showing a refreshed purchase token, starting a purchase deletion with the entered
 * PIN and handling the result of that deletion.
 */
public final class TicketDetailsHandler implements ResultCallback {

	/**
	 * 1 to 4 pick the handlers listed in invoke, and any other value shows the purchase.
	 */
	public final int method;

	// invoked with the new purchase token retrieved
	@SuppressWarnings( "unchecked" )
	private Unit onNewToken( ApiResult<String> response ) {
		MyTransportTicketDetailsBinding binding;

		// Loading is cleared and the content shown for every outcome. Only a Success with data
		// changes anything further, and error results are otherwise ignored here.
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.loadingView.setLoading( false );
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.contentView.setVisibility( View.VISIBLE );

		if ( response instanceof ApiResult.Success ) {
			String purchaseToken = (String) ( (ApiResult.Success<String>) response ).getData();

			// Null data leaves the previous token and code in place.
			if ( purchaseToken != null ) {
				fragment.getViewModel().purchaseToken = purchaseToken;
				// String concatenation appends "1", so the token "N" becomes the code "N1", while
				// purchaseToken keeps "N".
				purchaseToken += 1;
				fragment.getViewModel().purchaseId = purchaseToken;
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				binding.ticketView.showQrCode( purchaseToken );
			}
		}
		return Unit.INSTANCE;
	}

	private Unit onDeletePurchaseRequest( String pin ) {
		MyTransportTicketDetailsBinding binding;
		LiveData appCall;

		// Hides the content and shows the loading indicator
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.contentView.setVisibility( View.GONE );
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.loadingView.setLoading( true );

		// Deletes the purchase and observes the result
		appCall = fragment.getViewModel().deletePurchase( fragment.requireContext(), fragment.getNavArgs().getPurchaseId(), pin );
		// The result returns through a new handler with method 4, tied to the view lifecycle.
		appCall.observe( fragment.getViewLifecycleOwner(), new DelegatingCallback( new TicketDetailsHandler( fragment, 4 ), 23 ) );
		return Unit.INSTANCE;
	}

	@SuppressWarnings( "unchecked" )
	private Unit onDeletePurchaseResponse( ApiResult<Object> result ) {
		MyTransportTicketDetailsBinding binding;
		String s;

		// Return to showing the ticket
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.loadingView.setLoading( false );
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.contentView.setVisibility( View.VISIBLE );

		if ( result instanceof ApiResult.Success ) {
			// Only success navigates, and it passes the two strings as "title" and "message" to
			// the result screen and returns early.
			String s1 = fragment.getString( 2131952809 );
			Intrinsics.checkNotNullExpressionValue( s1, "getString(...)" );
			String s2 = fragment.getString( 2131952711 );
			Intrinsics.checkNotNullExpressionValue( s2, "getString(...)" );
			HashMap arguments = new HashMap();
			arguments.put( "title", s1 );
			arguments.put( "message", s2 );
			NavController navController = findNavController( fragment );
			Bundle bundle = new Bundle();
			// Both keys were just put, so both checks pass.
			if ( arguments.containsKey( "title" ) )
				bundle.putString( "title", (String) arguments.get( "title" ) );
			if ( arguments.containsKey( "message" ) )
				bundle.putString( "message", (String) arguments.get( "message" ) );
			// navigation action to the result screen
			navController.navigate( 2131361905, bundle );
			return Unit.INSTANCE;
		}

		// This string is the first argument of both error dialogs.
		String fallback = fragment.getString( 2131952799 );
		Intrinsics.checkNotNullExpressionValue( fallback, "getString(...)" );

		if ( result instanceof ApiResult.ServerError ) {

			ApiResult.ServerError errorResponse = (ApiResult.ServerError) result;
			// The code is checked for null first, because comparing a null Integer with an int
			// would unbox it and throw.
			Integer resultCode = errorResponse.getCode();

			// A null code and any unlisted code get the same message, and some codes share one:
			// 7017 gives the same string as 802, and 7045 the same as 7044.
			if ( resultCode == null ) {
				s = fragment.getString( 2131951900 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( ( resultCode == 503 ) ) {
				s = fragment.getString( 2131951858 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( ( resultCode == 802 ) || ( resultCode == 7017 ) ) {
				s = fragment.getString( 2131951888 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( resultCode == 7016 ) {
				s = fragment.getString( 2131951836 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( resultCode == 7022 ) {
				s = fragment.getString( 2131951911 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( resultCode == 7024 ) {
				s = fragment.getString( 2131951910 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( resultCode == 7044 || ( resultCode == 7045 ) ) {
				s = fragment.getString( 2131951906 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( ( resultCode == 7055 ) ) {
				s = fragment.getString( 2131951902 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( resultCode == 7057 ) {
				s = fragment.getString( 2131951907 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else if ( resultCode == 7072 ) {
				s = fragment.getString( 2131951901 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			} else {
				s = fragment.getString( 2131951900 );
				Intrinsics.checkNotNullExpressionValue( s, "getString(...)" );
			}

			String message = s;
			// After dismissal, the dialog goes back to the tickets.
			fragment.showErrorDialog( fallback, message, false, ErrorBackNavigationBehaviour.BACK_TO_TICKETS );
		} else {
			// A result that is neither success, server error nor network error throws.
			if ( !( result instanceof ApiResult.NetworkError ) )
				throw new NoWhenBranchMatchedException();
			// the mask leaves the message and the back navigation behaviour at their defaults
			BaseFragment.showErrorDialogWithDefaults$default( fragment, fallback, null, false, null, 10 );
		}

		return Unit.INSTANCE;
	}

	// invoked only by matching arguments
	@SuppressWarnings( "unchecked" )
	@Override
	public Object invoke( Object argument ) {

		// Each case casts the argument to its handler's type, so callers must pass the matching
		// type.
		switch ( method ) {
			case 1:  return onViewTicketCode( (Purchase) argument );
			case 2:  return onNewToken( (ApiResult<String>) argument );
			case 3:  return onDeletePurchaseRequest( (String) argument );
			case 4:  return onDeletePurchaseResponse( (ApiResult<Object>) argument );
			default: return onPurchaseChanged( (ApiResult<Purchase>) argument );
		}
	}

	// Opens the screen showing the current code, if there is one.
	private Unit onViewTicketCode( Purchase purchase ) {
		NavController navController;
		// A null purchase throws here, although only the view model's code is used below.
		Intrinsics.checkNotNullParameter( purchase, "it" );
		String code = fragment.getViewModel().purchaseId;
		// Before any code has been set, a QR click does nothing.
		if ( code != null ) {
			navController = findNavController( fragment );
			HashMap arguments = new HashMap();
			arguments.put( "code", code );

			Bundle bundle = new Bundle();
			if ( arguments.containsKey( "code" ) )
				bundle.putString( "code", (String) arguments.get( "code" ) );
			// navigation action to the code screen
			navController.navigate( 2131361904, bundle );
		}

		return Unit.INSTANCE;
	}

	public final MyTransportTicketDetailsFragment fragment;

	/**
	 * Each flag value picks one handler in invoke, and the fragment is shared by all of them.
	 */
	public TicketDetailsHandler( MyTransportTicketDetailsFragment fragment, int flag ) {
		super();
		this.method = flag;
		this.fragment = fragment;
	}

	// invoked with the purchase details retrieved
	@SuppressWarnings( "unchecked" )
	private Unit onPurchaseChanged( ApiResult<Purchase> response ) {
		MyTransportTicketDetailsBinding binding;
		Purchase purchase;

		// Loading is turned off before branching, so it also stops on errors and on null data.
		binding = (MyTransportTicketDetailsBinding) fragment.binding;
		binding.loadingView.setLoading( false );

		if ( response instanceof ApiResult.Success ) {

			purchase = (Purchase) ( (ApiResult.Success<Purchase>) response ).getData();
			if ( purchase != null ) {

				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				binding.loadingView.setLoading( false );
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				binding.contentView.setVisibility( View.VISIBLE );
				// The raw token is kept for later use, separate from the shown code.
				fragment.getViewModel().purchaseToken = purchase.getPurchaseTokenId();
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				binding.ticketView.bind( purchase );
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				// A QR click goes to a new handler with method 1, which opens the code screen.
				binding.ticketView.setQrCodeClickedListener( new TicketDetailsHandler( fragment, 1 ) );
				TicketValidity validity = purchase.getTicketValidity();
				// Only tickets that are valid later or start on validation count as future.
				boolean future = ( validity == TicketValidity.FUTURE_VALID ) || ( validity == TicketValidity.START_ON_VALIDATION );
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				String storno = fragment.getString( 2131952778 );
				// The label is null unless storno is available and the ticket is future.
				String label = purchase.getStornoAvailable() && future ? storno : null;
				binding.buttons.setSecondaryButton( label );
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				// A secondary button click goes to PrimaryButtonListener with flag 1.
				binding.buttons.setSecondaryButtonClickedListener( new PrimaryButtonListener( 1, fragment ) );
				binding = (MyTransportTicketDetailsBinding) fragment.binding;
				// A primary button click goes to a RePurchaseAction for this purchase.
				binding.buttons.setPrimaryButtonClickedListener( new RePurchaseAction( fragment, purchase ) );

				// The token plus '0' is shown at once, then the content is hidden while a new
				// token loads. The handler with method 2 then replaces it: token "T" first shows
				// "T0", and a new token "N" later shows "N1".
				if ( purchase.shouldQrCodeBeVisible( fragment.requireContext() ) ) {
					String newQR = purchase.getPurchaseTokenId() + '0';
					fragment.getViewModel().purchaseId = newQR;
					binding = (MyTransportTicketDetailsBinding) fragment.binding;
					binding.ticketView.showQrCode( newQR );
					binding = (MyTransportTicketDetailsBinding) fragment.binding;
					binding.contentView.setVisibility( View.GONE );
					binding = (MyTransportTicketDetailsBinding) fragment.binding;
					binding.loadingView.setLoading( true );
					fragment.getViewModel();
					LiveData<ApiResult<String>> liv = PublicTransportViewModel.getNewPurchaseToken( purchase );
					liv.observe( fragment.getViewLifecycleOwner(), new DelegatingCallback( new TicketDetailsHandler( fragment, 2 ), 23 ) );
				}
			}
		} else if ( response instanceof ApiResult.ServerError )
			fragment.handleServerError( (ApiResult.ServerError) response );
		else if ( response instanceof ApiResult.NetworkError )
			fragment.onNetworkError( (ApiResult.NetworkError) response );
		else
			throw new NoWhenBranchMatchedException();
		return Unit.INSTANCE;
	}

}
