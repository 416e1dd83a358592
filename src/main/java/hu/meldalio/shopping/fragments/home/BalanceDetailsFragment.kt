/*
 * Builds a screen that shows a balance. createBinding inflates the layout, checks that every
 * required child view exists, and hands a subset of them to BalanceDetailsBinding. onViewCreated
 * then puts the screen into a loading state and subscribes to the view model's balance data. The
 * loading view stays on and the content container stays hidden until the result callback reacts to
 * an emitted value. The two linkable texts are filled from string resources, whatever the state of
 * that data.
 */
package hu.meldalio.shopping.fragments.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.databinding.BalanceDetailsBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.LinkableTextView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.BalanceDetailsViewModel
import hu.meldalio.shopping.views.BackgroundCardView
import hu.meldalio.shopping.views.LoadingView
import androidx.viewbinding.ViewBindings as ViewFinder

class BalanceDetailsFragment : BaseFragment<BalanceDetailsViewModel, BalanceDetailsBinding>() {
    private val viewModel by viewModels<BalanceDetailsViewModel>()

    // Binds the inflated layout; throws naming the first required view that is missing.
    override fun createBinding(p: ViewGroup?): BalanceDetailsBinding {
        // With attachToRoot false the inflated view is not added to the parent; the parent is used
        // only to resolve layout parameters.
        val view = layoutInflater.inflate(2131558488, p, false)
        // missingId is updated just before each lookup, so a null lookup leaves it naming that
        // exact view. For example, if the loading view is absent, missingId still holds the id
        // assigned just before the loading view lookup.
        var missingId = 2131362024
        if (ViewFinder.findChildViewById(view, 2131362024) as BackgroundCardView? != null) {
            missingId = 2131362025
            val layout = ViewFinder.findChildViewById(view, 2131362025) as LinearLayout?
            if (layout != null) {
                missingId = 2131362027
                val linkTextFirst = ViewFinder.findChildViewById(view, 2131362027) as LinkableTextView?
                if (linkTextFirst != null) {
                    missingId = 2131362028
                    val linkTextSecond = ViewFinder.findChildViewById(view, 2131362028) as LinkableTextView?
                    if (linkTextSecond != null) {
                        missingId = 2131362166
                        val contentLayout = ViewFinder.findChildViewById(view, 2131362166) as ConstraintLayout?
                        if (contentLayout != null) {
                            missingId = 2131362533
                            val loadingView = ViewFinder.findChildViewById(view, 2131362533) as LoadingView?
                            if (loadingView != null) {
                                missingId = 2131362585
                                // From here on, these card and text views are only checked for
                                // presence and are not stored in the binding, so the layout must
                                // still contain them.
                                if (ViewFinder.findChildViewById(view, 2131362585) as BackgroundCardView? != null) {
                                    missingId = 2131362586
                                    if (ViewFinder.findChildViewById(view, 2131362586) as TextView? != null) {
                                        missingId = 2131363175
                                        if (ViewFinder.findChildViewById(view, 2131363175) as BackgroundCardView? != null) {
                                            missingId = 2131363176
                                            if (ViewFinder.findChildViewById(view, 2131363176) as TextView? != null) {
                                                missingId = 2131363254
                                                if (ViewFinder.findChildViewById(view, 2131363254) as TextView? != null) {
                                                    missingId = 2131363255
                                                    val textView = ViewFinder.findChildViewById(view, 2131363255) as TextView?
                                                    if (textView != null) {
                                                        // The root is cast to FrameLayout, so the layout's
                                                        // top-level element must be a FrameLayout or this
                                                        // cast throws ClassCastException.
                                                        return BalanceDetailsBinding(
                                                            view as FrameLayout,
                                                            layout,
                                                            linkTextFirst,
                                                            linkTextSecond,
                                                            contentLayout,
                                                            loadingView,
                                                            textView,
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)

        // Loading is shown and content hidden before observing, so the content stays hidden while
        // the balance is pending.
        binding.loadingView.setLoading(true)
        binding.contentContainer.visibility = View.GONE

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, and each
        // recreated view gets a fresh subscription. Each emitted balance goes to
        // BalanceDetailsResultCallback.invoke, which is given this fragment.
        viewModel.balance.observe(viewLifecycleOwner, BalanceDetailsResultCallback(this)::invoke)

        binding.linkTextFirst.setHtml(getString(R.string.home_balance_details_link1))
        binding.linkTextSecond.setHtml(getString(R.string.home_balance_details_link2))
    }
}
