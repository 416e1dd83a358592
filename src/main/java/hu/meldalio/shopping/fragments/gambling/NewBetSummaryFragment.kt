/*
 * Shows the summary step of a new bet from the activity-scoped GamblingNewBetViewModel, redrawing
 * the Joker, draw-count, five-weeks, ticket and Toto sections from its current rules and
 * gameRequest. onViewCreated wires observers so that rule or game changes, and the Joker info
 * answer, lead to updateJokerSection and updateTotoSummary, and updateJokerSection itself ends by
 * calling updateTotoSummary. Selector callbacks write the user's choices straight into the request
 * object and then report them through viewModel.onRequestChanged. The primary button submits the
 * request, while favourite-number and bet-status results go to NewBetSummaryResultHandler.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import hu.meldalio.shopping.fragments.gambling.BetSummaryBinding
import hu.meldalio.shopping.controls.GamblingToolbar
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.Joker
import hu.meldalio.shopping.models.gambling.TotoSummaryItem
import hu.meldalio.shopping.models.gambling.TotoTicketSummaryItem
import hu.meldalio.shopping.models.gambling.isInBetPeriod
import hu.meldalio.shopping.models.gambling.request.DrawNumberRequest
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest
import hu.meldalio.shopping.models.gambling.request.FiveWeeksRequest
import hu.meldalio.shopping.models.gambling.request.JokerRequest
import hu.meldalio.shopping.models.gambling.request.Lotto6Request
import hu.meldalio.shopping.models.gambling.request.Numbers
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest
import hu.meldalio.shopping.models.gambling.request.TotoRequest
import hu.meldalio.shopping.models.gambling.rules.DrawNumberRule
import hu.meldalio.shopping.models.gambling.rules.FiveWeeksRule
import hu.meldalio.shopping.models.gambling.rules.JokerRule
import hu.meldalio.shopping.models.gambling.rules.TotoRule
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel
import app.gambling.draws.NewBetSubmitCallback
import app.support.AppPrefs
import app.gambling.draws.NewBetSummaryResultHandler
import app.gambling.draws.NewBetSummaryFragmentHandler
import app.gambling.draws.TicketPagerAction
import app.support.ItemAdapter

/**
 * fragment that displays a summary of a new lottery bet
 */
class NewBetSummaryFragment : BaseFragment<GamblingNewBetViewModel, BetSummaryBinding>() {

    /**
     * activityViewModels gives every fragment of the activity the same instance, so the rules and
     * request built on earlier screens are the ones read and edited here.
     */
    val viewModel: GamblingNewBetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the toto pager is not used on the summary screen
        (parentActivity.rootView as? GamblingToolbar)?.let {
            it.totoPagerView?.isVisible = false
        }

        // For Joker rules the content stays hidden behind the loading view until the Joker's info
        // answers: NewBetSummaryFragmentHandler ends the loading and hands the Joker on to
        // updateJokerSection, which makes the content visible again.
        if (viewModel.rules is JokerRule) {
            binding.loadingView.setLoading(true)
            binding.content.isVisible = false

            // Tied to viewLifecycleOwner, the observer is removed when the view is destroyed, so a
            // late answer cannot touch a dead binding.
            GamblingNewBetViewModel.getJokerInfo().observe(viewLifecycleOwner) { NewBetSummaryFragmentHandler(this, 1).onResult(it) }

        } else {
            // Without a JokerRule the sections are drawn at once with no Joker, which keeps the
            // Joker selector hidden.
            updateJokerSection(null)
        }

        // Both observers rebuild the same sections; since updateJokerSection already ends with
        // updateTotoSummary, their different call order gives the same final view.
        viewModel.rulesChanged.observe(viewLifecycleOwner, Observer {
            updateJokerSection(null)
            updateTotoSummary()
        })

        viewModel.gameChanged.observe(viewLifecycleOwner, Observer {
            updateTotoSummary()
            updateJokerSection(null)
        })

