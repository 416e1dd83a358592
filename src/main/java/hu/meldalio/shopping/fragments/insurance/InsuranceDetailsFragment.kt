/*
 * Shows the details of one insurance or additional item passed in through navigation arguments.
 * createBinding follows the same required-id chain as the other insurance screens and builds
 * FragmentInsuranceDetailsBinding from a web view, two text views and an icon. onViewCreated wires
 * the bottom bar's secondary button to popToRoot. It then fills the views from args.insurance and
 * afterwards from args.additional; with neither set, the views keep their layout contents.
 */
package hu.meldalio.shopping.fragments.insurance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentInsuranceDetailsBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel
import hu.meldalio.shopping.views.BottomControlView
import hu.meldalio.shopping.views.transport.InfoWebView
import app.insurance.callbacks.InsuranceDetailsFragmentArgs

class InsuranceDetailsFragment : BaseFragment<NewInsuranceViewModel, FragmentInsuranceDetailsBinding>() {
    /**
     * viewModels() scopes this instance to this fragment alone, so it shares no state with the
     * activity-scoped one in CustomerDataFragment.
     */
    val viewModel: NewInsuranceViewModel by viewModels()
    private val args: InsuranceDetailsFragmentArgs by navArgs()

    override fun createBinding(rootView: ViewGroup): FragmentInsuranceDetailsBinding {
        val view = layoutInflater.inflate(2131558513, rootView, false)
        // Every required child is looked up in turn; the first missing one is reported by name
        var id = 2131362058
        val bottomControl = v5.d_2.f(view, id) as BottomControlView?
        if (bottomControl != null) {
            id = 2131362166
            val constraintContainer = v5.d_2.f(view, id) as ConstraintLayout?
            if (constraintContainer != null) {
                id = 2131362230
                val longDescription = v5.d_2.f(view, id) as InfoWebView?
                if (longDescription != null) {
                    id = 2131362477
                    // Only presence is required for this id and the last one; neither view reaches
                    // the binding.
                    if (v5.d_2.f<View>(view, id) != null) {
                        id = 2131362519
                        val levelName = v5.d_2.f(view, id) as TextView?
                        if (levelName != null) {
                            id = 2131362664
                            val name = v5.d_2.f(view, id) as TextView?
                            if (name != null) {
                                id = 2131362788
                                val typeIcon = v5.d_2.f(view, id) as ImageView?
                                if (typeIcon != null) {
                                    id = 2131363063
                                    if (v5.d_2.f<View>(view, id) != null) {
                                        return FragmentInsuranceDetailsBinding(
                                            view as ConstraintLayout,
                                            bottomControl,
                                            constraintContainer,
                                            longDescription,
                                            levelName,
                                            name,
                                            typeIcon
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the value whose lookup returned null, since it advances only after a successful
        // check. getResourceName turns it into a readable name for the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.bumptech.glide.d_2.a(binding.constraintContainer, binding.bottomControl)

        // Only the secondary button gets a listener here; it calls popToRoot on this fragment's
        // NavController.
        binding.bottomControl.setSecondaryButtonClickedListener {
            findNavController().popToRoot()
        }

        args.insurance?.let {
            binding.name.text = it.name
            binding.levelName.text = it.levelName
            // Visibility is set explicitly because the additional branch below sets the same view
            // to gone.
            binding.levelName.isVisible = true
            // The level icon goes in the left slot at its intrinsic size, and the top, right and
            // bottom slots are cleared.
            binding.levelName.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(it.level.icon), null ,null, null)
            binding.longDescription.load(it.longDescription)
            // A null type leaves typeIcon showing whatever image it already had.
            it.type?.let { type ->
                binding.typeIcon.setImageResource(type.icon)
            }
        }

        // This runs after the insurance block. If both arguments are set, the additional item's
        // name, description and any type icon replace the insurance ones, and the level line ends
        // up hidden.
        args.additional?.let {
            binding.name.text = it.name
            binding.levelName.isGone = true
            binding.longDescription.load(it.longDescription)
            it.type?.let { type ->
                binding.typeIcon.setImageResource(type.icon)
            }
        }
    }
}
