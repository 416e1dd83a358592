/*
 * Applies the date picked in the fixed daily ticket's picker. The shared Calendar, seeded from the
 * view model's startTime by ParkingBeginStartDatePicker, takes the new day. The row shows it as
 * "yyyy.MM.dd", and startTime becomes that day at 00:00:00.000.
 */
package app.parking;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.DetailFormBinding2;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.viewmodels.NewParkingViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fixed daily ticket's chosen date (the default variant of DatePickerCallback, which delegates
 * here): shown on the start-date row and kept as the parking's start, at midnight.
 */
public final class ParkingBeginStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ParkingBeginFragment fragment;

    public ParkingBeginStartDateSetListener(Calendar calendar, ParkingBeginFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        // Only year, month and day change here, so the fields still hold the old start's time of
        // day until they are zeroed below.
        calendar.set(year, month, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        ParkingBeginFragment parkingBeginFragment = this.fragment;
        Intrinsics.checkNotNull(parkingBeginFragment.binding);
        ((DetailFormBinding2) parkingBeginFragment.binding).propertyItem6.setValue(simpleDateFormat.format(calendar.getTime()));
        // Fields 11 to 14 are Calendar's hour of day, minute, second and millisecond. The display
        // string was already formatted, so zeroing them changes only the stored start.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        NewParkingViewModel viewModel = parkingBeginFragment.getViewModel();
        Date time = calendar.getTime();
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        viewModel.startTime = time;
        // Cleared on every date choice, whatever its earlier value.
        parkingBeginFragment.getViewModel().smsEnabled = false;
    }
}
