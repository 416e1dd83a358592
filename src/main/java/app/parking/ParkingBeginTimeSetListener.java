/*
 * Applies a time chosen in a TimePickerDialog to a Calendar supplied by the caller. It shows the
 * result in the parking-begin form, stores it as the view model's start time and turns smsEnabled
 * off. The Calendar is changed in place, so its date fields and any other state set before the
 * dialog opened carry into the stored time.
 */
package app.parking;

import android.app.TimePickerDialog;
import android.text.format.DateUtils;
import android.widget.TimePicker;

import app.databinding.DetailFormBinding2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.viewmodels.NewParkingViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ParkingBeginTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;

    public final ParkingBeginFragment fragment;

    public ParkingBeginTimeSetListener(Calendar calendar, ParkingBeginFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE, so hourOfDay is taken in the
        // 0 to 23 range.
        this.calendar.set(11, hourOfDay);
        this.calendar.set(12, minute);
        // The pattern shows only minutes, so the seconds handling below never changes the text
        // shown.
        String formatted = (new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())).format(this.calendar.getTime());
        ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((DetailFormBinding2)binding).propertyItem5.setValue(formatted);
        // Seconds (13) and milliseconds (14) are zeroed only for days other than today. A time
        // chosen for today keeps whatever seconds and milliseconds the Calendar already held.
        if (!DateUtils.isToday(this.calendar.getTimeInMillis())) {
            this.calendar.set(13, 0);
            this.calendar.set(14, 0);
        }

        NewParkingViewModel viewModel = this.fragment.getViewModel();
        Date time = this.calendar.getTime();
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        viewModel.startTime = time;
        // Every time selection turns smsEnabled off, whatever it was before.
        this.fragment.getViewModel().smsEnabled = false;
    }
}
