package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import intrinsics.Intrinsics;

import app.databinding.AbstractDatePickerBinding;
import app.gambling.draws.DateSetListener;
import app.ui.BindingRelativeLayout;

import databindingsupport.DataBindingBase;
import databindingsupport.DataBindingHelper;

import androidx.databinding.DataBinderMapperImpl;

import java.util.Calendar;

/**
 * Holds the limits, the initial enabled state and the listener read by ActionClickListener kind 0.
 * minDate, maxDate and dateSetListener must be set before that click. enabled may be null.
 */
public final class DateRangeView extends BindingRelativeLayout {
    public Calendar maxDate;
    public Calendar minDate;
    public DateSetListener dateSetListener;
    public Boolean enabled;

    public DateRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        int init = AbstractDatePickerBinding.INIT;
        DataBinderMapperImpl mapper = DataBindingHelper.mapper;
        AbstractDatePickerBinding inflate = (AbstractDatePickerBinding) DataBindingBase.inflateInternal(inflater, 2131558701, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
