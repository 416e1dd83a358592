/*
 * Shows the details of one highway vignette ticket taken from the navigation arguments, filling
 * every view of the binding in one pass in onViewCreated. The title, price, optional comfort fee,
 * vehicle, validity window, number and category are all read from args.ticket. The category badge
 * is styled by the expired flag and by the length of its text. The bottom control's primary button
 * gets a renew action for the same vignette type that chose the title.
 */
package hu.meldalio.shopping.fragments.highway

import navigation.NavigationHelper
import app.databinding.ParkingDetailsBinding
import app.highway.ticket.RenewVignetteAction
import app.highway.ticket.HighwayTicketDetailsFragmentArgs
import com.bumptech.glide.d_2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.VignetteType
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class HighwayTicketDetailsFragment : BaseFragment<HighwayTicketViewModel, ParkingDetailsBinding>() {
    private val viewModel: HighwayTicketViewModel by viewModels<HighwayTicketViewModel>()
    val args: HighwayTicketDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vignetteType = args.ticket.highwayVignette?.vignetteType
        when{
            // A null type gives a null name, and null is not in the list, so a null type takes
            // this branch, as does any type other than the four fixed periods; this branch shows
            // the action row with a resolved label. A type named "WEEK", for example, goes to the
            // else branch instead.
            vignetteType?.name !in listOf("DAY", "WEEK", "MONTH", "YEAR") -> {
                val string = NavigationHelper.resolveLocalizableTitle(vignetteType?.localizableTitle, resources)
                binding.actionRow.setVisibility(View.VISIBLE)
                binding.labelText.setText(string)
                binding.titleText.setText(resources.getString(2131952889))
            }
            else -> {
                binding.actionRow.setVisibility(View.GONE)
                // Only the four listed types reach this branch, and each must carry a non-null
                // localizable title.
                binding.titleText.setText(getString(vignetteType!!.localizableTitle!!))
            }
        }
        val costInfo = args.ticket.costInfo
        val price = costInfo?.highwayVignetteCost
        binding.valueText.setText(price?.let { d_2.M(it, requireContext()) })

        // A fee that is absent or equals 0 hides the footer row and the separator together. Only a
        // positive fee shows them and fills the status text.
        val hasComfortFee = costInfo?.comfortFee != null && costInfo.comfortFee!!.toDouble() > 0
        binding.footerRow.visibility = if (hasComfortFee) View.VISIBLE else View.GONE
        binding.separator.visibility = if (hasComfortFee) View.VISIBLE else View.GONE
        if (hasComfortFee) {
            binding.statusText.text = costInfo?.comfortFee?.let { d_2.M(it.toDouble(), requireContext()) }
        }

        val vehicle = args.ticket.highwayVignette?.vehicle
        binding.vehicleName.bindVehicle(vehicle)

        // Locale.US keeps the digits and separators the same whatever the device locale is. The
        // output is year, month and day separated by dots, then the time in 24-hour form.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US)
        // Requires the vignette and both of its validity bounds to be non-null.
        val vignetteStartDate = dateFormat.format(args.ticket.highwayVignette!!.validityStart!!)
        val vignetteEndDate = dateFormat.format(args.ticket.highwayVignette!!.validityEnd!!)
        binding.priceText.setText(vignetteStartDate)
        binding.subtitleText.setText(vignetteEndDate)

        binding.dateText.setText(args.ticket.highwayVignette!!.vignetteNumber)
        binding.noteText.setText(args.ticket.highwayVignette!!.vignetteCategory?.title)

        // The expired flag picks the text colour pair. Within each branch, category text longer
        // than two characters gets a different background drawable than shorter or empty text.
        if (args.expired) {
            if (binding.noteText.getText().length > 2){
                binding.noteText.setBackground(parentActivity.getDrawable(2131230910))
                binding.noteText.setTextColor(parentActivity.getColor(2131100481))
            }
            else
            {
                binding.noteText.setBackground(parentActivity.getDrawable(2131230912))
                binding.noteText.setTextColor(parentActivity.getColor(2131100481))
            }

        } else {
            if (binding.noteText.getText().length > 2){
                binding.noteText.setBackground(parentActivity.getDrawable(2131230909))
                binding.noteText.setTextColor(parentActivity.getColor(2131100531))
            }
            else
            {
                binding.noteText.setBackground(parentActivity.getDrawable(2131230911))
                binding.noteText.setTextColor(parentActivity.getColor(2131100531))
            }
        }


        val bottomController = binding.bottomControl
        val scrollContainer = binding.sectionContainer

        val vignetteTypeExtra: VignetteType? = vignetteType
        // Passes the same type used for the title, which may be null, together with this fragment.
        bottomController.setPrimaryButtonClickedListener(RenewVignetteAction(vignetteTypeExtra, this))

        // Links the section container with the bottom control view
        d_2.a(scrollContainer, bottomController)
    }

    /**
     * Inflates the layout without attaching it to the container.
     */
    override fun createBinding(container: ViewGroup?): ParkingDetailsBinding {
        return ParkingDetailsBinding.inflate(layoutInflater, container, false)
    }
}
