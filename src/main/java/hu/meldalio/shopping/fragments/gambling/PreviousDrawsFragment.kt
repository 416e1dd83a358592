package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import app.databinding.PreviousDrawsBinding
import app.gambling.draws.PreviousDrawsFragmentArgs
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel

/**
 * Shows up to DRAW_HISTORY_DISPLAYED_COUNT valid past draws for the game passed in the navigation
 * arguments.
 */
class PreviousDrawsFragment: BaseFragment<GamblingMainViewModel, PreviousDrawsBinding>() {
    private val viewModel: GamblingMainViewModel by activityViewModels()
    private val navArgs: PreviousDrawsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(getArgs().game.nameRes)
        title.let { binding.titleText.text = it }
        getArgs().game.iconRes.let { binding.gameIcon.setImageResource(it) }

        binding.loadingView.setLoading(true)
        binding.resultsContainer.visibility = View.GONE
        // The loading indicator stays on and the results stay hidden until the history arrives;
        // each emission adds its tables to resultsContainer.
        viewModel.getGameHistory(getArgs().game, null).observe(
            viewLifecycleOwner
        ) {
            binding.loadingView.setLoading(false)
            val tables: MutableList<PreviousDrawInfo> = ArrayList()
            for (response in it) {
                // Skip invalid draws.
                if (!response.isValid()) {
                    continue
                }

                // Any response that is not Keno is cast to LottoDrawResult, so another type would
                // throw here.
                val details: List<DrawDetail>? = if (response is Keno) {
                    response.details!!.source.values.toList()
                } else {
                    val lottoDrawResult = response as LottoDrawResult
                    val value = lottoDrawResult.details!!.value
                    if (value != null) {
                        lottoDrawResult.details.value
                    } else {
                        // With no detail list, the draw's own numbers become a single row with 0.0
                        // and 0 as the other values.
                        List(1) { DrawDetail(lottoDrawResult.numbers!!, 0.0, 0) }
                    }

                }
                tables.add(PreviousDrawInfo(response.relativeDate, details, response.turn, getArgs().game))
                // Skipped invalid draws do not count towards the limit.
                if (tables.size >= DRAW_HISTORY_DISPLAYED_COUNT) {
                    break
                }
            }
            for (table in tables) {
                binding.resultsContainer.addView(
                    if (table.game == GamblingGames.KENO) {
                        KenoLastResultTable(requireContext())
                    } else {
                        LottoLastResultTable(requireContext())
                    }.apply {
                        setResult(table)
                    }
                )
            }
            binding.resultsContainer.visibility = View.VISIBLE
        }

        if (getArgs().game == GamblingGames.TOTO) {
            getParentActivity().menuToolbar?.setTitle(
                getString(R.string.TOTO_DRAWS_TOOLBAR))
        }
    }

    fun getArgs(): PreviousDrawsFragmentArgs = navArgs
    override fun createBinding(container: ViewGroup?): PreviousDrawsBinding = PreviousDrawsBinding.inflate(layoutInflater, container, false)
}
