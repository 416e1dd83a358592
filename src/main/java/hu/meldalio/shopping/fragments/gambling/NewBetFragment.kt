package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import hu.meldalio.shopping.fragments.gambling.NewBetUtils as AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.NewBetBinding
import androidx.viewpager2.widget.MarginPageTransformer as IntValueHolder
import app.gambling.draws.TicketPagerAdapter
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.GamblingToolbar
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel

class NewBetFragment :
    BaseFragment<GamblingNewBetViewModel, NewBetBinding>() {

    val viewModel: GamblingNewBetViewModel by activityViewModels()
    override fun createBinding(container: ViewGroup?): NewBetBinding {
        return NewBetBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toto pager in the toolbar shows only for TOTO and is hidden for every other game.
        val toolbar = (parentActivity.rootView as? GamblingToolbar)
        toolbar?.totoPagerView?.visibility =
            if (viewModel.game == GamblingGames.TOTO) View.VISIBLE else View.GONE

        setupViewPager(view)

        if (viewModel.game == GamblingGames.TOTO) {
            // A new current toto changes only page content, so the pages are redrawn in place.
            viewModel.currentToto.observe(viewLifecycleOwner) {
                binding.viewpager.adapter?.notifyDataSetChanged()
            }
            // A new toto type needs a fresh adapter, so the whole pager is set up again.
            viewModel.totoType.observe(viewLifecycleOwner) {
                setupViewPager(view)
            }
        }

        val pageMarginPx: Int = AppUtils.dpToPx(8)
        val offsetPx: Int = AppUtils.dpToPx(16)
        // Margin and offset go in as one pixel value (8dp + 16dp = 24dp).
        binding.viewpager.setPageTransformer(IntValueHolder(pageMarginPx + offsetPx))
        binding.control.setSecondaryButtonClickedListener {
            // The current bet is calculated first so the preview opens with up-to-date figures.
            viewModel.calculateCurrentBet(viewModel.game)
            findNavController().navigate(R.id.toBetPreviewFragment)
        }
        binding.control.setPrimaryButtonClickedListener {
            // A stale dialog URL is cleared before placing, and navigation happens only once a
            // game is set.
            viewModel.dialogUrl.value = null
            if (viewModel.game != null) {
                findNavController().navigate(R.id.betPlacingFragment)
            }
        }
        AppUtils.attachBottomControl(binding.slidingHelper, binding.control)
        viewModel.updateTicketsValid()
    }


    fun setupViewPager(view: View) {
        // Saved state from the parent is ignored, since each setup installs a new adapter.
        binding.viewpager.setSaveFromParentEnabled(false)

        val ticketPagerAdapter = TicketPagerAdapter(this, view, parentActivity)
        binding.viewpager.adapter = ticketPagerAdapter
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding.viewpager.offscreenPageLimit = 1

        // Every tab shows the total ticket count, 0 while ticketsData is null (the tabs have no
        // custom view: the tab's own text).
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = getString(R.string.n_tickets,
                viewModel.ticketsData.value?.size ?: 0)
        }.attach()
    }
}
