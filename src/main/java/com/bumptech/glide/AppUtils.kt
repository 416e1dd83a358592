package com.bumptech.glide

import A0.d_2
import A0.e_2
import L5.N
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import compat.NumberPickerHelper
import app.support.BottomPaddingListener
import app.support.ScrollEndListener
import app.support.ScrollListenerObserver
import app.support.TypefaceSpan
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ColorsEnum
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.views.BottomControlView
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.SpannableString
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.random.Random
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Seconds

/**
 * Looks up each referenced id under the group's root view and gives all found views the same
 * listener; ids not found there are skipped silently.
 */
fun Group.setOnClickListenerForGroup(listener: View.OnClickListener) {
    referencedIds?.forEach { id ->
        rootView?.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

fun getVehicleIconRes(v: Vehicle?): Int {
    // A null vehicle or a null color counts as white; white uses the category's plain icon, and
    // any other color uses its filled icon.
    val (icon, filledIcon) = if ((v?.color ?: ColorsEnum.WHITE) == ColorsEnum.WHITE) {
        Pair(v?.category?.icon, null)
    } else {
        Pair(null, v?.category?.filledIcon)
    }

    // At most one of the pair is non-null, so a colored vehicle without a filledIcon gets
    // ic_vehicle_default and never falls back to the plain icon.
    return icon ?: filledIcon ?: R.drawable.ic_vehicle_default
}

fun Fragment.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(@StringRes textRes: Int) {
    Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()
}

/**
 * Dispatches each value on its runtime type to the matching put method; a repeated key overwrites
 * the earlier pair, and a type with no matching branch throws IllegalArgumentException.
 */
fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Branch order matters: Bundle is tested before Parcelable because a Bundle is also
        // Parcelable, and arrays are tested before Serializable because every JVM array is
        // Serializable and would otherwise go through putSerializable.
        when (value) {
            null -> bundle.putString(key, null) // Any type that is null is stored as a String.

            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // componentType is the array's declared element type, not the types of its
                // elements; for example an Array<Any> holding only Strings has component Object
                // and ends in the else branch.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST")
                when {
                    // String is tested before CharSequence so that String arrays are stored with
                    // putStringArray rather than putCharSequenceArray.
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)

                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)

                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)

                    // Element types that are only Serializable store the whole array as a single
                    // Serializable value.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        bundle.putSerializable(key, value)

                    else -> {
                        val valueTypeCanonicalName = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueTypeCanonicalName" +
                                    " for key \"$key\""
                        )
                    }
                }
            }

            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // Reached for values such as an instance of a plain class that is neither
                // Parcelable nor Serializable.
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }

    return bundle
}

/**
 * OR-ing keeps the other paint flags, such as strike-through, and a repeated call changes nothing.
 */
fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * A listener, when given, decides the text for every value, including null; without one, null is
 * appended through StringBuilder.append(CharSequence), which writes the text "null", and a Char is
 * appended as a single character.
 */
fun appendValue(out: StringBuilder, value: Any?, listener: ((Any?) -> CharSequence)?) {
    when {
        listener != null -> out.append(listener(value))
        value == null || value is CharSequence -> out.append(value as CharSequence?)
        value is Char -> out.append(value)
        else -> out.append(value.toString()) // arg.toString() also returns CharSequence
    }
}

/**
 * Registers a BottomPaddingListener built around this view for every global layout pass; nothing
 * here removes it, so each call adds another listener.
 */
fun View.attachTo(bottomControlView: BottomControlView) {
    val listener = BottomPaddingListener(this)
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * Creates the coroutine with receiver as its receiver and completion as its continuation, wraps it
 * with the continuation's interceptor, and starts it by resuming it with Unit.
 */
@OptIn(InternalCoroutinesApi::class)
fun <R : Continuation<*>, T> getOrRun(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // Report the failure to the caller before rethrowing
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Builds a new formatter on every call, using the default locale and the JVM default time zone;
 * the output puts a dot after the year, the month and the day, including a trailing dot.
 */
fun Date.formatDateDots(): String = SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault()).format(this)
/**
 * Same date part as formatDateDots, followed by a space and 24-hour hours and minutes.
 */
fun Date.formatDateTime(): String = SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.getDefault()).format(this)

/**
 * No decimal places and a space between thousands groups, so 1234567.0 gives "1 234 567";
 * fractions use DecimalFormat's default HALF_EVEN rounding, so 2.5 gives "2" and 3.5 gives "4".
 */
