/*
 * Drives the screen that starts a parking session in the zone passed through the navigation
 * arguments. createBinding inflates the layout and gathers its views into the binding.
 * onViewCreated then fills one of two cards (regular or fixed-ticket zone) with zone details and
 * builds the duration labels from the zone's maximum and minimum lengths. It also wires the
 * switches, pickers, dialogs and the primary button to the shared NewParkingViewModel, whose live
 * data drives the warnings, the call-to-action icon and the vehicle and PIN steps handed to the
 * ParkingBegin helper classes. Location updates begin through checkRequest, write the car's
 * coordinates to preferences, and stop on every pause.
 */
package hu.meldalio.shopping.fragments.parking

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.s1
import app.databinding.DetailFormBinding2 as DetailFormBinding
import app.ui.dialogs.DetailDialogView
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.CardPropertyItem
import hu.meldalio.shopping.controls.RadioGroupControl
import hu.meldalio.shopping.controls.SeparatorLine
import hu.meldalio.shopping.controls.SwitchControlElement
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewParkingViewModel
import hu.meldalio.shopping.views.BackgroundCardView
import hu.meldalio.shopping.views.BottomControlView
import hu.meldalio.shopping.views.LoadingView
import hu.meldalio.shopping.views.WarningView
import location.ConnectionTracker
import androidx.navigation.fragment.findNavController
import app.parking.ParkingBeginFragmentArgs
import app.parking.ParkingBeginStartAction
import app.parking.ParkingBeginStartDatePicker
import app.parking.ParkingBeginStartTimePicker
import app.parking.ParkingBeginVehicleCheck
import app.parking.ParkingBeginVehicleList
import app.parking.ParkingBeginVehicleResult
import launcher.PermissionLauncher
import app.support.AppPrefs as Preferences
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The helper classes receive this fragment and read the public members below, so those members
 * stay public.
 */
class ParkingBeginFragment : BaseFragment<NewParkingViewModel, DetailFormBinding>() {
    val viewModel: NewParkingViewModel by viewModels()
    private val args: ParkingBeginFragmentArgs by navArgs()
    /**
     * Duration labels, rebuilt on each onViewCreated; the else branch there replaces the list
     * object rather than refilling it.
     */
    private var durationOptions: ArrayList<String> = arrayListOf()
    @JvmField val locationPermissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Null when the zone has no zoneParams or no maximum; updateDurationText and showWrappedValue
     * treat null the same as 0, meaning no limit.
     */
    private var maxParkingLength: Int? = null
    private var minimumLength: Int = 0
    /**
     * Build.VERSION_CODES.S is API 31; on older versions the list is empty.
     */
    @JvmField val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    else emptyList()
    private var wasLocationRequested = false
    /** Whether the zone takes the chosen vehicle's category (ParkingBeginVehicleCheck). */
    @JvmField var vehicleCategoryAllowed = false

    /** The view model, under the names the page's callbacks read it by (the parking's and the zone's). */
    fun getParkingViewModel() = viewModel

