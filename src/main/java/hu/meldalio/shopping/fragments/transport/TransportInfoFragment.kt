/*
 * Shows a screen that has no loading phase: after the base fragment sets up the view, the loading
 * indicator is switched off and the content container is made visible. The binding inflates a
 * layout and checks four required child views by id, in a fixed order. Only the root, the content
 * container and the loading view are kept in the binding. The other two views are checked for
 * presence only.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.databinding.LoadingBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel
import hu.meldalio.shopping.views.BackgroundCardView
import hu.meldalio.shopping.views.LoadingView
import androidx.viewbinding.ViewBindings

class TransportInfoFragment : BaseFragment<PublicTransportViewModel, LoadingBinding>() {
    private val viewModel by activityViewModels<PublicTransportViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loading.setLoading(false)
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Each lookup runs only if the one before it succeeded, and missingId is moved on before each
     * lookup. If the card view is found but the content container is not, the content id is the
     * one named in the exception.
     */
    override fun createBinding(container: ViewGroup?): LoadingBinding {
        val view = layoutInflater.inflate(2131558552, container, false)
        // Id of the required child view checked last, reported if it is missing
        var missingId = 2131362097
        if (ViewBindings.findChildViewById<BackgroundCardView>(view, 2131362097) != null) {
            missingId = 2131362166
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362166)
            if (content != null) {
                missingId = 2131362533
                val loading = ViewBindings.findChildViewById<LoadingView>(view, 2131362533)
                if (loading != null) {
                    missingId = 2131363236
                    if (ViewBindings.findChildViewById<TextView>(view, 2131363236) != null) {
                        // The root is cast to FrameLayout without a check, so a layout with a
                        // different root type fails here with ClassCastException instead of the
                        // exception below.
                        return LoadingBinding(view as FrameLayout, content, loading)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
