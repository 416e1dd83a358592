/*
 * Shows banners in a tabbed ViewPager2 and advances them automatically. setBanners tears down the
 * previous tab mediator and page callbacks before installing new ones, and hands the view and list
 * to the page-change, focus, accessibility and key listeners. advancePage and stopAutoScroll share
 * one main-thread handler, so scheduling a new advance always cancels the pending one.
 */
package hu.meldalio.shopping.views.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.banner.input.BannerAccessibilityDelegate
import app.banner.input.BannerFocusListener
import app.banner.input.BannerKeyListener
import app.banner.input.BannerPageChangeListener
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabbedPagerBinding
import hu.meldalio.shopping.fragments.home.BannerAdapter
import hu.meldalio.shopping.models.Banner
import support.PageChangeCallback as AccessibilityPageCallback
import app.ui.BindingCustomView

class BannerPagerView(context: Context, attrs: AttributeSet?) :
    BindingCustomView<List<Banner>, TabbedPagerBinding>(context, attrs, 0) {

    var rootLayout: ConstraintLayout? = null
    private val handler = Handler(Looper.getMainLooper())
    private var tabMediator: TabLayoutMediator? = null
    private var pageCallback: BannerPageChangeListener? = null
    private var accessibilityCallback: AccessibilityPageCallback? = null

    override fun createBinding(layoutInflater: LayoutInflater) =
        TabbedPagerBinding.inflate(layoutInflater, this, false).also { rootLayout = it.root  }

    override fun bind(model: List<Banner>) {
        setBanners(model)
    }

    /**
     * With 3 banners and position 2 showing for 5 seconds, page 0 appears after 5000 ms. A
     * position outside the list or a banner without a duration schedules nothing, which also keeps
     * the modulo away from an empty list.
     */
    fun advancePage(banners: List<Banner>, position: Int) {
        stopAutoScroll()

        val banner = banners.getOrNull(position)
        banner?.displayForSeconds?.let { seconds ->
            val nextPosition = (position + 1) % banners.size
            handler.postDelayed({
                binding.viewPager.setCurrentItem(nextPosition, true)
            }, seconds.toLong() * 1000)
        }
    }

    fun setBanners(model: List<Banner>) {
        // Adds the root only on first use, so repeated binds do not add it twice.
        if (rootLayout?.parent == null)
            addView(rootLayout)
        stopAutoScroll()
        // Unregistering the old callbacks keeps repeated binds from stacking listeners that hold
        // the previous banner list.
        tabMediator?.detach()
        pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        accessibilityCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }

        binding.viewPager.adapter = BannerAdapter(model)
        binding.viewPager.offscreenPageLimit = 1

        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        }.also { it.attach() }

        pageCallback = BannerPageChangeListener(this, model).also {
            binding.viewPager.registerOnPageChangeCallback(it)
        }

        // disable nested scrolling of the pager's inner RecyclerView
        (binding.viewPager.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

        accessibilityCallback = AccessibilityPageCallback(
            binding.viewPager,
            2131362035
        ).also { binding.viewPager.registerOnPageChangeCallback(it) }
        binding.viewPager.onFocusChangeListener = BannerFocusListener(this, model)
        binding.viewPager.accessibilityDelegate = BannerAccessibilityDelegate(this, model)
        binding.viewPager.setOnKeyListener(BannerKeyListener(this, model))
    }

    fun stopAutoScroll() {
        // A null token removes every callback and message posted through this handler, including
        // any pending page advance.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        @JvmField
        val initialPage = 0
    }
}
