/*
 * Result callback with eight branches for the vehicle dialog fragment, chosen by kind, each
 * casting the incoming object to the type it expects. Several branches share the fragment's
 * devices list and its list adapter: one removes a code, another appends a zone code, and each
 * tells the adapter the exact position that changed so the list stays in step. Other branches
 * route zone search results, open the app's system settings page, dismiss the dialog or toggle a
 * scroll arrow.
 */
package app.ui.support;

import V4.ResultCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.FormLayoutBinding;
import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.DetailDialogView;


import hu.meldalio.shopping.fragments.common.VehicleDialogFragment;
import hu.meldalio.shopping.models.ParkingSearchResult;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;

public final class VehicleDialogCallback
implements ResultCallback {
    public final int kind;
    public final VehicleDialogFragment fragment;

    public VehicleDialogCallback(VehicleDialogFragment vehicleDialogFragment, int n) {
        this.kind = n;
        this.fragment = vehicleDialogFragment;
    }

    @Override
    public final Object onResult(Object object) {
        switch (this.kind) {
            case 0: {
                // A successful search expands the card with a callback holding the returned list.
                // Server and network errors go to the fragment's handlers, and any other result
                // type throws NoWhenBranchMatchedException.
                ApiResult apiResult = (ApiResult)object;
                VehicleDialogFragment vehicleDialogFragment = this.fragment;
                if (apiResult instanceof ApiResult.Success) {
                    List list = (List)((ApiResult.Success)apiResult).getData();
                    ViewBinding binding = vehicleDialogFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    FormLayoutBinding formLayoutBinding = (FormLayoutBinding)binding;
                    ZoneSearchCallback dispatchCallback = new ZoneSearchCallback(vehicleDialogFragment, list);
                    formLayoutBinding.card.expand(dispatchCallback);
                } else if (apiResult instanceof ApiResult.ServerError) {
                    vehicleDialogFragment.onServerError((ApiResult.ServerError)apiResult);
                } else {
                    if (!(apiResult instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    vehicleDialogFragment.onNetworkError((ApiResult.NetworkError)apiResult);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BaseDialogView dialog = (DetailDialogView)object;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                VehicleDialogFragment vehicleDialogFragment = this.fragment;
                // Builds the settings intent for this app's own details page, identified by a
                // package URI made from the parent activity's package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = vehicleDialogFragment.parentActivity;
                // parentActivity is a late-initialised property, so reading it before it is set
                // throws instead of passing null to Uri.fromParts.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    throw null;
                }
                Intent settingsIntent = intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                Intrinsics.checkNotNullExpressionValue(settingsIntent, "setData(...)");
                vehicleDialogFragment.startActivity(settingsIntent);
                // The dialog is dismissed only after the settings activity has been started.
                dialog.dismissDialog();
                return Unit.INSTANCE;
            }
            case 2:
                Intrinsics.checkNotNullParameter((String)object, "it");
                // The string is only checked for null, and any value clears the selected device.
                this.fragment.setSelectedDevice(null);
                return Unit.INSTANCE;
            case 3: {
                String zone = (String)object;
                Intrinsics.checkNotNullParameter(zone, "zone");
                VehicleDialogFragment vehicleDialogFragment = this.fragment;
                // For example, with devices [A, B, C] and zone B, index 1 is removed and the
                // adapter is told that one item left at position 1, so the rows after it shift up.
                int indexOf = vehicleDialogFragment.devices.indexOf(zone);
                Number number = indexOf;
                // a zone that is no longer in the list is skipped
                if (indexOf < 0) {
                    number = null;
                }
                if (number != null) {
                    int intValue = number.intValue();
                    vehicleDialogFragment.devices.remove(intValue);
                    ViewBinding binding = vehicleDialogFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The adapter may be null if none is attached, and the list is still changed
                    // in that case.
                    RecyclerView.Adapter adapter = ((FormLayoutBinding)binding).list.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeRemoved(intValue, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ParkingSearchResult parkingSearchResult = (ParkingSearchResult)object;
                Intrinsics.checkNotNullParameter(parkingSearchResult, "item");
                // Only Zone results are handled, and any other search result does nothing.
                boolean bl = parkingSearchResult instanceof Zone;
                String zoneCode = null;
                Zone zone;
                if (bl) {
                    zone = (Zone)parkingSearchResult;
                } else {
                    zone = null;
                }
                if (zone != null) {
                    VehicleDialogFragment vehicleDialogFragment = this.fragment;
                    // Hides the container (8 is View.GONE) before the zone is handled.
                    ViewBinding binding = vehicleDialogFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FormLayoutBinding)binding).container.setVisibility(8);
                    com.bumptech.glide.d_2.t(vehicleDialogFragment);
                    // Takes the first code from the zone's code list. A missing holder, a null
                    // list or an empty list leaves zoneCode null, and then nothing is added.
                    ZoneParams.ZoneCode zoneCodes = zone.getZoneParams().getZoneCodes();
                    if (zoneCodes != null) {
                        List<String> codes = zoneCodes.getZoneCode();
                        if (codes != null && !codes.isEmpty()) {
                            zoneCode = codes.get(0);
                        }
                    }
                    // Duplicates are skipped. A new code is appended, so the inserted position is
                    // the new last index, for example 3 when the list grows from 3 to 4 items.
                    if (zoneCode != null && !vehicleDialogFragment.devices.contains(zoneCode)) {
                        vehicleDialogFragment.devices.add(zoneCode);
                        ViewBinding binding2 = vehicleDialogFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        RecyclerView.Adapter adapter = ((FormLayoutBinding)binding2).list.getAdapter();
                        if (adapter != null) {
                            int lastIndex = CollectionsKt.getLastIndex(vehicleDialogFragment.devices);
                            adapter.notifyItemRangeInserted(lastIndex, 1);
                        }
                    }
                    // The card collapses for every Zone, whether or not a code was added.
                    ViewBinding binding3 = vehicleDialogFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FormLayoutBinding)binding3).card.collapse();
                }
                return Unit.INSTANCE;
            }
            case 5:
                Intrinsics.checkNotNullParameter((View)object, "it");
                // The view is only checked for null before the dialog is dismissed.
                this.fragment.dismiss();
                return Unit.INSTANCE;
            case 6: {
                // Unboxing throws on a null Boolean. A value of true hides the arrow but keeps its
                // space in the layout.
                boolean booleanValue = (Boolean)object;
                ViewBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                View scrollArrow = ((FormLayoutBinding)binding).scrollArrow;
                Intrinsics.checkNotNullExpressionValue(scrollArrow, "scrollArrow");
                // 4 = INVISIBLE, 0 = VISIBLE
                scrollArrow.setVisibility(booleanValue ? 4 : 0);
                return Unit.INSTANCE;
            }
            // Any kind above 6, or a negative one, passes the raw object on to
            // VehicleSavedCallback.
            default: {
                // The saved vehicle's answer, moved into VehicleSavedCallback.
                new VehicleSavedCallback(this.fragment).onResult(object);
                return Unit.INSTANCE;
            }
        }
    }
}
