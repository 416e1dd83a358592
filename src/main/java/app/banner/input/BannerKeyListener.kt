/*
 * Lets a remote or keyboard page through a banner pager and activate the current page. Left and
 * right move the pager one step, wrapping at either end, and Enter finds the current page's view
 * holder and calls its onEnterPressed. Only key-down events are consumed; key-up events and all
 * other keys return false so other handlers can take them.
 */
package app.banner.input

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import hu.meldalio.shopping.fragments.home.BannerVH as BannerItemViewHolder
import hu.meldalio.shopping.views.home.BannerPagerView

class BannerKeyListener(
    private val banner: BannerPagerView,
    private val model: List<*>
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val position = banner._binding!!.viewPager.currentItem - 1
                    val size = model.size
                    // floorMod wraps the index: with 5 items, moving left from 0 gives
                    // floorMod(-1, 5) = 4, the last page.
                    banner._binding!!.viewPager.currentItem = Math.floorMod(position, size)
                    banner.requestFocus()
                    true
                } else false
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val position = banner._binding!!.viewPager.currentItem + 1
                    val size = model.size
                    // Moving right from the last of 5 items gives floorMod(5, 5) = 0, the first
                    // page.
                    banner._binding!!.viewPager.currentItem = Math.floorMod(position, size)
                    banner.requestFocus()
                    true
                } else false
            }

            KeyEvent.KEYCODE_ENTER -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // The pager's first child is cast to the RecyclerView holding its pages, so
                    // the shown page's holder can be found by adapter position.
                    val recyclerView = banner._binding!!.viewPager.getChildAt(0) as RecyclerView
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(banner._binding!!.viewPager.currentItem)
                    // If the page is not laid out or has another holder type, the as? cast gives
                    // null and Enter is consumed with no action.
                    val bannerItemViewHolder = viewHolder as? BannerItemViewHolder
                    bannerItemViewHolder?.onEnterPressed()
                    true
                } else false
            }

            else -> false
        }
    }
}
