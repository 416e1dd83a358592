/*
 * Shows two lines of link text in a scrolling layout. createBinding inflates the layout and looks
 * up both text views, failing with the missing view's resource name if either is absent.
 * onViewCreated then fills both views, passes each to d_2.T and gives each a LinkMovementMethod.
 */
package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import app.databinding.ScrollTwoTextBinding
import hu.meldalio.shopping.fragments.BaseFragment
import app.shopping.state.GamblingViewModel
import android.text.method.LinkMovementMethod as ClickableLinkMovementMethod
import androidx.viewbinding.ViewBindings

class HighwayInfoFragment :
    BaseFragment<GamblingViewModel, ScrollTwoTextBinding>() {
    private val viewModel: GamblingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = "www.mobile-carrier.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/uthasznalat"
        d_2.T(binding.titleText)
        // Without a LinkMovementMethod, taps on link spans inside a TextView are not dispatched,
        // so the text would show but not react.
        binding.titleText.movementMethod = ClickableLinkMovementMethod.getInstance()
        binding.subtitleText.text = "www.nemzetiutdij.hu"
        d_2.T(binding.subtitleText)
        binding.subtitleText.movementMethod = ClickableLinkMovementMethod.getInstance()
    }

    override fun createBinding(group: ViewGroup?): ScrollTwoTextBinding {
        val view = layoutInflater.inflate(2131558509, group, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var id = 2131362417
        val titleText = ViewBindings.findChildViewById(view, 2131362417) as TextView?
        if (titleText != null) {
            id = 2131362421
            val subtitleText = ViewBindings.findChildViewById(view, 2131362421) as TextView?
            if (subtitleText != null) {
                // The cast assumes the layout's root is a ScrollView; any other root type throws
                // ClassCastException here.
                return ScrollTwoTextBinding(view as ScrollView, titleText, subtitleText)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
