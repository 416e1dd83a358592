/*
 * Shows the name, code, tariff and comfort fee of one barrier car park, all taken from navigation
 * arguments, and wires up the pay button. The screen opens with the loading view visible and the
 * content hidden, and onNetworkError reverses that state. Vehicle list results go to
 * ParkingBarrierPayCallback built with 1. Values passed to the lambda given to d_2.y go to one
 * built with 0. Each primary button tap runs a new BarrierPayAction.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import app.databinding.SettingsFormBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewBarrierParkingViewModel
import app.parking.ParkingBarrierPayFragmentArgs
import app.parking.BarrierPayAction
import app.parking.ParkingBarrierPayCallback

class ParkingBarrierPayFragment : BaseFragment<NewBarrierParkingViewModel, SettingsFormBinding>() {

    val viewModel: NewBarrierParkingViewModel by viewModels()

    val navArgs: ParkingBarrierPayFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            loadingView.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        }

        val zoneName = navArgs.zone.zoneName
        // The !! throws if the zone has no zone codes, and the title below reads zoneCode[0], so
        // the list must also hold at least one entry.
        val zoneCode = navArgs.zone.zoneParams.zoneCodes!!
        val zoneTarif = navArgs.zone.zoneTarif
        val parkingFee = navArgs.comfortFee
        with (binding) {
            bodyText.text = zoneName

            titleText.text = getString(
                R.string.car_park_unique_part_s,
                zoneCode.zoneCode[0]
            )

            // A tariff that converts to 350 shows as the s_ft string with 350. One that converts
            // to 0, or a null zoneTarif, shows the free text instead.
            val tarif = zoneTarif?.toInt()
            val tarifText = if (tarif == 0 || tarif == null) {
                getString(R.string.free)
            } else {
                getString(R.string.s_ft, tarif)
            }
            secondItem.value = tarifText

            // A comfortFee that does not parse as a Double, such as text containing letters,
            // leaves firstItem.value null.
            firstItem.value = parkingFee
                .toDoubleOrNull()
                ?.let { d_2.M(it, requireContext()) }

        }

        // The vehicle rows and the plate and ticket choices once the vehicle list is loaded.
        viewModel.vehicleList.observe(viewLifecycleOwner, ParkingBarrierPayCallback(this, 1)::invoke)

        binding.bottomControl.setPrimaryButtonClickedListener {
            // Each tap builds a fresh BarrierPayAction bound to this fragment.
            BarrierPayAction(this).invoke()
        }

        d_2.y(binding.scrollView, viewLifecycleOwner) { ParkingBarrierPayCallback(this, 0).invoke(it) }

        d_2.a(binding.container, binding.bottomControl)

    }

    override fun onNetworkError(error: ApiResult.NetworkError) {
        // The base handling runs first. Then the loading view is hidden and the content shown,
        // undoing the state set in onViewCreated.
        super.onNetworkError(error)

        binding.loadingView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun createBinding(container: ViewGroup?): SettingsFormBinding {
        return SettingsFormBinding.inflate(layoutInflater, container, false)
    }

}
