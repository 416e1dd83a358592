package hu.meldalio.shopping.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.databinding.TextInputBinding;
import app.ui.BindingRelativeLayout;

import com.bumptech.glide.d_2;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * The purchase form's start time field (missing from the tree, written from its callers,
 * NewTransportTicketFragment and DropdownClickListener kind 4): it shows the chosen day and time;
 * the pickers report the moment to onDateSelected, at the earliest delayDuration minutes from now.
 */
public final class DateTimePickerDropdownView extends BindingRelativeLayout<TextInputBinding> {
    public Function1 onDateSelected;
    public int delayDuration;
    public Calendar selectedDate;

    public DateTimePickerDropdownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final void showDate(Calendar calendar) {
        get_binding().inputView.setText(d_2.L(calendar.getTime()));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        return TextInputBinding.inflate(layoutInflater, this);
    }
}
