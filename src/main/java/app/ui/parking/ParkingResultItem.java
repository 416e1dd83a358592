/*
 * Shows one parking search result as a card row. bindItem shows the separator for every row after
 * the first, picks the title text by the model's runtime type, and attaches a click listener that
 * carries the model. createBinding inflates the separator card layout with this view as parent.
 */
package app.ui.parking;

import app.decoration.DispatchClickListener;

import functions.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SeparatorCardBinding;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.models.City;
import hu.meldalio.shopping.models.District;
import hu.meldalio.shopping.models.ParkingSearchResult;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class ParkingResultItem extends BindingCustomView {
    public ResultCallback callback;

    @Override
    public final void bindItem(int position, Object item) {
        ParkingSearchResult model = (ParkingSearchResult) item;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNull(getBinding());
        ((SeparatorCardBinding) getBinding()).separator.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        Intrinsics.checkNotNull(getBinding());
        SeparatorCardBinding titleBinding = (SeparatorCardBinding) getBinding();
        String str = null;
        // A Zone shows its first zone code, e.g. codes ["A1", "B2"] give "A1"; a null or empty
        // code list leaves the title null.
        if (model instanceof Zone) {
            ZoneParams.ZoneCode zoneCodes = ((Zone) model).getZoneParams().getZoneCodes();
            if (zoneCodes != null) {
                List<String> zoneCode = zoneCodes.getZoneCode();
                if (zoneCode != null && !zoneCode.isEmpty()) {
                    str = zoneCode.get(0);
                }
            }
        } else if (model instanceof City) {
            str = ((City) model).getName();
        } else if (model instanceof District) {
            str = ((District) model).getName();
        }
        // A model that is not a Zone, City or District also leaves str null, and setText(null)
        // shows an empty title.
        titleBinding.titleText.setText(str);
        // The listener is replaced on every bind, so a reused row never keeps the previous row's
        // model.
        Intrinsics.checkNotNull(getBinding());
        ((SeparatorCardBinding) getBinding()).content.setOnClickListener(new DispatchClickListener(this, 16, model));
    }

    public ParkingResultItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        return SeparatorCardBinding.inflate(layoutInflater, this);
    }
}
