/*
 * Handles two actions on a subway station row, chosen by the type code given at construction. Type
 * 0 flips the station's favourite flag, writes the change into a JSON set of station ids stored in
 * preferences under "favourite-stations", and redraws that row in the fragment's list. Any other
 * type starts ticket validation for the station's code. The favourite path needs the fragment's
 * view binding to still be non-null when it runs.
 */
package app.transport.tickets;

import app.databinding.InsuranceListBinding;

import app.support.AppPrefs;

import com.google.gson.Gson;

import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;
import hu.meldalio.shopping.models.transport.UndergroundStation;
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;

import J4.CollectionUtils;

import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import functions.BiAction;

import androidx.recyclerview.widget.RecyclerView;

public final class FavouriteToggleListener implements BiAction {
    public final int type;
    public final SubwayBoardingFragment fragment;

    public FavouriteToggleListener(SubwayBoardingFragment subwayBoardingFragment, int i) {
        this.type = i;
        this.fragment = subwayBoardingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubwayBoardingFragment subwayBoardingFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The first argument is the row's adapter position, used only for the redraw at
                // the end.
                int position = (Integer) obj;
                UndergroundStation undergroundStation = (UndergroundStation) obj2;
                Intrinsics.checkNotNullParameter(undergroundStation, "station");
                // The flag is flipped on the model first, so the value read back just below is the
                // new state.
                undergroundStation.setFavourite(!undergroundStation.getFavourite());
                PublicTransportViewModel publicTransportViewModel = subwayBoardingFragment.getViewModel();
                String id = undergroundStation.getId();
                boolean favourite = undergroundStation.getFavourite();
                Intrinsics.checkNotNullParameter(id, "stationId");
                if (favourite) {
                    // On every toggle the stored ids are read, copied into a mutable set and
                    // written back. A missing key, or JSON that parses to null, starts from an
                    // empty set. Adding an id that is already present, or removing one that is
                    // absent, leaves the stored set unchanged.
                    TypeToken typeReference = TypeToken.getParameterized(Set.class, String.class);
                    String json = AppPrefs.getString("favourite-stations");
                    Set storedIds;
                    if (json == null || (storedIds = (Set) new Gson().fromJson(json, typeReference.getType())) == null) {
                        storedIds = EmptySet.INSTANCE;
                    }
                    Set updatedIds = CollectionUtils.toMutableSet(storedIds);
                    updatedIds.add(id);
                    AppPrefs.putString("favourite-stations", new Gson().toJson(updatedIds));
                } else if (!favourite) {
                    TypeToken typeReference = TypeToken.getParameterized(Set.class, String.class);
                    String json = AppPrefs.getString("favourite-stations");
                    Set storedIds;
                    if (json == null || (storedIds = (Set) new Gson().fromJson(json, typeReference.getType())) == null) {
                        storedIds = EmptySet.INSTANCE;
                    }
                    Set updatedIds = CollectionUtils.toMutableSet(storedIds);
                    updatedIds.remove(id);
                    AppPrefs.putString("favourite-stations", new Gson().toJson(updatedIds));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The binding is null-checked and throws if the view is gone. A missing adapter
                // only skips the redraw.
                ViewBinding binding = subwayBoardingFragment.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter = ((InsuranceListBinding) binding).footerList.getAdapter();
                if (adapter != null) {
                    // Only the one toggled row is redrawn, with no payload.
                    adapter.notifyItemRangeChanged(position, 1, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other type: the whole row was chosen, so validation starts for its station
                // code and the favourites are not touched.
                UndergroundStation undergroundStation = (UndergroundStation) obj2;
                Intrinsics.checkNotNullParameter(undergroundStation, "station");
                subwayBoardingFragment.launchTicketValidation(undergroundStation.getCode());
                return Unit.INSTANCE;
            }
        }
    }
}
