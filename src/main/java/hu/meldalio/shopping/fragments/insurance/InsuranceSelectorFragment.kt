/*
 * Drives the insurance package selection screen. On view creation it hides the content, shows a
 * loading state, observes the view model's packages, selected package id and total price through
 * lifecycle-bound observers, and wires the bottom button. loadInsuranceInfo tries cached insurance
 * info from preferences before falling back to a caller-supplied action. showInsurances reveals
 * the content and fills the second list. The two navigation methods open the details screen with
 * exactly one of package or additional insurance set.
 */
package hu.meldalio.shopping.fragments.insurance

import app.insurance.callbacks.InsuranceSelectorCallback as SelectionObserver
import app.insurance.callbacks.ToDetailsDirections

import app.databinding.ContentScreenBinding

import app.insurance.callbacks.InsuranceTitleRunnable as DispatchRunnable

import handlers.PackagesObserver
import handlers.PrimaryButtonListener

import app.support.AppPrefs
import app.support.ItemAdapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance
import hu.meldalio.shopping.models.insurance.dto.Package
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel

class InsuranceSelectorFragment : BaseFragment<NewInsuranceViewModel, ContentScreenBinding>() {

	/**
	 * As a JvmField this flag is a plain public field that other classes can read and set
	 * directly, with no getter or setter.
	 */
	@JvmField var initialized = false

	val viewModel: NewInsuranceViewModel by activityViewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.apply {

			// The content stays hidden until showInsurances makes it visible; the loading view
			// covers the gap.
			contentLayout.isVisible = false
			loadingView.setLoading(true)

			// Every observer here is bound to viewLifecycleOwner, so it is removed when the view
			// is destroyed and is not duplicated when the view is recreated.
			viewModel.getPackages().observe(viewLifecycleOwner, PackagesObserver(this, 22, this@InsuranceSelectorFragment))
			viewModel.selectedPackageId.observe(viewLifecycleOwner, SelectionObserver(this@InsuranceSelectorFragment, 0))
			viewModel.totalPrice.observe(viewLifecycleOwner, SelectionObserver(this@InsuranceSelectorFragment, 1))

			bottomControl.setPrimaryButtonClickedListener(PrimaryButtonListener(28, this@InsuranceSelectorFragment))
			com.bumptech.glide.d_2.a(contentLayout, bottomControl)
		}
	}

	override fun createBinding(parent: ViewGroup?): ContentScreenBinding {
		val view = layoutInflater.inflate(2131558519, parent, false)
		return ContentScreenBinding.bind(view)
	}

	/**
	 * Runs action only when no list could be produced from the cache.
	 */
	fun loadInsuranceInfo(action: () -> Unit) {
		viewModel.run {
			val response = AppPrefs.getString("insurance-info")
				?.let { runCatching { Gson().fromJson(it, InsuranceInfoResponse::class.java) } }
				?.getOrNull()

			// showInsurances returns Unit, which is non-null, so the elvis branch runs only when
			// response or loadPackages gives null. For example, an absent "insurance-info" key
			// yields a null response, action() runs and showInsurances is skipped.
			response?.let { loadPackages(it) }?.let { showInsurances(it) } ?: action()
		}
	}

	fun showInsurances(list: List<Any>) {
		binding.apply {

			contentLayout.isVisible = true
			// Without an item animator, updates to this list redraw without change animations.
			listView.itemAnimator = null

			// Posting defers the runnable to a later main-loop turn, even on the main thread, so
			// it runs after this method has set up the adapter.
			Handler(Looper.getMainLooper()).post(DispatchRunnable(requireActivity(), 10, list))

			val message = if (viewModel.canChangePackage) getString(2131952146) else getString(2131952140)
			subtitleView.text = message

			val factory = InsuranceOptionsViewFactory(this, this@InsuranceSelectorFragment, list)
			val adapter = ItemAdapter(list, null, factory)
			secondListView.adapter = adapter
		}
	}

	/**
	 * Only the package argument is set; showAdditionalDetails sets only the other one.
	 */
	fun showPackageDetails(insurancePackage: Package) {
		findNavController().navigate(ToDetailsDirections(insurancePackage, null))
	}

	fun showAdditionalDetails(insurance: AdditionalInsurance) {
		findNavController().navigate(ToDetailsDirections(null, insurance))
	}
}
