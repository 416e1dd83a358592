package app.parking;

import android.app.DatePickerDialog;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

/**
 * The begin page's start-time row (case 11 of ParkingBeginClickHandler, which delegates here): a
 * date from now to three days ahead, then the time of day (ParkingBeginDateSetListener, then
 * ParkingBeginTimeSetListener), both written into one Calendar.
 */
public final class ParkingBeginStartTimePicker implements V4.a_2 {
    public final ParkingBeginFragment fragment;

    public ParkingBeginStartTimePicker(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ParkingBeginFragment fragment = this.fragment;
        Date startTime = fragment.getViewModel().startTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        ParkingBeginTimeSetListener timeSetListener = new ParkingBeginTimeSetListener(calendar, fragment);
        ParkingBeginDateSetListener dateSetListener = new ParkingBeginDateSetListener(calendar, fragment, timeSetListener);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is 0-based,
        // as DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(), dateSetListener, calendar.get(1), calendar.get(2),
                calendar.get(5));
        // latest selectable moment: three days ahead, 23:59
        Calendar maxDate = Calendar.getInstance();
        // Field 5 is DAY_OF_MONTH and fields 11 and 12 are HOUR_OF_DAY and MINUTE. Seconds
        // are left as they are.
        maxDate.add(5, 3);
        maxDate.set(11, 23);
        maxDate.set(12, 59);
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        // Past days cannot be picked; the minimum is the current moment.
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
        return Unit.INSTANCE;
    }
}