    fun getZoneViewModel() = viewModel
    /**
     * All three lateinit fields are assigned in onViewCreated; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationPermissionLauncher: PermissionLauncher
    private lateinit var bluetoothPermissionLauncher: PermissionLauncher
    private lateinit var locationManager: ConnectionTracker

    /**
     * The layout root must be a FrameLayout, because it is cast to one for the binding; it is
     * inflated with attachToRoot false so the fragment manager attaches it.
     */
    override fun createBinding(container: ViewGroup?): DetailFormBinding {
        val view =
            layoutInflater.inflate(R.layout.parking_begin, container, false)
        // Every listed view is required; the first missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The results of these calls are thrown away, but the views must still exist or inflation
        // fails here.
        findRequired<ImageView>(2131362049)
        findRequired<ImageView>(2131362050)
        val radioGroupControl = findRequired<RadioGroupControl>(2131362088)
        val separatorLine = findRequired<SeparatorLine>(2131362085)
        val cardFirst = findRequired<CardView>(2131362102)
        val cardSecond = findRequired<CardView>(2131362103)
        val contentLayout = findRequired<LinearLayout>(2131362166)
        val bottomControl = findRequired<BottomControlView>(2131362173)
        val switchFirst = findRequired<SwitchControlElement>(2131362239)
        val layoutCarTracking = findRequired<WarningView>(2131362301)
        val layoutBluetooth = findRequired<WarningView>(2131362302)
        val constraintContainer = findRequired<ConstraintLayout>(2131362551)
        val titleText = findRequired<TextView>(2131362709)
        val scrollContent = findRequired<ScrollView>(2131362802)
        val propertyItem2 = findRequired<CardPropertyItem>(2131362836)
        val propertyItem1 = findRequired<CardPropertyItem>(2131362837)
        val propertyItem3 = findRequired<CardPropertyItem>(2131362838)
        val propertyItem4 = findRequired<CardPropertyItem>(2131362839)
        findRequired<TextView>(2131362855)
        val propertyItem5 = findRequired<CardPropertyItem>(2131362867)
        val propertyItem6 = findRequired<CardPropertyItem>(2131362868)
        val propertyItem7 = findRequired<CardPropertyItem>(2131362874)
        val propertyItem8 = findRequired<CardPropertyItem>(2131362875)
        val loadingView = findRequired<LoadingView>(2131362942)
        findRequired<CardPropertyItem>(2131362950)
        findRequired<CardPropertyItem>(2131362951)
        val switchSecond = findRequired<SwitchControlElement>(2131363014)
        val iconSmsDescription = findRequired<ImageView>(2131363024)
        val backgroundCard = findRequired<BackgroundCardView>(2131363093)
        val radioGroup = findRequired<SwitchControlElement>(2131363094)
        val textView2 = findRequired<TextView>(2131363219)
        val textView1 = findRequired<TextView>(2131363220)
        val textView3 = findRequired<TextView>(2131363230)
        val textView4 = findRequired<TextView>(2131363231)
        val propertyItem9 = findRequired<CardPropertyItem>(2131363265)
        val propertyItem10 = findRequired<CardPropertyItem>(2131363267)
        return DetailFormBinding(
            view as FrameLayout, radioGroupControl, separatorLine, cardFirst, cardSecond,
            contentLayout, bottomControl, switchFirst, layoutCarTracking, layoutBluetooth,
            constraintContainer, titleText, scrollContent, propertyItem2, propertyItem1,
            propertyItem3, propertyItem4, propertyItem5, propertyItem6, propertyItem7,
            propertyItem8, loadingView, switchSecond, iconSmsDescription, backgroundCard,
            radioGroup, textView2, textView1, textView3, textView4, propertyItem9, propertyItem10
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so the view model knows the zone before any observer or helper below reads it.
        viewModel.zone = args.zone
        // The first callback uses locationManager, which is assigned near the end of this method;
        // that works only because the callbacks run after a launch, never during this setup.
        locationPermissionLauncher = s1.s(
            this,
            { locationManager.checkRequest() },
            { binding.switchFirst.isChecked = false }
        )
        // The second callback turns the switch back off, so the switch does not stay on when the
        // request does not go through.
        bluetoothPermissionLauncher = s1.s(
            this,
            { binding.warningSecond.isVisible = true },
            { binding.switchSecond.isChecked = false }
        )

        // Content is shown at once; onNetworkError restores the same state.
        binding.loadingView.isGone = true
        binding.constraintContainer.isVisible = true
        // Visibility of cards
        if (args.zone?.isFixTicketZone != true) {
            // A zone that is null or not a fixed-ticket zone gets the first card; only
            // isFixTicketZone == true shows the second.
            binding.cardFirst.isVisible = true
            binding.cardSecond.isGone = true
        } else {
            binding.cardFirst.isGone = true
            binding.cardSecond.isVisible = true
        }
        // Local values in minutes; this local array shadows the durationOptions field, which is
        // why the field is reached through this.
        val durationOptions = arrayOf(0, 1, 15, 30, 45, 60, 90, 120, 180, 240)
        maxParkingLength = args.zone?.zoneParams?.maxParkingLength
        minimumLength = args.zone?.zoneParams?.minimumLength ?: 0
        this.durationOptions.clear()
        // A maxParkingLength of 0 gets the fixed full list, which starts with the all-day label. A
        // null value is treated like 0.
        if ((args.zone?.zoneParams?.maxParkingLength ?: 0) != 0)
            // Keeps every option up to the maximum. Example: maximum 120 and minimum 30 give 0, 1,
            // 30, 45, 60, 90 and 120 (15 is dropped), labelled as the 120 duration, minutes, 30
            // and 45 minutes, 1 hour, 1,5 hours and 2 hours.
            for (option in durationOptions) {
                if (args.zone?.zoneParams?.maxParkingLength != null) {
                    if (option <= args.zone?.zoneParams?.maxParkingLength!!) {
                        // Options 0 and 1 are always kept; any other option below minimumLength is
                        // skipped.
                        if ((option !in arrayOf(0, 1)) && option < minimumLength) continue

                        val text = if (option < 60) {
                            if (option == 0) getString(
                                R.string.duration,
                                "${args.zone?.zoneParams?.maxParkingLength}"
                            )
                            else if (option == 1) getString(R.string.minutes)
                            else getString(R.string.minutes_string, option)
                        } else {
                            // 90 needs its own label, because integer division would turn it into
                            // 1 hour.
                            if (option == 90) getString(R.string.hours_second, "1,5")
                            else {
                                // Integer division: 60 gives 1 and uses hours_second, while 120,
                                // 180 and 240 give 2 to 4 and use hours.
                                val hours = option / 60
                                if (hours < 2) {
                                    getString(R.string.hours_second, hours.toString())
                                } else {
                                    getString(R.string.hours, hours)
                                }
                            }
                        }
                        this.durationOptions.add(text)
                    }
                }
            }
        else this.durationOptions = ArrayList(
            listOf(
                getString(R.string.all_day), getString(R.string.minutes),
                getString(R.string.minutes_string, 15), getString(R.string.minutes_string, 30),
                getString(R.string.minutes_string, 45), getString(R.string.hours_string, 1),
                getString(R.string.hours_second, "1,5"), getString(R.string.hours, 2),
                getString(R.string.hours, 3), getString(R.string.hours, 4)
            )
        )

        // Each new vehicle list hides the loading view before it is handed on.
        viewModel.vehicleList.observe(
            viewLifecycleOwner
        ) {
            binding.loadingView.isGone = true
            ParkingBeginVehicleList(this).invoke(it)
        }
        d_2.x(findNavController(), viewLifecycleOwner, ParkingBeginVehicleResult(this))
        // The title opens the dialog matching the zone type: the fixed-price one for fixed-ticket
        // zones, otherwise the regular one.
        binding.titleText.setOnClickListener {
            if (args.zone?.isFixTicketZone == true) {
                showFirstDialog()
            } else showSecondDialog()
        }
        binding.propertyItem5.setIconEndClickListener {
            showSecondDialog()
        }
        // propertyItem5 is the start time on the first card; its end icon explains the price and a
        // tap opens the time picker.
        binding.propertyItem5.setOnClickListener { ParkingBeginStartTimePicker(this).invoke() }
        binding.propertyItem6.setIconEndClickListener {
            showFirstDialog()
        }
        // propertyItem6 is the start date on the second card.
        binding.propertyItem6.setOnClickListener { ParkingBeginStartDatePicker(this).invoke() }
        // propertyItem7 holds the duration label set by updateDurationText.
        binding.propertyItem7.setIconEndClickListener { openAppSettings() }
        // Zone details for the first card
        binding.textView3.text =
            getString(
                R.string.zone_starting_fix_ticket,
                args.zone?.zoneParams?.zoneCodes!!.zoneCode.get(0)
            )
        binding.textView2.text =
            args.zone?.zoneName
        binding.propertyItem2.value = args.zone?.zoneParams?.getOperationHours(requireContext())
        // Requires a non-null zoneTarif; the value is shown as a whole number.
        binding.propertyItem3.value =
            getString(R.string.zone_fee, args.zone?.zoneTarif!!.toInt())
        // Without a transaction fee the value is set to null.
        binding.propertyItem9.value =
            args.transactionFee?.let { d_2.M(it.toDouble(), requireContext()) }
        // Must run after maxParkingLength is set above, because the duration label reads it.
        updateDurationText()

        // Produces year.month.day hour:minute in the device's default locale.
        val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
        // Start time
        binding.propertyItem5.value = formatter.format((viewModel.startTime.time))

        // Zone details for the second card
        binding.textView4.text = getString(
            R.string.zone_starting_fix_ticket,
            args.zone?.zoneParams?.zoneCodes!!.zoneCode.get(0)
        )
        // Both cards are always filled, whichever one is visible, so the second card needs the
        // same non-null zone, tariff and code as the first.
        binding.textView1.text = args.zone!!.zoneName
        binding.propertyItem1.value = args.zone?.zoneParams?.getOperationHours(requireContext())
        binding.propertyItem4.value = getString(R.string.zone_daily_fee, args.zone!!.zoneTarif!!.toInt())
        binding.propertyItem10.value =
            args.transactionFee?.let { d_2.M(it.toDouble(), requireContext()) }
        binding.propertyItem8.value = getString(R.string.charged_once_day)

        // Date only, since the fixed-ticket card charges once a day.
        val formatter2 = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Start date
        binding.propertyItem6.value = formatter2.format((viewModel.startTime.time))
        // The icon is shown only while the callback reports scrolling down and recurring SMS is
        // off.
        d_2.y(
            binding.scrollContent,
            viewLifecycleOwner
        ) { scrollDown ->
            val bug = viewModel.recurringSmsEnabled.value == true
            binding.bottomControl.setCtaIcon?.invoke(scrollDown && !bug)
        }
        viewModel.carTrackingEnabled.observe(
            viewLifecycleOwner
        ) { isChecked ->
            binding.warningFirst.isVisible = isChecked == true
        }
        // This observer and the scroll callback both set the icon; while recurring SMS is on, both
        // pass false.
        viewModel.recurringSmsEnabled.observe(
            viewLifecycleOwner
        ) { isChecked ->
            val bug = isChecked == true
            binding.imageView.isVisible = bug
            binding.bottomControl.setCtaIcon?.invoke(!bug)
        }
        // The warning appears only when s1.n returns true for the Bluetooth list and the setting
        // is on.
        viewModel.bluetoothNotificationEnabled.observe(
            viewLifecycleOwner,
        ) { isChecked ->
            val hasPerms = s1.n(this, bluetoothPermissions)
            binding.warningSecond.isVisible = hasPerms && isChecked == true
        }

        // The view model is updated before any request, so its observer reacts even when the
        // request is refused.
        binding.switchSecond.setOnSwitchClickedListener { isChecked ->
            viewModel.bluetoothNotificationEnabled.value = isChecked
            if (isChecked && !s1.n(this, bluetoothPermissions))
                bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        }
        binding.switchFirst.setOnSwitchClickedListener { isChecked ->
            viewModel.carTrackingEnabled.value = isChecked
            if (isChecked && !s1.n(this, locationPermissions))
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        binding.switchThird.setOnSwitchClickedListener { isChecked ->
            viewModel.recurringSmsEnabled.value = isChecked
        }
        // Stores the car's position whenever a location arrives
        locationManager = ConnectionTracker(requireContext(), ::saveCarLocation)
        locationManager.onLocationChanged = ::saveCarLocation
        binding.bottomControl.setPrimaryButtonClickedListener {
            // The button stays disabled from the tap until pinInput emits, so repeated taps do not
            // start a second parking.
            binding.bottomControl.isEnabled = false
            ParkingBeginStartAction(this).invoke()
        }
        d_2.a(binding.linearContainer, binding.bottomControl)
        // Each emission re-enables the primary button that the tap disabled, then passes the value
        // to the vehicle check.
        viewModel.pinInput.observe(viewLifecycleOwner) {
            binding.bottomControl.isEnabled = true
            ParkingBeginVehicleCheck(this).invoke(it)
        }
    }

    /**
     * Each location overwrites the previous one; both coordinates are stored as decimal strings.
     */
    private fun saveCarLocation(location: Location) {
        Preferences.putString("car_latitude", location.latitude.toString())
        Preferences.putString("car_longitude", location.longitude.toString())
    }

    /**
     * Updates stop on every pause, whatever the switch state; onResume can restart them.
     */
    override fun onPause() {
        super.onPause()
        locationManager.stopUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when s1.n returns true for the location list.
        if (s1.n(this, locationPermissions)) {
            locationManager.checkRequest()
        }
    }

    private fun openAppSettings() {
        // Opens the system details screen for this app's package.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", parentActivity.packageName, null)
        )
        startActivity(intent)
    }

    /**
     * Hides the loading view and shows the form again, so the screen does not stay on the spinner
     * after a failed call.
     */
    override fun onNetworkError(error: ApiResult.NetworkError) {
        super.onNetworkError(error)
        binding.loadingView.isGone = true
        binding.constraintContainer.isVisible = true
    }

    /**
     * durationMinutes holds a position in the fixed ten-entry order, and durationHours receives
     * the matching length in minutes. Example: position 6 stores 90 and shows 1,5 hours. Any
     * position outside 0 to 9 leaves durationHours unchanged and shows an empty label.
     */
    private fun updateDurationText() {
        // The background card appears only for position 1.
        binding.backgroundCard.isVisible = viewModel.durationMinutes == 1
        val text = when (viewModel.durationMinutes) {
            0 -> {
                viewModel.durationHours = 0
                // Position 0 means all day when there is no maximum, otherwise the zone's own
                // maximum.
                if (maxParkingLength == null || maxParkingLength == 0) {
                    getString(R.string.all_day)
                } else {
                    getString(
                        R.string.duration,
                        "$maxParkingLength"
                    )
                }
            }

            1 -> {
                viewModel.durationHours = 1
                getString(R.string.minutes)
            }

            2 -> {
                viewModel.durationHours = 15
                getString(R.string.minutes_string, 15)
            }

            3 -> {
                viewModel.durationHours = 30
                getString(R.string.minutes_string, 30)
            }

            4 -> {
                viewModel.durationHours = 45
                getString(R.string.minutes_string, 45)
            }

            5 -> {
                viewModel.durationHours = 60
                getString(R.string.hours_string, 1)
            }

            6 -> {
                viewModel.durationHours = 90
                getString(R.string.hours_second, "1,5")
            }

            7 -> {
                viewModel.durationHours = 120
                getString(R.string.hours, 2)
            }

            8 -> {
                viewModel.durationHours = 180
                getString(R.string.hours, 3)
            }

            9 -> {
                viewModel.durationHours = 240
                getString(R.string.hours, 4)
            }

            else -> ""
        }
        // Only the position 0 label can be long enough to wrap, so only it takes the measuring
        // path.
        if (viewModel.durationMinutes == 0)
            showWrappedValue(text)
        else binding.propertyItem7.setValue(text)

    }


    /**
     * Measures the label and, if it wraps, swaps in a shorter text: all day without a maximum,
     * otherwise the instant_time label for the maximum.
     */
    private fun showWrappedValue(text: String) {
        // Set only when it changes: setting it again would drop its layout, and lines never count.
        if (binding.propertyItem7.value != text) binding.propertyItem7.setValue(text)
        // The view hasn’t been laid out yet → geometry is unknown
        if (binding.propertyItem7.valueView.lineCount == 0) {
            // A line count of 0 means the view is not yet laid out; the call repeats on the main
            // thread until it has lines.
            Handler(Looper.getMainLooper()).post { showWrappedValue(text) }      // run again once layout is ready
            return
        }
        // A single-line label is kept as it is.
        if (binding.propertyItem7.valueView.lineCount > 1)
            binding.propertyItem7.setValue(if (maxParkingLength == null || maxParkingLength == 0) getString(R.string.all_day) else getString(
                            R.string.instant_time,
                            "$maxParkingLength"
                        )
            )
    }

    /**
     * Explains the regular zone price; both buttons only close the dialog.
     */
    private fun showSecondDialog() {
        DetailDialogView(requireContext()).apply {
            setMessage(R.string.determined_price_msg)
            setTitle(R.string.determined_price_title)
            setPrimaryClickListener { dismissDialog() }
            setSecondaryClickListener { dismissDialog() }
            showDialog()
        }
    }

    /**
     * Explains the fixed-ticket price; both buttons only close the dialog.
     */
    private fun showFirstDialog() {
        DetailDialogView(requireContext()).apply {
            setMessage(R.string.determined_fixed_price_msg)
            setTitle(R.string.determined_fixed_price_title)
            setPrimaryClickListener { dismissDialog() }
            setSecondaryClickListener { dismissDialog() }
            showDialog()
        }
    }
}
