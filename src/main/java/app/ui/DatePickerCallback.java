package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.DetailFormBinding;
import app.databinding.TextInputBinding;
import app.functions.TextChangeListener;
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
        // In variant 0, target is a DatePickerDropdownView and extra a TextChangeListener. In
        // other variants, target is a Calendar and extra a ParkingBeginFragment.
        switch (this.variant) {
            case 0:
                DatePickerDropdownView datePickerDropdownView = (DatePickerDropdownView) this.target;
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month arrives zero-based
                // from the picker, as Calendar expects.
                datePickerDropdownView.calendar.set(1, year);
                datePickerDropdownView.calendar.set(2, month);
                datePickerDropdownView.calendar.set(5, dayOfMonth);
                ViewBinding binding = datePickerDropdownView.get_binding();
                Intrinsics.checkNotNull(binding);
                ((TextInputBinding) binding).inputView.setText(com.bumptech.glide.d_2.K(datePickerDropdownView.calendar.getTime()));
                ((TextChangeListener) this.extra).accept(datePickerDropdownView.calendar);
                return;
            default:
                Calendar calendar = (Calendar) this.target;
                calendar.set(year, month, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                ParkingBeginFragment parkingBeginFragment = (ParkingBeginFragment) this.extra;
                ViewBinding binding2 = parkingBeginFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((DetailFormBinding) binding2).propertyItem6.setValue(simpleDateFormat.format(calendar.getTime()));
                // Hour of day, minute, second and millisecond are cleared, so startTime is
                // midnight of the picked day. The text set above shows only the date, so this
                // order does not change it.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                NewParkingViewModel viewModel = parkingBeginFragment.getViewModel();
                Date time = calendar.getTime();
                Intrinsics.checkNotNullParameter(time, "<set-?>");
                viewModel.startTime = time;
                // Picking a date turns SMS off.
                parkingBeginFragment.getViewModel().smsEnabled = false;
                return;
        }
    }

    public final int variant;
    public final Object target;
    public final Object extra;
}
