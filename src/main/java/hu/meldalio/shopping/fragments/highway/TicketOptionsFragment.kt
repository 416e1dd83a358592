/*
 * Lets the user pick a highway vignette's validity period and start date for one vehicle, then
 * passes the choice on to the purchase screen. onViewCreated restores earlier choices from the
 * navigation arguments into the fragment-scoped view model, builds two radio groups (period and
 * start date) and sets the layout for the restored period. It then observes the vignette info,
 * which sets isRenewal and the error box. isRenewal and the view model's validity, start date and
 * type then feed getValidUntilDate, isVignetteAvailable and navigateNext. updateValidUntil both
 * prints the expiry label and writes its date back to the view model, so showFixedDate and the
 * date picker both store their date through it.
 */
package hu.meldalio.shopping.fragments.highway

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import app.databinding.DetailFormBinding
import utils.setBackAction
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.DataResult
import hu.meldalio.shopping.models.HighwayInfoUpdate
import hu.meldalio.shopping.models.OptionsState
import hu.meldalio.shopping.models.Vignette
import hu.meldalio.shopping.models.VignetteType
import hu.meldalio.shopping.models.VignetteValidity
import hu.meldalio.shopping.viewmodels.NewHighwayTicketViewModel
import org.joda.time.LocalDateTime
import app.base.DelegatingCallback
import app.gambling.ui.ActionDispatcher
import app.highway.ticket.ActionTicketOptionsToTicketPurchase
import app.highway.ticket.TicketOptionsCallback
import app.highway.ticket.TicketOptionsCheckedListener
import app.highway.ticket.TicketOptionsFragmentArgs
import app.ui.HighlightItemView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The six option views are created in onViewCreated, so they are lateinit, and reading them before
 * that throws.
 */
class TicketOptionsFragment : BaseFragment<NewHighwayTicketViewModel, DetailFormBinding>() {
    private val navArgs: TicketOptionsFragmentArgs by navArgs()

    val viewModel: NewHighwayTicketViewModel by viewModels()

    lateinit var controlDay: HighlightItemView
    lateinit var controlWeek: HighlightItemView
    lateinit var controlMonth: HighlightItemView
    lateinit var controlYear: HighlightItemView
    lateinit var fixDate: HighlightItemView
    lateinit var chooseDate: HighlightItemView

    /**
     * True when the loaded vignette data holds one for this vehicle's category; reset on each view
     * creation and read when computing the valid-until date and when navigating.
     */
    private var isRenewal = false
    /**
     * Taken fresh from HighwayInfoUpdate.get() in onViewCreated and read only by
     * isVignetteAvailable.
     */
    @JvmField var highwayInfoUpdate: HighwayInfoUpdate? = null
    /**
     * Must be true for isVignetteAvailable to look at highwayInfoUpdate at all.
     */
    @JvmField var dataLoaded = false
    @JvmField var preemptionActive = false

    override fun createBinding(parent: ViewGroup) =
        DetailFormBinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without options the view model keeps its own defaults; with them, the start date counts
        // as fixed only when none was chosen or the chosen one is today.
        navArgs.options?.let {
            viewModel.setValidityEnabled(it.selectedDate == null || DateUtils.isToday(it.selectedDate.time))
            viewModel.setVignetteType(it.vignetteType)
            // The stored year is the type's position in vignetteTypes, the first county for a nationwide type.
            viewModel.setSelectedYear(viewModel.vignetteTypes.indexOf(viewModel.vignetteType).coerceAtLeast(0))

            it.selectedDate?.let(viewModel::setStartDate)

            viewModel.setValidity(it.validity)
        }
        highwayInfoUpdate = HighwayInfoUpdate.get()
        isRenewal = false

        parentActivity.rootView?.setBackAction(ContentDescription.BACK) { findNavController().popBackStack() }

        val vehicle = navArgs.vehicle

        binding.vehicleName.bindVehicle(vehicle)

        // Default layout, kept when none of the validity checks below matches: period card and
        // subtitle shown, info container hidden.
        binding.infoContainer.isGone = true
        binding.card.isVisible = true
        binding.subtitle.isVisible = true

        controlDay = HighlightItemView(requireContext()).also {
            it.text = resources.getString(R.string.vp_validity_day)
            it.id = R.id.validity_day
        }
        controlWeek = HighlightItemView(requireContext()).also {
            it.text = resources.getString(R.string.vp_validity_week)
            it.id = R.id.validity_week
        }
        controlMonth = HighlightItemView(requireContext()).also {
            it.text = resources.getString(R.string.vp_validity_month)
            it.id = R.id.validity_month
        }
        controlYear = HighlightItemView(requireContext()).also {
            it.id = R.id.validity_year
        }
        // Listener kind 0 goes on the period group and kind 1 on the start-date group.
        val validityChangeListener = TicketOptionsCheckedListener(this, 0)

        with(binding.radioGroup) {
            addView(controlDay)
            addView(controlWeek)
            addView(controlMonth)
            addView(controlYear)
            setChangeListener(validityChangeListener)
        }