fun formatPrice(price: Double): String {
    val symbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
        // Only the grouping separator is replaced; the minus sign and the other symbols come from
        // the English locale.
        groupingSeparator = ' '
    }

    val formatter = DecimalFormat("#,###", symbols)
    return formatter.format(price)
}

/**
 * Appends the currency string resource after a space, or the literal fallback when context is
 * null; for example, 1500.0 gives "1 500" followed by the currency text.
 */
fun formatDoubleWithCurrency(price: Double, context: Context?): String {
    return "${formatPrice(price)} ${context?.getString(R.string.currency) ?: "Ft"}"
}

fun formatLongWithCurrency(price: Long, context: Context?): String {
    return "${formatPrice(price.toDouble())} ${context?.getString(R.string.currency) ?: "Ft"}"
}

/**
 * Same as the Long variant, but the context comes first in the parameter list.
 */
fun formatIntWithCurrency(context: Context?, price: Int): String {
    return "${formatPrice(price.toDouble())} ${context?.getString(R.string.currency) ?: "Ft"}"
}

/**
 * Uppercases the first character and lowercases the rest with the default locale, so "hELLO wORLD"
 * becomes "Hello world"; an empty string throws StringIndexOutOfBoundsException from substring(0,
 * 1).
 */
fun String.capitalize(): String {
    val first = this.substring(0, 1).uppercase(Locale.getDefault())
    val rest = this.substring(1).lowercase(Locale.getDefault())
    return first + rest
}

/**
 * Read and cleared only by setLayoutSuppressed; once it is false, calls below API Q do nothing for
 * the rest of the process.
 */
var viewGroupApiAvailable = true

/**
 * On API Q and newer, J0.x_2.b is always called directly; on older versions it is tried on every
 * call until the first NoSuchMethodError.
 */
fun ViewGroup.setLayoutSuppressed(suppressed: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        J0.x_2.b(this, suppressed)
    } else if (viewGroupApiAvailable) {
        try {
            J0.x_2.b(this, suppressed)
        } catch (error: NoSuchMethodError) {
            //Method not found on device - skip later attempts
            viewGroupApiAvailable = false
        }
    }
}


fun bindScrollViewLifecycle(scrollView: ScrollView, owner: LifecycleOwner, callback: (Any?) -> Unit) {
    // Create the scroll listener
    val listener = ScrollEndListener(scrollView, callback)

    // Bind this listener to the owner's lifecycle
    owner.lifecycle.addObserver(ScrollListenerObserver(scrollView, listener))
}

/**
 * Hides the keyboard on the fragment
 */
fun Fragment.hideKeyboard() {
    // requireContext throws IllegalStateException when the fragment is not attached; if there is
    // no view, or the view has no window token, nothing happens.
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view?.windowToken?.let {
        imm.hideSoftInputFromWindow(it, 0)
    }
}

/**
 * Bolds only the first case-sensitive occurrence and leaves the text unchanged when there is none;
 * the SpannableString copy keeps any spans the text already had.
 */
fun TextView.boldSubstring(substring: String) {
    val spannableString = SpannableString(this.text)
    val startIndex = this.text.indexOf(substring)
    if (startIndex < 0) return
    val boldTypeface = H.m_2.a(this.context, R.font.roboto_bold)
    spannableString.setSpan(
        TypefaceSpan(boldTypeface),
        startIndex,
        startIndex + substring.length,
        0
    )
    this.text = spannableString
}

/**
 * The boundary counts as large: a scale of 1.3 gives true and 1.15 gives false.
 */
val Context.isLargeFontScale: Boolean
    get() = resources.configuration.fontScale >= 1.3f

/**
 * Parses a date string into milliseconds since epoch.
 *
 * Two-digit years are mapped to 2000–2069 (< 70) or 1970–1999 (≥ 70).
 *
 * @param len End index (exclusive) of the part of [str] to parse.
 * @param str The input date string.
 * @return Milliseconds since epoch.
 * @throws IllegalArgumentException if a required field is missing or out of range.
 */
