/*
 * Date-set callback whose kind selects one of two behaviours. Kind 0 writes the chosen date into a
 * DateTimePickerDropdownView's calendar. It then opens a time picker preset to a computed hour and
 * minute, with extra calls when the day is today or matches the Date held in data. Any other kind
 * builds a ParkingBeginDateSetListener from the three held objects and forwards the event to it.
 * The untyped target, host and data fields are cast according to kind, so the constructor's
 * arguments must match the kind used.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import app.banner.input.MixedCallback;
import app.parking.ParkingBeginDateSetListener;
import app.parking.ParkingBeginTimeSetListener;

import hu.meldalio.shopping.controls.DateTimePickerDropdownView;
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import java.util.Calendar;
import java.util.Date;

public final class DateTimePickerListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;

    /**
     * Cast to DateTimePickerDropdownView for kind 0 and to Calendar otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * For kind 0 it is passed to the dialog's j0 call; otherwise it is cast to
     * ParkingBeginFragment.
     */
    public final Object host;

    /**
     * For kind 0 an optional Date compared with the chosen date; otherwise cast to
     * ParkingBeginTimeSetListener.
     */
    public final Object data;

    public DateTimePickerListener(Object target, Object host, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.kind) {
            case 0: {
                DateTimePickerDropdownView view = (DateTimePickerDropdownView) this.target;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month stays
                // zero-based, as the date picker delivers it, and the time of day already in the
                // calendar is kept.
                view.calendar.set(1, year);
                view.calendar.set(2, month);
                view.calendar.set(5, day);
                Integer minuteOffset = view.minuteOffset;
                Calendar calendar = view.calendar;
                Date time = calendar.getTime();
                String selectedDay = com.bumptech.glide.d_2.K(time);
                Date now = Calendar.getInstance().getTime();
                // Both dates go through the same d_2.K call, so only the equality of the two
                // results decides isToday.
                boolean isToday = Intrinsics.areEqual(selectedDay, com.bumptech.glide.d_2.K(now));
                int hour;
                int minute;
                // On today's date the preset time is the current time plus the offset
                if (minuteOffset != null && isToday) {
                    Calendar instance = Calendar.getInstance();
                    // Fields 12 and 11 are MINUTE and HOUR_OF_DAY. For example, a 30-minute offset
                    // at 23:45 rolls over to 00:15, and only the hour and minute are kept.
                    instance.add(12, minuteOffset);
                    hour = instance.get(11);
                    minute = instance.get(12);
                } else {
                    // Otherwise the dialog opens at the time already stored in the view's
                    // calendar.
                    hour = view.calendar.get(11);
                    minute = view.calendar.get(12);
                }
                MixedCallback callback = new MixedCallback(14, view);
                TimePickerDialog dialog = new TimePickerDialog();
                dialog.F0 = callback;
                dialog.Y0 = new Timepoint(hour, minute, 0);
                dialog.Z0 = true;
                dialog.v1 = false;
                dialog.a1 = "";
                dialog.b1 = false;
                dialog.c1 = false;
                dialog.d1 = true;
                dialog.f1 = false;
                dialog.g1 = false;
                dialog.h1 = true;
                dialog.o1 = TimePickerDialog.Version.VERSION_2;
                dialog.S0 = null;
                dialog.m1 = null;
                dialog.l1 = 2131951755;
                dialog.j1 = null;
                dialog.i1 = 2131951756;
                // This repeats the earlier condition, so z0 receives the current time plus the
                // offset only when the chosen day is today.
                if (minuteOffset != null && isToday) {
                    dialog.z0(hour, minute);
                }
                Date selectedTime = view.calendar.getTime();
                String selectedDay1 = com.bumptech.glide.d_2.K(selectedTime);
                Date limitDate = (Date) this.data;
                // y0 is called only when the chosen date and data give equal d_2.K results; a null
                // data is compared as null.
                if (Intrinsics.areEqual(selectedDay1, limitDate != null ? com.bumptech.glide.d_2.K(limitDate) : null)) {
                    dialog.y0(hour, minute);
                }
                // The dialog is shown only after all its fields and the optional z0 and y0 calls
                // have been applied.
                dialog.j0((androidx.fragment.app.e_2) this.host, null);
                return;
            }
            default: {
                // A fresh ParkingBeginDateSetListener is built on each date set, from the objects
                // cast by this kind's rules.
                new ParkingBeginDateSetListener((Calendar) this.target, (ParkingBeginFragment) this.host, (ParkingBeginTimeSetListener) this.data)
                        .onDateSet(datePicker, year, month, day);
                return;
            }
        }
    }
}
