/*
 * Shows the summary screen for buying a highway vignette. It builds the property-list view, then
 * fills in the validity start and end, the vignette-type subtitle, the vehicle and the category
 * badge, all worked out from the navigation arguments. The price is filled in last, from a
 * HighwayInfo. That HighwayInfo comes from the cached HighwayInfoUpdate when it reports valid;
 * otherwise it is fetched through the view model while a loading view hides the content. Every
 * step after createBinding reads the binding that createBinding builds.
 */
package hu.meldalio.shopping.fragments.highway

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.DelegatingCallback
import com.bumptech.glide.d_2
import app.databinding.PropertyListBinding
import navigation.NavigationHelper
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.CardPropertyItem
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.HighwayInfo
import hu.meldalio.shopping.models.HighwayInfoUpdate
import hu.meldalio.shopping.models.VehicleCategory
import hu.meldalio.shopping.models.VignetteCategory
import hu.meldalio.shopping.models.VignetteType
import hu.meldalio.shopping.models.VignetteValidity
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel
import hu.meldalio.shopping.views.BottomControlView
import hu.meldalio.shopping.views.LoadingView
import hu.meldalio.shopping.views.parking.VehicleNameView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.highway.ticket.TicketPurchaseCallback
import app.highway.ticket.TicketPurchaseFragmentArgs
import app.highway.ticket.TicketPurchaseListener
import app.highway.ticket.WhenMappings
import utils.setBackAction

class TicketPurchaseFragment : BaseFragment<HighwayTicketViewModel, PropertyListBinding>() {
    val viewModel: HighwayTicketViewModel by viewModels()

    val navArgs: TicketPurchaseFragmentArgs by navArgs()

    /**
     * Filled from HighwayInfoUpdate.get() in onViewCreated and read there to decide whether
     * pricing can be shown at once without a fetch.
     */
    @JvmField var highwayInfoUpdate: HighwayInfoUpdate? = null

    /**
     * Built with indexes 0 and 1; the primary button instead gets a new listener built with index
     * 2 in onViewCreated.
     */
    @JvmField val firstClickListener = TicketPurchaseListener(this, 0)
    @JvmField val secondClickListener = TicketPurchaseListener(this, 1)

