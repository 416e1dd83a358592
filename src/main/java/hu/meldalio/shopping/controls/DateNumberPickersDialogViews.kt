package hu.meldalio.shopping.controls

import android.widget.NumberPicker
import helpers.RefreshHelper

/*
 * The date dialog's three pickers (RefreshHelper.bind) under the names the date dropdown uses.
 */
val RefreshHelper.npYear: NumberPicker get() = firstView as NumberPicker
val RefreshHelper.npMonth: NumberPicker get() = secondView as NumberPicker
val RefreshHelper.npDay: NumberPicker get() = thirdView as NumberPicker
