/*
 * Bottom sheet listing favourite number sets for the current game, sharing the activity-scoped bet
 * view model with the screen that opened it. On creation it either shows tickets the model already
 * holds or loads favourites and passes the result to a callback. showNumbers then builds the list
 * with a row factory matched to the game's request type and fully expands the sheet. Deleting a
 * set goes through onResponseReceived, and applyDateAndDismiss stamps the current time onto the
 * shared model before closing.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.FavouriteNumbersDialogBinding
import app.gambling.draws.FavouriteNumbersCallback
import app.gambling.draws.FavouriteNumbersDialogFragmentArgs
import app.gambling.draws.FavouriteNumbersViewFactory
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest
import hu.meldalio.shopping.models.gambling.request.NumbersRequest
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel
import java.util.Calendar
import app.support.ItemAdapter
import app.gambling.draws.FavouriteNumbersDeleteCallback
import app.gambling.draws.FavouriteSplitNumbersViewFactory

class FavouriteNumbersDialogFragment : BaseBottomSheetDialogFragment<GamblingNewBetViewModel, FavouriteNumbersDialogBinding>() {

    /**
     * Activity-scoped, so values written here, such as priceValidity, are seen by other fragments
     * of the same activity.
     */
    val viewModel by activityViewModels<GamblingNewBetViewModel>()
    @JvmField val navArgs = navArgs<FavouriteNumbersDialogFragmentArgs>()
    @JvmField var numberList: ArrayList<Any?> = ArrayList()

    override fun getViewBinding(parent: ViewGroup?): FavouriteNumbersDialogBinding {
        return FavouriteNumbersDialogBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.game == GamblingGames.NAPIMAZLI) {
            binding.toolbar.title = requireContext().getString(R.string.forgo_here)
        }

        val selectedTickets = viewModel.selectedTickets

        // Tickets already in the model skip the load. Only when they are null does the sheet show
        // loading and hide the list until the load answers.
        when {
            selectedTickets != null -> {
                binding.loadingView.loading = false
                showNumbers(selectedTickets)
            }
            else -> {
                binding.loadingView.loading = true
                binding.recyclerView.visibility = View.GONE
                viewModel.loadFavourites().observe(viewLifecycleOwner) { FavouriteNumbersCallback(this, 0).invoke(it) }
            }
        }
    }

    /**
     * Starts deleting the given favourite by its id rather than applying it. The list stays hidden
     * behind the loading view while the delete callback, which also receives the response, waits
     * for the answer.
     */
    fun onResponseReceived(response: FavouriteNumbersResponse) {
        binding.loadingView.loading = true
        binding.recyclerView.visibility = View.GONE
        GamblingNewBetViewModel.deleteFavouriteNumbers(response.id)
            .observe(viewLifecycleOwner, Observer(FavouriteNumbersDeleteCallback(this, response)))
    }

    fun showNumbers(data: List<Any?>) {

        binding.recyclerView.visibility = View.VISIBLE
        // A copy, so later changes to the caller's list do not reach numberList.
        numberList = ArrayList(data)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Adapter choice by request type: a NapiMazliRequest gets factory mode 0, any other
        // NumbersRequest gets mode 1, and a TwoNumbersRequest gets the split-number factory below.
        // For any other type, or a null request, no adapter is set.
        when (val request = viewModel.gameRequest) {
            is NumbersRequest -> {
                when (request) {
                    is NapiMazliRequest -> {
                        val callback = FavouriteNumbersViewFactory(0, this, request)
                        binding.recyclerView.adapter = ItemAdapter(data, null, callback)
                    }
                    else -> {
                        val callback = FavouriteNumbersViewFactory(1, this, request)
                        binding.recyclerView.adapter = ItemAdapter(data, null, callback)
                    }
                }
            }
        }

        when (val request = viewModel.gameRequest) {
            is TwoNumbersRequest -> binding.recyclerView.adapter =
                ItemAdapter(data, null, FavouriteSplitNumbersViewFactory(this, request))
        }

        // Expanded in full so the whole list shows without the sheet being dragged up.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun applyDateAndDismiss() {
        // The value is in the shared model before the pop, so it is already there when the
        // previous screen returns.
        viewModel.priceValidity.value = Calendar.getInstance()
        findNavController().popBackStack()
    }
}
