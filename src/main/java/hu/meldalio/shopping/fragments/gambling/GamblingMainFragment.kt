/*
 * Entry screen of the gambling section. It resolves an optional deep link from the launch intent
 * and shows a non-cancelable adult-content warning until a preference records it. It then either
 * jumps straight to the linked game or loads the game overview into a list. The deep link is
 * consumed once, by clearing the intent data, and a deep-link launch skips both the overview load
 * and the info menu item.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.LoadingRecyclerBinding
import app.ui.dialogs.ConfirmDialog
import app.gambling.draws.ActionGamblingMainToGamblingDetails
import draws.GamblingAdultWarningHandler
import app.gambling.draws.GamblingMainFragmentClickHandler
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.GamblingDeepLink
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel
import app.support.AppPrefs
import utils.addMenuItem

class GamblingMainFragment : BaseFragment<GamblingMainViewModel, LoadingRecyclerBinding>() {

    val gamblingViewModel by activityViewModels<GamblingMainViewModel>()

    override fun createBinding(parent: ViewGroup?): LoadingRecyclerBinding {
        return LoadingRecyclerBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first deep link whose game name appears in the launch URI
        val deepLink = parentActivity.intent?.data?.run {
            GamblingDeepLink.values().find { toString().contains(it.game) }
        }
        // Cleared so a recreated view does not follow the same link again.
        parentActivity.intent?.data = null

        // Shown on every view creation until the preference is true. Because it cannot be
        // cancelled, one of the two buttons must be pressed, and the cancel handler is told
        // whether a deep link opened the screen.
        if (!AppPrefs.getBoolean("gambling-adult-warning")) {
            val openedFromDeepLink = deepLink != null
            val confirmDialog = ConfirmDialog(requireContext(), getString(R.string.gambling_adult_dialog_title), getString(R.string.gambling_adult_dialog_message))
            confirmDialog.setPositiveButton(getString(R.string.gambling_adult_dialog_button_ok), GamblingMainFragmentClickHandler(this, 3))
            confirmDialog.setNegativeButton(getString(R.string.gambling_adult_dialog_button_cancel), GamblingAdultWarningHandler(openedFromDeepLink, this, 0))
            confirmDialog.dialog.setCancelable(false)
            confirmDialog.showDialog()
        }

        // Each link maps to the game of the same name, and the early return leaves the loading
        // view, list and menu as they are.
        if (deepLink != null) {
            when (deepLink) {
                GamblingDeepLink.PUTTO -> navigateToGame(GamblingGames.PUTTO)
                GamblingDeepLink.LOTTO5 -> navigateToGame(GamblingGames.LOTTO5)
                GamblingDeepLink.LOTTO6 -> navigateToGame(GamblingGames.LOTTO6)
                GamblingDeepLink.LOTTO7 -> navigateToGame(GamblingGames.LOTTO7)
                GamblingDeepLink.TOTO -> navigateToGame(GamblingGames.TOTO)
                GamblingDeepLink.EUROJACKPOT -> navigateToGame(GamblingGames.EUROJACKPOT)
                GamblingDeepLink.NAPIMAZLI -> navigateToGame(GamblingGames.NAPIMAZLI)
                GamblingDeepLink.KENO -> navigateToGame(GamblingGames.KENO)
            }

            return
        }

        // Loading shows and the list hides before gamblingInfo is observed; its results go to the
        // click handler in mode 2.
        binding.loadingView.loading = true
        binding.recyclerView.visibility = View.GONE

        gamblingViewModel.gamblingInfo.observe(viewLifecycleOwner, Observer(GamblingMainFragmentClickHandler(this, 2)))

        // Added only on the overview path, with the same click handler in mode 0.
        parentActivity.actions?.addMenuItem(R.drawable.ic_baseline_info_24, ContentDescription.INFORMATION, GamblingMainFragmentClickHandler(this, 0))
    }

    fun navigateToGame(game: GamblingGames) {
        findNavController().navigate(ActionGamblingMainToGamblingDetails(game, true))
    }
}
