/*
 * Implements four callbacks for the subway boarding screen, chosen by the type code given at
 * construction. Type 0 takes a location and asks the fragment to load stations for it. Type 1
 * renders the load result. Type 2 and the default are dialog button handlers: one requests fine
 * location permission, the other loads stations without a location. On success, the favourite and
 * closest stations each fill a RecyclerView through ItemAdapter, with rows from
 * UndergroundStationsAction, and each line becomes a HighlightItemView in the radio group. Every
 * step reads the fragment's binding again, and it must stay non-null.
 */
package app.transport.tickets;

import android.location.Location;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.InsuranceListBinding;

import app.ui.HighlightItemView;

import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.DetailDialogView;

import app.support.ItemAdapter;

import androidx.activity.result.ActivityResultLauncher;

import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;
import hu.meldalio.shopping.models.CardMenuItem;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.models.transport.UndergroundLine;
import hu.meldalio.shopping.models.transport.UndergroundLines;
import hu.meldalio.shopping.models.transport.UndergroundStation;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.utils.TextbookUtilsKt;
import hu.meldalio.shopping.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import J4.CollectionMapper;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import functions.ResultCallback;

public final class SubwayBoardingCallback implements ResultCallback {
    public final int type;
    public final SubwayBoardingFragment fragment;

