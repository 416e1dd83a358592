/*
 * Keeps the choices of a highway vignette purchase (start date, year, type, validity) and fetches
 * the vignette info. getHighwayVignetteInfo passes the info holder to a Kotlin helper and keeps
 * the LiveData it returns in infoData, and refresh simply repeats that call. setStartDate adjusts
 * dates that aren't today before storing them.
 */
package hu.meldalio.shopping.viewmodels;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import hu.meldalio.shopping.models.DataResult;
import hu.meldalio.shopping.models.HighwayInfo;
import hu.meldalio.shopping.models.Vignette;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.models.VignetteValidity;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class NewHighwayTicketViewModel extends ViewModel {
    /**
     * Nineteen types, YEAR_11 through YEAR_29 in that order, built once for each model instance.
     */
    public final List<VignetteType> vignetteTypes = kotlin.collections.CollectionsKt.listOf(new VignetteType[]{VignetteType.YEAR_11, VignetteType.YEAR_12, VignetteType.YEAR_13, VignetteType.YEAR_14, VignetteType.YEAR_15, VignetteType.YEAR_16, VignetteType.YEAR_17, VignetteType.YEAR_18, VignetteType.YEAR_19, VignetteType.YEAR_20, VignetteType.YEAR_21, VignetteType.YEAR_22, VignetteType.YEAR_23, VignetteType.YEAR_24, VignetteType.YEAR_25, VignetteType.YEAR_26, VignetteType.YEAR_27, VignetteType.YEAR_28, VignetteType.YEAR_29});
    public Date startDate = new Date();
    public int selectedYear;
    public VignetteType vignetteType;
    public VignetteValidity validity;
    public boolean validityEnabled = true;

    /**
     * The last info asked for; refresh asks again.
     */
    public LiveData<DataResult<List<Vignette>>> infoData;
    /**
     * Each info answer as the call gave it (the .kt copy's getHighwayVignetteInfo emitted it).
     */
    public final MutableLiveData<ApiResult<HighwayInfo>> info = new MutableLiveData<>();

    /**
     * Each call replaces infoData with a new LiveData, so an observer of the earlier one sees no
     * later answers; the info holder passed in is the same object every time.
     */
    public final LiveData<DataResult<List<Vignette>>> getHighwayVignetteInfo() {
        return infoData = NewHighwayTicketViewModelGetHighwayVignetteInfoKt.highwayVignetteInfo(info);
    }

    /**
     * A date that is today is kept as given; any other date gets its hour of day and minute set to
     * zero (Calendar fields 11 and 12), while seconds and milliseconds stay. Example: 14:35:20 on
     * another day becomes 00:00:20 on that day. A null date fails the check before anything is
     * stored.
     */
    public final void setStartDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "value");
        if (!DateUtils.isToday(date.getTime())) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            instance.set(11, 0);
            instance.set(12, 0);
            this.startDate = instance.getTime();
            return;
        }
        this.startDate = date;
    }

    // Accessors by which the options page reads and sets the choices.
    public final Date getStartDate() { return startDate; }
    public final int getSelectedYear() { return selectedYear; }
    public final void setSelectedYear(int selectedYear) { this.selectedYear = selectedYear; }
    public final VignetteType getVignetteType() { return vignetteType; }
    public final void setVignetteType(VignetteType vignetteType) { this.vignetteType = vignetteType; }
    public final VignetteValidity getValidity() { return validity; }
    public final void setValidity(VignetteValidity validity) { this.validity = validity; }
    public final boolean getValidityEnabled() { return validityEnabled; }
    public final void setValidityEnabled(boolean validityEnabled) { this.validityEnabled = validityEnabled; }

    /**
     * Asks for the info again; the page observes the new answer.
     */
    public final void refresh() {
        // The returned LiveData is dropped here, so the page must read infoData again after this
        // call to observe the new answer.
        getHighwayVignetteInfo();
    }
}
