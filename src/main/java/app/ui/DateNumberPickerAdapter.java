/*
 * Wraps a DateNumberPickersDropdownView as a DateNumberPickerListener and keeps the view it was
 * built with in a final field.
 */
package app.ui;

import app.functions.DateNumberPickerListener;

import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;

public final class DateNumberPickerAdapter implements DateNumberPickerListener {
    public final DateNumberPickersDropdownView view;

    public DateNumberPickerAdapter(DateNumberPickersDropdownView view) {
        this.view = view;
    }
}
