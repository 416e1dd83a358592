/*
 * Shows one parking transaction passed in through navigation arguments and lets the user end it or
 * open the car's location. Zone information is fetched from ParkingViewModel and handled by
 * ParkingDetailsInfoCallback, which receives this fragment. Ending the transaction goes through a
 * dialog screen. loadTransaction stops or cancels the transaction through the view model and then
 * moves to the success screen.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.DelegatingCallback
import app.parking.ParkingDetailsInfoCallback
import app.support.AppPrefs
import androidx.lifecycle.Observer as EventObserver
import databinding.ParkingDetailsBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import app.parking.ParkingDetailsFragmentArgs

class ParkingDetailsFragment :
    BaseFragment<ParkingViewModel, ParkingDetailsBinding>() {
    @JvmField val viewModel = viewModels<ParkingViewModel>()

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    val navArgs: ParkingDetailsFragmentArgs by navArgs()

    override fun createBinding(rootView: ViewGroup?): ParkingDetailsBinding =
        ParkingDetailsBinding.inflate(layoutInflater, rootView, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            // The form stays hidden and loading stays on until the zones are in.
            parkingDetailsFragmentForm.isVisible = false
            parkingDetailsFragmentLoading.setLoading(true)

            // Observed with viewLifecycleOwner, so the callback stops receiving values once the
            // view is destroyed.
            viewModel.value.getParkingInfo()
                .observe(viewLifecycleOwner, DelegatingCallback(ParkingDetailsInfoCallback(this@ParkingDetailsFragment), 22))

            parkingDetailsFragmentDetails.setTransaction(navArgs.parkingTransaction)

            // The end dialog receives the same transaction object that this screen displays.
            parkingDetailsFragmentDetails.setStopListener {
                findNavController().navigate(
                    ParkingDetailsFragmentDirections
                        .actionParkingDetailsFragmentToParkingEndDialogFragment(
                            parkingTransaction = navArgs.parkingTransaction,
                        ),
                )
            }

            parkingDetailsFragmentDetails.setCarLocationListener {
                findNavController().navigate(
                    ParkingDetailsFragmentDirections
                        .actionParkingDetailsFragmentToParkingCarLocationFragment(
                            latitude = AppPrefs.getString("car_latitude").toString(),
                            longitude = AppPrefs.getString("car_longitude").toString(),
                        ),
                )
            }
        }
    }

    /**
     * Stops or cancels the transaction. Its corsisId is sent as a
     * string, and the same transaction is handed to the success screen.
     */
    fun loadTransaction(
        transaction: ParkingTransaction,
    ) {
        with(binding!!) {
            parkingDetailsFragmentForm.isVisible = false
            // Hides the form and shows loading again while the stop or cancel request runs.
            parkingDetailsFragmentLoading.setLoading(true)

            viewModel.value.stopOrCancelParking(
                transaction.corsisId.toString(),
                requireContext(),
            ).observe(
                viewLifecycleOwner,
                EventObserver<Any> {
                    // Navigation runs on each value the LiveData emits to this observer, including
                    // a value it already holds when observation starts.
                    findNavController().navigate(
                        ParkingDetailsFragmentDirections
                            .actionParkingDetailsFragmentToParkingStopSuccessWithTransaction(
                                transaction,
                            ),
                    )
                },
            )
        }
    }
}
