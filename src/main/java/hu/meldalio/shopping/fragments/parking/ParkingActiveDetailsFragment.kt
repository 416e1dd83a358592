/*
 * Shows one active parking transaction taken from the navigation arguments: vehicle, zone, city,
 * end date, start–end times, parking cost, comfort fee and reference number. Most fields come from
 * nullable nested parts of the transaction, so a missing part passes null on to its row rather
 * than stopping the screen. Recurring transactions show a tinted arrow icon, and other
 * transactions show a tinted plain icon.
 */
package hu.meldalio.shopping.fragments.parking

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import app.databinding.ScrollHostBinding
import app.parking.ParkingActiveDetailsFragmentArgs
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.CardPropertyItem
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ParkingActiveDetailsFragment : BaseFragment<ParkingViewModel, ScrollHostBinding>() {
    private val viewModel: ParkingViewModel by viewModels()
    /**
     * Generated from the navigation graph; reading it expects the fragment to have been opened
     * with a parking transaction argument.
     */
    val args: ParkingActiveDetailsFragmentArgs by navArgs()

    override fun createBinding(group: ViewGroup): ScrollHostBinding {
        return ScrollHostBinding.inflate(layoutInflater, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val parkingTransaction = args.parkingTransaction

        val nmfrID = parkingTransaction.nmfrId
        // Safe calls make a missing parkingDetails or zoneInfo yield null for zone and city alike.
        val zoneCode = parkingTransaction.parkingDetails?.zoneInfo?.zoneCode
        val city = parkingTransaction.parkingDetails?.zoneInfo?.city
        val startTimestamp = parkingTransaction.parkingDetails?.startTime
        val expectedEndTimestamp = parkingTransaction.parkingDetails?.expectedEndTime
        val costPrice = parkingTransaction.costInfo?.parkingCost
        val comfortFee = parkingTransaction.costInfo?.comfortFee
        val isRecurring = parkingTransaction.parkingDetails?.isRecurring

        binding.callback.vehicleName.bindVehicle(parkingTransaction.parkingDetails?.vehicle)
        binding.callback.titleText.text = resources.getString(R.string.parking_price_code, zoneCode)
        binding.callback.quaternaryItem.value = city?.let { d_2.P(it) }
        // Date only, with year, month and day each followed by a dot; Locale.US keeps the digits
        // independent of the device language.
        binding.callback.primaryItem.value = expectedEndTimestamp?.let { SimpleDateFormat("yyyy.MM.dd.", Locale.US).format(it) }
        // The time range is set only when both ends are known; otherwise the status row keeps its
        // inflated value.
        if ((startTimestamp != null) && (expectedEndTimestamp != null)) {
            // One formatter is reused for both ends, giving a row such as 08:30 - 10:00.
            binding.callback.statusItem.value = SimpleDateFormat("HH:mm", Locale.US).let {
                "${it.format(startTimestamp)} - ${it.format(expectedEndTimestamp)}"
            }
        }
        // toInt drops any fractional part of the cost, e.g. 450.9 becomes 450.
        binding.callback.secondaryItem.value = getString(R.string.default_price_huf, costPrice?.toInt())
        (binding.callback.footer as CardPropertyItem).value = getString(R.string.default_price_huf, comfortFee?.toInt())
        (binding.callback.divider as CardPropertyItem).value = getString(R.string.qr_reference_number)
        // This row holds the transaction id, under the reference-number label that the preceding
        // line puts on the divider.
        binding.callback.tertiaryItem.value = nmfrID.toString()

        // isRecurring is a nullable Boolean, so null counts as not recurring here.
        if (isRecurring == true) {
            // GONE removes the hidden icon from layout, so the arrow takes its place rather than
            // sitting beside a gap.
            binding.callback.icon.visibility = View.GONE
            binding.callback.arrowIcon.visibility = View.VISIBLE
            binding.callback.arrowIcon.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.secondary))
            binding.callback.arrowIcon.setBackgroundResource(R.drawable.button_round)
        } else {
            // The same tint and round background go on whichever icon is visible, so both cases
            // look alike apart from the glyph.
            binding.callback.icon.visibility = View.VISIBLE
            binding.callback.arrowIcon.visibility = View.GONE
            binding.callback.icon.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.secondary))
            binding.callback.icon.setBackgroundResource(R.drawable.button_round)
        }


    }
}
