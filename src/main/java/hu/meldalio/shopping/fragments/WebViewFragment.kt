/*
 * Shows a titled block of content passed in through navigation arguments. On view creation it puts
 * the title on the parent activity's root view and loads the content into an InfoWebView. The
 * binding is built by hand from the info_web layout, which needs a ScrollView root holding a view
 * with id info_web_view.
 */
package hu.meldalio.shopping.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import app.databinding.InfoWebBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.views.transport.InfoWebView
import app.shopping.state.GamblingViewModel
import app.navargs.WebViewFragmentArgs

class WebViewFragment : BaseFragment<GamblingViewModel, InfoWebBinding>() {

    private val viewModel by viewModels<GamblingViewModel>()

    private val args: WebViewFragmentArgs by lazy { WebViewFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.rootView?.setTitle(args.title)
        // A null content is loaded as an empty string.
        binding.infoWebView.load(args.content ?: "")
    }

    override fun createBinding(parent: ViewGroup): InfoWebBinding {
        val view = layoutInflater.inflate(R.layout.info_web, parent, false)
        val infoWebView =
            view.findViewById<InfoWebView>(R.id.info_web_view) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.info_web_view)}",
            )

        // If the layout root is not a ScrollView, this cast throws.
        return InfoWebBinding(view as ScrollView, infoWebView)
    }
}
