package hu.meldalio.shopping.controls

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import helpers.RefreshHelper
import app.databinding.TextInputBinding as TextInputBinding2
import app.ui.BindingRelativeLayout
import com.bumptech.glide.d_2
import hu.meldalio.shopping.R
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A text entry which shows a dialog containing a custom built 3-part
 * combo picker (year, month, day) to select dates.
 * Accepts minimum and maximum dates. Provides a 'dateSetListener' callback parameter
 * used to notify the caller of the selected date.
 *
 * @param context - the context passed by the parent class
 * @param attrs - attributes set in XML layout file
 */
class DateNumberPickersDropdownView(context: Context, attrs: AttributeSet?) : BindingRelativeLayout<TextInputBinding2>(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var dateNumberPickersLayoutBinding: RefreshHelper
    private lateinit var calendarDialog: AlertDialog
    private val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT) }
    private var originalDate: Calendar? = null
    private var selectedDate: Calendar? = null
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var allowAnyDay: Boolean = false
    private var dateSetListener: ((Calendar) -> Unit)? = null
    /**
     * These label each picker value. Month and day pad to two digits, so 3 shows as "03".
     */
    var formatYear: (Int) -> String = { it.toString() }
    var formatMonth: (Int) -> String = { it.toString().padStart(2, '0') }
    var formatDay: (Int) -> String = { it.toString().padStart(2, '0') }

    // Steps a date given as year, month and day to the next candidate date
    private val dateIncrementer: ((Int, Int, Int) -> List<Int>)? = { year, month, day ->
        nextDate(this, year, month, day)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DateNumberPickersDropdownView, 0, 0).apply {
            val hint = d_2.q(0, context, this)
            if (hint != null) {
                binding.inputView.setHintText(hint)
            }
        }.recycle()
    }

    /**
     * The year pickers available years. Calculated from the minimum and maximum date set on this view.
     */
    private fun getYearCalendarValues(): Array<Int>? {
        // Years are listed only when both bounds are set. For example, 2020 to 2022 gives [2020,
        // 2021, 2022].
        return if(maxDate != null) {
            val maxYear = maxDate!!.get(Calendar.YEAR)
            return if(minDate != null) {
                val minYear = minDate!!.get(Calendar.YEAR)
                (minYear..maxYear).toList().toTypedArray()
            } else {
                null
            }
        }
        else {
            null
        }
    }

    /**
     * The available month values. Calculated from the minimum and maximum date set on this view.
     */
    private fun getMonthCalendarValues(): Array<Int> {
        val availableMonths = mutableSetOf<Int>()
        // The clone keeps minDate unchanged. The loop keeps stepping until all 12 months have been
        // seen and maxDate is passed, so the result is 1..12.
        val dateIncrementer: Calendar? = minDate?.clone() as Calendar?
        while(dateIncrementer != null && (availableMonths.size < 12 || !dateIncrementer.after(maxDate))) {
            val dateMonth = getMonth(dateIncrementer)
            if(dateMonth != null && !availableMonths.contains(dateMonth)) {
                availableMonths += dateMonth
            }
            dateIncrementer.add(Calendar.MONTH, 1)
        }
        return availableMonths.sorted().toTypedArray()
    }

    /**
     * The available day values. Calculated from the minimum and maximum date set on this view.
     */
    private fun getDayCalendarValues(): Array<Int> {

        val availableDays = mutableSetOf<Int>()
        // Stepping day by day until all 31 days are seen and maxDate is passed makes the result
        // 1..31, even for a short minDate..maxDate range.
        val dateIncrementer = minDate?.clone() as Calendar?
        while(dateIncrementer != null && (availableDays.size < 31 || !dateIncrementer.after(maxDate))) {
            val dateDay = getDay(dateIncrementer)
            if(dateDay != null && !availableDays.contains(dateDay)) {
                availableDays += dateDay
            }
            dateIncrementer.add(Calendar.DATE, 1)
        }

        return availableDays.sorted().toTypedArray()
    }

    override fun createBinding(inflater: LayoutInflater) = TextInputBinding2.inflate(inflater, this)

    /**
     * Initialises the properties required for the view.
     * The dialog layout is inflated and the dialog is created in a coroutine.
     */
    fun bind(
        minDate: Calendar,
        maxDate: Calendar,
        selectedDate: Calendar?,
        allowAnyDay: Boolean?,
        dateSetListener: (Calendar) -> Unit
    ) {

        this.minDate = minDate
        this.maxDate = maxDate
        // A null allowAnyDay keeps the previous setting, which defaults to false.
        allowAnyDay?.also {
            this.allowAnyDay = it
        }
        this.dateSetListener = dateSetListener

        // Inflation runs on Dispatchers.Default. Text updates and dialog creation switch to Main,
        // and calendarDialog is assigned only when this coroutine reaches that step.
        CoroutineScope(Dispatchers.Default).launch {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.date_picker_dialog_view, null, false)
            dateNumberPickersLayoutBinding = RefreshHelper.bind(view)

            if (selectedDate != null) {

                // Get the actual generated wrapping date
                this@DateNumberPickersDropdownView.selectedDate =
                    this@DateNumberPickersDropdownView.resolveDate(getYear(selectedDate), getMonth(selectedDate), getDay(selectedDate))

                withContext(Dispatchers.Main) {
                    updateDateText()
                }
                // The restore point is a copy, so picker changes to selectedDate cannot alter what
                // Cancel restores.
                this@DateNumberPickersDropdownView.originalDate =
                    this@DateNumberPickersDropdownView.selectedDate!!.clone() as Calendar

                setPickerValues(this@DateNumberPickersDropdownView.selectedDate!!)
            }

            withContext(Dispatchers.Main) {
                calendarDialog = createDialog()
            }
        }

        val textClickEventListener = View.OnClickListener { toggleShowDatePickerDialog() }
        binding.iconImage.setOnClickListener(textClickEventListener)
        binding.inputView.editText.apply {
            // Without focus and with TYPE_NULL no keyboard opens, so a date can only be entered
            // through the dialog.
            focusable = View.NOT_FOCUSABLE
            inputType = InputType.TYPE_NULL
            setOnClickListener(textClickEventListener)
        }
    }

    /**
     * Shows the date picker dialog.
     * If no date is selected yet, today's date is selected and set to the pickers.
     */
    private fun toggleShowDatePickerDialog() {

        // The dialog is created in the background after bind, so taps before then do nothing.
        if (!::calendarDialog.isInitialized) {
            return
        }

        // A first open without a preselected date picks today but leaves originalDate null, so
        // Cancel then clears the selection and the text.
        if (selectedDate == null) {
            val today = Calendar.getInstance()
            selectedDate = resolveDate(getYear(today), getMonth(today), getDay(today))
            setPickerValues(selectedDate!!)
            updateDate(year = getYearPicker().value)
        }

        calendarDialog.show()
    }

    /**
     * Creates the base dialog and populates properties into the picker components.
     */
    private fun createDialog(): AlertDialog {

        // With the dialog not cancelable, it closes only through Apply or Cancel, so the restore
        // or commit step always runs.
        val builder = AlertDialog.Builder(context)
            .setView(dateNumberPickersLayoutBinding.root)
            .setCancelable(false)
            .setNegativeButton(
                context.getString(R.string.cancel),
                this::restoreAndDismiss
            ).setPositiveButton(
                context.getString(R.string.apply)
            ) { dialog: DialogInterface, _: Int ->
                originalDate = selectedDate?.clone() as Calendar?
                updateDateText()
                selectedDate?.also {
                    dateSetListener?.invoke(it)
                }
                dialog.dismiss()
            }

        val yearPicker = getYearPicker()
        var yearScrollIdle = true
        // Value changes during a drag or fling are ignored. The scroll listener applies the final
        // value once the picker is idle, so intermediate values never trigger a date resolve or a
        // picker reset.
        yearPicker.setOnValueChangedListener { _, _, changedValue ->
            if (yearScrollIdle) {
                updateDate(year = changedValue)
            }
        }
        yearPicker.setOnScrollListener { numberPicker, newState ->
            yearScrollIdle = newState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
            if (yearScrollIdle) {
                updateDate(year = numberPicker.value)
            }
        }

        val monthPicker = getMonthPicker()
        var monthScrollIdle = true
        monthPicker.setOnValueChangedListener { _, _, changedValue ->
            if (monthScrollIdle) {
                updateDate(month = changedValue)
            }
        }
        monthPicker.setOnScrollListener { numberPicker, newState ->
            monthScrollIdle = newState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
            if (monthScrollIdle) {
                updateDate(month = numberPicker.value)
            }
        }

        val dayPicker = getDayPicker()
        var dayScrollIdle = true
        dayPicker.setOnValueChangedListener { _, _, changedValue ->
            if (dayScrollIdle) {
                updateDate(day = changedValue)
            }
        }
        dayPicker.setOnScrollListener { numberPicker, newState ->
            dayScrollIdle = newState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
            if (dayScrollIdle) {
                updateDate(day = numberPicker.value)
            }
        }

        val dialog = builder.create()
        return dialog
    }

    /**
     * Updates properties on the dialog layout picker components.
     * Works on extracted properties from the given calendar.
     */
    private fun setPickerValues(calendar: Calendar) {
        getYear(calendar)?.also {
            getYearPicker().value = it
        }
        getMonth(calendar)?.also {
            getMonthPicker().value = it
        }
        getDay(calendar)?.also {
            getDayPicker().value = it
        }
    }

    /**
     * Updates and sets the year picker values.
     */
    private fun getYearPicker(): NumberPicker {

        val yearPicker = dateNumberPickersLayoutBinding.npYear

        val yearValues = getYearCalendarValues()
        yearPicker.displayedValues = yearValues?.map(formatYear)?.toTypedArray()
        // The picker values are the years themselves, and the labels are indexed from minValue, so
        // 2020..2022 needs three labels.
        yearPicker.minValue = getYearCalendarValues()?.first() ?: -1
        yearPicker.maxValue = getYearCalendarValues()?.last() ?: -1

        return yearPicker
    }

    /**
     * Updates and sets the month picker values.
     */
    private fun getMonthPicker(): NumberPicker {
        val monthPicker = dateNumberPickersLayoutBinding.npMonth

        val monthValues = getMonthCalendarValues()
        monthPicker.displayedValues = monthValues?.map(formatMonth)?.toTypedArray()
        monthPicker.minValue = getMonthCalendarValues().first()
        monthPicker.maxValue = getMonthCalendarValues().last()

        return monthPicker
    }

    /**
     * Updates and sets the day picker values.
     */
    private fun getDayPicker(): NumberPicker {
        val dayPicker = dateNumberPickersLayoutBinding.npDay
        
        val dayValues = getDayCalendarValues()
        dayPicker.displayedValues = dayValues?.map(formatDay)?.toTypedArray()
        dayPicker.minValue = getDayCalendarValues().first()
        dayPicker.maxValue = getDayCalendarValues().last()

        return dayPicker
    }

    /**
     * Updates the text element visualising the currently
     * selected item.
     */
    private fun updateDateText() {

        // The instant is read in the system zone and shown in the short localized date style. No
        // selection gives empty text.
        val formattedDate = selectedDate
            ?.let { LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()).toLocalDate() }
            ?.format(dateFormatter) ?: ""

        binding.inputView.setText(formattedDate)
    }

    /**
     * Restores the dialog components to the original populated values
     * and closes the dialog. Used when 'Cancel' is pressed on the dialog.
     */
    private fun restoreAndDismiss(di: DialogInterface, @Suppress("UNUSED_PARAMETER") ix: Int) {
        // Cancel restores the last applied date. If none was ever applied, selectedDate becomes
        // null and the text is emptied.
        selectedDate = originalDate?.clone() as Calendar?
        selectedDate?.also {
            setPickerValues(it)
        }
        updateDateText()
        di.dismiss()
    }

    /**
     * The defaults come from selectedDate, so a picker passing only one part keeps the other two.
     * With no selected date, resolveDate returns null and nothing changes.
     */
    private fun updateDate(year: Int? = getYear(selectedDate), month: Int? = getMonth(selectedDate), day: Int? = getDay(selectedDate)) {
        val newDate = this.resolveDate(year, month, day)
        if (newDate != null) {
            // When the parts roll over, for example February 30 to March 1, the pickers are moved
            // to the resolved date so that they match selectedDate.
            if(getYear(newDate) != year || getMonth(newDate) != month || getDay(newDate) != day) {
                setPickerValues(newDate)
            }
            this.selectedDate = newDate
        }
    }

    /**
     * Extract either the year, month or day values.
     * If passed a null parameter, null is returned.
     *
     * @param calendar - the calendar object from which to extract the value out of.
     */
    private fun getYear(calendar: Calendar?) = calendar?.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based. Adding 1 gives 1..12, the form used by the pickers and
     * resolveDate.
     */
    private fun getMonth(calendar: Calendar?) = calendar?.get(Calendar.MONTH)?.plus(1)
    private fun getDay(calendar: Calendar?) = calendar?.get(Calendar.DAY_OF_MONTH)

    private fun formatDate(yearPicker: Int?, monthPicker: Int?, dayPicker: Int?): String {
        return String.format("%s-%s-%s", yearPicker.toString(), monthPicker.toString().padStart(2, '0'), dayPicker.toString().padStart(2, '0'))
    }

    /**
     * Applies the following algorithm:
     * -> validate the given date
     * <- if date is correct
     *   -> return the generated date
     * <- else if date is wrong
     *   -> increase the day value
     *   <- if there is a day overflow
     *     -> increase the month value and set the day to 1
     *     <- if there is a month overflow
     *       -> increase the year value and set the month to 1
     * @return the validated date calendar or null if any of the given values is null.
     */
    private fun resolveDate(year: Int?, month: Int?, day: Int?): Calendar? {

        formatDate(year, month, day)
        if(year == null || month == null || day == null) {
            return null
        }

        var dYear: Int = year
        var dMonth: Int = month
        var dDate: Int = day
        // The loop returns only once a candidate resolves. For example, 2023-02-30 with
        // allowAnyDay rolls over to March 2 and is rejected, then 2023-02-31 is rejected, and day
        // 32 rolls the month, giving 2023-03-01.
        while(true) {
            // For February, days above 28 are rejected unless allowAnyDay is set, so February 29
            // is only reachable with allowAnyDay and is otherwise skipped like an invalid day.
            val dateCal: Calendar? = if(allowAnyDay || dMonth != 2 || dDate <= 28) {
                val testCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, dYear)
                    set(Calendar.MONTH, dMonth - 1)
                    set(Calendar.DATE, dDate)
                }

                // A lenient calendar rolls an invalid day over, so the day no longer matches
                if (getDay(testCal) == dDate) {
                    formatDate(dYear, dMonth, dDate)
                    testCal
                }
                else {
                    formatDate(dYear, dMonth, dDate)
                    null
                }
            }
            else {
                null
            }

            if (dateCal != null) {
                return dateCal
            }

            dateIncrementer?.invoke(dYear, dMonth, dDate)?.also {
                dYear = it[0]
                dMonth = it[1]
                dDate = it[2]
            }
        }
    }

    private fun nextDate(view: DateNumberPickersDropdownView, year: Int, month: Int, day: Int): List<Int> {
        var dYear = year
        var dMonth = month
        var dDate = 1
        val nextDay = day + 1

        // The day list is 1..31 whenever minDate is set, so day 32 moves to the first of the next
        // month, and month 13 moves to January.
        if (nextDay == view.getDayCalendarValues().last() + 1) {
            dMonth += 1
            if (dMonth == view.getMonthCalendarValues().last() + 1) {
                dYear += 1
                if (dYear == view.getDayCalendarValues().last() + 1) {
                    dYear = 0
                }
                dMonth = 1
            }
        } else {
            dDate = nextDay
        }
        return listOf(dYear, dMonth, dDate)
    }

}
