@file:JvmName("GamblingFormats")

package hu.meldalio.shopping.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.bumptech.glide.d_2
import java.util.Date

/** The app's helpers (com.bumptech.glide.d_2) as the extensions the lottery pages call. */
fun TextView.setUnderline() = d_2.T(this)

fun Date.formatDateDots(): String = d_2.K(this)

/** The amount without decimals, thousands grouped with a space. */
fun Double.formatPrice(): String = d_2.B(this)

fun Int.toPx(): Int = d_2.f(this)

/** Makes the first occurrence of the substring bold; the text stays as it is without one. */
fun TextView.boldSubstring(substring: String) {
    val start = text.indexOf(substring)
    if (start < 0) return
    text = SpannableString(text).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, start + substring.length, 0)
    }
}
