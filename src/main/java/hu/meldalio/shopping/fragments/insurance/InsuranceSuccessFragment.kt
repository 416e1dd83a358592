/*
 * Shows the confirmation screen after an insurance order. The title and message come from
 * navigation arguments, with string resources as fallbacks, and the title and the wallet icon each
 * get a click listener. The icon's background image and its aspect ratio both depend on the stored
 * app language. The icon is visible only when the arguments enable the wallet and carry a coverage
 * id.
 */
package hu.meldalio.shopping.fragments.insurance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import app.insurance.callbacks.InsuranceSuccessFragmentArgs
import app.insurance.callbacks.SummaryClickListener

import app.databinding.DetailBindingBase

import app.support.AppPrefs

import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.Language
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel

class InsuranceSuccessFragment : BaseFragment<NewInsuranceViewModel, DetailBindingBase>() {

	val viewModel: NewInsuranceViewModel by activityViewModels()

	/**
	 * Parsed on first access; requireArguments throws IllegalStateException if the fragment was
	 * created without arguments.
	 */
	val args by lazy { InsuranceSuccessFragmentArgs.fromBundle(requireArguments()) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.apply {
			super.onViewCreated(view, savedInstanceState)
			// Loading is turned off at once because this screen loads nothing.
			loadingView.setLoading(false)

			// A null argument falls back to the resource. The title goes to secondTextView and the
			// message to firstTextView.
			val title = args.title ?: getString(2131952150)
			secondTextView.text = title

			val message = args.message ?: getString(2131952149)
			firstTextView.text = message

			com.bumptech.glide.d_2.T(titleView)
			titleView.setOnClickListener(SummaryClickListener(this@InsuranceSuccessFragment, 0))

			// the wallet badge's image and aspect ratio depend on the app language
			val language = AppPrefs.getLanguage()
			val background = when (language) {
				Language.ENGLISH -> 2131230946
				else        -> 2131230953
			}
			iconView.setBackgroundResource(background)

			// In ConstraintLayout the "H," prefix makes the height the side computed from the
			// width, so the badge height follows its width with a language-specific proportion.
			val aspectRatio = when (AppPrefs.getLanguage()) {
				Language.ENGLISH -> "H,1:3.618"
				else        -> "H,1:4.5636"
			}
			// The cast succeeds only while iconView sits directly in a ConstraintLayout. Assigning
			// the params back requests a layout pass so the new ratio takes effect.
			val layoutParams = iconView.layoutParams as ConstraintLayout.LayoutParams
			layoutParams.dimensionRatio = aspectRatio
			iconView.layoutParams = layoutParams
			iconView.setOnClickListener(SummaryClickListener(this@InsuranceSuccessFragment, 1))

			// Both conditions are needed: walletEnabled true with a null coverageId still hides
			// the icon, and GONE also frees its layout space.
			if (args.walletEnabled && args.coverageId != null) {
				iconView.visibility = View.VISIBLE
			} else {
				iconView.visibility = View.GONE
			}
		}
	}

	override fun createBinding(parent: ViewGroup?): DetailBindingBase {
		val inflater = layoutInflater
		// With attachToRoot false, the root is returned unattached.
		return DetailBindingBase.inflate(inflater, parent, false)
	}
}
