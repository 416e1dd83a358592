package app.parking

import app.shopping.state.PlateNumberService
import app.shopping.state.SavedVehicle
import app.shopping.state.TicketNumberService
import app.ui.dialogs.BiometricConfirmDialogView
import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment
import hu.meldalio.shopping.models.Vehicle
import kotlin.jvm.internal.Ref

/**
 * The barrier pay page's pay button (written from the code it starts, BarrierPayCallback): the
 * chosen way to pay gives the ticket number or the vehicle, and the PIN dialog then pays with
 * them. Nothing happens while no way to pay is chosen.
 */
class BarrierPayAction(private val fragment: ParkingBarrierPayFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val selection = Ref.ObjectRef<String>()
        val vehicle = Ref.ObjectRef<Vehicle>()
        when (val service = viewModel.parkingService) {
            is SavedVehicle -> vehicle.element = service.vehicle
            PlateNumberService -> vehicle.element =
                Vehicle(viewModel.barrierId, viewModel.countryCode, null, null, null, null, null, null)
            TicketNumberService -> selection.element = viewModel.parkingZoneId
            else -> return
        }
        BiometricConfirmDialogView(fragment.requireContext(), fragment, BarrierPayCallback(selection, fragment, vehicle))
            .showDialog()
    }
}