    /**
     * Inflates without attaching to parent and looks up each required view by ID, throwing a
     * NullPointerException that names the missing resource. The arguments passed to
     * PropertyListBinding must follow the order of its constructor parameters.
     */
    override fun createBinding(parent: ViewGroup): PropertyListBinding {
        val inflater = layoutInflater
        val rootView = inflater.inflate(R.layout.property_list, parent, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val title = rootView.findViewById<TextView>(R.id.title) ?: throw missingView(R.id.title)
        val container = rootView.findViewById<LinearLayout>(R.id.container) ?: throw missingView(R.id.container)
        val bottomControl =
            rootView.findViewById<BottomControlView>(R.id.bottom_control) ?: throw missingView(R.id.bottom_control)
        val firstProperty =
            rootView.findViewById<CardPropertyItem>(R.id.firstProperty) ?: throw missingView(R.id.firstProperty)
        // The label view must exist, but it is only checked and is not passed into the binding.
        rootView.findViewById<TextView>(R.id.label) ?: throw missingView(R.id.label)
        val loading =
            rootView.findViewById<LoadingView>(R.id.loading) ?: throw missingView(R.id.loading)
        val content =
            rootView.findViewById<ConstraintLayout>(R.id.content) ?: throw missingView(R.id.content)
        val secondProperty =
            rootView.findViewById<CardPropertyItem>(R.id.secondProperty) ?: throw missingView(R.id.secondProperty)
        val thirdProperty =
            rootView.findViewById<CardPropertyItem>(R.id.thirdProperty) ?: throw missingView(R.id.thirdProperty)
        val fourthProperty =
            rootView.findViewById<CardPropertyItem>(R.id.fourthProperty) ?: throw missingView(R.id.fourthProperty)
        val subtitle = rootView.findViewById<TextView>(R.id.subtitle) ?: throw missingView(R.id.subtitle)
        val fifthProperty =
            rootView.findViewById<CardPropertyItem>(R.id.fifthProperty) ?: throw missingView(R.id.fifthProperty)
        val vehicleName =
            rootView.findViewById<VehicleNameView>(R.id.vehicle_name) ?: throw missingView(R.id.vehicle_name)
        // The root of property_list must be a FrameLayout, or this cast throws a
        // ClassCastException.
        return PropertyListBinding(
            rootView as FrameLayout,
            title,
            container,
            bottomControl,
            firstProperty,
            loading,
            content,
            secondProperty,
            thirdProperty,
            fourthProperty,
            subtitle,
            fifthProperty,
            vehicleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        highwayInfoUpdate = HighwayInfoUpdate.get()

        // Dates are shown with this pattern in the device's default time zone, because
        // Calendar.getInstance uses it.
        val formatter = SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.US)
        parentActivity.rootView?.setBackAction(ContentDescription.BACK, TicketPurchaseCallback(this, 0))
        // DateUtils.isToday compares against the current day on the device clock.
        val isToday = DateUtils.isToday(navArgs.transactionStart.time)
        val isInterUrbanYear =
            navArgs.toNextYear && navArgs.options?.validity === VignetteValidity.YEAR
        // The start defaults to transactionStart with hour and minute set to zero; seconds and
        // milliseconds are kept.
        val validFrom = with(Calendar.getInstance()) {
            time = navArgs.transactionStart
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            time
        }.let {
            // This check runs before isToday, so a next-year yearly purchase starts at 00:00 on
            // January 1 of the year after the current clock year, even when the transaction is
            // today.
            if (isInterUrbanYear) {
                return@let with(Calendar.getInstance()) {
                    time = Date()
                    add(Calendar.YEAR, 1) // year to add
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                    time
                }
            }
            // A purchase starting today shows its exact start time; for example, 14:30 today stays
            // 14:30, while a later day shows 00:00.
            if (isToday) navArgs.transactionStart else it
        }
        // This value is the default end: transactionStart plus the fixed millisecond span, then
        // set to 23:59 of that day. The WEEK type keeps it, because the branches below skip WEEK.
        val validTill = with(Calendar.getInstance()) {
            time = navArgs.transactionStart
            val validitiyTime = time.time + 777600000L // nine days
            time = Date(validitiyTime)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            time
        }
        binding.fourthProperty.setValue(formatter.format(validFrom))
        binding.thirdProperty.setValue(formatter.format(validTill))

        // The end date written here replaces the default. MONTH ends one calendar month after the
        // start, DAY ends at 23:59 on the start day, and every type that is not WEEK, DAY or MONTH
        // ends on January 31 of the following year.
        if (navArgs.options?.vignetteType == VignetteType.MONTH) {
            val validTill = with(Calendar.getInstance()) {
                time = navArgs.transactionStart
                add(Calendar.MONTH, 1) // month to add
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                time
            }
            binding.thirdProperty.setValue(formatter.format(validTill))
        } else if (navArgs.options?.vignetteType == VignetteType.DAY) {
            val validTill = with(Calendar.getInstance()) {
                time = navArgs.transactionStart
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                time
            }
            binding.thirdProperty.setValue(formatter.format(validTill))
        } else if (navArgs.options?.vignetteType != VignetteType.WEEK) {
            val vtillfrom = navArgs.transactionStart
            val validTill = with(Calendar.getInstance()) {
                time = vtillfrom
                add(Calendar.YEAR, 1) // year to add
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 31)
                time
            }
            binding.thirdProperty.setValue(formatter.format(validTill))

        }

        // The condition matches isInterUrbanYear, and this write comes after all the others, so
        // such purchases end on January 31 two years after the current clock year.
        if (navArgs.toNextYear && navArgs.options?.validity === VignetteValidity.YEAR) {
            val validTill = with(Calendar.getInstance()) {
                time = Date()
                add(Calendar.YEAR, 2) // year to add
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 31)
                time
            }
            binding.thirdProperty.setValue(formatter.format(validTill))
        }

        // A null options or type falls to else and gets the yearly subtitle.
        when (navArgs.options?.vignetteType) {
            VignetteType.DAY -> {
                binding.subtitle.text = (requireContext().resources.getString(R.string.day_vignette))
            }

            VignetteType.MONTH -> {
                binding.subtitle.text =
                    (requireContext().resources.getString(R.string.month_vignette))
            }

            VignetteType.WEEK -> {
                binding.subtitle.text =
                    (requireContext().resources.getString(R.string.week_vignette))
            }

            else -> {
                binding.subtitle.text =
                    (requireContext().resources.getString(R.string.year_vignette))
            }
        }

        binding.vehicleName.bindVehicle(navArgs.vehicle)

        // The `!!` throws if options or its vignetteType is null, so this screen requires a type.
        // The four plain types hide the first row, and only the YEAR_11 to YEAR_29 types show it
        // with their localized title.
        when (navArgs.options?.vignetteType!!) {
            VignetteType.YEAR -> binding.firstProperty.visibility = View.GONE
            VignetteType.WEEK -> binding.firstProperty.visibility = View.GONE
            VignetteType.MONTH -> binding.firstProperty.visibility = View.GONE
            VignetteType.DAY -> binding.firstProperty.visibility = View.GONE
            VignetteType.YEAR_29,
            VignetteType.YEAR_28,
            VignetteType.YEAR_27,
            VignetteType.YEAR_26,
            VignetteType.YEAR_25,
            VignetteType.YEAR_24,
            VignetteType.YEAR_23,
            VignetteType.YEAR_22,
            VignetteType.YEAR_21,
            VignetteType.YEAR_20,
            VignetteType.YEAR_19,
            VignetteType.YEAR_18,
            VignetteType.YEAR_17,
            VignetteType.YEAR_16,
            VignetteType.YEAR_15,
            VignetteType.YEAR_14,
            VignetteType.YEAR_13,
            VignetteType.YEAR_12,
            VignetteType.YEAR_11,
            -> binding.firstProperty.setTitle(
                NavigationHelper.resolveLocalizableTitle(
                    navArgs.options?.vignetteType?.localizableTitle,
                    resources
                )
            )
        }

