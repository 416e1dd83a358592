package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.EventObserver
import databinding.ParkingDetailsBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import app.parking.ParkingDetailsFragmentArgs

/**
 * Shows the transaction passed as a navigation argument, with actions to stop it or view the car
 * on the map.
 */
class ParkingDetailsFragment :
    BaseFragment<ParkingViewModel, ParkingDetailsBinding>() {
    override val viewModel: ParkingViewModel by viewModels()

    val navArgs: ParkingDetailsFragmentArgs by navArgs()

    override fun createBinding(rootView: ViewGroup?): ParkingDetailsBinding =
        ParkingDetailsBinding.inflate(layoutInflater, rootView, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // The form stays hidden and loading stays on; nothing in this fragment reverses
            // either.
            parkingDetailsFragmentForm.isVisible = false
            parkingDetailsFragmentLoading.setLoading(true)

            // Each delivered info event goes to loadTransaction, which immediately calls
            // stopOrCancelParking.
            viewModel.getParkingInfo()
                .observe(viewLifecycleOwner, EventObserver(::loadTransaction))

            parkingDetailsFragmentDetails.setTransaction(navArgs.parkingTransaction)

            parkingDetailsFragmentDetails.setStopListener {
                navController.navigate(
                    ParkingDetailsFragmentDirections
                        .actionParkingDetailsFragmentToParkingEndDialogFragment(
                            parkingTransaction = navArgs.parkingTransaction,
                        ),
                )
            }

            parkingDetailsFragmentDetails.setCarLocationListener {
                // Coordinates travel as strings; ParkingCarLocationFragment reads its position
                // from AppPrefs, not from these arguments.
                findNavController().navigate(
                    ParkingDetailsFragmentDirections
                        .actionParkingDetailsFragmentToParkingCarLocationFragment(
                            latitude = navArgs.parkingTransaction.latitude.toString(),
                            longitude = navArgs.parkingTransaction.longitude.toString(),
                        ),
                )
            }
        }
    }

    /**
     * Receives the transaction from getParkingInfo, not from navArgs. Its corsisId is sent as a
     * string, and the same transaction is handed to the success screen.
     */
    fun loadTransaction(
        transaction: ParkingTransaction,
    ) {
        with(viewBinding) {
            parkingDetailsFragmentForm.isVisible = false
            parkingDetailsFragmentLoading.setLoading(true)

            viewModel.stopOrCancelParking(
                transaction.corsisId.toString(),
                requireContext(),
            ).observe(
                viewLifecycleOwner,
                EventObserver {
                    navController.navigate(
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
