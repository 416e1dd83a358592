/*
 * Abstract binding that holds a date dropdown and a clear image button as final public fields.
 * DatePickerBinding extends it and adds the dirty-flag update that passes the clear button to
 * bindContentDescription.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import Y.DataBindingComponent;
import Y.ViewDataBinding;

import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;

public abstract class AbstractDatePickerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final DateNumberPickersDropdownView dateDropdown;

  public AbstractDatePickerBinding(DataBindingComponent _bindingComponent, View _root,
      DateNumberPickersDropdownView dateDropdown, ImageView clearButton) {
    super(0, _root, _bindingComponent);
    this.dateDropdown = dateDropdown;
    this.clearButton = clearButton;
  }
}
