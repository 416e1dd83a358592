/*
 * Builds one page of a multi-ticket bet slip, keyed by ticketNumber, from the rules and request
 * held by the activity-scoped GamblingNewBetViewModel. renderGameRules clears ticketContainer and
 * refills it with input views chosen by the rule types. Each view writes straight into the shared
 * gameRequest maps under ticketNumber and then calls updateTicketsValid. The resulting
 * ticketsValid LiveData enables the next button. The host wires paging through numbersListener and
 * stakesListener. The page is rebuilt whenever priceValidity receives a new object.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractCardBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.constants.StakeDescriptions
import hu.meldalio.shopping.controls.CardMenuView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest
import hu.meldalio.shopping.models.gambling.request.KenoRequest
import hu.meldalio.shopping.models.gambling.request.Numbers
import hu.meldalio.shopping.models.gambling.request.NumbersRequest
import hu.meldalio.shopping.models.gambling.request.PuttoRequest
import hu.meldalio.shopping.models.gambling.request.StakeRequest
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest
import hu.meldalio.shopping.models.gambling.rules.DateRule
import hu.meldalio.shopping.models.gambling.rules.FavouritesRule
import hu.meldalio.shopping.models.gambling.rules.KenoRules
import hu.meldalio.shopping.models.gambling.rules.NapiMazliRules
import hu.meldalio.shopping.models.gambling.rules.NumbersRule
import hu.meldalio.shopping.models.gambling.rules.PuttoRules
import hu.meldalio.shopping.models.gambling.rules.StakeRule
import hu.meldalio.shopping.models.gambling.rules.TwoNumbersRule
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel
import java.util.Calendar
import kotlinx.coroutines.launch
import app.support.AppPrefs
import app.gambling.draws.PagerPreviousAction
import app.gambling.draws.TicketPagerAction
import app.ui.BindingRelativeLayout
import app.gambling.ui.BetSlipView
import app.gambling.ui.DateRangeView
import app.gambling.ui.NumberGridView as EurojackpotView
import app.gambling.ui.LottoGeneratorView
import app.gambling.ui.SingleChoiceView

open class NewBetTicketFragment : BaseFragment<GamblingNewBetViewModel, AbstractCardBinding>() {

    /**
     * Key into every per-ticket map of the request. It is zero-based, so the title shows
     * ticketNumber + 1.
     */
    @JvmField
    var ticketNumber: Int = 0

    /**
     * Set by the host; while it is null, the previous button does nothing. The same holds for
     * stakesListener and the next button.
     */
    var numbersListener: PagerPreviousAction? = null
    var stakesListener: TicketPagerAction? = null
    var gamblingGames: GamblingGames? = null

    final override fun createBinding(container: ViewGroup?): AbstractCardBinding {
        return AbstractCardBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Scoped to the activity, so every ticket page edits the same request and rules objects.
     */
    val viewModel : GamblingNewBetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or a missing key, gives ticket 0.
        ticketNumber = arguments?.getInt("ticketNumber") ?: 0
        binding.ticketTitle.text =
            getString(R.string.ticket_number, ticketNumber + 1)

        binding.prevButton.setOnClickListener { numbersListener?.invoke() }
        binding.nextButton.setOnClickListener { stakesListener?.invoke() }
        viewModel.ticketsValid.observe(viewLifecycleOwner) { hasStake ->
            binding.nextButton.isEnabled = hasStake
        }

        renderGameRules()

        // A saved set picked in the favourites dialog stamps priceValidity: the ticket is drawn
        // again with it (a stamp already there when the page is made is drawn above).
        val drawn = viewModel.priceValidity.value
        // The comparison is by identity, so a new object triggers a redraw even when it equals the
        // old one.
        viewModel.priceValidity.observe(viewLifecycleOwner) { if (it !== drawn) renderGameRules() }
    }

    /**
     * The page has no loading view of its own: while the Toto page waits for its round, its
     * hidden container is all that tells of it.
     */
    fun showLoading() {
    }

    /**
     * Returns null and adds nothing unless the rules are a NumbersRule. Otherwise it appends the
     * grid to ticketContainer and returns it. For NAPIMAZLI the ticket's list is laid out as date
     * triple plus an optional symbol at index 3.
     */
    fun addNumbersView(): BindingRelativeLayout<*>? {


        val rules = viewModel.rules
        if (rules is NumbersRule) {

            val request = viewModel.gameRequest as? NumbersRequest
            val numbersView : BindingRelativeLayout<*>
            if (gamblingGames == GamblingGames.NAPIMAZLI) {
                numbersView = EurojackpotView(requireContext())
                // The listener keeps the first three entries and appends the symbol. For example,
                // [24, 5, 17, 8] with 3 picked becomes [24, 5, 17, 3], and a null pick becomes
                // [24, 5, 17]. With no stored ticket, the prefix is [-1, -1, -1].
                numbersView.setup(
                    rules.maxNumber,
                    rules.numbersToSelect,
                    request?.tickets?.get(ticketNumber)?.numbers?.getOrNull(3),
                    { selected ->
                        // The grid hands on its one symbol, or null: it follows the ticket's date
                        // (-1s while none is picked).
                        request?.tickets?.put(ticketNumber, Numbers((request?.tickets?.get(ticketNumber)?.numbers?.take(3) ?: listOf(-1, -1, -1)) + listOfNotNull(selected)))
                        viewModel.updateTicketsValid()
                    }
                )
            } else {
                numbersView = LottoGeneratorView(requireContext())
                // Each change replaces the ticket's whole Numbers entry rather than editing it in
                // place.
                numbersView.configure(
                    rules.maxNumber,
                    rules.numbersToSelect,
                    request?.tickets?.get(ticketNumber)?.numbers,
                    { selected ->
                        request?.tickets?.put(ticketNumber, Numbers(if (selected.isEmpty()) emptyList() else selected))
                        viewModel.updateTicketsValid()
                    }
                )
                // Putto gets its own hint and a four-column grid.
                if (viewModel.rules is PuttoRules) {
                    numbersView.setHint(getString(R.string.choose_seven_numbers))
                    numbersView.setSpanCount(4)
                }
            }

            // Views are appended, so their on-screen order is the order in which renderGameRules
            // calls the add methods.
            binding.ticketContainer.addView(numbersView)
            return numbersView
        }
        return null
    }

    /**
     * Acts only for FavouritesRule. It adds a card that opens favouriteNumbersDialog for this
     * ticket, and a switch bound to saveNumbers[ticketNumber]. The switch reads as off when no
     * value is stored yet.
     */
    fun addFavouritesMenu() {
        if (viewModel.rules is FavouritesRule) {
            val request = viewModel.gameRequest as? FavouritesRequest
            val cardView = CardMenuView(requireContext(), null)
            val labelRes = if (viewModel.rules is NapiMazliRules) R.string.saved_numbers_short else R.string.saved_numbers
            val number = getString(labelRes)

            cardView.configure(number, R.drawable.ic_fill_star) {
                // The dialog receives ticketNumber so it knows which ticket a picked set belongs
                // to.
                findNavController().navigate(R.id.favouriteNumbersDialog, bundleOf("ticketNumber" to ticketNumber))
            }
            binding.ticketContainer.addView(cardView)

            val switchView = BetSlipView(requireContext(), null, 0, 1)
            // The switch state is read once at build time. Later toggles only write back through
            // the listener.
            val bool = request?.saveNumbers?.get(ticketNumber) ?: false
            val listener = { checked: Boolean ->
                request?.saveNumbers?.put(ticketNumber, checked)
            }

            val label = if (viewModel.rules is NapiMazliRules) getString(R.string.save_system_to_bet_slip_short) else null
            switchView.configure(label, bool, listener)
            binding.ticketContainer.addView(switchView)
        }
    }

    /**
     * Safe to call repeatedly, because removeAllViews runs first. The NAPIMAZLI path adds a date
     * picker, favourites, the symbol grid and stakes, then returns early. For other games the
     * checks are independent ifs, so a rules object matching several types gets several sections.
     */
    open fun renderGameRules() {
        gamblingGames = viewModel.game

        binding.ticketContainer.removeAllViews()
        if (gamblingGames == GamblingGames.NAPIMAZLI) {
            val rules = viewModel.rules as? DateRule
            if (rules != null) {
                var view: DateRangeView? = null
                if (gamblingGames == GamblingGames.NAPIMAZLI) {
                    val request = viewModel.gameRequest as? NumbersRequest
                    val numbers = request?.tickets?.get(ticketNumber)?.numbers
                    view = DateRangeView(requireContext())
                    var initialDate: Calendar? = null
                    // The stored numbers hold the date as two-digit year, month and day
                    if (numbers != null && numbers.size >= 3 && numbers[0] != -1) {
                        initialDate = Calendar.getInstance().apply {
                            set(numbers[0] + 2000, numbers[1] - 1, numbers[2])
                        }
                    }
                    // Stores the chosen triple, or [-1, -1, -1] when the date is cleared. It then
                    // re-appends the symbol at index 3 if one exists, so changing the date keeps
                    // the symbol.
                    val listener = { numbers: List<Int>? ->
                        request?.tickets?.set(ticketNumber, Numbers((numbers ?: listOf(-1, -1, -1)) + listOfNotNull(request?.tickets?.get(ticketNumber)?.numbers?.getOrNull(3))))
                        viewModel.updateTicketsValid()
                    }
                    view.configure(rules.minDate, rules.maxDate, initialDate, false, listener)
                }
                view?.let { binding.ticketContainer.addView(it) }
            }

            addFavouritesMenu()
            addNumbersView()
            // Run in lifecycleScope and started only after the other sections are added. This
            // places the stakes picker after them.
            lifecycleScope.launch {
                handleAsStakeRule()
            }
            return
        }

        // The NAPIMAZLI case has already returned, so here the result is either a
        // LottoGeneratorView or null.
        val numbersView = addNumbersView() as LottoGeneratorView?

        val rules = viewModel.rules
        // Keno uses a fixed pool of 80 and a pick count taken from types[ticketNumber], defaulting
        // to 1. A single-choice row above the grid lets the user change that count.
        if (rules is KenoRules) {
            val request = viewModel.gameRequest as? KenoRequest
            val selectedAmount = request?.types?.get(ticketNumber) ?: 1
            val numbersView = LottoGeneratorView(requireContext())
            numbersView.configure(
                80,
                selectedAmount,
                request?.tickets?.get(ticketNumber)?.numbers,
                { selected ->
                    request?.tickets?.put(ticketNumber, Numbers(if (selected.isEmpty()) emptyList() else selected))
                    viewModel.updateTicketsValid()
                }
            )
            numbersView.setSpanCount(5)
            val numbersAmountView = SingleChoiceView(requireContext())
            numbersAmountView.configure(
                rules.types.map { it.toString() },
                selectedAmount.toString()
            ) { amount ->
                val count = amount.toInt()
                request?.types?.put(ticketNumber, count)
                request?.tickets?.put(ticketNumber, Numbers(emptyList()))
                viewModel.updateTicketsValid()
                numbersView.configure(
                    80,
                    count,
                    null,
                    { selected ->
                        request?.tickets?.put(ticketNumber, Numbers(if (selected.isEmpty()) emptyList() else selected))
                        viewModel.updateTicketsValid()
                    }
                )
            }

            binding.ticketContainer.addView(numbersAmountView)
            binding.ticketContainer.addView(numbersView)
        }

        val rules2 = viewModel.rules
        // Two grids edit numbersA and numbersB on the existing ticket object. If no ticket is
        // stored under ticketNumber, the null-safe chain drops the selection.
        if (rules2 is TwoNumbersRule) {
            val request = viewModel.gameRequest as? TwoNumbersRequest
            var numbersView = LottoGeneratorView(requireContext())
            numbersView.configure(
                rules2.maxNumberA,
                rules2.numbersToSelectA,
                request?.tickets?.get(ticketNumber)?.numbersA,
                { selected ->
                    request?.tickets?.get(ticketNumber)?.numbersA = if (selected.isEmpty()) emptyList() else selected
                    viewModel.updateTicketsValid()
                }
            )
            binding.ticketContainer.addView(numbersView)

            numbersView = LottoGeneratorView(requireContext())
            numbersView.configure(
                rules2.maxNumberB,
                rules2.numbersToSelectB,
                request?.tickets?.get(ticketNumber)?.numbersB,
                { selected ->
                    request?.tickets?.get(ticketNumber)?.numbersB = if (selected.isEmpty()) emptyList() else selected
                    viewModel.updateTicketsValid()
                }
            )
            binding.ticketContainer.addView(numbersView)
        }

        addFavouritesMenu()

        // Labels and values are the same strings "1" to "4". Only a parsable pick is stored, but
        // validity is rechecked on every change.
        if (viewModel.rules is PuttoRules) {
            val request = viewModel.gameRequest as? PuttoRequest
            val puttoPlusView = SingleChoiceView(requireContext())
            val items = (1..4).map { it.toString() }
            puttoPlusView.setOptions(
                getString(R.string.choose_one_number_from_list),
                items,
                items,
                request?.numberBs?.get(ticketNumber)?.toString(),
                { value ->
                    value?.toIntOrNull()?.let { request?.numberBs?.put(ticketNumber, it) }
                    viewModel.updateTicketsValid()
                }
            )

            // When the main grid generates random numbers, the extra number is randomised as well.
            // If the rules gave no grid, nothing is hooked.
            numbersView?.setOnNumbersGeneratedListener { puttoPlusView.selectRandom() }
            binding.ticketContainer.addView(puttoPlusView)
        }

        lifecycleScope.launch {
            handleAsStakeRule()
        }
    }




    /**
     * Returns without adding anything unless the rules are a StakeRule. Options are shown as "Nx",
     * with descriptions in the app language, and the current stake is preselected. A pick is
     * stored by stripping the suffix, so "5x" becomes 5. Null or non-numeric values leave stakes
     * unchanged, but validity is still rechecked.
     */
    private suspend fun handleAsStakeRule() {
        val rules = viewModel.rules as? StakeRule ?: return
        val request = viewModel.gameRequest as? StakeRequest
        val stakesView = SingleChoiceView(requireContext())

        stakesView.setOptions(
            getString(R.string.select_stake_label),
            rules.stakes                              .map { "${it}x" },
            rules.stakes.map {
                StakeDescriptions.getStakeDescription(it, AppPrefs.getLanguage())
            },
            request?.stakes?.get(ticketNumber)?.let { "${it}x" },
            { value ->
                value?.removeSuffix("x")?.toIntOrNull()?.let { request?.stakes?.put(ticketNumber, it) }
                viewModel.updateTicketsValid()
            }
        )

        binding.ticketContainer.addView(stakesView)
    }
}