fun parseDateToMillis(len: Int, str: String): Long {
    // Variables to store parsed values
    var year = -1
    var month = -1
    var day = -1
    var hour = -1
    var minute = -1
    var second = -1

    // The first token starts at the first date character, and each pass takes the run of date
    // characters from there; for "ab, 12 cd" the tokens are "ab", "12" and "cd".
    var startIndex = indexOfSeparator(str, 0, len, false)
    // One matcher is reused for every token; usePattern swaps the pattern but keeps the region set
    // in the loop.
    val matcher = n5.l_2.m.matcher(str)

    // Parse each segment in the date string
    while (startIndex < len) {
        // The search starts at startIndex + 1 because the character at startIndex is already known
        // to be a date character.
        val endIndex = indexOfSeparator(str, startIndex + 1, len, true)
        // Limiting the region makes matches() test the current token alone instead of the whole
        // string.
        matcher.region(startIndex, endIndex)

        // Each field is filled at most once, and only while it is still -1; tokens are tried as
        // time, then day, then month, then year, so a token matching both the day and year
        // patterns fills day first, and a token matching nothing is skipped.
        when {
            // Time pattern: HH:MM:SS
            hour == -1 && matcher.usePattern(n5.l_2.m).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }

            // Day of month
            day == -1 && matcher.usePattern(n5.l_2.l).matches() -> {
                day = matcher.group(1).toInt()
            }

            // Month name mapping
            month == -1 && matcher.usePattern(n5.l_2.k).matches() -> {
                val monthName = matcher.group(1).lowercase(Locale.US)
                // The month comes from where the lowercased name sits in the pattern's source
                // text, divided by 4; Calendar.MONTH is set to month - 1 below, so this value is
                // treated as 1-based.
                month = n5.l_2.k.pattern().indexOf(monthName) / 4
            }

            // Year
            year == -1 && matcher.usePattern(n5.l_2.j).matches() -> {
                year = matcher.group(1).toInt()
            }
        }

        startIndex = indexOfSeparator(str, endIndex + 1, len, false)
    }

    // Adjust two-digit years
    if (year in 70..99) year += 1900
    // With the line above, 85 becomes 1985 and 23 becomes 2023; a year that was never found stays
    // -1 and fails the first require.
    if (year in 0..69) year += 2000
    // Every require throws IllegalArgumentException, so a missing or out-of-range field rejects
    // the whole string; month is only checked for being set.
    require(year >= 1601)
    require(month != -1)
    require(day in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    // Build calendar
    val calendar = GregorianCalendar(o5.b_2.e)
    // With leniency off, an impossible date such as day 31 in a 30-day month makes timeInMillis
    // throw instead of rolling into the next month; the time zone comes from o5.b_2.e.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    // A new calendar starts at the current time, so milliseconds must be cleared to get a whole
    // second.
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.timeInMillis
}

/**
 * Returns the first index in [pos, limit) whose character is a date character
 * (or, with [invert], a delimiter), or [limit] if there is none.
 */
fun indexOfSeparator(input: String, pos: Int, limit: Int, invert: Boolean): Int {
    for (i in pos until limit) {
        val c = input[i]
        // Digits, ASCII letters, the colon, control characters other than tab, and everything from
        // DEL upward count as date characters; space, tab, comma, slash and other ASCII
        // punctuation are delimiters.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !invert) return i
    }
    // Returning limit when nothing is found also ends the parse loop, since startIndex < len then
    // fails.
    return limit
}

/**
 * The comparison is exact and case-sensitive, so "POST" and also "get" return true.
 */
fun isUnsafeHttpMethod(method: String): Boolean = method != "GET" && method != "HEAD"

fun readIndexInfo(db: FrameworkSQLiteDatabase, indexName: String, isUnique: Boolean): e_2? {
    val query = db.query("PRAGMA index_xinfo(`$indexName`)")
    return query.use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")

        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return@use null
        }

        val orders = TreeMap<Int, String>()
        val columns = TreeMap<Int, String>()
        // Keying both TreeMaps by seqno puts columns in index order whatever order the rows arrive
        // in, and keeps the column and order lists aligned.
        while (cursor.moveToNext()) {
            val cid = cursor.getInt(cidIndex)
            if (cid < 0) {
                // skip entries that are not table columns
                continue
            }
            val seqNo = cursor.getInt(seqnoIndex)
            val columnName = cursor.getString(nameIndex)
            // A desc value above 0 means descending; every other value means ascending.
            val sortOrder = if (cursor.getInt(descIndex) > 0) {
                "DESC"
            } else {
                "ASC"
            }

            columns[seqNo] = columnName
            orders[seqNo] = sortOrder
        }
        // An index with no table columns still yields an e_2 with empty lists.
        e_2(
            indexName,
            isUnique,
            columns.values.toList(),
            orders.values.toList()
        )
    }
}

