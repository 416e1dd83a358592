/*
 * Displays a game's past draws: the game from the navigation arguments sets the title text and
 * icon, and the activity-scoped GamblingMainViewModel supplies the game history as an observable.
 * Each emission of that history is handed to PreviousDrawsCallback. The view starts in a loading
 * state with the results hidden. For TOTO the toolbar title is also replaced.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.PreviousDrawsBinding
import app.gambling.draws.PreviousDrawsCallback
import app.gambling.draws.PreviousDrawsFragmentArgs
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel

/**
 * Shows the past draws for the game passed in the navigation arguments.
 */
class PreviousDrawsFragment: BaseFragment<GamblingMainViewModel, PreviousDrawsBinding>() {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * gets this same instance.
     */
    val viewModel: GamblingMainViewModel by activityViewModels()
    private val navArgs: PreviousDrawsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(getArgs().game.nameRes)
        title.let { binding.titleText.text = it }
        getArgs().game.iconRes.let { binding.gameIcon.setImageResource(it) }

        binding.loadingView.setLoading(true)
        binding.resultsView.visibility = View.GONE
        // The loading indicator stays on and the results stay hidden until the history arrives;
        // PreviousDrawsCallback (kind 0) adds its draws to resultsContainer.
        viewModel.getGameHistory(getArgs().game, null).observe(viewLifecycleOwner) {
            PreviousDrawsCallback(this, 0).g(it)
        }

        // Only TOTO changes the toolbar title; the ?. call skips it when the parent activity's
        // actions is null.
        if (getArgs().game == GamblingGames.TOTO) {
            getParentActivity().actions?.setTitle(
                getString(R.string.TOTO_DRAWS_TOOLBAR))
        }
    }

    fun getArgs(): PreviousDrawsFragmentArgs = navArgs
    override fun createBinding(container: ViewGroup?): PreviousDrawsBinding = PreviousDrawsBinding.inflate(layoutInflater, container, false)
}
