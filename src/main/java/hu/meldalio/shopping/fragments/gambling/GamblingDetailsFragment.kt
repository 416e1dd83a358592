/*
 * Shows the details screen for one gambling game picked by the navigation arguments: header icon
 * and title, the expected win of the next draw, the last draw's numbers, the user's own bets
 * checked against that draw, and the prize tiers. On each start the fragment observes the game
 * info from the activity-scoped view model, and every emission calls showDetails. showDetails
 * drops the loading state and rebuilds the last-draw card, choosing its blocks by the runtime type
 * of the item's properties. The checks are independent, so one properties object can match several
 * of them, and later blocks overwrite the title or date text set by earlier ones. Between
 * emissions the fragment keeps two pieces of state: the footer's saved text and drawables, and a
 * per-game "closed" flag written to AppPrefs.
 */
package hu.meldalio.shopping.fragments.gambling

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.LastDrawLoadingBinding
import app.gambling.draws.GamblingDetailsClickListener
import app.gambling.draws.GamblingDetailsFragmentArgs
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.SeparatorLine
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.Bet
import hu.meldalio.shopping.models.gambling.Dividends
import hu.meldalio.shopping.models.gambling.EuroJackpot
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.models.gambling.JokerGame
import hu.meldalio.shopping.models.gambling.Keno
import hu.meldalio.shopping.models.gambling.Lotto5
import hu.meldalio.shopping.models.gambling.Lotto6
import hu.meldalio.shopping.models.gambling.Lotto7
import hu.meldalio.shopping.models.gambling.LottoInfo
import hu.meldalio.shopping.models.gambling.LottoNumbers
import hu.meldalio.shopping.models.gambling.NapiMazli
import hu.meldalio.shopping.models.gambling.Putto
import hu.meldalio.shopping.models.gambling.SelectableNumber
import hu.meldalio.shopping.models.gambling.Toto
import hu.meldalio.shopping.models.gambling.isInBetPeriod
import hu.meldalio.shopping.models.gambling.request.EurojackpotRequest
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest
import hu.meldalio.shopping.models.gambling.request.Numbers
import hu.meldalio.shopping.models.gambling.request.TwoNumbers
import hu.meldalio.shopping.utils.boldSubstring
import hu.meldalio.shopping.utils.formatDateDots
import hu.meldalio.shopping.utils.formatPrice
import hu.meldalio.shopping.utils.setUnderline
import hu.meldalio.shopping.utils.toPx
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel
import hu.meldalio.shopping.views.gambling.TotoLastResultTable
import app.support.AppPrefs
import app.support.ItemAdapter
import app.gambling.ui.BetSlipView
import app.gambling.ui.ViewFactory3 as HintNumberViewFactory
import app.gambling.ui.HintView
import app.gambling.ui.LottoNumbersView
import app.gambling.ui.NumbersTableView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fragment for one game's last draw and bets. It shares GamblingMainViewModel with its activity,
 * so other fragments in the same activity see the same instance.
 */
class GamblingDetailsFragment : BaseFragment<GamblingMainViewModel, LastDrawLoadingBinding>() {

    /**
     * Inflates with attachToParent false, so the root is not added to container here.
     */
    override fun createBinding(container: ViewGroup) =
        LastDrawLoadingBinding.inflate(layoutInflater, container, false)

    /**
     * viewModel delegates to this field, so both resolve to the same activity-scoped instance. The
     * delegate itself is exposed as a plain Java field.
     */
    @JvmField val viewModelDelegate = activityViewModels<GamblingMainViewModel>()
    private val viewModel by viewModelDelegate

    /**
     * args.game selects the game for the view model query, the toolbar title and the header icon.
     * args.showGame decides whether an icon is set at all.
     */
    val args by navArgs<GamblingDetailsFragmentArgs>()

    /**
     * The LiveData observed since the last onStart, kept so onStop can detach observers from
     * exactly that object. It is null before the first start and after each stop.
     */
    private var gameInfoData: LiveData<*>? = null

