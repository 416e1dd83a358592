/*
 * A click draws a random instant between the two calendars given at construction. It rebinds the
 * view's date dropdown with that instant and with the view's limits, enabled flag and date
 * listener, then reports the instant to the same listener. minDate, maxDate and dateSetListener
 * must be set on the view before a click, or a Kotlin uninitialized-property exception is thrown.
 */
package app.gambling.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractDatePickerBinding;
import app.gambling.draws.DateSetListener;

import java.util.Calendar;

/**
 * A DateRangeView's random-date button: kind 0 of the merged ActionClickListener (moved out; that
 * kind delegates here). A date between the two limits is shown in the dropdown and handed on.
 */
public final class RandomDateClickListener implements View.OnClickListener {
    public final DateRangeView target;
    public final Calendar extra1;
    public final Calendar extra2;

    public RandomDateClickListener(DateRangeView target, Calendar extra1, Calendar extra2) {
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View view) {
                // Pick a random date between the two calendars and apply it to the picker.
                long startMillis = ((Calendar) extra1).getTimeInMillis();
                long endMillis = ((Calendar) extra2).getTimeInMillis();
                DateRangeView dateRangeView = (DateRangeView) target;
                // Math.random() lies in [0, 1), so the result runs from startMillis up to but not
                // including endMillis. For start 1000 and end 5000, a draw of 0.5 gives 3000. The
                // cast to long truncates toward zero.
                long randomMillis = (long) (Math.random() * (endMillis - startMillis) + startMillis);
                // A fresh calendar in the default time zone holds the drawn instant, so neither
                // calendar passed in is changed.
                Calendar randomDate = Calendar.getInstance();
                randomDate.setTimeInMillis(randomMillis);
                ViewBinding binding = dateRangeView.get_binding();
                Intrinsics.checkNotNull(binding);
                AbstractDatePickerBinding datePickerBinding = (AbstractDatePickerBinding) binding;
                Calendar minDate = dateRangeView.minDate;
                if (minDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minDate");
                    throw null;
                }
                Calendar maxDate = dateRangeView.maxDate;
                if (maxDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("maxDate");
                    throw null;
                }
                Boolean enabled = dateRangeView.enabled;
                app.gambling.draws.DateSetListener listener = dateRangeView.dateSetListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateSetListener");
                    throw null;
                }
                // The dropdown is bound with the view's own minDate and maxDate; extra1 and extra2
                // only bound the draw.
                datePickerBinding.dateDropdown.bind(minDate, maxDate, randomDate, enabled, listener);
                DateSetListener listener1 = dateRangeView.dateSetListener;
                if (listener1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateSetListener");
                    throw null;
                }
                listener1.invoke(randomDate);
                return;
    }
}
