package support

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves accessibility focus to a newly selected page: to the view with focusViewId inside the
 * pager, or to the pager itself when no id is given.
 */
class PageChangeCallback(private val pager: ViewPager2, private val focusViewId: Int?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val target = focusViewId?.let { pager.findViewById<View>(it) } ?: pager
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