        fixDate = HighlightItemView(requireContext()).also {
            it.id = R.id.fix_date
        }
        chooseDate = HighlightItemView(requireContext()).also {
            it.id = R.id.choose_date
        }

        val validityEnabledChangeListener = TicketOptionsCheckedListener(this, 1)

        // Locale.US keeps the digits ASCII; the label shows today's date in year.month.day. form.
        fixDate.text = resources.getString(
            R.string.vp_validity_from_day,
            SimpleDateFormat("yyyy.MM.dd.", Locale.US).format(Date())
        )
        chooseDate.text = resources.getString(R.string.vp_validity_from_other_day)

        with(binding.secondRadioGroup) {
            addView(fixDate)
            addView(chooseDate)
            setChangeListener(validityEnabledChangeListener)
        }
        // Does nothing while infoData has no data, so a tap during loading is ignored.
        binding.bottomControl.setPrimaryButtonClickedListener {
            viewModel.infoData
                .value
                ?.data
                ?.let { navigateNext(it) }
        }

        // At most one of the four checks matches. Each runs after the navigation arguments were
        // applied, so for DAY, WEEK and MONTH the type set here replaces the restored one. YEAR
        // keeps the restored type and shows the county dropdown, with the card and subtitle
        // hidden.
        if (viewModel.getValidity() == VignetteValidity.DAY) {
            controlDay.setChecked()
            binding.let {
                it.secondCard.isGone = true
                it.footerText.isGone = true
                it.infoContainer.isVisible = true
                it.card.isVisible = true
                it.subtitle.isVisible = true
            }
            viewModel.setVignetteType(VignetteType.DAY)
        }

        if (viewModel.getValidity() == VignetteValidity.WEEK) {
            controlWeek.setChecked()
            binding.let {
                it.secondCard.isGone = true
                it.footerText.isGone = true
                it.infoContainer.isVisible = true
                it.card.isVisible = true
                it.subtitle.isVisible = true
            }
            viewModel.setVignetteType(VignetteType.WEEK)
        }

        if (viewModel.getValidity() == VignetteValidity.MONTH) {
            controlMonth.setChecked()
            binding.let {
                it.secondCard.isGone = true
                it.footerText.isGone = true
                it.infoContainer.isVisible = true
                it.card.isVisible = true
                it.subtitle.isVisible = true
            }
            viewModel.setVignetteType(VignetteType.MONTH)
        }

        if (viewModel.getValidity() == VignetteValidity.YEAR) {
            controlYear.setChecked()
            binding.let {
                it.secondCard.isVisible = true
                it.footerText.isVisible = true
                it.infoContainer.isVisible = true
                it.card.isGone = true
                it.subtitle.isGone = true
            }
            setupYearDropdown()
        }

        // Validity-enabled false means a custom start date, so the picker opens at the stored
        // date; otherwise showFixedDate overwrites the stored start date with now.
        if (!viewModel.getValidityEnabled()) {
            chooseDate.setChecked()
            setupDatePicker(viewModel.getStartDate())
            updateValidUntil(viewModel.getStartDate())
        } else {
            fixDate.setChecked()
            showFixedDate()
        }

        d_2.a(binding.header, binding.bottomControl)

        // The spinner stays until the first result reaches the observer below; both observers are
        // tied to viewLifecycleOwner and stop when the view is destroyed.
        binding.loading.setLoading(true)
        binding.body.isGone = true

