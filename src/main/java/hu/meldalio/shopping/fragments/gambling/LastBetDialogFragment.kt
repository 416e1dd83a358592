/*
 * Shows a bottom-sheet dialog with a game's icon and name and the bets recorded for that game. The
 * game comes from the navigation arguments, and the bets come from the activity-scoped view model.
 * Each emission of the bets goes to LastBetBetsCallback, which is given this fragment. showBet
 * turns one bet's JSON content into a BetSlipView and appends it to the container.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.databinding.LastBetBinding
import app.gambling.draws.LastBetBetsCallback
import app.gambling.draws.LastBetDialogFragmentArgs
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.models.gambling.Bet
import hu.meldalio.shopping.models.gambling.request.TotoGeneralRequest
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel
import app.gambling.ui.BetSlipView

class LastBetDialogFragment :
    BaseBottomSheetDialogFragment<GamblingMainViewModel, LastBetBinding>() {

    private val viewModel: GamblingMainViewModel by activityViewModels()
    val args: LastBetDialogFragmentArgs by navArgs()
    override fun getViewBinding(container: ViewGroup?): LastBetBinding {
        return LastBetBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setImageResource(args.game.iconRes)
        binding.title.text = getString(args.game.nameRes)
        // The observation is tied to the view's lifecycle, so it stops when the sheet's view is
        // destroyed. A fresh callback object handles every emission.
        viewModel.getBets(args.game).observe(viewLifecycleOwner) { bets ->
            LastBetBetsCallback(this).invoke(bets)
        }
    }

    fun showBet(bet: Bet) {
        // Malformed betcontent throws JsonSyntaxException, and a null parse result makes the !!
        // throw NullPointerException. Both are only logged, so that bet adds no slip and the
        // dialog stays open.
        try {
            val betContent = Gson().fromJson(bet.betcontent, TotoGeneralRequest::class.java)
            val betView = BetSlipView(requireContext(), null, 0, 2)
            betView.showBets(betContent!!)
            // Each successful call appends one more slip, so slips stack in the order showBet is
            // called.
            binding.container.addView(betView)
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }

}
