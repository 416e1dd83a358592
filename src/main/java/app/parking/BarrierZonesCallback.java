/*
 * Handles the ApiResult of a parking-info request for the barrier car park chooser. It first turns
 * the loading view off. On success it keeps only the OFFSITE zones and hands them to the fragment.
 * It then collects their distinct city names in first-seen order, shows the first city's car parks
 * and fills the city dropdown, whose picks show the chosen city's car parks. Server and network
 * errors go to the fragment's own handlers, and any other result type throws.
 */
package app.parking;

import app.databinding.FragmentParkingBarrierChooserBinding;

import hu.meldalio.shopping.fragments.parking.ParkingBarrierChooserFragment;
import hu.meldalio.shopping.models.ComfortFee;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneType;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * The barrier car parks of the parking info (moved out of DispatchCallback2's kind 23, which
 * delegates here): the OFFSITE zones, their cities in the dropdown, the first city's car parks.
 */
public final class BarrierZonesCallback {
    public final ParkingBarrierChooserFragment parkingBarrierChooserFragment;

    public BarrierZonesCallback(ParkingBarrierChooserFragment fragment) {
        this.parkingBarrierChooserFragment = fragment;
    }

    /**
     * The argument must be an ApiResult, or the cast throws ClassCastException. Loading is
     * switched off before the branch so that it stops for every outcome, errors included.
     */
    public final void onResult(Object obj) {
        ApiResult barrierResult = (ApiResult) obj;
        ParkingBarrierChooserFragment parkingBarrierChooserFragment = this.parkingBarrierChooserFragment;
        ((FragmentParkingBarrierChooserBinding) parkingBarrierChooserFragment.binding).loadingView.setLoading(false);
        if (barrierResult instanceof ApiResult.Success) {
            ParkingInfo parkingInfo = (ParkingInfo) ((ApiResult.Success) barrierResult).getData();
            // A Success whose data is null changes nothing else: no zones or cities are set and
            // the container's visibility is left alone, though loading is already off.
            if (parkingInfo != null) {
                Integer offsiteFee = null;
                ComfortFee comfortFee = parkingInfo.getComfortFee();
                if (comfortFee != null) {
                    Double offsiteParking = comfortFee.getOffsiteParking();
                    if (offsiteParking != null) {
                        // The cast truncates toward zero, so a fee of 349.9 becomes 349.
                        offsiteFee = (int) offsiteParking.doubleValue();
                    }
                }
                parkingBarrierChooserFragment.setSelectedCity(String.valueOf(offsiteFee));
                Iterable allZones = parkingInfo.getZones();
                List<Zone> offsiteZones = new ArrayList<>();
                if (allZones != null) {
                    // Each element is cast to Zone, and zones of any other type are dropped with
                    // the original order kept; a null zone list gives an empty offsite list.
                    for (Object element : allZones) {
                        if (((Zone) element).getZoneType() == ZoneType.OFFSITE) {
                            offsiteZones.add((Zone) element);
                        }
                    }
                }
                parkingBarrierChooserFragment.setZoneItems(offsiteZones);
                // LinkedHashSet keeps first-seen order, so offsite zones in cities A, B, A give
                // the list [A, B], and index 0 is the city of the first offsite zone that has one.
                LinkedHashSet<String> cityNames = new LinkedHashSet<>();
                for (Zone zone : offsiteZones) {
                    // Every offsite zone is expected to carry zone params, as they are read here
                    // without a null check.
                    String city = zone.getZoneParams().getCity();
                    // Zones without a city are skipped. Duplicate names are removed.
                    if (city != null) {
                        cityNames.add(city);
                    }
                }
                List<String> cities = new ArrayList<>(cityNames);
                // The fragment's zones field holds city names here, the same list that the
                // dropdown indexes into.
                parkingBarrierChooserFragment.zones = cities;
                // With no cities no car parks are pre-shown, and the dropdown still receives the
                // empty list.
                if (!cities.isEmpty()) {
                    parkingBarrierChooserFragment.showZonesForCity(cities.get(0));
                }
                FragmentParkingBarrierChooserBinding barrierBinding = (FragmentParkingBarrierChooserBinding) parkingBarrierChooserFragment.binding;
                // The initial dropdown selection is index 0, the same city passed to
                // showZonesForCity above; a chosen city shows its car parks.
                barrierBinding.cityDropdown.setItemsAndSelection(cities, 0, false, position -> {
                    // position indexes the captured cities list, which is the list given to the
                    // dropdown, so the two stay in step.
                    parkingBarrierChooserFragment.showZonesForCity(cities.get(position));
                    return Unit.INSTANCE;
                });
                // 0 is View.VISIBLE; the container is shown even when no city was found.
                barrierBinding.zonesContainer.setVisibility(0);
            }
        } else if (barrierResult instanceof ApiResult.ServerError) {
            parkingBarrierChooserFragment.handleServerError((ApiResult.ServerError) barrierResult);
        } else {
            // Any ApiResult other than Success, ServerError or NetworkError throws
            // NoWhenBranchMatchedException.
            if (!(barrierResult instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            parkingBarrierChooserFragment.onNetworkError((ApiResult.NetworkError) barrierResult);
        }
    }
}
