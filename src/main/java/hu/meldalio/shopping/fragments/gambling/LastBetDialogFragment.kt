package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.databinding.LastBetBinding
import app.gambling.draws.LastBetDialogFragmentArgs
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.models.gambling.Bet
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.models.gambling.request.TotoGeneralRequest
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel
import app.gambling.ui.BetSlipView

class LastBetDialogFragment :
    BaseBottomSheetDialogFragment<GamblingMainViewModel, LastBetBinding>() {

    private val viewModel: GamblingMainViewModel by activityViewModels()
    private val args: LastBetDialogFragmentArgs by navArgs()
    override fun getViewBinding(container: ViewGroup?): LastBetBinding {
        return LastBetBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Icon and title come from the navigation args alone, so the header shows before any bet data
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setImageResource(args.game.iconRes)
        binding.title.text = getString(args.game.nameRes)
        // Only the newest entry (the first in the list) is shown; an empty list leaves the
        // container without a bet slip.
        viewModel.getBets(args.game).observe(viewLifecycleOwner) { bets ->
            (((bets as? ApiResult.Success<*>)?.data as? List<*>)?.firstOrNull() as? Bet)
                ?.let(this@LastBetDialogFragment::showBet)
        }
    }

    private fun showBet(bet: Bet) {
        try {
            // Gson yields null when the content holds no JSON value, so the !! below throws, and
            // the catch swallows it without adding a view.
            val betContent = Gson().fromJson(bet.betcontent, TotoGeneralRequest::class.java)
            val betView = BetSlipView(requireContext(), null, 0, 2)
            betView.showBets(betContent!!)
            binding.container.addView(betView)
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

}
