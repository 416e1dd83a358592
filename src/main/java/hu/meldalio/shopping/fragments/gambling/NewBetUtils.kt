package hu.meldalio.shopping.fragments.gambling

import android.view.View
import android.widget.TextView
import com.bumptech.glide.d_2
import hu.meldalio.shopping.views.BottomControlView

/** The app's helpers (com.bumptech.glide.d_2) under the names the new-bet pages call them by. */
object NewBetUtils {
    fun dpToPx(dp: Int): Int = d_2.f(dp)

    fun attachBottomControl(view: View, bottomControl: BottomControlView) = d_2.a(view, bottomControl)

    fun setUnderline(textView: TextView) = d_2.T(textView)
}