    public SubwayBoardingCallback(SubwayBoardingFragment subwayBoardingFragment, int i) {
        this.type = i;
        this.fragment = subwayBoardingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // A null location fails the parameter check here. Loading with a null location is
                // only reached through the default branch.
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(location, "it");
                this.fragment.loadStations(location);
                return Unit.INSTANCE;
            }
            case 1: {
                ApiResult apiResult = (ApiResult) obj;
                SubwayBoardingFragment subwayBoardingFragment = this.fragment;
                ViewBinding loadingBinding = subwayBoardingFragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                LoadingView loadingView = ((InsuranceListBinding) loadingBinding).loadingView;
                // The spinner is cleared for every outcome, before the result type is checked, so
                // an error does not leave it spinning.
                loadingView.setLoading(false);
                if (apiResult instanceof ApiResult.Success) {
                    UndergroundLines undergroundLines = (UndergroundLines) ((ApiResult.Success) apiResult).getData();
                    // A success with null data only clears the spinner: the content keeps its
                    // earlier visibility and no list is rebuilt.
                    if (undergroundLines != null) {
                        ViewBinding contentBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(contentBinding);
                        ((InsuranceListBinding) contentBinding).content.setVisibility(0);
                        // Line views from an earlier result are removed first, so a reload does
                        // not add duplicates to the radio group.
                        ViewBinding clearBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(clearBinding);
                        ((InsuranceListBinding) clearBinding).radioGroup.removeAllViews();
                        // The favourite and closest lists come from the same response and are
                        // built the same way. They differ only in the RecyclerView and the section
                        // view they fill.
                        List<UndergroundStation> favouriteStations = undergroundLines.getFavouriteStations();
                        // Each station becomes a card item with its name and icon, in the same
                        // order. An adapter position therefore maps to the same index in
                        // favouriteStations, which the row listener relies on.
                        ArrayList favouriteItems = new ArrayList(CollectionMapper.collectionSizeOrDefault(favouriteStations, 10));
                        for (UndergroundStation undergroundStation : favouriteStations) {
                            favouriteItems.add(new CardMenuItem(undergroundStation.getName(), undergroundStation.getIcon()));
                        }
                        // The favourite section is shown (0, View.VISIBLE) only when there is at
                        // least one favourite, and removed (8, View.GONE) otherwise. The closest
                        // section below follows the same rule.
                        ViewBinding favouriteGroupBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(favouriteGroupBinding);
                        ((InsuranceListBinding) favouriteGroupBinding).loadingGroup.setVisibility(!favouriteStations.isEmpty() ? 0 : 8);
                        ViewBinding favouriteManagerBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(favouriteManagerBinding);
                        InsuranceListBinding insuranceListBinding = (InsuranceListBinding) favouriteManagerBinding;
                        // A new layout manager is set on each load and replaces any earlier one.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subwayBoardingFragment.getContext());
                        insuranceListBinding.secondList.setLayoutManager(linearLayoutManager);
                        // The row factory holds the same list the items were built from. Type 0
                        // here gives its rows listener type 1, which acts the same as type 0.
                        ViewBinding favouriteAdapterBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(favouriteAdapterBinding);
                        ((InsuranceListBinding) favouriteAdapterBinding).secondList.setAdapter(new ItemAdapter(favouriteItems, null, new UndergroundStationsAction(0, subwayBoardingFragment, favouriteStations)));
                        List<UndergroundStation> closestStations = undergroundLines.getClosestStations();
                        ArrayList closestItems = new ArrayList(CollectionMapper.collectionSizeOrDefault(closestStations, 10));
                        for (UndergroundStation undergroundStation : closestStations) {
                            closestItems.add(new CardMenuItem(undergroundStation.getName(), undergroundStation.getIcon()));
                        }
                        ViewBinding closestGroupBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(closestGroupBinding);
                        ((InsuranceListBinding) closestGroupBinding).emptyGroup.setVisibility(closestStations.isEmpty() ? 8 : 0);
                        ViewBinding closestManagerBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(closestManagerBinding);
                        InsuranceListBinding insuranceListBinding2 = (InsuranceListBinding) closestManagerBinding;
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(subwayBoardingFragment.getContext());
                        insuranceListBinding2.itemList.setLayoutManager(linearLayoutManager2);
                        ViewBinding closestAdapterBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(closestAdapterBinding);
                        ((InsuranceListBinding) closestAdapterBinding).itemList.setAdapter(new ItemAdapter(closestItems, null, new UndergroundStationsAction(1, subwayBoardingFragment, closestStations)));
                        for (UndergroundLine undergroundLine : undergroundLines.getLines()) {
                            HighlightItemView highlightItemView = new HighlightItemView(subwayBoardingFragment.getContext());
                            // For example, a line whose first station is A and whose last is B
                            // shows "A - B". A missing content description passes a null textbook
                            // key.
                            highlightItemView.setText(undergroundLine.getFirstStationName() + " - " + undergroundLine.getLastStationName());
                            highlightItemView.setIcon(undergroundLine.getIcon());
                            ContentDescription contentDescription = undergroundLine.getContentDescription();
                            TextbookUtilsKt.setTextbookKey(highlightItemView, contentDescription != null ? contentDescription.getTextbookKey() : null);
                            ViewBinding lineBinding = subwayBoardingFragment.binding;
                            Intrinsics.checkNotNull(lineBinding);
                            ((InsuranceListBinding) lineBinding).radioGroup.addView(highlightItemView);
                        }
                        // The checked-change listener is replaced on each load and is given the
                        // whole result together with the fragment.
                        ViewBinding listenerBinding = subwayBoardingFragment.binding;
                        Intrinsics.checkNotNull(listenerBinding);
                        ((InsuranceListBinding) listenerBinding).radioGroup.setOnCheckedChangeListener(new UndergroundLineSelectedListener(undergroundLines, subwayBoardingFragment));
                    }
                } else if (apiResult instanceof ApiResult.ServerError) {
                    // Server and network errors go to the fragment's handlers. Any other ApiResult
                    // kind throws NoWhenBranchMatchedException.
                    subwayBoardingFragment.handleServerError((ApiResult.ServerError) apiResult);
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    subwayBoardingFragment.onNetworkError((ApiResult.NetworkError) apiResult);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BaseDialogView baseDialogView = (DetailDialogView) obj;
                Intrinsics.checkNotNullParameter(baseDialogView, "dialog");
                // Type 2 launches the fine location permission request and then closes the dialog.
                // If the launcher field is still null, the Kotlin uninitialized-property error is
                // thrown and the dialog stays open.
                ActivityResultLauncher launcher = this.fragment.locationPermissionLauncher;
                if (launcher != null) {
                    launcher.launch("android.permission.ACCESS_FINE_LOCATION");
                    baseDialogView.dismissDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("locationPermissionLauncher");
                throw null;
            }
            default: {
                BaseDialogView baseDialogView = (DetailDialogView) obj;
                Intrinsics.checkNotNullParameter(baseDialogView, "dialog");
                // Default type: stations load with a null location, then the dialog closes.
                this.fragment.loadStations(null);
                baseDialogView.dismissDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
