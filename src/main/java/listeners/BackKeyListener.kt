package listeners

import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment

/**
 * Back on a pager past its first page goes one page back; on the first page the key is left to
 * the activity.
 */
class BackKeyListener(private val fragment: Fragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        val pager = view as ViewPager2
        if (keyCode != KeyEvent.KEYCODE_BACK || pager.currentItem == 0 || !fragment.isAdded) {
            return false
        }
        if (event.action == KeyEvent.ACTION_UP) {
            pager.currentItem = pager.currentItem - 1
        }
        return true
    }
}
