/*
 * Works as one of two city selector callbacks, and which one is fixed by the constructor used. The
 * constructor that takes the fragment first handles a chosen index. It finds that city in the list
 * held here, posts it to the view model's citiesResult, saves its ID under "cityId" in AppPrefs
 * and navigates up. The constructor that takes the list first handles typed text. It keeps each
 * city whose name contains the text and passes the matches to showCities.
 */
package app.transport.tickets;

import static androidx.navigation.fragment.NavHostFragment.findNavController;

import android.text.Editable;

import functions.ResultCallback;
import app.support.AppPrefs;
import kotlin.text.StringsKt;

import hu.meldalio.shopping.fragments.transport.CitySelectorDialogFragment;
import hu.meldalio.shopping.models.transport.CityAndOwner;
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Handles two callbacks of the city selector: filters the cities by the entered
 * text, and applies a selected city to the NewTransportTicketViewModel, stores
 * its ID in the app preferences and navigates back.
 */
public final class CitySelectionHandler implements ResultCallback {

	/**
	 * 1 selects the index handler, and any other value selects the text filter.
	 */
	public final int method;

	// invoked only by matching arguments
	@SuppressWarnings( "unchecked" )
	@Override
	public Object invoke( Object arg ) {
		// Any method other than 1 casts the argument to Editable, so a wrong argument type fails
		// here with a ClassCastException.
		return method != 1 ? filterCities( cityAndOwners, (Editable) arg ) :
							 onCitySelected( cityAndOwners, (Integer) arg );
	}

	private Unit filterCities( List<CityAndOwner> cityAndOwners, Editable input ) {
		List<CityAndOwner> filtered = new ArrayList<>();

		for ( CityAndOwner item : cityAndOwners ) {
			// The match ignores case, so the input "bud" keeps the city "Budapest". An empty input
			// keeps every city.
			if ( StringsKt.contains( item.getCityName(), String.valueOf( input ), true ) )
				filtered.add( item );
		}
		fragment.showCities( filtered );
		return Unit.INSTANCE;
	}

	private Unit onCitySelected( List<CityAndOwner> appCities, Integer index ) {
		// The index is looked up in the list given to this handler and must be within its bounds,
		// or get throws.
		CityAndOwner cityAndOwner = appCities.get( index );
		NewTransportTicketViewModel viewModel = fragment.getViewModel();

		viewModel.citiesResult.setValue( cityAndOwner );
		AppPrefs.putString( "cityId", cityAndOwner.getCityId() );
		findNavController( fragment ).navigateUp();
		return Unit.INSTANCE;
	}


	public final CitySelectorDialogFragment fragment;

	public final List<CityAndOwner> cityAndOwners;


	/**
	 * Putting the fragment first makes this the selection handler (method 1).
	 */
	public CitySelectionHandler( CitySelectorDialogFragment fragment, List<CityAndOwner> cityAndOwners ) {
		this.method = 1;
		this.fragment = fragment;
		this.cityAndOwners = cityAndOwners;
	}

	/**
	 * Putting the list first makes this the filter handler (method 0).
	 */
	public CitySelectionHandler( List<CityAndOwner> cityAndOwners, CitySelectorDialogFragment fragment ) {
		this.method = 0;
		this.cityAndOwners = cityAndOwners;
		this.fragment = fragment;
	}
}
