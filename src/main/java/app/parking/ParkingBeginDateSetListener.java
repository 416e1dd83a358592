package app.parking;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import java.util.Calendar;

/**
 * The start-time picker's date step (the default case of DateTimePickerListener, which delegates
 * here): the date goes into the calendar, then the time of day is asked for.
 */
public final class ParkingBeginDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ParkingBeginFragment fragment;
    public final ParkingBeginTimeSetListener listener;

    public ParkingBeginDateSetListener(Calendar calendar, ParkingBeginFragment fragment, ParkingBeginTimeSetListener listener) {
        this.calendar = calendar;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = this.calendar;
        // Only the date fields change, so the hour and minute read next are the ones the
        // calendar already held.
        calendar.set(year, month, day);
        Context context = this.fragment.requireContext();
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // false selects the 12-hour clock. The chosen time goes to the time listener.
        new TimePickerDialog(context, this.listener, hour, minute, false).show();
    }
}
