/*
 * Callback whose int mode picks one of four jobs on the route selector fragment. Mode 0 takes the
 * ApiResult with the transport lines and builds the whole screen. It matches saved favourite
 * routes against the loaded lines, fills the favourites list and the line radio group, wires the
 * click listeners, and registers mode 1 and mode 2 instances as observers of the view model's
 * departure and arrival stations. Modes 1 and 2 show the chosen station name. Each also enables
 * the primary button only when both stations are set. Any other mode handles a second ApiResult by
 * showing the footer group on success.
 */
package app.transport.tickets;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.DelegatingCallback;
import app.databinding.RadioGroupFormBinding;
import app.ui.CardMenuRowFactory;
import app.support.AppPrefs;
import app.support.ItemAdapter;
import app.ui.HighlightItemView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.lifecycle.LifecycleOwner;

import hu.meldalio.shopping.fragments.transport.RouteSelectorFragment;
import hu.meldalio.shopping.models.CardMenuItem;
import hu.meldalio.shopping.models.transport.Route;
import hu.meldalio.shopping.models.transport.TransportLine;
import hu.meldalio.shopping.models.transport.TransportStation;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSelectorCallback implements Function1 {
   /**
    * 0 means loaded lines, 1 the departure station, 2 the arrival station, and any other value an
    * ApiResult whose success only reveals the footer.
    */
   public final int mode;
   public final RouteSelectorFragment fragment;

   public RouteSelectorCallback(final RouteSelectorFragment fragment, final int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * obj is cast to the type the mode expects, so a wrong argument type throws ClassCastException.
    * Every normal path returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object obj) {
      final Unit unit = Unit.INSTANCE;
      final RouteSelectorFragment routeSelectorFragment = this.fragment;
      // Each branch leaves this labelled block with break, so control always reaches the single
      // return below.
      done: {
         switch (this.mode) {
            case 0: {
               final ApiResult apiResult = (ApiResult)obj;
               RadioGroupFormBinding radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
               Intrinsics.checkNotNull(radioGroupFormBinding);
               // Loading is cleared before the result is inspected, so the indicator stops for
               // success, for both error kinds, and for an unknown subtype that ends in an
               // exception.
               radioGroupFormBinding.loadingView.setLoading(false);
               if (apiResult instanceof ApiResult.Success) {
                  final List data = (List)((ApiResult.Success)apiResult).getData();
                  // A Success carrying null data leaves the screen as it is: content stays hidden
                  // and no listeners are wired.
                  if (data != null) {
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     radioGroupFormBinding.contentLayout.setVisibility(0);
                     final String favouritesKey = "favourite-routes";
                     routeSelectorFragment.getViewModel();
                     final Gson gson = AppPrefs.gson;
                     // Favourites are stored as a JSON string under "favourite-routes" and parsed
                     // as Set<Route>. A missing string or JSON that parses to null falls back to
                     // an empty set, while malformed JSON makes fromJson throw.
                     final TypeToken<?> routeSetType = TypeToken.getParameterized(Set.class, Route.class);
                     final String storedRoutes = AppPrefs.getString(favouritesKey);
                     Set set;
                     if (storedRoutes == null || (set = (Set)new Gson().fromJson(storedRoutes, routeSetType.getType())) == null) {
                        set = EmptySet.INSTANCE;
                     }
                     final Iterable routes = set;
                     // Keep only the saved routes whose line is among the loaded lines
                     final ArrayList matchingRoutes = new ArrayList();
                     for (final Object next : routes) {
                        final Route route = (Route)next;
                        if (!data.isEmpty()) {
                           final Iterator lineIterator = data.iterator();
                           while (lineIterator.hasNext()) {
                              if (Intrinsics.areEqual(((TransportLine)lineIterator.next()).getTransportLineId(), route.getLineId())) {
                                 matchingRoutes.add(next);
                                 break;
                              }
                           }
                        }
                     }
                     // collectionSizeOrDefault returns the list's own size for a collection, so
                     // the capacity equals the number of matching routes.
                     final ArrayList menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingRoutes, 10));
                     final Iterator routeIterator = matchingRoutes.iterator();
                     while (routeIterator.hasNext()) {
                        final Route route = (Route)routeIterator.next();
                        // Card title joins the departure and arrival names, for example "A - B".
                        final String title = route.getDeparture().getName() + " - " + route.getArrival().getName();
                        TransportLine transportLine = null;
                        // Scans the lines again to find the route's line for its icon. Every route
                        // here passed the filter above, so a line with its id is present in data.
                        // When the line is null, the card gets a null icon.
                        final Iterator lineIterator = data.iterator();
                        while (lineIterator.hasNext()) {
                           final TransportLine candidate = (TransportLine)lineIterator.next();
                           if (Intrinsics.areEqual(candidate.getTransportLineId(), route.getLineId())) {
                              transportLine = candidate;
                              break;
                           }
                        }
                        menuItems.add(new CardMenuItem(title, (transportLine != null) ? transportLine.getIcon() : null));
                     }
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     // Shown (0, View.VISIBLE) when at least one favourite matched, and hidden (8,
                     // View.GONE) when none did.
                     radioGroupFormBinding.emptyGroup.setVisibility(!matchingRoutes.isEmpty() ? 0 : 8);
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     final LinearLayoutManager layoutManager = new LinearLayoutManager(routeSelectorFragment.requireContext());
                     radioGroupFormBinding.recyclerView.setLayoutManager(layoutManager);
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     // menuItems and matchingRoutes have the same size and order, so list position
                     // i corresponds to matchingRoutes element i, which the favourite listener
                     // also receives.
                     final ItemAdapter adapter = new ItemAdapter(menuItems, null, new CardMenuRowFactory(routeSelectorFragment.requireContext(), new FavouriteRouteSelectedListener(matchingRoutes, routeSelectorFragment)));
                     radioGroupFormBinding.recyclerView.setAdapter(adapter);
                     // Adds one row per loaded line in data order, labelled first station to last
                     // station. The radio group children therefore line up with the data list
                     // given to RouteLineSelectedListener.
                     for (final TransportLine line : (List<TransportLine>)data) {
                        final HighlightItemView highlightItemView = new HighlightItemView(routeSelectorFragment.requireContext());
                        highlightItemView.setText(line.getFirstStationName() + " - " + line.getLastStationName());
                        final Integer icon = line.getIcon();
                        highlightItemView.setIcon(icon);
                        radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                        Intrinsics.checkNotNull(radioGroupFormBinding);
                        radioGroupFormBinding.radioGroup.addView(highlightItemView);
                     }
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     radioGroupFormBinding.radioGroup.setOnCheckedChangeListener(new RouteLineSelectedListener(data, routeSelectorFragment));
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     // StationSelectorClickListener mode 0 navigates for the ARRIVAL station, and
                     // mode 1 for DEPARTURE.
                     d_2.F(radioGroupFormBinding.headerGroup, new StationSelectorClickListener(routeSelectorFragment, 0));
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     d_2.F(radioGroupFormBinding.listGroup, new StationSelectorClickListener(routeSelectorFragment, 1));
                     // Observers are tied to the view lifecycle owner, so they stop receiving
                     // updates once the fragment's view is destroyed.
                     final LiveData<TransportStation> departureStation = routeSelectorFragment.getViewModel().departureStation;
                     final LifecycleOwner departureOwner = routeSelectorFragment.getViewLifecycleOwner();
                     final RouteSelectorCallback departureCallback = new RouteSelectorCallback(routeSelectorFragment, 1);
                     departureStation.observe(departureOwner, new DelegatingCallback(departureCallback, 26));
                     final LiveData<TransportStation> arrivalStation = routeSelectorFragment.getViewModel().arrivalStation;
                     final LifecycleOwner arrivalOwner = routeSelectorFragment.getViewLifecycleOwner();
                     final RouteSelectorCallback arrivalCallback = new RouteSelectorCallback(routeSelectorFragment, 2);
                     arrivalStation.observe(arrivalOwner, new DelegatingCallback(arrivalCallback, 26));
                     radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
                     Intrinsics.checkNotNull(radioGroupFormBinding);
                     radioGroupFormBinding.bottomControl.setPrimaryButtonClickedListener(new PrimaryButtonListener(3, routeSelectorFragment));
                     break done;
                  }
                  break done;
               }
               // Errors go to the fragment's handlers. Any other ApiResult subtype throws
               // NoWhenBranchMatchedException.
               if (apiResult instanceof ApiResult.ServerError) {
                  routeSelectorFragment.handleServerError((ApiResult.ServerError)apiResult);
                  break done;
               }
               if (apiResult instanceof ApiResult.NetworkError) {
                  routeSelectorFragment.onNetworkError((ApiResult.NetworkError)apiResult);
                  break done;
               }
               throw new NoWhenBranchMatchedException();
            }
            // Departure update: its name goes into emptyText, and null clears the text. The button
            // needs this value and the current arrival to be non-null. For example, departure set
            // with arrival still null leaves it disabled.
            case 1: {
               final TransportStation transportStation = (TransportStation)obj;
               RadioGroupFormBinding radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
               Intrinsics.checkNotNull(radioGroupFormBinding);
               String name;
               if (transportStation != null) {
                  name = transportStation.getName();
               }
               else {
                  name = null;
               }
               radioGroupFormBinding.emptyText.setText(name);
               radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
               boolean enabled = false;
               Intrinsics.checkNotNull(radioGroupFormBinding);
               // Each station observer checks the other station's current value, so whichever
               // station is set second enables the button.
               if (transportStation != null && routeSelectorFragment.getViewModel().arrivalStation.getValue() != null) {
                  enabled = true;
               }
               radioGroupFormBinding.bottomControl.setPrimaryButtonEnabled(enabled);
               break done;
            }
            // Arrival update mirrors the departure case: the name goes into titleText and the
            // button checks the current departure.
            case 2: {
               final TransportStation transportStation = (TransportStation)obj;
               RadioGroupFormBinding radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
               Intrinsics.checkNotNull(radioGroupFormBinding);
               String name;
               if (transportStation != null) {
                  name = transportStation.getName();
               }
               else {
                  name = null;
               }
               radioGroupFormBinding.titleText.setText(name);
               radioGroupFormBinding = (RadioGroupFormBinding)routeSelectorFragment.binding;
               boolean enabled = false;
               Intrinsics.checkNotNull(radioGroupFormBinding);
               if (transportStation != null && routeSelectorFragment.getViewModel().departureStation.getValue() != null) {
                  enabled = true;
               }
               radioGroupFormBinding.bottomControl.setPrimaryButtonEnabled(enabled);
               break done;
            }
            // The success data is not read; success only makes the footer group visible. Errors
            // are handled the same way as in mode 0.
            default: {
               final ApiResult apiResult = (ApiResult)obj;
               if (apiResult instanceof ApiResult.Success) {
                  final ViewBinding binding = routeSelectorFragment.binding;
                  Intrinsics.checkNotNull(binding);
                  ((RadioGroupFormBinding)binding).footerGroup.setVisibility(0);
                  break done;
               }
               if (apiResult instanceof ApiResult.ServerError) {
                  routeSelectorFragment.handleServerError((ApiResult.ServerError)apiResult);
                  break done;
               }
               if (apiResult instanceof ApiResult.NetworkError) {
                  routeSelectorFragment.onNetworkError((ApiResult.NetworkError)apiResult);
                  break done;
               }
               throw new NoWhenBranchMatchedException();
            }
         }
      }
      return unit;
   }
}
