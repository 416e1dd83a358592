/*
 * Builds a result screen from the navigation argument's info object. It picks a success or error
 * icon and fills an optional two-row property block. It sets the main and body texts and wires up
 * to two buttons, each given this fragment and a button index. All the work happens once in
 * onViewCreated, after the base class has created the binding. The appType argument chooses which
 * destination index the parent activity's back action gets.
 */
package hu.meldalio.shopping.fragments.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import app.databinding.CardPropertyListBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import app.shopping.state.GamblingViewModel
import app.ui.support.ButtonClickListener
import app.ui.support.NavigateToActivityListener
import app.ui.support.GeneralSuccessOrFailFragmentArgs
import utils.setBackAction

class GeneralSuccessOrFailFragment : BaseFragment<GamblingViewModel, CardPropertyListBinding>() {
    private val viewModel: GamblingViewModel by viewModels()
    val navArgs: GeneralSuccessOrFailFragmentArgs by navArgs()

    override fun createBinding(container: ViewGroup?): CardPropertyListBinding = CardPropertyListBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navArgs!!.info.isSuccess) {
            binding.iconView.setImageDrawable(parentActivity.getDrawable(R.drawable.ic_success))
        } else {
            binding.iconView.setImageDrawable(parentActivity.getDrawable(R.drawable.ic_error))
        }
        // The whole property block is shown only when multilineInfo is present, so the let block
        // below never fills hidden rows.
        binding.propertiesLayout.visibility = if (navArgs.info.multilineInfo != null) View.VISIBLE else View.GONE
        navArgs.info.multilineInfo?.let { multilineInfo ->
            binding.firstProperty.setTitle(multilineInfo.firstTitle)
            binding.secondProperty.setTitle(multilineInfo.secondTitle)
            binding.firstProperty.value = multilineInfo.firstValue
            binding.secondProperty.value = multilineInfo.secondValue
            // The second row and its separator are hidden only when both its title and value are
            // null; if just one is null, the row stays visible with that part empty.
            if (multilineInfo.secondTitle == null && multilineInfo.secondValue == null) {
                binding.secondProperty.visibility = View.GONE
                binding.separator.visibility = View.GONE
            }
        }

        // "highway" gives back-action index 0 and "parking" index 1. Any other appType, or a null
        // vehicleListActions, leaves the back action as it was.
        if (navArgs.appType == "highway") {
            parentActivity.vehicleListActions?.let { it.setBackAction(ContentDescription.BACK, NavigateToActivityListener(this,  0)) }
        } else if (navArgs.appType == "parking") {
            parentActivity.vehicleListActions?.let { it.setBackAction(ContentDescription.BACK, NavigateToActivityListener(this,  1)) }
        }

        binding.detailText.text = navArgs.info.mainText
        // Button one lives in subtitleText with index 0. Its text is still set further down even
        // when the view has been hidden here.
        if (navArgs.info.buttonOneListener != null) {
            binding.subtitleText.setOnClickListener(ButtonClickListener(this, 0))
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        // Button two in titleText is made visible only when its listener exists. There is no else
        // branch, so without a listener its visibility is whatever the layout declares.
        if (navArgs.info.buttonTwoListener != null) {
            d_2.T(binding.titleText)
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setOnClickListener(ButtonClickListener(this, 1))
        }
        navArgs.info.buttonOneText?.let {
            binding.subtitleText.text = it
        }
        navArgs.info.buttonTwoText?.let {
            binding.titleText.text = it
        }
        navArgs.info.bodyText?.let {
            binding.valueText.text = it
        }
        // The body view is hidden only when bodyText is null; an empty string keeps it visible.
        if (navArgs.info.bodyText == null) {
            binding.valueText.visibility = View.GONE
        }
    }
}
