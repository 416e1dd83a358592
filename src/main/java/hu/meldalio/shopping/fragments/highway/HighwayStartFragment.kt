/*
 * Runs the highway ticket start page by wiring click handlers on the bound views and observing the
 * view model's ticket request, switching an overlay and a loading spinner by the result. A success
 * hides both and passes the result to HighwayStartObserver. Network and server errors first run
 * the base class handlers, then show the overlay without the spinner. A null result shows both,
 * and one shared listener routes the title and labels by view id.
 */
package hu.meldalio.shopping.fragments.highway

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import app.databinding.RadioGroupBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.common.RatingFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel
import app.highway.ticket.HighwayStartClick
import app.highway.ticket.HighwayStartObserver
import navigation.NavigationHelper
import utils.showNavigationTitleImagesRedDot

class HighwayStartFragment :
    RatingFragment<HighwayTicketViewModel, RadioGroupBinding>() {

    /**
     * Created lazily by viewModels() on first access and scoped to this fragment, so it survives
     * configuration changes.
     */
    val viewModel: HighwayTicketViewModel by viewModels()

    override fun createBinding(parent: ViewGroup): RadioGroupBinding {
        // The view is inflated with attachToParent false, so it is returned without being added to
        // parent.
        return RadioGroupBinding.inflate(layoutInflater, parent, false)
    }

    override fun initViews() {
        NavigationHelper.navigate(R.id.action_highwayTicket_to_highwayMain, findNavController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting state until the first result arrives: spinner shown, overlay hidden.
        binding.overlayLayout.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE

        // The red-dot title images are set up only when the host activity has a toolbar.
        parentActivity.rootView?.let {
            showNavigationTitleImagesRedDot(
                it,
                2131231105,
                ContentDescription.SELECT_VEHICLE,
            ) { updateDotVisibility() }
        }

        d_2.T(binding.fifthLabel)
        // The fifth label navigates straight to the my-tickets destination instead of going
        // through clickListener.
        binding.fifthLabel.setOnClickListener {
            findNavController().navigate(R.id.actionHighwayTicketToHighwayMyTickets)
        }
        // The third label, title text and fourth label share one listener that branches on
        // view.id.
        binding.thirdLabel.setOnClickListener(clickListener)
        binding.titleText.setOnClickListener(clickListener)
        binding.fourthLabel.setOnClickListener(clickListener)
        binding.showAllExpiredButton.setOnClickListener(HighwayStartClick(this, 0))

        // Called with the arguments 20 and 0. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed, so the binding is not touched after that.
        viewModel.getHighwayTickets(20, 0).observe(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Both views are hidden before the observer gets the result, so the page shows
                    // the loaded content.
                    binding.overlayLayout.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    HighwayStartObserver(this, 1).invoke(result)
                }

                is ApiResult.NetworkError -> {
                    onNetworkError(result)
                }

                is ApiResult.ServerError -> {
                    handleServerError(result)
                }

                // ApiResult has no loading state: without a user the view model emits null, and the
                // page keeps its overlay and spinner.
                null -> {
                    binding.overlayLayout.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }


    /** The view model's last answer split by validity, with whether more pages are left. */
    fun getTicketLists() = TicketLists(
        viewModel.highwayTickets.orEmpty(),
        viewModel.vignetteInfo.orEmpty(),
        viewModel.previousTickets.orEmpty(),
        viewModel.loading,
    )

    /**
     * The overlay stays visible after the base handling, but the spinner is hidden because the
     * request has finished.
     */
    override fun onNetworkError(networkError: ApiResult.NetworkError) {
        super.onNetworkError(networkError)
        binding.overlayLayout.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Leaves the same overlay-without-spinner state as a network error, so both failures look
     * alike on the page.
     */
    override fun handleServerError(serverError: ApiResult.ServerError) {
        super.handleServerError(serverError)
        binding.overlayLayout.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Initialised as a property when the fragment is constructed, so it already exists when
     * onViewCreated assigns it. Views whose ids match no branch fall through and do nothing.
     */
    val clickListener: View.OnClickListener =
        View.OnClickListener { view: View ->
            when (view.id) {
                R.id.title_text,
                R.id.third_label -> {
                    showPaymentFragment()
                }

                R.id.fourth_label -> {
                    // Shows a short toast whose text comes from the sdk_not_implemented string
                    // resource, and does not navigate.
                    Toast.makeText(
                        context,
                        getString(R.string.sdk_not_implemented),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

}
