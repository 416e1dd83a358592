package hu.meldalio.shopping.controls

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import functions.ResultCallback

/**
 * A date field (written from its callers): it shows the chosen day; a tap opens the system's date
 * picker from today up to the latest day, and the chosen day is reported.
 */
class DatePickerDropdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val format = SimpleDateFormat("yyyy.MM.dd.", Locale.US)

    /** The day shown, which the picker opens on (ActionClickListener kind 3 reads it). */
    @JvmField
    var calendar: Calendar = Calendar.getInstance()

    fun setupDateSelection(selected: Calendar, maxDate: Date?, onSelected: (Date) -> Unit) {
        calendar = selected
        text = format.format(selected.time)
        setOnClickListener {
            DatePickerDialog(context, { _, year, month, day ->
                selected.set(year, month, day)
                text = format.format(selected.time)
                onSelected(selected.time)
            }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.minDate = System.currentTimeMillis() - 1000
                maxDate?.let { datePicker.maxDate = it.time }
            }.show()
        }
    }

    /**
     * The purchase form's day (t11f): the latest day only where the product has one; the callback
     * gets the chosen day's Calendar.
     */
    fun setupDateSelection(selected: Calendar, maxDate: Date?, onSelected: ResultCallback) =
        setupDateSelection(selected, maxDate) { onSelected.invoke(selected) }
}
