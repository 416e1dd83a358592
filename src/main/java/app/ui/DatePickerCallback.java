/*
 * Routes a date picked in a DatePickerDialog either to a date dropdown view or to the parking
 * start-date handler, depending on the variant fixed at construction. Target and extra are held as
 * plain Objects and cast on each callback, so they must match the variant or a ClassCastException
 * follows.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.DetailFormBinding;
import app.databinding.TextInputBinding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.DatePickerDropdownView;
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.viewmodels.NewParkingViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public DatePickerCallback(Object target, int variant, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // In variant 0, target is a DatePickerDropdownView and extra a Function1 of the Calendar. In
        // other variants, target is a Calendar and extra a ParkingBeginFragment.
        switch (this.variant) {
            case 0:
                DatePickerDropdownView datePickerDropdownView = (DatePickerDropdownView) this.target;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month
                // is zero-based like Calendar's, and the time-of-day fields keep their values.
                datePickerDropdownView.calendar.set(1, year);
                datePickerDropdownView.calendar.set(2, month);
                datePickerDropdownView.calendar.set(5, dayOfMonth);
                // A null binding throws NullPointerException here, after the calendar has changed
                // but before the text is set or the callback runs.
                ViewBinding binding = datePickerDropdownView.get_binding();
                Intrinsics.checkNotNull(binding);
                ((TextInputBinding) binding).inputView.setText(com.bumptech.glide.d_2.K(datePickerDropdownView.calendar.getTime()));
                ((Function1) this.extra).invoke(datePickerDropdownView.calendar);
                return;
            default:
                // Any variant other than 0 builds a fresh start-date listener for each pick and
                // passes the picked values on to it.
                new app.parking.ParkingBeginStartDateSetListener((Calendar) this.target, (ParkingBeginFragment) this.extra).onDateSet(datePicker, year, month, dayOfMonth);
                return;
        }
    }

    public final int variant;
    public final Object target;
    public final Object extra;
}