/**
 * Reads the rows from the cursor's current position onward into d_2 entries, then returns them in
 * d_2's natural order; the cursor is not closed here.
 */
fun readForeignKeyList(cursor: Cursor): List<d_2> {
    val idColumnIndex = cursor.getColumnIndex("id")
    val seqColumnIndex = cursor.getColumnIndex("seq")
    val fromColumnIndex = cursor.getColumnIndex("from")
    val toColumnIndex = cursor.getColumnIndex("to")

    val result = ArrayList<d_2>(10)
    while (cursor.moveToNext()) {
        val id = cursor.getInt(idColumnIndex)
        val sequence = cursor.getInt(seqColumnIndex)
        val fromColumn = cursor.getString(fromColumnIndex)
        val toColumn = cursor.getString(toColumnIndex)
        result.add(
            d_2(
                fromColumn,
                id,
                sequence,
                toColumn
            )
        )
    }
    return result.sorted()
}

/**
 * Removes one key and renumbers the remaining keys 0..n-1 in ascending order, keeping their
 * values; keys {0, 2, 5} with removedIndex 2 become {0, 1}, holding the old values of 0 and 5. A
 * key that is not present still compacts the numbering.
 */
fun MutableMap<Int, Any?>.removeEntryAndReindex(removedIndex: Int) {
    this.remove(removedIndex)

    val sortedIndices = keys.toSortedSet()

    val reindexedMap = mapKeys { (index, _) ->
        sortedIndices.indexOf(index)
    }

    // reindexedMap is built as a separate map before clear(), so its entries survive the clear.
    this.clear()
    this.putAll(reindexedMap)
}

/**
 * Uses G.b_2.c with the attribute's resource id, and falls back to wrapper.k(attr) when the
 * attribute is unset, the id is 0, or the lookup returns null; wrapper.u must be a TypedArray or
 * the cast throws ClassCastException.
 */
