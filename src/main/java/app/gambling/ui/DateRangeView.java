/*
 * A date-picking compound view whose layout is inflated through data binding. configure stores the
 * minimum and maximum dates and the enabled flag. It then passes them, the start date and a
 * DateSetListener that wraps the Kotlin callback to the inner date dropdown. The clear button gets
 * a RandomDateClickListener built from the same minimum and maximum. configure reaches both
 * children through get_binding.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractDatePickerBinding;
import app.gambling.draws.DateSetListener;
import app.ui.BindingRelativeLayout;

import binding.BindingDefaults;
import binding.DataBindingBase;

import androidx.databinding.DataBinderMapperImpl;

import java.util.Calendar;

public final class DateRangeView extends BindingRelativeLayout {
    /**
     * These fields hold the values from the latest configure call and stay null until the first
     * one.
     */
    public Calendar maxDate;
    public Calendar minDate;
    public DateSetListener dateSetListener;
    public Boolean enabled;

    public DateRangeView(Context context) {
        // The shorter constructors pass null attributes and style 0 down to the three-argument
        // one.
        this(context, null, 0);
    }

    public DateRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Written from the new bet's ticket page: the limits, the start date (or none) and whether
     * any day may be picked go to the dropdown, whose date comes back as the ticket's numbers.
     */
    public final void configure(Calendar minDate, Calendar maxDate, Calendar initialDate, Boolean enabled, kotlin.jvm.functions.Function1<? super java.util.List<Integer>, kotlin.Unit> listener) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.enabled = enabled;
        // A new wrapper is made on each configure call, and that same instance is handed to the
        // dropdown.
        this.dateSetListener = new DateSetListener(listener);
        ((AbstractDatePickerBinding) get_binding()).dateDropdown.bind(minDate, maxDate, initialDate, enabled, dateSetListener);
        ((AbstractDatePickerBinding) get_binding()).clearButton.setOnClickListener(new RandomDateClickListener(this, minDate, maxDate));
    }

    public DateRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        int init = AbstractDatePickerBinding.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        // Inflates the layout attached to this view (attachToRoot true) and returns the binding
        // that configure later casts back from get_binding.
        AbstractDatePickerBinding inflate = (AbstractDatePickerBinding) DataBindingBase.inflateLayout(inflater, 2131558701, this, true, null);
        // If inflation gives null, this throws with the text inflate(...).
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
