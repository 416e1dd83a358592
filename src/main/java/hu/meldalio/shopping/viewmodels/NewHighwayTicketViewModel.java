package hu.meldalio.shopping.viewmodels;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import W4.Intrinsics;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.models.VignetteValidity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class NewHighwayTicketViewModel extends ViewModel {
    /**
     * Fixed list of 19 entries, YEAR_11 through YEAR_29 in order. Index positions follow this
     * order.
     */
    public final List<VignetteType> vignetteTypes = J4.k_2.i(new VignetteType[]{VignetteType.YEAR_11, VignetteType.YEAR_12, VignetteType.YEAR_13, VignetteType.YEAR_14, VignetteType.YEAR_15, VignetteType.YEAR_16, VignetteType.YEAR_17, VignetteType.YEAR_18, VignetteType.YEAR_19, VignetteType.YEAR_20, VignetteType.YEAR_21, VignetteType.YEAR_22, VignetteType.YEAR_23, VignetteType.YEAR_24, VignetteType.YEAR_25, VignetteType.YEAR_26, VignetteType.YEAR_27, VignetteType.YEAR_28, VignetteType.YEAR_29});
    /**
     * Starts at the moment of construction. Assign it through setStartDate so that the
     * start-of-day rule applies.
     */
    public Date startDate = new Date();
    public int selectedYear;
    public VignetteType vignetteType;
    public VignetteValidity validity;
    /**
     * Starts out true. selectedYear starts at 0, and vignetteType and validity start at null.
     */
    public boolean validityEnabled = true;

    public final LiveData getHighwayVignetteInfo() {
        return f_2.k(new NewHighwayTicketViewModel$getHighwayVignetteInfo$1(2, null));
    }

    /**
     * A date that is today keeps its exact time, so the ticket can start now. Any other day has
     * its hour of day and minute set to 0. For example, a 14:35 start three days ahead becomes
     * 00:00 on that day. Seconds and milliseconds are not changed.
     */
    public final void setStartDate(Date date) {
        Intrinsics.e(date, "value");
        if (!DateUtils.isToday(date.getTime())) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE.
            instance.set(11, 0);
            instance.set(12, 0);
            this.startDate = instance.getTime();
            return;
        }
        this.startDate = date;
    }
}