fun resolveColorStateListFromWrapper(context: Context, wrapper: N, attr: Int): ColorStateList? {
    val array = wrapper.u as TypedArray
    if (array.hasValue(attr)) {
        val resourceId = array.getResourceId(attr, 0)
        if (resourceId != 0) {
            val list = G.b_2.c(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return wrapper.k(attr)
}

/**
 * Formats exactly 11 characters as a plus sign and groups of 2, 2, 3 and 4, so "12345678901"
 * becomes "+12 34 567 8901"; other lengths are returned unchanged, and the characters are not
 * checked to be digits.
 */
fun formatPhoneNumber(phone: String?): String {
    if (phone == null) return ""
    if (phone.length != 11) return phone
    val country = phone.substring(0, 2)
    val area = phone.substring(2, 4)
    val first = phone.substring(4, 7)
    val second = phone.substring(7, 11)
    return "+$country $area $first $second"
}

/**
 * Counts calendar days from today to time's date; 0 and 1 pick resources that show the time as
 * HH:mm, while any other count, including a negative one for past dates, is passed to the third
 * resource.
 */
fun formatDayDistance(time: LocalDateTime, context: Context): String {
    val days = Days.daysBetween(LocalDateTime().toLocalDate(), time.toLocalDate()).days
    return when (days) {
        0 -> context.getString(2131951691, time.toString("HH:mm", Locale.getDefault()))
        1 -> context.getString(2131951692, time.toString("HH:mm", Locale.getDefault()))
        else -> context.getString(2131951689, days)
    }
}

/**
 * Splits the seconds until time into minutes and seconds, so 125 gives 2 and 5; a past time gives
 * -2 and -5, because Kotlin's / and % truncate toward zero.
 */
fun formatRemainingTime(time: LocalDateTime, context: Context): String {
    val seconds = Seconds.secondsBetween(LocalDateTime(), time).seconds
    return context.getString(2131951690, seconds / 60, seconds % 60)
}

/**
 * All four time fields of the current time are overwritten, so the result is always 23:59:59.999
 * on date.
 */
fun endOfDay(date: LocalDate): LocalDateTime {
    val time = LocalTime()
        .withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
        .withMillisOfSecond(999)
    return date.toLocalDateTime(time)
}

/**
 * Uses the system display density and truncates, so 3 dp at density 2.625 is 7.875 and becomes 7
 * px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Resolves the same way as resolveColorStateListFromWrapper, but falls back to the array's own
 * getColorStateList.
 */
fun resolveColorStateList(index: Int, context: Context, array: TypedArray): ColorStateList? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = G.b_2.c(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return array.getColorStateList(index)
}

/**
 * For a theme attribute reference, value.data holds the attribute id, which is resolved against
 * the context's theme; the temporary array is recycled before returning.
 */
fun resolveDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
    val value = TypedValue()
    // Theme attribute reference: resolve it against the current theme
    if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        val themed = context.theme.obtainStyledAttributes(intArrayOf(value.data))
        val size = themed.getDimensionPixelSize(0, defaultValue)
        themed.recycle()
        return size
    }
    return array.getDimensionPixelSize(index, defaultValue)
}

/**
 * Loads the drawable through z2.d_2.g and falls back to array.getDrawable when the attribute is
 * unset, the id is 0, or the lookup returns null.
 */
fun resolveDrawable(index: Int, context: Context, array: TypedArray): Drawable? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = z2.d_2.g(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return array.getDrawable(index)
}

/**
 * The instant stays the same; only its view changes to the Europe/Budapest zone, whatever the
 * device's zone is.
 */
fun Date.toBudapestTime(): ZonedDateTime {
    val zoneId = TimeZone.getTimeZone("Europe/Budapest").toZoneId()
    return ZonedDateTime.ofInstant(toInstant(), zoneId)
}

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Drops any fraction of a second, so an instant 1.999 s after the epoch gives 1000.
 */
fun ZonedDateTime.toEpochMillisTruncated(): Long =
    toInstant().truncatedTo(ChronoUnit.SECONDS).toEpochMilli()

/**
 * Returns the capture groups of the first match, without the whole match.
 */
fun Regex.captureGroups(input: String): List<String> {
    // With no match, the list is empty; a regex with no groups also gives an empty list, because
    // groupValues then holds only the whole match.
    val groups = find(input)?.groupValues ?: emptyList()
    if (groups.isEmpty()) return groups
    return groups.subList(1, groups.size)
}

/**
 * -1 is the marker for "no resource", and it becomes null.
 */
fun TypedArray.getResourceIdOrNull(index: Int): Int? {
    val resourceId = getResourceId(index, -1)
    return if (resourceId != -1) resourceId else null
}

/**
 * Prefers the attribute's string value and otherwise loads the referenced string resource; returns
 * null when the attribute has neither.
 */
fun TypedArray.getStringOrResource(index: Int, context: Context): String? {
    val string = getString(index)
    if (string != null) return string
    val resourceId = getResourceId(index, -1)
    if (resourceId != -1) return context.getString(resourceId)
    return null
}

/**
 * The output has no zone or offset, and fractions of a second are dropped.
 */
fun formatIsoDateTime(time: ZonedDateTime): String =
    time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

/**
 * Uses reflection to replace NumberPicker's mSelectionDivider with a transparent drawable; any
 * failure is printed and ignored, leaving the divider as it was.
 */
fun hideNumberPickerDivider(picker: NumberPicker) {
    try {
        val transparent = Color.parseColor("#00ffffff")
        for (field in NumberPicker::class.java.declaredFields) {
            if (field.name != "mSelectionDivider") continue
            field.isAccessible = true
            try {
                field.set(picker, ColorDrawable(transparent))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            break
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NumberPickerHelper.updateSelectionDivider(picker)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Random.Default.randomIn(range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    // The upper bound of nextInt is exclusive, so last + 1 is passed, as in 1..6 calling
    // nextInt(1, 7); when last is Int.MAX_VALUE the range is shifted down by one and back up, and
    // the full Int range uses nextInt().
    return if (range.last < Int.MAX_VALUE) {
        nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        nextInt(range.first - 1, range.last) + 1
    } else {
        nextInt()
    }
}

/**
 * Observes the "vehicle" entry of the current back stack entry's SavedStateHandle while owner is
 * active; with no current entry, no observer is registered.
 */
fun NavController.observeVehicleResult(owner: LifecycleOwner, callback: (Vehicle) -> Unit) {
    currentBackStackEntry?.savedStateHandle?.getLiveData<Vehicle>("vehicle")?.observe(owner) {
        callback(it)
    }
}