        viewModel.info.observe(viewLifecycleOwner, DelegatingCallback(TicketOptionsCallback(this, 3), 10))
        viewModel.getHighwayVignetteInfo().observe(
            viewLifecycleOwner,
            Observer {
                binding.loading.setLoading(it == DataResult.Loading)
                binding.body.isVisible = it !is DataResult.Loading

                // Any vignette already held for this vehicle's category marks a renewal; null data
                // counts as none.
                isRenewal = it.data?.any { vignette -> vignette.vehicleCategory == navArgs.vehicle.category }
                    ?: false
                binding.loading.showRetryOnError(it) { viewModel.refresh() }
                // A renewal shows the cool-down message; otherwise the caption is cleared and the
                // box hidden.
                binding.errorInfoLinear.isVisible = if (isRenewal) {
                    showError(getString(R.string.vp_cool_down_error))
                    true
                } else {
                    showError(null)
                    false
                }

                // An error carrying this code overrides the message above: the title is cleared
                // and the not-available text is shown.
                if ((it as? DataResult.Error)?.message?.contains("NUWL_001") == true) {
                    binding.errorInfoLinear.setTitle(null)
                    showError(getString(R.string.vp_highway_products_not_available))
                }
            }
        )
    }

    fun isVignetteAvailable(): Boolean {
        // With dataLoaded false, every selection counts as available.
        return if (dataLoaded) {
            // A cost change that starts after the valid-until date, or no cost change at all (a
            // null result compares as not false), keeps the current list. A change starting on or
            // before that date switches to the cost-change list. For example, a change starting
            // next month with a valid-until of today uses the current list.
            val vignettes = if (
                highwayInfoUpdate?.highwayInfo?.costChange?.from
                    ?.after(getValidUntilDate()) != false
            ) {
                highwayInfoUpdate?.highwayInfo?.highwayVignettes ?: emptyList()
            } else {
                highwayInfoUpdate?.highwayInfo?.costChange?.highwayVignettes ?: emptyList()
            }

            // The selected type must appear in the chosen list, and an empty list means
            // unavailable.
            if (vignettes.isNotEmpty()) {
                vignettes.any { it.vignetteType == viewModel.getVignetteType() }
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * YEAR with a renewal ends at the start of next January and YEAR without one ends now. Every
     * other period returns the stored start date itself.
     */
    private fun getValidUntilDate(): Date =
        if (viewModel.getValidity() == VignetteValidity.YEAR && isRenewal) {
            // Midnight of January 1 of the next year
            LocalDateTime().plusYears(1).withMonthOfYear(1).withDayOfMonth(1)
                .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).toDate()
        } else if (viewModel.getValidity() == VignetteValidity.YEAR) {
            LocalDateTime().toDate()
        } else {
            viewModel.getStartDate()
        }

    /**
     * Fills the dropdown from the vp_years string array and preselects the index stored by
     * setSelectedYear in onViewCreated.
     */
    fun setupYearDropdown() {
        val years = resources.getStringArray(R.array.vp_years).toMutableList()
        val selection = viewModel.getSelectedYear()
        binding.dropdown.setItemsAndSelection(years, selection, true) {
            // The county at the dropdown's position becomes the type bought.
            ActionDispatcher(6, this).invoke(it, null)
        }
    }

    /**
     * Shows the picker preset to date; each pick stores the new start date and refreshes the
     * label.
     */
    fun setupDatePicker(date: Date) {
        binding.datePicker.isVisible = true
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date

        //Maximum date is 30 days from now
        val maxCalendar: Calendar = Calendar.getInstance()
        // 30*24*60*60 is 2,592,000 as an Int; multiplying by 1000L makes the 2,592,000,000 ms
        // result a Long, which is beyond the Int range.
        maxCalendar.time = Date(maxCalendar.time.time + 30 * 24 * 60 * 60 * 1000L)


        binding.datePicker.setupDateSelection(
            calendar, maxCalendar.time
        )
        {
            viewModel.setStartDate(it)
            updateValidUntil(it)
        }
    }

    fun showFixedDate() {
        // Passing now also stores now as the start date, through updateValidUntil.
        updateValidUntil(Date())
    }

    /**
     * Needs a vignette of the vehicle's category in the list; without one the error box is shown
     * with whatever caption it holds. An unavailable type returns with no message.
     */
    private fun navigateNext(vignettes: List<Vignette>) {
        val vehicle = navArgs.vehicle
        val category = vehicle.category

        val vignette = vignettes.find { it.vehicleCategory == category }

        if (vignette == null) {
            binding.errorInfoLinear.isVisible = true
            return
        }

        if (!isVignetteAvailable()) {
            return
        } else {
            // The options carry a valid-until date only for a custom start date, while the
            // purchase screen always gets getValidUntilDate and isRenewal.
            val selectedOptionsState = OptionsState(
                viewModel.getValidity(),
                if (!viewModel.getValidityEnabled()) {
                    getValidUntilDate()
                } else {
                    null
                },
                viewModel.getVignetteType()
            )
            findNavController().navigate(
                ActionTicketOptionsToTicketPurchase(
                    vehicle,
                    getValidUntilDate(),
                    selectedOptionsState,
                    isRenewal
                )
            )
        }
    }

    /** The chosen type's availability among the vignettes on sale (TicketOptionsCallback kind 2). */
    fun showVignettes(vignettes: List<Vignette>) {
        // Any match clears the error; no match, or an empty list, shows the select-another-type
        // text.
        showError(if (vignettes.any { it.vignetteType == viewModel.getVignetteType() }) null else getString(R.string.select_another_car_type))
    }

    /**
     * A null message hides the box as well as clearing its caption.
     */
    fun showError(message: String?) {
        binding.errorInfoLinear.setCaption(message)
        binding.errorInfoLinear.isVisible = message != null
    }

    fun updateValidUntil(date: Date) {
        val expirationDate = SimpleDateFormat("yyyy.MM.dd.", Locale.US)

        // The offset follows the vignette type, not the validity. DAY adds nothing, so the label
        // shows the start day. MONTH reaches the same day one month later at 23:59. Every other
        // type adds nine days, so a start on the 10th shows the 19th.
        val extra: Long =
            when (viewModel.getVignetteType()) {
                VignetteType.DAY -> 0
                VignetteType.MONTH -> {
                    (Calendar.getInstance().apply {
                        time = date
                        add(Calendar.MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                    }.time.time) - date.time // difference between one month later at 23:59 and the start date
                }
                else -> 9 * 24 * 60 * 60 * 1000L
            }.toLong()

        val expires = Date(date.time + extra)
        binding.label.text = expirationDate.format(expires)
        // Storing the date here keeps the view model's start date matching the day the label was
        // computed from.
        viewModel.setStartDate(date)
    }

}
