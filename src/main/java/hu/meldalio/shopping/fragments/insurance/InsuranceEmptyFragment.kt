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
    override val viewModel: InsuranceViewModel by activityViewModels()

    override fun createBinding(rootView: ViewGroup): M0.a_2 {
        val view = layoutInflater.inflate(2131558514, rootView, false)
        // Every required child is looked up in turn; the first missing one is reported by name
        var id = 2131362620
        if (v5.d_2.f(view, id) != null) {
            id = 2131362621
            if (v5.d_2.f(view, id) != null) {
                id = 2131362790
                val itemList = v5.d_2.f(view, id) as RecyclerView?
                if (itemList != null) {
                    id = 2131363236
                    if (v5.d_2.f(view, id) != null) {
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
        // Hidden on every start and shown again only in the posted block, together with the empty
        // list. This way the old content is not visible before it is cleared.
        binding.root.isGone = true
        binding.root.post {
            binding.root.isVisible = true
            // An empty list is passed on each start, clearing any items shown earlier.
            binding.itemList.updateGroupedList(listOf())
        }
    }
}
