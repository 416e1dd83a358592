/*
 * Holds the function-style callbacks of the parking zones map screen in one class and picks the
 * behaviour by the kind given at construction, acting on the fragment passed with it. By kind, an
 * instance requests location permission from a dialog, stores parking info and draws zone
 * polygons, moves the map to a picked search result, places or saves the car marker, toggles the
 * search box, or filters cities, districts and zones as the search text changes. Each branch
 * reaches the fragment's fields and binding directly. Intrinsics.checkNotNull throws if the
 * binding is null.
 */
package app.parking;

import android.location.Location;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import launcher.PermissionLauncher;

import com.google.android.gms.maps.model.LatLng;

import app.databinding.InputFormBinding;
import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.DetailDialogView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.GoogleMap;
import app.support.ItemAdapter;

import hu.meldalio.shopping.fragments.parking.ParkingZonesFragment;
import hu.meldalio.shopping.models.City;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.models.District;
import hu.meldalio.shopping.models.LatLong;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.ParkingSearchResult;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.repositories.ParkingRepository;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.utils.TextbookUtilsKt;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ParkingZonesCallbacks implements functions.ResultCallback {
   /**
    * Selects the branch of invoke. Values 0 to 5 each have their own case, and any other value
    * falls to the search-text handler.
    */
   public final int kind;
   public final ParkingZonesFragment fragment;

   public ParkingZonesCallbacks(ParkingZonesFragment parkingZonesFragment, int i) {
      this.kind = i;
      this.fragment = parkingZonesFragment;
   }

   /**
    * Casts obj to the type the chosen branch expects, so each instance must only receive values of
    * that type; any other type fails with a ClassCastException.
    */
   @Override
   public final Object invoke(Object obj) {
      // index walks the polygon points in the zone branch. imageView stays null unless the toggled
      // view is an ImageView.
      int index = 0;
      ImageView imageView = null;
      Unit unit = Unit.INSTANCE;
      ParkingZonesFragment parkingZonesFragment = this.fragment;
      // kind selects which of the fragment's callbacks this instance serves
      switch (this.kind) {
         case 0:
            BaseDialogView baseDialogView = (DetailDialogView) obj;
            Pattern pattern = ParkingZonesFragment.HEX_COLOR_PATTERN;
            Intrinsics.checkNotNullParameter(baseDialogView, "dialog");
            PermissionLauncher activityResultLauncher = parkingZonesFragment.locationPermissionLauncher;
            // The launcher is a late-initialised field; reading it before the fragment sets it
            // throws instead of launching.
            if (activityResultLauncher == null) {
               Intrinsics.throwUninitializedPropertyAccessException("locationPermissionLauncher");
               throw null;
            }
            activityResultLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            baseDialogView.dismissDialog();
            return unit;
         case 1:
            ApiResult apiResult = (ApiResult) obj;
            Pattern pattern2 = ParkingZonesFragment.HEX_COLOR_PATTERN;
            if (apiResult instanceof ApiResult.Success) {
               // The info is stored even while googleMap is still null; polygons are drawn here
               // only when a map already exists.
               parkingZonesFragment.parkingInfo = (ParkingInfo) ((ApiResult.Success) apiResult).getData();
               if (parkingZonesFragment.googleMap != null) {
                  parkingZonesFragment.drawZonePolygons();
               }
            } else if (apiResult instanceof ApiResult.ServerError) {
               parkingZonesFragment.handleServerError((ApiResult.ServerError) apiResult);
            } else if (apiResult instanceof ApiResult.NetworkError) {
               parkingZonesFragment.onNetworkError((ApiResult.NetworkError) apiResult);
            } else {
               // ApiResult is treated as having exactly these three cases, and any other subtype
               // throws.
               throw new NoWhenBranchMatchedException();
            }
            return unit;
         case 2:
            ParkingSearchResult parkingSearchResult = (ParkingSearchResult) obj;
            Pattern pattern3 = ParkingZonesFragment.HEX_COLOR_PATTERN;
            Intrinsics.checkNotNullParameter(parkingSearchResult, "item");
            Zone zone;
            // A search result is tried as a Zone, then as a City, then as a District; any other
            // type does nothing.
            if (parkingSearchResult instanceof Zone) {
               zone = (Zone) parkingSearchResult;
            } else {
               zone = null;
            }
            if (zone != null) {
               // markerZones maps each drawn polygon to its zone. Every polygon of the picked zone
               // is collected by id, and because areEqual is null-safe, a null id matches other
               // null ids.
               Map markerZones = parkingZonesFragment.markerZones;
               LinkedHashMap zoneMarkers = new LinkedHashMap();
               for (Map.Entry entry : (Set<Map.Entry>) markerZones.entrySet()) {
                  if (Intrinsics.areEqual(((Zone) entry.getValue()).getId(), zone.getId())) {
                     zoneMarkers.put(entry.getKey(), entry.getValue());
                  }
               }
               // Only the first matching polygon is selected and framed. If the zone has no
               // polygon on the map, nothing else in this branch happens, and the results stay
               // visible.
               Polygon polylineHandle = (Polygon) CollectionsKt.firstOrNull(zoneMarkers.keySet());
               if (polylineHandle != null) {
                  InputFormBinding inputFormBinding = (InputFormBinding) parkingZonesFragment.binding;
                  Intrinsics.checkNotNull(inputFormBinding);
                  // 8 is View.GONE, which hides the results list.
                  inputFormBinding.searchResultsContainer.setVisibility(8);
                  com.bumptech.glide.d_2.t(parkingZonesFragment);
                  parkingZonesFragment.selectZone(polylineHandle);
                  InputFormBinding inputFormBinding2 = (InputFormBinding) parkingZonesFragment.binding;
                  Intrinsics.checkNotNull(inputFormBinding2);
                  ZoneParams.ZoneCode zoneCodes = zone.getZoneParams().getZoneCodes();
                  List<String> zoneCodeList;
                  String zoneCode;
                  // Only the first zone code is shown. A present but empty code list shows no
                  // code.
                  if (zoneCodes != null && (zoneCodeList = zoneCodes.getZoneCode()) != null) {
                     zoneCode = CollectionsKt.firstOrNull(zoneCodeList);
                  } else {
                     zoneCode = null;
                  }
                  inputFormBinding2.textInput.setText(zoneCode);
                  // The camera is fitted to the polygon's own points with zero padding. A polygon
                  // through (47.1, 19.0) and (47.2, 19.1) frames exactly that box.
                  LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                  List points = polylineHandle.getPoints();
                  Intrinsics.checkNotNullExpressionValue(points, "getPoints(...)");
                  int size = points.size();
                  while (index < size) {
                     Object point = points.get(index);
                     index++;
                     boundsBuilder.include((LatLng) point);
                  }
                  GoogleMap googleMap = parkingZonesFragment.googleMap;
                  // Without a map, the selection and text still change but the camera does not
                  // move.
                  if (googleMap != null) {
                     googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0));
                  }
                  InputFormBinding inputFormBinding3 = (InputFormBinding) parkingZonesFragment.binding;
                  Intrinsics.checkNotNull(inputFormBinding3);
                  inputFormBinding3.searchResultsContainer.setVisibility(8);
               }
            } else {
               City city;
               if (parkingSearchResult instanceof City) {
                  city = (City) parkingSearchResult;
               } else {
                  city = null;
               }
               if (city != null) {
                  InputFormBinding inputFormBinding3 = (InputFormBinding) parkingZonesFragment.binding;
                  Intrinsics.checkNotNull(inputFormBinding3);
                  inputFormBinding3.searchResultsContainer.setVisibility(8);
                  com.bumptech.glide.d_2.t(parkingZonesFragment);
                  // A city is framed by its list of bounds points with zero padding, and its name
                  // replaces the search text.
                  Iterable bounds = city.getBounds();
                  LatLngBounds.Builder boundsBuilder3 = LatLngBounds.builder();
                  for (LatLong latLong : (Iterable<LatLong>) bounds) {
                     boundsBuilder3.include(new LatLng(latLong.getLat(), latLong.getLong()));
                  }
                  GoogleMap googleMap = parkingZonesFragment.googleMap;
                  if (googleMap != null) {
                     googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder3.build(), 0));
                  }
                  InputFormBinding inputFormBinding4 = (InputFormBinding) parkingZonesFragment.binding;
                  Intrinsics.checkNotNull(inputFormBinding4);
                  inputFormBinding4.textInput.setText(city.getName());
                  InputFormBinding inputFormBinding5 = (InputFormBinding) parkingZonesFragment.binding;
                  Intrinsics.checkNotNull(inputFormBinding5);
                  inputFormBinding5.searchResultsContainer.setVisibility(8);
               } else {
                  District district;
                  if (parkingSearchResult instanceof District) {
                     district = (District) parkingSearchResult;
                  } else {
                     district = null;
                  }
                  if (district != null) {
                     InputFormBinding inputFormBinding5 = (InputFormBinding) parkingZonesFragment.binding;
                     Intrinsics.checkNotNull(inputFormBinding5);
                     inputFormBinding5.searchResultsContainer.setVisibility(8);
                     com.bumptech.glide.d_2.t(parkingZonesFragment);
                     // A district has only a centre, so the camera zooms to it at a fixed level of
                     // 13 instead of fitting bounds.
                     LatLong center = district.getCenter();
                     GoogleMap mapHandle = parkingZonesFragment.googleMap;
                     if (mapHandle != null) {
                        mapHandle.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.getLat(), center.getLong()), 13.0f));
                     }
                     InputFormBinding inputFormBinding6 = (InputFormBinding) parkingZonesFragment.binding;
                     Intrinsics.checkNotNull(inputFormBinding6);
                     inputFormBinding6.textInput.setText(district.getName());
                     InputFormBinding inputFormBinding7 = (InputFormBinding) parkingZonesFragment.binding;
                     Intrinsics.checkNotNull(inputFormBinding7);
                     inputFormBinding7.searchResultsContainer.setVisibility(8);
                  }
               }
            }
            return unit;
         case 3:
            Location location = (Location) obj;
            Pattern pattern4 = ParkingZonesFragment.HEX_COLOR_PATTERN;
            Intrinsics.checkNotNullParameter(location, "it");
            // This kind places the car marker and also saves the location; the next kind only
            // places the marker.
            parkingZonesFragment.addCarMarker();
            parkingZonesFragment.saveCarLocation();
            return unit;
         case 4:
            Location location2 = (Location) obj;
            Pattern pattern5 = ParkingZonesFragment.HEX_COLOR_PATTERN;
            Intrinsics.checkNotNullParameter(location2, "it");
            parkingZonesFragment.addCarMarker();
            return unit;
         case 5:
            View view = (View) obj;
            Pattern pattern6 = ParkingZonesFragment.HEX_COLOR_PATTERN;
            Intrinsics.checkNotNullParameter(view, "icon");
            InputFormBinding searchBinding = (InputFormBinding) parkingZonesFragment.binding;
            Intrinsics.checkNotNull(searchBinding);
            View searchView = searchBinding.searchView;
            Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
            // 0 is View.VISIBLE. A visible search box is closed, its results are hidden and its
            // text cleared, and the icon goes back to search. A hidden box is opened, and the icon
            // turns to cancel.
            if (searchView.getVisibility() == 0) {
               InputFormBinding inputFormBinding8 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding8);
               View searchView2 = inputFormBinding8.searchView;
               Intrinsics.checkNotNullExpressionValue(searchView2, "searchView");
               searchView2.setVisibility(8);
               InputFormBinding inputFormBinding9 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding9);
               View searchResultsContainer = inputFormBinding9.searchResultsContainer;
               Intrinsics.checkNotNullExpressionValue(searchResultsContainer, "searchResultsContainer");
               searchResultsContainer.setVisibility(8);
               InputFormBinding inputFormBinding10 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding10);
               inputFormBinding10.textInput.clearText();
               // Only an ImageView is restyled; any other view still toggles the search box.
               if (view instanceof ImageView) {
                  imageView = (ImageView) view;
               }
               if (imageView != null) {
                  imageView.setImageResource(2131231085);
                  // The description key changes together with the image, so it names the action
                  // that the next tap will take.
                  TextbookUtilsKt.setTextbookKey(imageView, ContentDescription.SEARCH_ZONE.getTextbookKey());
               }
            } else {
               InputFormBinding inputFormBinding8 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding8);
               View searchView2 = inputFormBinding8.searchView;
               Intrinsics.checkNotNullExpressionValue(searchView2, "searchView");
               searchView2.setVisibility(0);
               if (view instanceof ImageView) {
                  imageView = (ImageView) view;
               }
               if (imageView != null) {
                  imageView.setImageResource(2131230983);
                  TextbookUtilsKt.setTextbookKey(imageView, ContentDescription.CANCEL.getTextbookKey());
               }
            }
            return unit;
         default:
            Editable editable = (Editable) obj;
            Pattern pattern7 = ParkingZonesFragment.HEX_COLOR_PATTERN;
            // The editable may be null. Null or blank text hides the results instead of listing
            // everything.
            String string = editable != null ? editable.toString() : null;
            if (string != null && !StringsKt.isBlank(string)) {
               // Results are collected in a fixed order: matching cities first, then districts,
               // then zones.
               ArrayList arrayList = new ArrayList();
               Iterable cities = parkingZonesFragment.getViewModel().cities;
               // Cities that have not been loaded count as an empty list instead of failing.
               Iterable cityList = cities == null ? EmptyList.INSTANCE : cities;
               ArrayList matchingCities = new ArrayList();
               for (Object item : cityList) {
                  // Matching is a case-insensitive substring test, so typing "bud" matches a city
                  // named "Budapest".
                  if (StringsKt.contains(((City) item).getName(), string, true)) {
                     matchingCities.add(item);
                  }
               }
               CollectionsKt.addAll(arrayList, matchingCities);
               ParkingViewModel parkingViewModel = parkingZonesFragment.getViewModel();
               // Districts come from ParkingRepository, not from the view model.
               Iterable districts = ParkingRepository.INSTANCE.getDistricts();
               ArrayList matchingDistricts = new ArrayList();
               for (Object item : districts) {
                  if (StringsKt.contains(((District) item).getName(), string, true)) {
                     matchingDistricts.add(item);
                  }
               }
               CollectionsKt.addAll(arrayList, matchingDistricts);
               ParkingInfo parkingInfo = parkingZonesFragment.parkingInfo;
               Iterable zones;
               if (parkingInfo != null) {
                  zones = parkingInfo.getZones();
               } else {
                  zones = null;
               }
               // With no parking info stored, no zones are searched.
               Iterable zoneList = zones == null ? EmptyList.INSTANCE : zones;
               ArrayList arrayList2 = new ArrayList();
               // A zone matches on id or name case-insensitively. Only when both miss is its first
               // zone code tried, and that test is case-sensitive. A null id or name counts as a
               // miss. For example, a zone with no name and code "K2" matches "K2" but not "k2".
               // An empty code list counts as a miss.
               for (Object item : zoneList) {
                  Zone candidate = (Zone) item;
                  String id = candidate.getId();
                  boolean matches;
                  if (id != null ? !StringsKt.contains(id, string, true) : true) {
                     String zoneName = candidate.getZoneName();
                     if (zoneName != null ? !StringsKt.contains(zoneName, string, true) : true) {
                        ZoneParams.ZoneCode zoneCodes2 = candidate.getZoneParams().getZoneCodes();
                        List<String> zoneCodeList2;
                        String zoneCode2;
                        if (zoneCodes2 != null && (zoneCodeList2 = zoneCodes2.getZoneCode()) != null
                              && (zoneCode2 = CollectionsKt.firstOrNull(zoneCodeList2)) != null) {
                           matches = StringsKt.contains(zoneCode2, string, false);
                        } else {
                           matches = false;
                        }
                     } else {
                        matches = true;
                     }
                  } else {
                     matches = true;
                  }
                  if (matches) {
                     arrayList2.add(item);
                  }
               }
               CollectionsKt.addAll(arrayList, arrayList2);
               InputFormBinding inputFormBinding11 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding11);
               // Each text change replaces the adapter with a new one over the fresh list. Taps on
               // its items go to a ParkingZonesAction of kind 1.
               inputFormBinding11.listView.setAdapter(
                     new ItemAdapter(arrayList, null, new ParkingZonesAction(parkingZonesFragment, 1)));
               InputFormBinding inputFormBinding12 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding12);
               // The results container is shown only when at least one item matched.
               inputFormBinding12.searchResultsContainer.setVisibility(arrayList.isEmpty() ? 8 : 0);
            } else {
               InputFormBinding inputFormBinding13 = (InputFormBinding) parkingZonesFragment.binding;
               Intrinsics.checkNotNull(inputFormBinding13);
               inputFormBinding13.searchResultsContainer.setVisibility(8);
            }
            return unit;
      }
   }
}
