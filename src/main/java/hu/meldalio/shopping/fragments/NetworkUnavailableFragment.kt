/*
 * Shows a scrollable text view that, when tapped, asks the activity-scoped services view model to
 * reload vehicles. On view creation it first clears the parent activity's vehicle list entries.
 * The text is shown only if a stored ordered-insurance JSON preference exists and parses. A
 * missing value or a parse failure hides it.
 */
package hu.meldalio.shopping.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import app.databinding.ScrollTextBinding22
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import app.shopping.state.ServicesViewModel
import app.support.AppPrefs

class NetworkUnavailableFragment : BaseFragment<ServicesViewModel, ScrollTextBinding22>() {
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val sharedViewModel by activityViewModels<ServicesViewModel>()

    override fun createBinding(parent: ViewGroup) : ScrollTextBinding22 =
        ScrollTextBinding22.bind(layoutInflater.inflate(R.layout.scroll_text, parent, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentActivity = parentActivity
        // Skipped when vehicleListActions is null.
        parentActivity.vehicleListActions?.clearEntries()
        with(binding.textView) {
            // Ensures the shared view model is created
            sharedViewModel
            // Shown only when a stored ordered insurance can be read
            isVisible = AppPrefs.getString("ordered-insurance")
                ?.let { runCatching { Gson().fromJson(it, OrderedInsuranceResponse::class.java) } }
                ?.getOrNull() != null
            // Tapping the text reloads vehicles with forceLoad set (the second argument).
            setOnClickListener { sharedViewModel.loadVehicles(true, true) }
        }
    }
}
