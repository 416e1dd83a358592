/*
 * Fills the shared vehicle dialog with an existing vehicle from the navigation arguments and saves
 * edits back through the view model. onViewCreated copies the vehicle's country, plate, name,
 * color, category, free zones and Bluetooth device into the inherited views and fields.
 * submitVehicle later reads those same fields (plateType, devices, viewModel.device) to build the
 * modified Vehicle. The secondary button deletes this same vehicle, and the save result is
 * observed while the view lives.
 */
package hu.meldalio.shopping.fragments.common

import android.os.Build
import android.os.Bundle
import android.view.View
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.VehicleItemView
import app.countries.CountryCodes
import app.ui.support.EditVehicleFragmentArgs
import app.ui.support.VehicleDeleteAction
import app.ui.support.VehicleEditResultHandler
import com.google.android.gms.internal.measurement.s1
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.Device
import hu.meldalio.shopping.models.Vehicle
import kotlin.math.max

class EditVehicleFragment : VehicleDialogFragment() {

    private val args: EditVehicleFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vehicle = args.vehicle

        // A null country code leaves plateType at its inherited value.
        vehicle.countryCode?.let {
            plateType = it
        }

        binding.firstInput.setText(vehicle.licensePlateNumber)

        // A null or blank name leaves the second input as it is.
        if(!vehicle.name.isNullOrBlank()) {
            binding.secondInput.setText(vehicle.name)
        }

        binding.colorPalette.selectedColorEnum = vehicle.color
        binding.colorPalette.setSelectedByColor(vehicle.color)

        binding.bottomControl.setPrimaryButton(getString(R.string.save))
        binding.bottomControl.setSecondaryButton(getString(R.string.vehicle_delete))
        binding.bottomControl.setSecondaryButtonClickedListener(VehicleDeleteAction(this, vehicle))


        val countries = CountryCodes.getCountries(requireContext())

        // indexOfFirst gives -1 when no country matches, including when countryCode is null.
        var selectedPosition = countries.indexOfFirst { it.code == vehicle.countryCode }

        // Clamps a missing match to the first country, so -1 becomes 0.
        selectedPosition = max(selectedPosition, 0)

        binding.firstDropdown.setItems(
            countries,
            selectedPosition,
            false,
            onItemSelected = { country, _ ->
                plateType = country.code
            },
        )

        // Each VehicleItemView child checks itself against the vehicle's category. The child's
        // index, which also counts any non-VehicleItemView children, is passed to the radio group
        // when that child ends up selected.
        for (i in 0 until binding.radioGroup.childCount) {
            val view = binding.radioGroup.getChildAt(i)

            (view as? VehicleItemView)?.let { item ->
                item.setCheckedByCategory(vehicle.category)
                if (item.isSelected) {
                    binding.radioGroup.setSelectedButton(i)
                }
            }

        }

        // Copies the free zones into a new list, so edits to devices do not touch the argument
        // vehicle's list. A null list becomes an empty one.
        devices = ArrayList(vehicle.freeZones ?: emptyList())

        setupRecyclerView()

        // With no stored address the device stays null.
        val device = vehicle.bluetoothDevice?.let {
            // Without the Bluetooth permissions only the stored address is known
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !s1.n(this, bluetoothPermissions)) {
                Device(null, it)
            } else {
                // Resolves the stored address to a device so its name can be shown next to that
                // address.
                val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val bluetoothAdapter = bluetoothManager.adapter
                bluetoothAdapter.getRemoteDevice(it).let { nativeDevice ->
                    Device(nativeDevice?.name, it)
                }
            }
        }

        setSelectedDevice(device)
    }

    fun showLoading() = loadingController.start()

    override fun submitVehicle() {
        with(binding) {
            // The target is picked by the argument vehicle's id as a string, while the new Vehicle
            // carries a null id. With no device selected, the Bluetooth address is sent as an
            // empty string.
            val vehicle = viewModel.modifyVehicle(
                args.vehicle.id.toString(),
                Vehicle(
                    licensePlateNumber = firstInput.text,
                    countryCode = plateType,
                    category = getSelectedCategory(),
                    id = null,
                    name = secondInput.text,
                    color = colorPalette.selectedColorAsColorEnum,
                    freeZones = devices,
                    bluetoothDevice = viewModel.device?.address ?: ""
                )
            )

            // The answer is handled on every value the result emits while the view is alive.
            vehicle.observe(viewLifecycleOwner, VehicleEditResultHandler(this@EditVehicleFragment, 0)::onResult)
        }
    }

}