        binding.bottomControl.setPrimaryButtonClickedListener {
            // A new submitRequest and observer are created on each click, and the sendSMSHash
            // preference is read at click time rather than when the view is created.
            viewModel.submitRequest().observe(viewLifecycleOwner, NewBetSubmitCallback(this, viewModel, AppPrefs.getBoolean("sendSMSHash")))
        }
        viewModel.favouriteNumbersData.observe(viewLifecycleOwner) { NewBetSummaryResultHandler(this, binding.bottomControl, 0).onResult(it) }
        viewModel.betStatus.observe(viewLifecycleOwner) { NewBetSummaryResultHandler(this, binding.bottomControl, 3).onResult(it) }

        d_2.a(binding.content, binding.bottomControl)

        // The flag passed is false only when the game is NAPIMAZLI.
        viewModel.onRequestChanged(viewModel.game != GamblingGames.NAPIMAZLI)
    }

    /** The Joker's part of the page (NewBetSummaryFragmentHandler's Joker answer calls it). */
    fun updateJokerSection(joker: Joker?) {
        binding.content.isVisible = true

        val rule = viewModel.rules as? JokerRule
        val gameRequest = viewModel.gameRequest as? JokerRequest
        // A null joker, which every call from this fragment's own observers passes, counts as not
        // in its bet period.
        val jokerActive = joker?.isInBetPeriod() ?: false

        // Visible only when both the rule is a JokerRule and the Joker is in its bet period.
        binding.jokerSelector.isVisible = if (rule != null && jokerActive) { true } else { false }

        // With no active Joker, any Joker numbers left in the request are cleared before the
        // change is reported.
        if (!jokerActive) {
            gameRequest?.joker = null
            viewModel.onRequestChanged(viewModel.game != GamblingGames.NAPIMAZLI)
        }

        // The selector is filled whenever the rule is a JokerRule, even while hidden,
        // pre-selecting the numbers already in the request.
        if (rule != null) {
            binding.jokerSelector.showJokerSelection(gameRequest?.joker?.numbers) { isSelected ->
                // The Joker's numbers as the card shows them, or none (DispatchCallback's kind 13).
                gameRequest?.joker = if (isSelected) Numbers(binding.jokerSelector.selectedNumbers as List<Int>) else null
                viewModel.onRequestChanged(isSelected)
            }
        }

        val drawNumberRule = viewModel.rules as? DrawNumberRule
        val drawNumberRequest = viewModel.gameRequest as? DrawNumberRequest
        val lottoRequest = viewModel.gameRequest as? Lotto6Request
        // The lotto check comes first, so a Lotto6Request shows the draw selector only for
        // NO_WEEKS, even under a DrawNumberRule.
        val drawNumberSelectionActive = when {
            lottoRequest != null -> { lottoRequest.selectionType == Lotto6Request.SelectionType.NO_WEEKS }
            drawNumberRule != null -> { true }
            else -> { false }
        }

        binding.drawNumberSelector.isVisible = if (drawNumberSelectionActive) { true } else { false }

        if (drawNumberRule != null) {

            // The rule gives the offered draw counts and the request its current value; the
            // callback changes nothing unless the request is a DrawNumberRequest.
            binding.drawNumberSelector.showNumberOfDraws(
                drawNumberRule.numberOfDraws,
                drawNumberRequest?.numberOfDraws,
                onWeekSelected = { filled, selected ->
                    drawNumberRequest?.let {
                        it.numberOfDraws = selected
                        viewModel.onRequestChanged(filled)
                    }
                }
            )
        }

        val fiveWeeksRule = viewModel.rules as? FiveWeeksRule
        val fiveWeeksRequest = viewModel.gameRequest as? FiveWeeksRequest
        val selectionType = (viewModel.gameRequest as? Lotto6Request)?.selectionType
        // For lotto this is the opposite of the draw selector: every selection type except
        // NO_WEEKS shows the five-weeks selector.
        val fiveWeeksActive = when {
            selectionType != null -> { selectionType != Lotto6Request.SelectionType.NO_WEEKS }
            fiveWeeksRule != null -> { true }
            else -> { false }
        }
        // ONE_WEEK_ONLY shows the selector but disabled; a non-lotto FiveWeeksRule has a null
        // selectionType and so stays enabled.
        val buttonEnabled = if (fiveWeeksActive && selectionType != Lotto6Request.SelectionType.ONE_WEEK_ONLY) {
            true
        } else {
            false
        }

        binding.fiveWeeksSelector.isVisible = if (fiveWeeksActive) { true } else { false }

        if (fiveWeeksActive) {
            // without an explicit flag, a lotto request with five draws counts as the five weeks option
            val fiveWeeksSelected = fiveWeeksRequest?.fiveWeeks
                ?: ((fiveWeeksRequest as? Lotto6Request)?.let { (it.numberOfDraws ?: 1) == 5 } ?: false)

            // Example: a Lotto6Request with fiveWeeks null and numberOfDraws null is treated as
            // one draw, so it starts unselected; with numberOfDraws 5 it starts selected.
            binding.fiveWeeksSelector.showWeekNumberSelector(
                fiveWeeksSelected,
                buttonEnabled,
                { isSelected ->
                    fiveWeeksRequest?.fiveWeeks = isSelected
                    viewModel.onRequestChanged(isSelected)
                }
            )
        }

        // Hidden for TOTO, whose tickets appear in totoSummaryList instead, though the request is
        // still passed to it.
        binding.ticketsSummary.isVisible = if (viewModel.game != GamblingGames.TOTO) { true } else { false }
        binding.ticketsSummary.showTickets(viewModel.gameRequest)
        binding.ticketsSummary.setTicketDeletedListener { NewBetSummaryFragmentHandler(this, 4).onResult(it) }

        (viewModel.gameRequest as? FavouritesRequest)?.saveNumbers?.let {
            // Favourites are fetched only once: when numbers are to be saved and nothing is cached
            // yet; the result is cached before checkFavourites runs.
            if (it.isNotEmpty() && viewModel.favouriteNumbers == null) {
                viewModel.loadFavourites().observe(viewLifecycleOwner, Observer {
                    viewModel.favouriteNumbers = it
                    viewModel.checkFavourites()
                })
            }
        }

        updateTotoSummary()
    }

    private fun updateTotoSummary() {
        // Only the two Toto request kinds produce a list; any other request hides it.
        val request: TotoRequest? = when (viewModel.gameRequest) {
            is TotoNormalRequest -> viewModel.gameRequest as TotoNormalRequest
            is TotoCombinationRequest -> viewModel.gameRequest as TotoCombinationRequest
            else -> null
        }

        binding.totoSummaryList.isVisible = if (request != null) { true } else { false }

        // A fresh layout manager is set on every call, including when the list is hidden.
        binding.totoSummaryList.layoutManager = LinearLayoutManager(requireContext())

        // Tickets follow ascending bet keys, so keys {2, 0} give ticket 0 then ticket 2; each
        // ticket lists every event with that ticket's selections for the event id, null when it
        // has none, or no events when the request has none.
        request?.let { request ->
            val ticketSummaries = request.bets.keys.sorted().map { ticketIndex ->
                val events = request.events?.map { event ->
                    val selections = request.bets[ticketIndex]?.get(event.id)
                    TotoSummaryItem(event, selections)
                } ?: emptyList()
                val extraMatches = request.extraMatches ?: emptyList()
                TotoTicketSummaryItem(ticketIndex, events, extraMatches)
            }

            // The minimum falls back to 1 when the rule is not a TotoRule or sets no minTickets.
            val minItems = ((viewModel.rules as? TotoRule)?.minTickets) ?: 1

            // TicketPagerAction receives the minimum ticket count and the request the items were
            // built from.
            binding.totoSummaryList.adapter = ItemAdapter(ticketSummaries, null, TicketPagerAction(this, minItems, request))
        }
    }

    /**
     * The layout is inflated without being attached to the container.
     */
    override fun createBinding(container: ViewGroup): BetSummaryBinding =
        BetSummaryBinding.inflate(layoutInflater, container, false)

}
