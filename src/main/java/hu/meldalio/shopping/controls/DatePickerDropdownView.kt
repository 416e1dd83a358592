package hu.meldalio.shopping.controls

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding.TextInputBinding
import app.ui.BindingRelativeLayout
import app.ui.DatePickerCallback
import com.bumptech.glide.d_2
import java.util.Calendar
import java.util.Date
import functions.ResultCallback

/**
 * A date field (the dropdown of text_input_dropdown, like its siblings): it shows the chosen day;
 * a tap opens the system's date picker from today up to the latest day, and the chosen day
 * (DatePickerCallback's variant 0) is written into [calendar], shown and reported.
 */
class DatePickerDropdownView(context: Context, attrs: AttributeSet?) :
    BindingRelativeLayout<TextInputBinding>(context, attrs, 0) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The day shown, which the picker opens on (ActionClickListener kind 3 reads it). */
    @JvmField
    var calendar: Calendar = Calendar.getInstance()

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        TextInputBinding.inflate(layoutInflater, this)

    fun setupDateSelection(selected: Calendar, maxDate: Date?, onSelected: (Date) -> Unit) =
        setup(selected, maxDate) { calendar: Calendar -> onSelected(calendar.time) }

    /**
     * The purchase form's day: the latest day only where the product has one; the callback
     * gets the chosen day's Calendar.
     */
    fun setupDateSelection(selected: Calendar, maxDate: Date?, onSelected: ResultCallback) =
        setup(selected, maxDate) { calendar: Calendar -> onSelected.invoke(calendar) }

    private fun setup(selected: Calendar, maxDate: Date?, onSelected: (Calendar) -> Unit) {
        calendar = selected
        get_binding()!!.inputView.setText(d_2.K(selected.time))
        val tap = View.OnClickListener {
            DatePickerDialog(
                context, DatePickerCallback(this, 0, onSelected),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                datePicker.minDate = System.currentTimeMillis() - 1000
                maxDate?.let { datePicker.maxDate = it.time }
            }.show()
        }
        setOnClickListener(tap)
        get_binding()!!.iconImage.setOnClickListener(tap)
        get_binding()!!.inputView.editText.apply {
            setFocusable(View.NOT_FOCUSABLE)
            inputType = InputType.TYPE_NULL
            setOnClickListener(tap)
        }
    }
}