    /**
     * Footer text and its four compound drawables, in the left, top, right, bottom order of
     * TextView.getCompoundDrawables. It is non-null only while the footer is blanked because there
     * is no lotto bet.
     */
    private var footerState: Pair<CharSequence, Array<Drawable?>>? = null

    /**
     * Each start shows the loading state and hides the content until showDetails makes the
     * container visible again. The observer is tied to the view lifecycle and is removed again
     * when the fragment stops.
     */
    override fun onStart() {
        super.onStart()

        binding.loadingView.setLoading(true)
        binding.container.visibility = View.GONE

        // A new LiveData is requested for args.game on every start and stored before observing, so
        // the matching onStop can find it.
        val gameInfo = viewModel.getGameInfo(args.game)
        gameInfoData = gameInfo
        // Each emitted value is destructured into two parts: the details item, and the list that
        // showDetails receives as jokerInfos.
        gameInfo.observe(viewLifecycleOwner) { (item, infos) ->
            showDetails(item, infos)
        }
    }

    override fun onStop() {
        // The view lifecycle owner is not destroyed by onStop, so without this removal the
        // observer would stay registered. The next onStart would then add another one, and
        // showDetails would run more than once per emission.
        gameInfoData?.removeObservers(viewLifecycleOwner)
        gameInfoData = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has a new footer, so a pair saved from the previous view must not be restored
        // onto it.
        footerState = null

        // The title comes from the game's string resource and is skipped when the activity has no
        // actions.
        parentActivity.actions?.setTitle(getString(args.game.nameRes))

        binding.valueText.setUnderline()
        // The value text, footer and subtitle each get a GamblingDetailsClickListener on this
        // fragment, with the indices 0, 1 and 2.
        binding.valueText.setOnClickListener(GamblingDetailsClickListener(this, 0))

        // This TOTO text replaces the layout's footer text before it is underlined and made
        // clickable below.
        if (args.game == GamblingGames.TOTO) {
            val text = getString(R.string.gambling_toto)
            binding.footerText.text = text
        }
        // The icon is set only when args.showGame is true. JOKER has no drawable here, so it keeps
        // whatever the layout defines.
        when (args.game) {
            GamblingGames.LOTTO5 -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_lotto5)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.LOTTO6 -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_lotto6)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.LOTTO7 -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_lotto7)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.EUROJACKPOT -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_ej)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.PUTTO -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_putto)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.KENO -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_keno)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.NAPIMAZLI -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_mazli)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.TOTO -> {
                if (args.showGame) {
                    val imageDrawable = parentActivity.getDrawable(R.drawable.ic_toto)
                    binding.icon.setImageDrawable(imageDrawable)
                }
            }

            GamblingGames.JOKER -> {}
        }
        binding.footerText.setUnderline()
        binding.footerText.setOnClickListener(GamblingDetailsClickListener(this, 1))
        binding.subtitleText.setOnClickListener(GamblingDetailsClickListener(this, 2))
    }

    /**
     * Called from the LiveData observer. details and jokerInfos may both be null. The loading
     * state is always cleared first, so even a null item shows the container. The card is emptied
     * and refilled on every call, so repeated emissions replace rows rather than stacking them.
     */
    fun showDetails(details: GamblingInfoItem?, jokerInfos: List<Any?>?) {
        binding.loadingView.setLoading(false)
        binding.container.visibility = View.VISIBLE
        // A null item, null bets or an empty bet list all hide the value text.
        binding.valueText.visibility =
            if (details?.bets?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Defaults to true, so games other than LOTTO5/6/7 and NAPIMAZLI, and a null item, always
        // keep the footer enabled.
        var isAnyLottoBet = true
        when (details?.game) {
            GamblingGames.LOTTO5, GamblingGames.LOTTO6, GamblingGames.LOTTO7 -> {
                // Every element of jokerInfos must be a LottoNumbers; any other element, null
                // included, makes the cast throw. Example: elements with numbers [], null and [3,
                // 7] count as 1, so isAnyLottoBet is true. A null jokerInfos gives 0 and blanks
                // the footer.
                val count =
                    jokerInfos?.count { (it as LottoNumbers).numbers?.isNotEmpty() == true } ?: 0
                isAnyLottoBet = count > 0
            }

            GamblingGames.NAPIMAZLI -> {
                val count =
                    jokerInfos?.count { (it as NapiMazli).numbers?.isNotEmpty() == true } ?: 0
                isAnyLottoBet = count > 0
            }

            else -> {}
        }

        if (isAnyLottoBet.not()) {
            // The original text and drawables are saved only on the first blanking. A second call
            // with no bets would otherwise save the already empty footer and lose the original.
            if (footerState == null) {
                footerState = binding.footerText.text to binding.footerText.compoundDrawables
            }
            binding.footerText.text = ""
            binding.footerText.isEnabled = false
            binding.footerText.setCompoundDrawables(null, null, null, null)
        } else {
            // Restores only when something was saved. footerState is then cleared, so a later
            // blanking saves afresh.
            footerState?.let { (text, drawables) ->
                binding.footerText.text = text
                binding.footerText.isEnabled = true
                binding.footerText.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
            }
            footerState = null
        }

        val properties = details?.properties
        // Lotto6 gets its own expected-win string, and every other LottoInfo gets the lotto5
        // string. The formatted amount is made bold inside the text.
        if (properties is LottoInfo) {
            val text = properties.nextDrawExpectedWin.formatPrice()
            binding.titleText.text = if (properties is Lotto6) getString(
                R.string.gambling_expected_win,
                text
            ) else getString(R.string.gambling_expected_win_lotto5, text)
            binding.titleText.boldSubstring(text)
            // The subtitle shows while the draw is in its bet period, and always for TOTO.
            binding.subtitleText.visibility =
                if (properties.isInBetPeriod() || args.game == GamblingGames.TOTO) View.VISIBLE else View.GONE
            // The key is the game's enum name in lower case plus "_closed", and the value is true
            // when the subtitle is hidden. details cannot be null here, because properties came
            // from it.
            AppPrefs.putBoolean(
                "${details!!.game.name.lowercase()}_closed",
                binding.subtitleText.visibility != View.VISIBLE
            )
        }
        // Runs after the LottoInfo block. The title is set only when the EuroJackpot properties
        // are also a LottoInfo, and then it replaces the text set above with the EuroJackpot
        // string.
        if (details?.properties is EuroJackpot) {
            val properties = details!!.properties as EuroJackpot
            if (properties is LottoInfo) {
                val text = properties.nextDrawExpectedWin.formatPrice()
                binding.titleText.text = getString(
                    R.string.gambling_expected_win_ej,
                    text
                )
                binding.titleText.boldSubstring(text)
            }
        }
        if (details?.properties is Putto) {
            val properties = details!!.properties as Putto
            if (properties is Putto) {
                val text = properties.nextDrawExpectedWin.formatPrice()
                binding.titleText.text = getString(
                    R.string.gambling_expected_win_putto,
                    text
                )
                binding.titleText.boldSubstring(text)
                val actualDate = Date()
                // The window is half-open. With a start of 10:00 and an end of 20:00, the subtitle
                // shows at 10:00 and at 19:59 but is hidden at exactly 20:00.
                binding.subtitleText.visibility =
                    if (properties.todayStartDate <= actualDate && actualDate < properties.todayEndDate) View.VISIBLE else View.GONE
                // Same flag as for lotto, under this game's own lower-case name.
                AppPrefs.putBoolean(
                    "${details!!.game.name.lowercase()}_closed",
                    binding.subtitleText.visibility != View.VISIBLE
                )
            }
        }

        // A null item leaves the previous card content in place; only the loading state and footer
        // are updated above.
        if (details != null) {
            binding.lastDrawCard.apply {
                // Draw rows, the joker row, the bet slip and the Toto table are all appended to
                // itemsContainer below, so it starts empty on each call.
                _binding!!.itemsContainer.removeAllViews()
                // Keep only the first two children of the content container
                val title = _binding!!.contentContainer.getChildAt(0)
                val date = _binding!!.contentContainer.getChildAt(1)
                _binding!!.contentContainer.removeAllViews()
                // getChildAt returns null for a missing index, so with fewer than two children
                // only those present are re-added. The separators and dividend rows appended at
                // the end of this method are dropped here and rebuilt there.
                title?.let { _binding!!.contentContainer.addView(it) }
                date?.let { _binding!!.contentContainer.addView(it) }

                // Any LottoInfo first gets the plain dotted draw date. The Lotto6, EuroJackpot and
                // Putto blocks below overwrite it with their own formats.
                val lottoInfo = details!!.properties as? LottoInfo
                if (lottoInfo != null) {
                    _binding!!.dateText.text = lottoInfo.drawDate?.formatDateDots()
                }
                if (details!!.properties is LottoNumbers) {
                    // Among the LottoNumbers types, only Lotto6 gets the "last result" title and
                    // the week-based date.
                    val lotto = details!!.properties as? Lotto6
                    if (lotto != null) {
                        _binding!!.titleText.text = context.getString(R.string.yourLastResult)

                        val date = lotto.drawDate
                        val formatted = if (date != null) {
                            // The pattern gives month name, two-digit day and weekday in the
                            // default locale. A Wednesday 5 March gives "March 05. (Wednesday)" in
                            // English, which the string resource combines with weekOfYear.
                            val weekday =
                                SimpleDateFormat("MMMM dd. (EEEE)", Locale.getDefault()).format(
                                    date
                                )

                            context.getString(
                                R.string.gambling_draw_date,
                                lotto.weekOfYear,
                                weekday
                            )
                        } else {
                            // Without a draw date the date text is cleared, not left with the
                            // dotted date set above.
                            null
                        }

                        _binding!!.dateText.text = formatted

                    }

                    // Inflated without a parent, so addView gives it default layout params.
                    val header = View.inflate(context, R.layout.table_header, null)
                    _binding!!.itemsContainer.addView(header)

                    _binding!!.itemsContainer.addView(
                        LottoNumbersView(context).apply {
                            setHint(null)
                            // The draw's own numbers, shown without a hint and without a top
                            // separator.
                            numbers = (details!!.properties as LottoNumbers).numbers
                            setTopSeparatorVisible(false)
                        }
                    )
                }
                // EuroJackpot shows two rows: numbersA under the eight-numbers hint and numbersB
                // under the two-numbers hint.
                val euroJackpot = details!!.properties as? EuroJackpot
                if (euroJackpot != null) {
                    run {
                        _binding!!.titleText.text = context.getString(R.string.yourLastResult)
                        val date = euroJackpot.drawDate
                        val formatted = if (date != null) {
                            val weekday =
                                SimpleDateFormat("MMMM dd. (EEEE)", Locale.getDefault()).format(
                                    date
                                )

                            context.getString(
                                R.string.gambling_draw_date,
                                euroJackpot.weekOfYear,
                                weekday
                            )
                        } else {
                            null
                        }

                        _binding!!.dateText.text = formatted
                    }

                    val header = View.inflate(context, R.layout.table_header, null)
                    _binding!!.itemsContainer.addView(header)

                    _binding!!.itemsContainer.addView(
                        LottoNumbersView(context).apply {
                            setHint(context.getString(R.string.lotto_eightNumbers))
                            numbers = (details!!.properties as EuroJackpot).numbersA
                            setTopSeparatorVisible(false)
                        }
                    )

                    _binding!!.itemsContainer.addView(
                        LottoNumbersView(context).apply {
                            setHint(context.getString(R.string.lotto_twoNumbers))
                            numbers = (details!!.properties as EuroJackpot).numbersB
                            setTopSeparatorVisible(false)
                        }
                    )
                }
                val putto = details!!.properties as? Putto
                if (putto != null) {
                    run {
                        _binding!!.titleText.text = context.getString(R.string.yourLastResult)

                        // The Putto date text combines the five-minute slot of the day with the
                        // dotted draw date.
                        _binding!!.dateText.text = context.getString(
                            R.string.gambling_date_putto,
                            putto.fiveMinuteOfDay,
                            putto.drawDate?.formatDateDots()
                        )
                    }

                    val header = View.inflate(context, R.layout.table_header, null)
                    _binding!!.itemsContainer.addView(header)

                    _binding!!.itemsContainer.addView(
                        LottoNumbersView(context).apply {
                            setHint(context.getString(R.string.lotto_eightNumbers))
                            numbers = putto.numbersA
                            setTopSeparatorVisible(false)
                        }
                    )

                    _binding!!.itemsContainer.addView(
                        LottoNumbersView(context).apply {
                            setHint(context.getString(R.string.lotto_twoNumbers))
                            // Putto has a single B number, so it is wrapped in a one-element list
                            // for the view.
                            numbers = listOf(putto.numberB)
                            setTopSeparatorVisible(false)
                        }
                    )
                }
                val mazli = details!!.properties as? NapiMazli
                if (mazli != null) {
                    run {
                        _binding!!.titleText.text = context.getString(R.string.lotto_mazliTitle)

                        _binding!!.dateText.text = mazli.drawDate?.formatDateDots()
                    }

                    val header = View.inflate(context, R.layout.table_header, null)
                    _binding!!.itemsContainer.addView(header)

                    _binding!!.itemsContainer.addView(
                        NumbersTableView(context).apply {
                            setHint(null)
                            setInnerHint(null)
                            // The digits at positions 4 and 9 are left out
                            numbers = mazli.numbers?.filterIndexed { digitIndex, _ ->
                                listOf(4, 9).contains(digitIndex).not()
                            }?.map { it.toInt() }
                            // Reads the view's numbers after assignment. It is null only when
                            // mazli.numbers was null, and then the table header is hidden.
                            setTableHeaderVisible(numbers != null)
                            setTopSeparatorVisible(false)
                        }
                    )
                }
                // The joker row needs both a JokerGame properties type and a non-null joker. It
                // calls setPreserveNumbersOrder(true) before its numbers are assigned.
                if (details!!.properties is JokerGame && details!!.joker != null) {
                    _binding!!.itemsContainer.addView(
                        LottoNumbersView(context).apply {
                            setHint(context.getString(R.string.lotto_joker))
                            setPreserveNumbersOrder(true)
                            numbers = details!!.joker!!.numbers
                            setTopSeparatorVisible(false)
                        }
                    )
                }

                // The bet slip is built only for these three property types. Its bets root is
                // shown at the end only if some bet row was added.
                if (details!!.properties is LottoNumbers || details!!.properties is EuroJackpot || details!!.properties is NapiMazli) {
                    _binding!!.itemsContainer.addView(
                        BetSlipView(context, null, 0, 0).apply {
                            val betSlips =
                                jokerInfos?.filterIsInstance<LottoInfo>()
                            // Cleared so that bet rows from an earlier emission are not kept.
                            _binding!!.linearContainer.removeAllViews()
                            // A null bet list is treated as empty, so no rows are added.
                            val myBets = details?.bets ?: emptyList<Bet>()
                            when (details?.properties) {
                                is Lotto5 -> {
                                    // Lotto5, Lotto6 and Lotto7 all pass the same three values to
                                    // showLottoNumbers.
                                    showLottoNumbers(
                                        myBets,
                                        details?.properties as LottoNumbers,
                                        betSlips
                                    )
                                }

                                is Lotto6 -> {
                                    showLottoNumbers(
                                        myBets,
                                        details?.properties as LottoNumbers,
                                        betSlips
                                    )
                                }

                                is Lotto7 -> {
                                    showLottoNumbers(
                                        myBets,
                                        details?.properties as LottoNumbers,
                                        betSlips
                                    )
                                }

                                is EuroJackpot -> {
                                    val properties = details!!.properties as EuroJackpot
                                    // Only bets whose next draw equals this draw's date are shown.
                                    // Each ticket of a matching bet becomes one row, and only the
                                    // bet's first ticket carries its timestamp as a hint.
                                    myBets.filter {
                                        it.details?.nextDraw == properties.drawDate
                                    }.forEach { bet ->
                                        (bet.details as? EurojackpotRequest)?.tickets
                                            ?.values
                                            ?.forEachIndexed { index: Int, numbers: TwoNumbers ->
                                                val row = HintView(context, null, 0).apply {
                                                    // Both number lists are laid out in grids of 8
                                                    // columns.
                                                    _binding!!.list.layoutManager =
                                                        GridLayoutManager(context, 8)
                                                    _binding!!.secondList.layoutManager =
                                                        GridLayoutManager(context, 8)
                                                    setTopSeparatorVisible(false)
                                                    setHint(
                                                        if (index != 0) null else bet.timestamp.formatDateDots()
                                                    )
                                                }
                                                // Ticket numbers are sorted ascending, and each is
                                                // marked by whether the draw's matching set contains
                                                // it. Example: a ticket [40, 3, 17, 22, 9] against a
                                                // draw containing 3 and 22 gives 3 true, 9 false, 17
                                                // false, 22 true, 40 false.
                                                val list: List<SelectableNumber> = numbers.numbersA.sorted().map {
                                                    SelectableNumber(
                                                        it.toString(),
                                                        properties.numbersA.contains(it)
                                                    )
                                                }
                                                row._binding!!.listTitle.text = context.getString(
                                                    R.string.lotto_eightNumbers
                                                )
                                                row._binding!!.list.adapter = ItemAdapter(
                                                    list,
                                                    null,
                                                    HintNumberViewFactory(row, 0)
                                                )
                                                // The second list is built the same way, from
                                                // numbersB against the draw's numbersB.
                                                val list2: List<SelectableNumber> = numbers.numbersB.sorted().map {
                                                    SelectableNumber(
                                                        it.toString(),
                                                        properties.numbersB.contains(it)
                                                    )
                                                }
                                                row._binding!!.secondListTitle.text = context.getString(
                                                    R.string.lotto_twoNumbers
                                                )
                                                row._binding!!.secondList.adapter = ItemAdapter(
                                                    list2,
                                                    null,
                                                    HintNumberViewFactory(row, 1)
                                                )

                                                _binding!!.linearContainer.addView(row)
                                            }
                                    }
                                }

                                is NapiMazli -> {
                                    // Draw dates from the slips, sorted oldest first. Slips
                                    // without a date are skipped.
                                    val dates =
                                        betSlips?.mapNotNull { it.drawDate }
                                            ?.toMutableList()
                                            ?.sortedBy { it.time }
                                    myBets.forEach {
                                        val properties = it.details as? NapiMazliRequest
                                        // A bet is shown when its next draw is among the first
                                        // numberOfDraws dates, or the first one when numberOfDraws
                                        // is null. Example: dates D1 to D4 and numberOfDraws 3
                                        // keep D1, D2 and D3, so a bet for D3 is shown and one for
                                        // D4 is not. With no dates or no next draw, the bet is
                                        // skipped.
                                        val hasMyBetInRangeDraws =
                                            it.details?.nextDraw?.takeIf { date ->
                                                val orderedResults =
                                                    dates?.let { sorted ->
                                                        sorted.subList(
                                                            0,
                                                            sorted.size.coerceAtMost(properties?.numberOfDraws ?: 1)
                                                        )
                                                    }
                                                // Elvis binds tighter than the comparison, so a null
                                                // list gives -1 and then false.
                                                if (orderedResults?.indexOf(date) ?: -1 >= 0) {
                                                    true
                                                } else false
                                            } != null
                                        if (hasMyBetInRangeDraws == true) {
                                            properties?.tickets?.values?.mapIndexed { index: Int, numbers: Numbers ->
                                                NumbersTableView(context).apply {
                                                    setTopSeparatorVisible(false)
                                                    setInnerHint(null)
                                                    setHint(
                                                        if (index != 0) null else it.timestamp.formatDateDots()
                                                    )
                                                    this.numbers = numbers.numbers
                                                    // Only the first ticket of each bet shows the table
                                                    // header and the timestamp hint.
                                                    setTableHeaderVisible(index == 0)
                                                }
                                            }?.forEach {
                                                _binding!!.linearContainer.addView(it)
                                            }
                                            // The layout params must already be
                                            // MarginLayoutParams, or the cast throws. The same
                                            // bottom margin of 8.toPx() is set again for each
                                            // matching bet.
                                            _binding!!.linearContainer.layoutParams =
                                                (_binding!!.linearContainer.layoutParams as ViewGroup.MarginLayoutParams)
                                                    .apply { bottomMargin = 8.toPx() }
                                        }
                                    }
                                }
                            }
                            _binding!!.lastDrawBetsRoot.visibility =
                                if (_binding!!.linearContainer.childCount != 0) View.VISIBLE else View.GONE
                        }
                    )
                }
                // Keno only sets the title and its dated string; no number rows are added for it.
                val keno = details!!.properties as? Keno
                if (keno != null) {
                    run {
                        _binding!!.titleText.text = context.getString(R.string.yourLastResult)

                        _binding!!.dateText.text = context.getString(
                            R.string.gambling_date_keno,
                            keno.drawDate?.formatDateDots()
                        )
                    }
                }
                val toto = details!!.properties as? Toto
                if (toto != null) {
                    run {
                        // The Toto title is built from the year, week and turn. The date text then
                        // shows only month, day and weekday, with the same pattern as above.
                        _binding!!.titleText.text = context.getString(
                            R.string.gambling_toto_live_title,
                            toto.year,
                            toto.weekOfYear,
                            toto.turn
                        )

                        _binding!!.dateText.text = if (toto.drawDate != null) {
                            val weekday =
                                SimpleDateFormat("MMMM dd. (EEEE)", Locale.getDefault()).format(
                                    toto.drawDate
                                )

                            weekday
                        } else {
                            null
                        }
                    }
                    _binding!!.itemsContainer.addView(TotoLastResultTable(context).apply {
                        showResults(toto)
                    })
                }
                if (details!!.properties is Dividends) {
                    // With an empty dividend list the whole content container is hidden, including
                    // the title and date kept at the top.
                    _binding!!.contentContainer.visibility =
                        if ((details!!.properties as Dividends).dividens.isEmpty()) View.GONE else View.VISIBLE

                    // EuroJackpot has its own prizes title; every other game uses the lotto one.
                    _binding!!.dividendTitleText.text = when (details!!.game) {
                        GamblingGames.EUROJACKPOT -> context.getString(R.string.gambling_ej_prizes)

                        else -> context.getString(R.string.lotto_prizes)
                    }

                    (details!!.properties as Dividends).dividens.forEach {
                        // EuroJackpot amounts get the currency's string resource appended after a
                        // space. Other games show only the formatted amount.
                        val amount = when (details!!.game) {
                            GamblingGames.EUROJACKPOT -> "${it.amount.formatPrice()} ${
                                context.getString(
                                    it.currency.stringResource
                                )
                            }"

                            else -> it.amount.formatPrice()
                        }

                        // Each prize tier gets a separator line followed by its row, in the order
                        // of the dividend list.
                        _binding!!.contentContainer.addView(
                            SeparatorLine(context)
                        )

                        View.inflate(context, R.layout.last_draw_row, null).apply {
                            // The lookups use safe calls, so a row layout missing one of these ids
                            // just leaves that text unset.
                            findViewById<TextView>(R.id.hitText)?.text = it.hit
                            findViewById<TextView>(R.id.winnersText)?.text = it.winners.toString()
                            findViewById<TextView>(R.id.amountText)?.text = amount
                        }.also {
                            _binding!!.contentContainer.addView(it)
                        }
                    }
                }
            }
        }
    }

}