        // This maps the category's case number (WhenMappings), not its place in the enum.
        // Positions 2 and 4 both give D2, and 6 and 7 both give D1M. A null category becomes -1,
        // matches no branch and leaves the title unchanged.
        when (navArgs.vehicle.category?.let { WhenMappings.`$SwitchMap$hu$telekom$shopping$models$VehicleCategory`[it.ordinal] } ?: -1) {
            1 -> binding.title.setText(VignetteCategory.D1.title)
            2 -> binding.title.setText(VignetteCategory.D2.title)
            3 -> binding.title.setText(VignetteCategory.U.title)
            4 -> binding.title.setText(VignetteCategory.D2.title)
            5 -> binding.title.setText(VignetteCategory.B2.title)
            6 -> binding.title.setText(VignetteCategory.D1M.title)
            7 -> binding.title.setText(VignetteCategory.D1M.title)

        }

        // The badge background depends on the text the switch above leaves in place: text longer
        // than two characters gets bg_camper, and anything else, including an unchanged title,
        // gets bg_vignette_ticket.
        binding.title.background = if (binding.title.text.length > 2) {
            parentActivity.getDrawable(R.drawable.bg_camper)
        } else {
            parentActivity.getDrawable(R.drawable.bg_vignette_ticket)
        }
        binding.bottomControl.setPrimaryButtonClickedListener(TicketPurchaseListener(this, 2))

        d_2.a(binding.container, binding.bottomControl)

        // When the cached update is valid, pricing is shown at once and the method returns, so the
        // loading view and the view-model fetch are skipped.
        highwayInfoUpdate?.let { update ->
            if (update.valid()) {
                showHighwayInfo(update.highwayInfo!!)
                return
            }
        }

        // The content stays hidden behind the loading view until the observer registered below
        // delivers the info.
        binding.content.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE

        // The observation is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewModel.getHighwayVignetteInfo().observe(
            viewLifecycleOwner,
            DelegatingCallback(TicketPurchaseCallback(this, 1), 11)
        )
    }

    /**
     * Makes the content visible, picks the matching vignette price and fills in the price, fee and
     * total rows.
     */
    fun showHighwayInfo(info: HighwayInfo) {
        binding.content.visibility = View.VISIBLE

        val type = navArgs.options?.vignetteType
        // the category at mapping position 2 is priced as a van
        val category =
            if ((navArgs.vehicle.category?.ordinal?.plus(1) ?: -1) == 2) VehicleCategory.VAN else navArgs.vehicle.category


        // Pending prices from costChange are used only when they take effect at or before
        // transactionStart. A match needs both the same vignetteType and the same category.
        var cost = info.costChange?.let {
            if (it.from <= navArgs.transactionStart) it else null
        }?.let {
            it.highwayVignettes?.firstOrNull { vignette -> vignette.vignetteType == type && vignette.vehicleCategory == category }
        }

        // If costChange is missing, not yet in effect, or has no matching vignette, the lookup
        // falls back to the base highwayVignettes list. If no vignette matches there either, cost
        // is null.
        if (cost == null)

            cost =
                info.highwayVignettes?.firstOrNull { vignette -> vignette.vignetteType == type && vignette.vehicleCategory == category }

        // A null fee counts as zero; for example, a cost of 5000 with a fee of 200 gives 5200, and
        // with no fee gives 5000. The sum is null when cost or cost.cost is null, and that null is
        // what setPrice receives.
        val sum = cost?.cost?.plus(cost.trxFee ?: 0)
        binding.secondProperty.value = cost?.cost?.let { d_2.O(requireContext(), it) }

        // The fee row appears only when a fee above zero exists; a fee of 0 or null hides it, and
        // the total then equals the cost alone.
        val showFee = cost != null && cost.trxFee != null && cost.trxFee > 0
        binding.fifthProperty.visibility = if (!showFee) View.GONE else View.VISIBLE
        if (showFee) {
            binding.fifthProperty.value = cost!!.trxFee?.let { d_2.O(requireContext(), it) }
        }
        binding.bottomControl.setPrice(sum?.let { d_2.O(requireContext(), it) })

    }
}
