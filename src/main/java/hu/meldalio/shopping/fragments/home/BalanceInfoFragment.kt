/*
 * Shows a scrollable screen with two linkable texts. createBinding inflates the layout, verifies
 * the required children in a fixed order and wraps the ScrollView root together with the two text
 * views. onViewCreated then fills those texts with the same link strings that the balance details
 * screen uses. Nothing is observed, so the content stays static once the view exists.
 */
package hu.meldalio.shopping.fragments.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.LinkTextScrollBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.LinkableTextView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.OptionsViewModel
import hu.meldalio.shopping.views.BackgroundCardView
import androidx.viewbinding.ViewBindings as ViewFinder

class BalanceInfoFragment : BaseFragment<OptionsViewModel, LinkTextScrollBinding>() {
    private val viewModel by viewModels<OptionsViewModel>()

    // Binds the inflated layout; throws naming the first required view that is missing.
    override fun createBinding(p: ViewGroup?): LinkTextScrollBinding {
        val view = layoutInflater.inflate(2131558489, p, false)
        // missingId is set before each lookup, so the thrown message names the first view that
        // came back null.
        var missingId = 2131362027
        val linkTextFirst = ViewFinder.findChildViewById(view, 2131362027) as LinkableTextView?
        if (linkTextFirst != null) {
            missingId = 2131362028
            val linkTextSecond = ViewFinder.findChildViewById(view, 2131362028) as LinkableTextView?
            if (linkTextSecond != null) {
                missingId = 2131362585
                // The card and text views checked from here on must exist but are not stored in
                // the binding.
                if (ViewFinder.findChildViewById(view, 2131362585) as BackgroundCardView? != null) {
                    missingId = 2131362586
                    if (ViewFinder.findChildViewById(view, 2131362586) as TextView? != null) {
                        missingId = 2131363175
                        if (ViewFinder.findChildViewById(view, 2131363175) as BackgroundCardView? != null) {
                            missingId = 2131363176
                            if (ViewFinder.findChildViewById(view, 2131363176) as TextView? != null) {
                                // The root must be a ScrollView; any other root type makes this
                                // cast throw.
                                return LinkTextScrollBinding(view as ScrollView, linkTextFirst, linkTextSecond)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)

        binding.linkTextFirst.setHtml(getString(R.string.home_balance_details_link1))
        binding.linkTextSecond.setHtml(getString(R.string.home_balance_details_link2))
    }
}
