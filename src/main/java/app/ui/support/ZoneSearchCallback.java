/*
 * Filters the vehicle form's zone list by the text typed and shows the matches in the form's
 * result card. Each change passes an Editable to invoke. Matching zones are collected in list
 * order, and a new ItemAdapter, built with ZoneRowFactory kind 2 rows, replaces the result list's
 * adapter. Blank or null text only hides the card.
 */
package app.ui.support;

import android.text.Editable;

import app.databinding.FormLayoutBinding;
import app.support.ItemAdapter;

import kotlin.collections.CollectionsKt;

import hu.meldalio.shopping.fragments.common.VehicleDialogFragment;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

/**
 * The vehicle form's free-zone search (kind 7 of the merged app/gambling/ui/DispatchCallback,
 * moved here): the text typed (an Editable) filters the zones (extra) into the form's result card.
 */
public final class ZoneSearchCallback implements Function1<Object, Unit> {
    public final VehicleDialogFragment target;
    public final List extra;

    public ZoneSearchCallback(VehicleDialogFragment target, List extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Object settings) {
        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
        int gone = 8;
        Editable editable = (Editable) settings;
        final String str = editable != null ? editable.toString() : null;
        VehicleDialogFragment vehicleDialogFragment = (VehicleDialogFragment) target;

        // Null, empty or whitespace-only text hides the card and leaves the old adapter in place.
        if (str != null && !StringsKt.isBlank(str)) {
            ArrayList matchingZones = new ArrayList();
            Iterator zoneIterator = ((List) extra).iterator();
            while (zoneIterator.hasNext()) {
                Object element = zoneIterator.next();
                Zone zone = (Zone) element;
                String id = zone.getId();
                // A zone matches when its id, or failing that its name, contains the text ignoring
                // case. A null id or name falls through to the next test.
                if (id != null ? !StringsKt.contains(id, str, true) : true) {
                    String zoneName = zone.getZoneName();
                    if (zoneName != null ? !StringsKt.contains(zoneName, str, true) : true) {
                        ZoneParams.ZoneCode zoneCodes = zone.getZoneParams().getZoneCodes();
                        List<String> zoneCode = zoneCodes != null ? zoneCodes.getZoneCode() : null;
                        String zoneCodeLabel = zoneCode != null && !zoneCode.isEmpty() ? zoneCode.get(0) : null;
                        // The first zone code is compared case-sensitively, unlike the id and the
                        // name, so "ab" matches the name "Abc" but not the code "AB1". A null or
                        // empty code list skips the zone.
                        if (!(zoneCodeLabel != null ? StringsKt.contains(zoneCodeLabel, str, false) : false)) {
                            continue;
                        }
                    }
                }

                matchingZones.add(element);
            }

            FormLayoutBinding formLayoutBinding = (FormLayoutBinding) vehicleDialogFragment.binding;
            // The list shows at most five matches, but the card's visibility below depends on all
            // the matches.
            List visibleZones = CollectionsKt.take(matchingZones, 5);
            ZoneRowFactory lazyViewFactory = new ZoneRowFactory(vehicleDialogFragment, 2);
            ItemAdapter itemAdapter = new ItemAdapter(visibleZones, null, lazyViewFactory);
            formLayoutBinding.resultList.setAdapter(itemAdapter);
            int cardVisibility = !matchingZones.isEmpty() ? 0 : gone;
            ((FormLayoutBinding) vehicleDialogFragment.binding).card.setVisibility(cardVisibility);
        } else {
            ((FormLayoutBinding) vehicleDialogFragment.binding).card.setVisibility(gone);
        }

        return Unit.INSTANCE;
    }
}
