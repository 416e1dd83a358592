/*
 * Fills the TOTO results screen from the activity-scoped view model's selectedToto. It shows a
 * draw number formatted from the draw's week and turn, the last result table, and one inflated row
 * per dividend. When selectedToto is null, the views are left as inflated.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.databinding.PreviousTotoResultsBinding
import com.bumptech.glide.d_2
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.SeparatorLine
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel

class PreviousTotoResultsFragment : BaseFragment<GamblingMainViewModel, PreviousTotoResultsBinding>() {

    private val viewModel: GamblingMainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectedToto?.let { toto ->
            binding.drawNumberText.text = getString(
                R.string.REGISTER_TOTO_DRAW_NUMBER_FORMAT,
                toto.weekOfYear,
                toto.turn
            )
            binding.lastResultTable.showResults(toto)
            // Each dividend adds a separator and then its row, so the table alternates separator
            // and row, starting with a separator.
            for (i in toto.dividens) {
                binding.dividendTable.addView(SeparatorLine(requireContext()))
                // Inflated with a null root and added to dividendTable afterwards; a row lacking
                // one of the ids just leaves that field unset.
                View.inflate(context,
                    R.layout.toto_draw_result_item, null).also {
                    it.findViewById<TextView>(R.id.text)?.text = i.hit
                    it.findViewById<TextView>(R.id.user_win_count)?.text = i.winners.toString()
                    it.findViewById<TextView>(R.id.result)?.text =
                        d_2.B(i.amount)
                }.also {
                    binding.dividendTable.addView(it)
                }
            }
        }
    }

    override fun createBinding(container: ViewGroup?): PreviousTotoResultsBinding
    = PreviousTotoResultsBinding.inflate(layoutInflater, container, false)
}
