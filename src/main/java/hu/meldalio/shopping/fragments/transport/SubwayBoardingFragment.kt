/*
 * Shows the subway boarding page, which lists underground lines that may be looked up from a
 * device location. On each resume it picks one of three routes: check whether location is switched
 * on, request the permission once, or load the lines without a location. Locations arrive through
 * LocationHelper, whose callback feeds loadStations, and location updates stop on pause. Ticket
 * validation runs as an activity whose result either navigates with the returned ticket id or
 * shows an error. The launchers and locationManager are assigned in onViewCreated, so onResume,
 * onPause and checkLocationEnabled depend on that having run first.
 */
package hu.meldalio.shopping.fragments.transport

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.s1
import app.databinding.InsuranceListBinding
import app.transport.tickets.SubwayBoardingCallback
import hu.meldalio.shopping.fragments.transport.subway.*
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel
import location.LocationHelper

class SubwayBoardingFragment : BaseFragment<PublicTransportViewModel, InsuranceListBinding>() {

    /**
     * Receives the result of the activity started by launchTicketValidation; it is registered in
     * onViewCreated.
     */
    private lateinit var ticketValidationLauncher: ActivityResultLauncher<Intent>
    lateinit var locationPermissionLauncher: ActivityResultLauncher<String>

    val viewModel: PublicTransportViewModel by activityViewModels()

    /**
     * Built in onViewCreated with a callback that passes each delivered location straight to
     * loadStations.
     */
    private lateinit var locationManager: LocationHelper

    override fun onPause() {
        super.onPause()
        // Stopped here and restarted through checkLocationEnabled on the next resume, so no
        // updates arrive while the page is paused.
        locationManager.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // If s1.m is true for ACCESS_COARSE_LOCATION, the location check runs; otherwise the
        // once-only flag in the activity-scoped view model decides between asking and loading
        // without a location.
        if (s1.m(this, ACCESS_COARSE_LOCATION)) {
            checkLocationEnabled()
        } else if (!viewModel.alreadyRequestedLocationOnce) {
            // The permission is asked only once; later visits load the stations without a location
            viewModel.alreadyRequestedLocationOnce = true
            s1.d(
                this,
                { loadStations(null) },
                locationPermissionLauncher
            )
        } else {
            loadStations(null)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // A result without data is ignored. RESULT_OK with a ticket id navigates into the shopping
        // graph with the id under SUBWAY_BOARDING_TREE_KEY, and RESULT_OK without an id does
        // nothing. RESULT_CANCELED shows the error text carried in the intent, and any other code
        // shows a generic error dialog.
        ticketValidationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                if (it.resultCode == Activity.RESULT_OK) {
                    val ticketId = intent.getStringExtra(HELY_BACK_TICKET_VALIDATION_RESULT_KEY)
                    if (ticketId != null) {
                        findNavController().navigate(R.id.shopping_nav_graph, bundleOf(SUBWAY_BOARDING_TREE_KEY to ticketId))
                    }
                } else if (it.resultCode == Activity.RESULT_CANCELED) {
                    showErrorDialog(text = intent.getStringExtra(HELY_BACK_TICKET_VALIDATION_ERROR_TEXT_KEY))
                } else {
                    showErrorDialog()
                }
            }
        }
        // The callback goes on to checkLocationEnabled only when it receives true.
        locationPermissionLauncher = s1.s(
            this,
            {
                if (it) {
                    checkLocationEnabled()
                }
            },
            ActivityResultContracts.RequestPermission()
        )
        locationManager = LocationHelper(requireContext()) { loadStations(it) }
    }

    override fun createBinding(container: ViewGroup) =
        InsuranceListBinding.bind(layoutInflater.inflate(R.layout.f_subway_boarding, container, false))

    override fun handleServerError(error: ApiResult.ServerError) {
        // Code 164 shows the update-required text in a positive dialog. Any other or missing code
        // shows a negative dialog that goes back to the tickets.
        if (error.code?.toInt() == 164) {
            showErrorDialog(text = getString(R.string.login_error_update_required), isPositive = true)
        } else {
            showErrorDialog(
                isPositive = false,
                backNavigationBehaviour = ErrorBackNavigationBehaviour.BACK_TO_TICKETS
            )
        }
    }

    fun loadStations(location: Location?) {
        binding.loadingView.setLoading(true)
        binding.content.visibility = View.GONE
        // Every call adds a new observer on the returned result, tied to the view lifecycle, and
        // the loading state is switched on before the result arrives.
        viewModel.getUndergroundLines(location).observe(viewLifecycleOwner, ::observeUndergroundLines)
    }

    fun launchTicketValidation(deeplinkUrl: String) {
        ticketValidationLauncher.launch(viewModel.buildValidationIntent(deeplinkUrl, requireContext()))
    }

    /**
     * When location is enabled, requestLocation is called and the stations are loaded later
     * through LocationHelper's callback; otherwise they load at once with a null location.
     */
    @SuppressLint("MissingPermission")
    fun checkLocationEnabled() {
        // isLocationEnabled exists only from API 28; before that any enabled provider counts
        val locationIsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.systemLocationManager.value.isLocationEnabled
        } else {
            locationManager.systemLocationManager.value.allProviders.any {
                locationManager.systemLocationManager.value.isProviderEnabled(it)
            }
        }
        if (locationIsEnabled) {
            locationManager.requestLocation()
        } else {
            loadStations(null)
        }
    }

    /** The lines with the favourite and nearest stations as the page shows them. */
    private fun observeUndergroundLines(result: Any?) {
        // The result is handed to a new SubwayBoardingCallback for this fragment on every
        // delivery.
        SubwayBoardingCallback(this, 1).invoke(result)
    }
}
