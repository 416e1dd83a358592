package app.parking;

import android.app.DatePickerDialog;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

/**
 * The fixed daily ticket's start-date row (the default case of ParkingBeginClickHandler, which
 * delegates here): a date from today to three days ahead, which ParkingBeginStartDateSetListener
 * writes into the page.
 */
public final class ParkingBeginStartDatePicker implements V4.a_2 {
    public final ParkingBeginFragment fragment;

    public ParkingBeginStartDatePicker(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.fragment.getViewModel().startTime);
        DatePickerDialog dialog = new DatePickerDialog(this.fragment.requireActivity(), new ParkingBeginStartDateSetListener(calendar, this.fragment),
                calendar.get(1), calendar.get(2), calendar.get(5));
        Calendar maxDate = Calendar.getInstance();
        // Unlike case 11, the time of day is not moved. At 10:00 the latest moment is
        // three days later at 10:00, not 23:59.
        maxDate.add(5, 3);
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
        return Unit.INSTANCE;
    }
}
