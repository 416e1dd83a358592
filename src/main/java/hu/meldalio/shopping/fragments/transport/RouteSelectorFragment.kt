/*
 * Shows a loading state while lines are observed from a view model shared with the host activity,
 * and builds its view binding by hand from the inflated layout. Control starts in onViewCreated,
 * which hides the content and hands each lines update to a delegating callback tied to the view
 * lifecycle. createBinding checks that every expected child view exists, then keeps only some of
 * them in the binding. Server errors become dialogs: one code leaves the user on the screen, and
 * every other code closes the activity.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.DelegatingCallback
import com.bumptech.glide.d_2
import app.databinding.RadioGroupFormBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.RadioGroupControl
import hu.meldalio.shopping.controls.SeparatorLine
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import hu.meldalio.shopping.views.BackgroundCardView
import hu.meldalio.shopping.views.BottomControlView
import hu.meldalio.shopping.views.LoadingView
import app.transport.tickets.RouteSelectorCallback
import androidx.viewbinding.ViewBindings as ViewFinder

class RouteSelectorFragment : BaseFragment<NewTransportTicketViewModel, RadioGroupFormBinding>() {
    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity that ask for the same type get the same object and state.
     */
    val viewModel: NewTransportTicketViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content starts hidden behind the loading view, so the form is never shown before any
        // lines have been observed.
        binding.loadingView.setLoading(true)
        binding.contentLayout.visibility = View.GONE

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // view recreated from the back stack does not collect a second observer.
        viewModel.lines.observe(viewLifecycleOwner,
            DelegatingCallback(
                RouteSelectorCallback(this, 0),
                26
            )
        )

        d_2.a(binding.contentLayout, binding.bottomControl)
    }

    override fun createBinding(container: ViewGroup): RadioGroupFormBinding {
        // attachToRoot is false, so the container only provides layout parameters and adding the
        // view is left to the fragment machinery.
        val view = layoutInflater.inflate(2131558558, container, false)

        // Finds a view of the inflated layout, failing with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views the binding does not keep are still looked up, so a layout that lacks any of them
        // fails here, at creation, with the missing resource's name.
        findRequired<ImageView>(2131362004)
        findRequired<ImageView>(2131362005)
        val firstGroup = findRequired<Group>(2131362006)
        findRequired<TextView>(2131362007)
        val firstValue = findRequired<TextView>(2131362008)
        val contentLayout = findRequired<ConstraintLayout>(2131362166)
        val bottomControl = findRequired<BottomControlView>(2131362172)
        findRequired<ImageView>(2131362224)
        findRequired<ImageView>(2131362225)
        val secondGroup = findRequired<Group>(2131362226)
        findRequired<TextView>(2131362227)
        val secondValue = findRequired<TextView>(2131362228)
        findRequired<BackgroundCardView>(2131362324)
        findRequired<TextView>(2131362325)
        val recyclerView = findRequired<RecyclerView>(2131362326)
        val thirdGroup = findRequired<Group>(2131362330)
        findRequired<BackgroundCardView>(2131362526)
        findRequired<TextView>(2131362527)
        val radioGroup = findRequired<RadioGroupControl>(2131362528)
        val loadingView = findRequired<LoadingView>(2131362533)
        findRequired<BackgroundCardView>(2131363004)
        val fourthGroup = findRequired<Group>(2131363005)
        findRequired<TextView>(2131363006)
        findRequired<View>(2131363007)
        findRequired<BackgroundCardView>(2131363012)
        findRequired<TextView>(2131363013)
        val switchCompat = findRequired<SwitchCompat>(2131363015)
        findRequired<SeparatorLine>(2131363063)

        // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
        // otherwise.
        return RadioGroupFormBinding(
            view as ConstraintLayout, firstGroup, firstValue, contentLayout, bottomControl, secondGroup,
            secondValue, recyclerView, thirdGroup, radioGroup, loadingView, fourthGroup, switchCompat
        )
    }

    /**
     * Only the error code decides the dialog; the rest of the error is not read.
     */
    override fun handleServerError(error: ApiResult.ServerError) {
        when(error.code) {
            // Code 164 shows the no-route message in a cancelable dialog, so the user can dismiss
            // it and stay on this screen.
            164 -> showErrorDialogWithDefaults(
                message = getString(R.string.error_transport_tickets_no_route),
                cancelable = true,
            )
            else -> showErrorDialogWithDefaults(
                cancelable = false,
                backNavigationBehaviour = ErrorBackNavigationBehaviour.CLOSE_ACTIVITY,
            )
        }
    }
}
