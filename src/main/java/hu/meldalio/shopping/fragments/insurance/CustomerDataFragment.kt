/*
 * Shows the customer-data step of the new-insurance flow. createBinding inflates the layout and
 * requires a fixed list of child ids to resolve to non-null views. It wraps the typed ones in
 * PropertyListBinding2, or otherwise throws with the resource name of the first id that did not
 * resolve. onViewCreated then hides the content, starts the loader and hands the binding to a
 * CustomerDataObserver, which is subscribed to the customer data for the view's lifetime. Both
 * bottom buttons route to CustomerDataFragmentAction instances that differ only in their second
 * argument.
 */
package hu.meldalio.shopping.fragments.insurance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import app.insurance.callbacks.CustomerDataFragmentAction
import androidx.navigation.fragment.navArgs
import app.databinding.PropertyListBinding2
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.CardPropertyItem
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel
import hu.meldalio.shopping.views.BottomControlView
import hu.meldalio.shopping.views.LoadingView
import app.insurance.callbacks.CustomerDataFragmentArgs

class CustomerDataFragment : BaseFragment<NewInsuranceViewModel, PropertyListBinding2>() {
    /**
     * activityViewModels scopes this to the host activity, so it is the same instance that other
     * fragments of that activity get through the same delegate. InsuranceDetailsFragment, by
     * contrast, uses a fragment-scoped one.
     */
    val viewModel: NewInsuranceViewModel by activityViewModels()
    private val args: CustomerDataFragmentArgs by navArgs()

    override fun createBinding(rootView: ViewGroup): PropertyListBinding2 {
        val view = layoutInflater.inflate(2131558492, rootView, false)
        // Every required child is looked up in turn; the first missing one is reported by name
        var id = 2131361980
        val firstItem = v5.d_2.f(view, id) as CardPropertyItem?
        if (firstItem != null) {
            id = 2131362053
            val secondItem = v5.d_2.f(view, id) as CardPropertyItem?
            if (secondItem != null) {
                id = 2131362058
                val bottomControl = v5.d_2.f(view, id) as BottomControlView?
                if (bottomControl != null) {
                    id = 2131362166
                    val constraintContainer = v5.d_2.f(view, id) as ConstraintLayout?
                    if (constraintContainer != null) {
                        id = 2131362198
                        // This id, and the others checked without a cast, only need to be present;
                        // their views are not kept in the binding.
                        if (v5.d_2.f<View>(view, id) != null) {
                            id = 2131362199
                            if (v5.d_2.f<View>(view, id) != null) {
                                id = 2131362200
                                val thirdItem = v5.d_2.f(view, id) as CardPropertyItem?
                                if (thirdItem != null) {
                                    id = 2131362477
                                    if (v5.d_2.f<View>(view, id) != null) {
                                        id = 2131362533
                                        val loadingView = v5.d_2.f(view, id) as LoadingView?
                                        if (loadingView != null) {
                                            id = 2131362631
                                            val fourthItem = v5.d_2.f(view, id) as CardPropertyItem?
                                            if (fourthItem != null) {
                                                id = 2131362901
                                                val fifthItem = v5.d_2.f(view, id) as CardPropertyItem?
                                                if (fifthItem != null) {
                                                    id = 2131362945
                                                    if (v5.d_2.f<View>(view, id) != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type fails here with
                                                        // ClassCastException.
                                                        return PropertyListBinding2(
                                                            view as ConstraintLayout,
                                                            firstItem,
                                                            secondItem,
                                                            bottomControl,
                                                            constraintContainer,
                                                            thirdItem,
                                                            loadingView,
                                                            fourthItem,
                                                            fifthItem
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
        // This is reached only when a lookup returned null. id still holds that lookup's value,
        // because each branch assigns the next id only after the previous check has passed. For
        // example, if the constraint container lookup fails, id keeps that value and its resource
        // name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content starts hidden with the loader on; each answer is shown by CustomerDataObserver.
        binding.constraintContainer.isGone = true
        binding.loadingView.setLoading(true)
        // getCustomerData is called on the class, not on viewModel. Observing with
        // viewLifecycleOwner ties delivery to the view's lifecycle rather than the fragment's, so
        // updates stop reaching this binding once the view is destroyed.
        NewInsuranceViewModel.getCustomerData().observe(viewLifecycleOwner, CustomerDataObserver(binding, this))

        // Both actions receive the fragment. The second argument is the only difference between
        // the two listeners: 0 for the secondary button's action and 1 for the primary's.
        binding.bottomControl.setSecondaryButtonClickedListener(CustomerDataFragmentAction(this, 0))

        binding.bottomControl.setPrimaryButtonClickedListener(CustomerDataFragmentAction(this, 1))
        com.bumptech.glide.d_2.a(binding.constraintContainer, binding.bottomControl)
    }
}
