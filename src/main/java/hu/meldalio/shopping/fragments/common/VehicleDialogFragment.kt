/*
 * Shows a bottom-sheet form for adding a vehicle: plate country, plate number, name, category,
 * colour and an optional paired Bluetooth device. onViewCreated fills the dropdown and category
 * radio group, wires the listeners and sets the device row empty. The chosen device is kept in the
 * view model, and a submit builds a Vehicle from the form fields. A saved vehicle goes back
 * through the previous back-stack entry's SavedStateHandle, and server errors go through
 * onServerError.
 */
package hu.meldalio.shopping.fragments.common

import app.countries.CountryCodes
import app.databinding.FormLayoutBinding
import app.ui.dialogs.DetailDialogView
import fragment.ResultLauncher
import app.support.ItemAdapter
import support.addScrollEndListener
import app.ui.VehicleItemView
import app.ui.support.VehicleSavedCallback
import app.ui.support.VehicleDialogCallback
import app.ui.support.ZoneRowFactory
import hu.meldalio.shopping.views.parking.SelectedZoneItemView

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.s1
import com.google.android.material.bottomsheet.BottomSheetBehavior

import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.Device
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.models.VehicleCategory
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.VehicleViewModel

open class VehicleDialogFragment
    : BaseBottomSheetDialogFragment<VehicleViewModel, FormLayoutBinding>() {

    val viewModel by viewModels<VehicleViewModel>()
    val cancelable = true
    // Starts as "H" and is replaced by each country picked in the first dropdown; submitVehicle
    // sends it as countryCode.
    @JvmField
    var plateType = "H"
    // Maps each category view's id to its category, so getSelectedCategory can turn the selected
    // radio child back into a VehicleCategory.
    val categoryByViewId = LinkedHashMap<Int, VehicleCategory>()
    @JvmField var devices: ArrayList<String> = arrayListOf()
    // Created on first use, so the loading controller is built only when a device lookup first
    // runs.
    val loadingController by lazy { provideLoadingController() }

    val bluetoothPermissions = listOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
    )

    // Assigned in onViewCreated, before any click can reach pickBluetoothDevice, which reads it.
    lateinit var bluetoothPermissionsLauncher: ResultLauncher<Array<String>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.parkingZones.observe(viewLifecycleOwner, VehicleDialogCallback(this, 0)::onResult)

        // Picks a device once the Bluetooth permissions are granted
        bluetoothPermissionsLauncher = s1.r(this, { pickBluetoothDevice() }, { })

        toolbar?.bindDescription(ContentDescription.BACK) {
            dismiss()
        }

        with(binding) {
            val countries = CountryCodes.getCountries(requireContext())

            firstDropdown.setItemsAndSelection(countries, 0, isUserCountryCode = false) {
                plateType = it
            }

            // One view per enum entry, added in declaration order; each view's id becomes the key
            // in categoryByViewId.
            VehicleCategory.entries.forEach {
                // Create the item
                val viewItem = VehicleItemView(requireContext(), it)

                // Add the id to the mapper
                categoryByViewId[viewItem.id] = it

                // Add to the radiogroup
                radioGroup.addView(viewItem)
            }

            firstInput.setMaxCounter(15)

            secondInput.setMaxCounter(32)

            bottomControl.setPrimaryButtonClickedListener { submitVehicle() }

            // While the listener reports true, the bottom control's divider and dynamic shadow are
            // turned off.
            scrollView.addScrollEndListener(viewLifecycleOwner) {
                bottomControl.isDividerVisible = !it
                bottomControl.isCardDynamicShadowEnabled = !it
            }

            secondDropdown.setOnClickListener {
                pickBluetoothDevice()
            }

            d_2.a(container, bottomControl)
        }

        // Starts with no device, so the device dropdown is visible and the zone row is hidden.
        setSelectedDevice(null)
        setupRecyclerView()

        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getViewBinding(parent: ViewGroup?) =
        FormLayoutBinding.inflate(layoutInflater, parent, false)

    // The local devices list here shadows the field of the same name; it holds bonded devices
    // mapped to Device(name, address).
    fun pickBluetoothDevice() {
        // From Android 12 the paired devices can only be read with the Bluetooth permissions
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !s1.n(this, bluetoothPermissions)
        ) {
            // Returns straight after the request, so no devices are read without the permissions.
            s1.f(this, bluetoothPermissions, ::pickBluetoothDevice, bluetoothPermissionsLauncher)

            return
        }

        // The lookup runs synchronously between start and stop.
        loadingController.start()

        val bluetoothManager =
            requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        val devices = bluetoothManager.adapter.bondedDevices
            .map { Device(it.name, it.address) }

        loadingController.stop()

        // With no bonded devices a message is shown instead of an empty picker; a picked device
        // goes to setSelectedDevice.
        if (devices.isEmpty()) {
            d_2.G(2131951709, this)
        } else {
            binding.secondDropdown.showPickerDialog(
                items = devices.toList(),
                onItemSelect = {
                    setSelectedDevice(it)
                }
            )
        }
    }

    // Code 119 puts an error text on the plate number input; any other server error gets a general
    // message.
    override fun onServerError(error: ApiResult.ServerError) {
        if (error.code == 119) {
            binding.firstInput.setErrorText(getString(2131951855))
        } else {
            d_2.H(this, getString(2131951926))
        }
    }

    // Returns the category of the first radio child whose isSelected is true, or null if none is
    // selected or its id is not in the map.
    fun getSelectedCategory(): VehicleCategory? {
        for (child in binding.radioGroup) {
            if (child.isSelected) {
                return categoryByViewId[child.id]
            }
        }

        return null
    }

    // id is always null here, and bluetoothDevice stays null until a device has been
    // selected.
    open fun submitVehicle() = with(binding) {
        val vehicle = Vehicle(
            licensePlateNumber = firstInput.text,
            countryCode = plateType,
            category = getSelectedCategory(),
            id = null,
            name = secondInput.text,
            color = colorPalette.selectedColorAsColorEnum,
            freeZones = devices,
            bluetoothDevice = viewModel.device?.address
        )

        val vehicleRequest = viewModel.saveVehicle(vehicle)

        // Every submit starts a new request and observer; a saved vehicle is passed back and the
        // dialog is dismissed, an error goes to the error handlers.
        vehicleRequest.observe(viewLifecycleOwner, VehicleSavedCallback(this@VehicleDialogFragment)::onResult)
    }

    // If there is no previous back-stack entry nothing is stored, but the dialog is still
    // dismissed.
    fun returnVehicle(vehicle: Vehicle) {
        val controller = findNavController()
            .previousBackStackEntry
            ?.savedStateHandle

        controller?.set("vehicle", vehicle)

        dismiss()
    }

    // Turning off the item animator means rows change without animation; the adapter is given the
    // devices field list.
    fun setupRecyclerView() = with(binding) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        list.layoutManager = layoutManager
        list.itemAnimator = null

        val listAdapter = ItemAdapter(devices, null, ZoneRowFactory(this@VehicleDialogFragment, 1))

        list.adapter = listAdapter
    }

    // The device is stored in the view model because submitVehicle reads its address from there.
    fun setSelectedDevice(device: Device?) {
        viewModel.device = device

        binding.run {
            // Exactly one of the dropdown and the zone row is visible: the dropdown when device is
            // null, the row otherwise.
            secondDropdown.isVisible = device == null
            secondDropdown.textView.selectNothing()

            zoneItem.isVisible = device != null
            zoneItem.bindZone(0, device.toString())
            zoneItem.onActionClick = { showConfirmationDialog() }
        }
    }

    // The secondary button clears the device, which shows the dropdown again; the primary button
    // does nothing more than the dialog's own handling.
    fun showConfirmationDialog() {
        DetailDialogView(requireContext()).apply {
            setMessage(2131951717)
            setTitle(2131951716)
            setSecondaryClickListener { setSelectedDevice(null) }
            setPrimaryClickListener { }
            showDialog()
        }
    }
}
