/*
 * Inflates a scrolling text layout by numeric resource id and attaches a click listener to its
 * main text view. createBinding checks that four child views exist in a fixed order, then wraps
 * the root and the first text view in a ScrollTextBinding. onViewCreated reads binding.text, which
 * is that wrapped view.
 */
package hu.meldalio.shopping.fragments.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.ScrollTextBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.RatingViewModel
import androidx.viewbinding.ViewBindings
import app.ui.support.RatingSuccessClickListener

class RatingSuccessFragment : BaseFragment<RatingViewModel, ScrollTextBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<RatingViewModel>()

    override fun createBinding(inflater: ViewGroup?): ScrollTextBinding {
        // The inflater argument is the parent; attachToRoot is false, so the parent only supplies
        // layout params.
        val view = layoutInflater.inflate(2131558546, inflater, false)
        // Every required view must be present; the first missing one is reported by its id.
        var missingId = 2131362021
        val text = ViewBindings.findChildViewById(view, 2131362021) as TextView?
        if (text != null) {
            missingId = 2131362441
            // These three views are only checked for presence, not kept in the binding.
            if ((ViewBindings.findChildViewById(view, 2131362441) as ImageView?) != null) {
                missingId = 2131362620
                if ((ViewBindings.findChildViewById(view, 2131362620) as TextView?) != null) {
                    missingId = 2131363236
                    if ((ViewBindings.findChildViewById(view, 2131363236) as TextView?) != null) {
                        // Throws ClassCastException if the layout root is not a ScrollView.
                        return ScrollTextBinding(view as ScrollView, text)
                    }
                }
            }
        }
        // For example, if the text view is found but the image view is not, missingId is still
        // 2131362441, so that name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the text goes up, past this screen.
        binding.text.setOnClickListener(RatingSuccessClickListener(this))
    }

}
