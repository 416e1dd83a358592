package hu.meldalio.shopping.fragments.insurance

import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScrollListBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.InsuranceViewModel

/**
 * Shows an empty grouped list, using the activity-scoped InsuranceViewModel.
 */
class InsuranceEmptyFragment : BaseFragment<InsuranceViewModel, ScrollListBinding>() {
    val viewModel: InsuranceViewModel by activityViewModels()

    override fun createBinding(rootView: ViewGroup?): ScrollListBinding {
        val view = layoutInflater.inflate(2131558514, rootView, false)
        // Every required child is looked up in turn; the first missing one is reported by name
        var id = 2131362620
        if (v5.d_2.f<android.view.View>(view, id) != null) {
            id = 2131362621
            if (v5.d_2.f<android.view.View>(view, id) != null) {
                id = 2131362790
                val itemList = v5.d_2.f(view, id) as RecyclerView?
                if (itemList != null) {
                    id = 2131363236
                    if (v5.d_2.f<android.view.View>(view, id) != null) {
                        return ScrollListBinding(view as ScrollView, itemList)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Hidden on every start and shown again only in the posted block, together with the
        // package types.
        binding.root.isGone = true
        binding.root.post(InsuranceTypesTask(this))
    }
}
