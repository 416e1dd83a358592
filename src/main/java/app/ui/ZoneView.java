/*
 * Row view that shows one parking zone on the SeparatorBinding layout. It puts the zone name above
 * and the city with the first zone code below, over a line-input background with the offline icon.
 * setZone reads these values through null-safe chains but then requires the zone params, their
 * zone codes and the city to be present; otherwise checkNotNull throws. show and hide switch the
 * separator line between VISIBLE and INVISIBLE.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SeparatorBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;

public final class ZoneView extends BindingRelativeLayout implements IndicatorView {

    /**
     * The last zone given to setZone, stored before any checks run.
     */
    private Zone zone;

    private final void setLowerText(String text) {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        separatorBinding.titleView.setText(text);
    }

    private final void setUpperText(String text) {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        separatorBinding.subtitleView.setText(text);
    }

    public final Zone getZone() {
        return this.zone;
    }

    @Override
    public final M0.a_2 createBinding(LayoutInflater layoutInflater) {
        return SeparatorBinding.inflate(layoutInflater, this);
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    public final void setZone(Zone zone) {
        this.zone = zone;
        ZoneParams.ZoneCode zoneCodes = null;
        String zoneName = zone != null ? zone.getZoneName() : null;
        ZoneParams zoneParams;
        String city;
        if (zone != null && (zoneParams = zone.getZoneParams()) != null) {
            city = zoneParams.getCity();
        } else {
            city = null;
        }
        if (zone != null) {
            ZoneParams zoneParams1 = zone.getZoneParams();
            if (zoneParams1 != null) {
                zoneCodes = zoneParams1.getZoneCodes();
            }
        }
        // A null zone, missing params or missing zone codes make checkNotNull throw
        // NullPointerException before any view is changed.
        Intrinsics.checkNotNull(zoneCodes);
        // Only the first code is shown; an empty code list makes get(0) throw.
        String zoneCode = (String) zoneCodes.getZoneCode().get(0);
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        separatorBinding.containerLayout.setBackground(getContext().getDrawable(R.drawable.ui_line_input));
        SeparatorBinding separatorBinding2 = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding2);
        separatorBinding2.iconView.setImageDrawable(getContext().getDrawable(R.drawable.ic_status_offline));
        // String.valueOf shows a null zone name as the text null.
        setUpperText(String.valueOf(zoneName));
        // The city is checked only after the background, icon and upper text are set, so a null
        // city throws with those changes already applied.
        Intrinsics.checkNotNull(city);
        // Example: city X with zone code 12 gives "X / 12 zóna".
        setLowerText(city + " / " + zoneCode + " z\u00f3na");
    }

    @Override
    public final void show() {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        // 0 is VISIBLE.
        separatorBinding.separatorLine.setVisibility(0);
    }

    @Override
    public final void hide() {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        // 4 is INVISIBLE, so the line's space stays in the layout.
        separatorBinding.separatorLine.setVisibility(4);
    }

    public ZoneView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
