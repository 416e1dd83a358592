package app.parking

import android.view.View
import app.databinding.SettingsFormBinding
import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.viewmodels.NewBarrierParkingViewModel
import kotlin.jvm.internal.Ref

/**
 * Pays the barrier car park stay with the PIN typed into the dialog (moved out of the merged
 * app/gambling/ui/ActionCallback's last kind, which delegates here); the answer goes to
 * BarrierPayResultCallback.
 */
class BarrierPayCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val text = value as String
        val fragment = second as ParkingBarrierPayFragment
        (fragment.binding as SettingsFormBinding).loadingView.visibility = View.VISIBLE
        (fragment.binding as SettingsFormBinding).contentLayout.visibility = View.GONE

        // The values are read from the holders when the callback runs, so the latest
        // assignments are used.
        val selection = (first as Ref.ObjectRef<String>).element
        val vehicle = (third as Ref.ObjectRef<Vehicle>).element
        val zoneCodes = fragment.navArgs.zone.zoneParams.zoneCodes
        // This requires at least one zone code; a null list throws NullPointerException
        // and an empty one throws IndexOutOfBoundsException.
        val zoneCode = zoneCodes!!.zoneCode[0] as String
        val request = ParkingRequest(selection, vehicle, zoneCode, null, text, null, null, null)

        val result = NewBarrierParkingViewModel.startParking(fragment.requireContext(), request)
        // The observer is tied to the view's lifecycle, so it gets no updates once the
        // view is destroyed.
        result.observe(fragment.viewLifecycleOwner, BarrierPayResultCallback(fragment, request)::onResult)
    }
}
