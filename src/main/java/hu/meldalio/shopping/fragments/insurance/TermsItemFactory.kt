package hu.meldalio.shopping.fragments.insurance

import app.callback.ResultCallback
import app.databinding.StatementBinding
import app.insurance.callbacks.SummaryTermsCallback
import hu.meldalio.shopping.models.insurance.dto.Summary
import hu.meldalio.shopping.models.insurance.dto.TermsInfo
import hu.meldalio.shopping.views.insurance.StatementItemView

/**
 * A document's row on the order's summary (the default kind of app.gambling.ui.ViewFactory, which
 * delegates here): reading goes to SummaryTermsCallback, accepting to TermCheckedCallback.
 */
class TermsItemFactory(
    val fragment: InsuranceSummaryFragment,
    val binding: StatementBinding,
    val summary: Summary,
) : () -> Any {

    override fun invoke(): Any {
        val view = StatementItemView(fragment.requireContext(), null, 6)
        view.setReadClickedListener(ResultCallback { SummaryTermsCallback(fragment, 1).invoke(it) })
        // The checked listener carries the fragment, the binding and the summary.
        view.setItemCheckedListener(TermCheckedCallback(fragment, binding, summary))
        return view
    }
}

/**
 * A document accepted or cleared on the order's summary (case 5 of
 * app.gambling.ui.ActionCallback, which delegates here).
 */
class TermCheckedCallback(
    val fragment: InsuranceSummaryFragment,
    val binding: StatementBinding,
    val summary: Summary,
) : ResultCallback {

    override fun invoke(value: Any?): Any {
        val info = value as TermsInfo
        val viewModel = fragment.viewModel
        info.accepted = !info.accepted
        // re-emit the current value so observers refresh
        val state = viewModel.loadingState
        state.value = state.value
        binding.listView.adapter?.notifyItemChanged(summary.terms.indexOf(info))
        fragment.showTermsInfo(false)
        return Unit
    }
}
