package dropdown;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import app.purchase.ui.SelectionClickListener;

import hu.meldalio.shopping.controls.DateTimePickerDropdownView;
import hu.meldalio.shopping.controls.SimpleDropdownView;
import hu.meldalio.shopping.views.transport.ProductPeriodDropdownView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Function;

/**
 * The purchase form's dropdowns (ActionClickListener's kinds 2, 4 and 6, moved here): kind 2 the
 * product's periods (ProductPeriodDropdownView, the periods, the period's callback), kind 4 the
 * start day and time (DateTimePickerDropdownView, the fragment manager, the latest day or null),
 * kind 6 the required identifiers (SimpleDropdownView, their names, the index and name's
 * callback). A choice from the periods' and identifiers' lists is SelectionClickListener's (modes
 * 0 and 2): it is written into the field and handed to the callback.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra1;
    public final Object extra2;
    public final int kind;

    public DropdownClickListener(Object target, Object extra1, Object extra2, int kind) {
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                ProductPeriodDropdownView dropdownView = (ProductPeriodDropdownView) target;
                choose(dropdownView.getContext(), new SelectionClickListener((List) extra1, dropdownView, (Function) extra2, 0));
                return;
            }
            case 4: {
                DateTimePickerDropdownView dropdownView = (DateTimePickerDropdownView) target;
                Context context = dropdownView.getContext();
                Calendar calendar = dropdownView.selectedDate != null ? (Calendar) dropdownView.selectedDate.clone() : Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
                    calendar.set(year, month, day);
                    new TimePickerDialog(context, (timePicker, hour, minute) -> {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        dropdownView.selectedDate = calendar;
                        dropdownView.showDate(calendar);
                        if (dropdownView.onDateSelected != null) {
                            dropdownView.onDateSelected.invoke(calendar);
                        }
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Days before now cannot be picked; the latest day only where the product has one.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                Date date = (Date) extra2;
                if (date != null) {
                    dialog.getDatePicker().setMaxDate(date.getTime());
                }
                dialog.show();
                return;
            }
            default: {
                SimpleDropdownView dropdownView = (SimpleDropdownView) target;
                choose(dropdownView.getContext(), new SelectionClickListener((List) extra1, dropdownView, (Function) extra2, 2));
                return;
            }
        }
    }

    /** The items as a list dialog; the choice is the SelectionClickListener's. */
    private static void choose(Context context, SelectionClickListener choice) {
        List<String> labels = new ArrayList<>();
        for (Object item : choice.items) {
            labels.add(String.valueOf(item));
        }
        new AlertDialog.Builder(context).setItems(labels.toArray(new String[0]), choice).create().show();
    }
}
