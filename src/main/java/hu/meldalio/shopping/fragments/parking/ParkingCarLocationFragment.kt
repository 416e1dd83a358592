/*
 * Shows a map with the parked car's saved position and the user's live position, and asks for a
 * walking route between them. The car coordinates are read once from preferences in onViewCreated
 * into carLatLng. The map arrives later through getMapAsync, so onMapReady and the location
 * tracker's callbacks each call updateUserMarker and requestDirections, which draw nothing until
 * map is set. Location updates are checked again in onResume and stopped in onPause.
 */
package hu.meldalio.shopping.fragments.parking

import android.Manifest
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.graphics.createBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseActivity
import com.google.android.gms.internal.measurement.s1
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import databinding.ParkingCarLocationBinding
import app.ui.dialogs.DetailDialogView
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.LatLong
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import launcher.PermissionLauncher
import location.ConnectionTracker
import app.parking.ParkingRouteTask
import app.support.AppPrefs

class ParkingCarLocationFragment :
    BaseFragment<ParkingViewModel, ParkingCarLocationBinding>(),
    OnMapReadyCallback {

    val viewModel: ParkingViewModel by viewModels()

    /**
     * Stays null until onMapReady runs; every map call uses a safe call, so calls made before then
     * skip drawing.
     */
    var map: GoogleMap? = null
    /**
     * Built in onViewCreated; onResume, onPause and the launcher's first callback all use it, so
     * none of them may run before that.
     */
    lateinit var locationManager: ConnectionTracker
    /**
     * Held so the previous marker can be removed before a new one is added, leaving at most one
     * user marker on the map.
     */
    var userLocationMarker: Marker? = null
    var carMarker: Marker? = null
    /**
     * Stays null when either stored coordinate is missing or does not parse, and then no car
     * marker, camera jump or route is produced.
     */
    var carLatLng: LatLng? = null
    lateinit var locationPermissionLauncher: PermissionLauncher

    override fun createBinding(rootView: ViewGroup?): ParkingCarLocationBinding =
        ParkingCarLocationBinding.inflate(layoutInflater, rootView, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback asks the tracker to check again; the second shows the toast only
        // while the fragment still has a view.
        locationPermissionLauncher = s1.s(this, {
            locationManager.checkRequest()
        }, {
            this.view?.let {
                Toast.makeText(
                    requireContext(),
                    R.string.permission_needed,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        })

        // The constructor callback redraws the user marker and requests a route, while
        // onLocationChanged below only moves the marker, so a route is not fetched again on every
        // position update.
        locationManager = ConnectionTracker(requireContext()) {
            updateUserMarker()
            requestDirections()
        }
        locationManager.onLocationChanged = {
            updateUserMarker()
        }

        // Both values must parse as Double: for example "47.5" and "19.04" give LatLong(47.5,
        // 19.04), but "47.5" with a missing longitude gives null.
        val carLocation = AppPrefs.getString("car_latitude")?.toDoubleOrNull()?.let { latitude ->
            AppPrefs.getString("car_longitude")?.toDoubleOrNull()?.let { longitude ->
                LatLong(latitude, longitude)
            }
        }

        carLocation?.let { location ->
            carLatLng = LatLng(location.lat, location.long)
        }

        // The cast throws if the view with this id is not a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.parking_car_location_fragment_map_view) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.parkingCarLocationFragmentLocationCurrent.isVisible =
            s1.m(this, Manifest.permission.ACCESS_FINE_LOCATION)

        // When a rationale should be shown, the dialog's primary button starts the request and the
        // secondary listener is empty; otherwise the request starts at once.
        if (!s1.m(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                DetailDialogView(requireContext())
                    .apply {
                        setMessage(R.string.permission_location_no_message)
                        setTitle(R.string.permission_location_message)
                        setPrimaryClickListener { locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
                        setSecondaryClickListener { }
                    }
                    .showDialog()
            } else {
                locationPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            }
        }

        binding.parkingCarLocationFragmentLocationCurrent.setOnClickListener {
            requestDirections()
        }

        // Recentres on the car at zoom 15 only when both the car position and the map exist.
        binding.parkingCarLocationFragmentReturnToCar.setOnClickListener {
            carLatLng?.let {
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(it, 15f),
                )
            }
        }

        binding.parkingCarLocationFragmentBottomInfo.setPrimaryButtonClickedListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * moveCamera jumps to the car without animation; requestDirections runs next and, when the
     * current location is known, animates the camera on to the user instead.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        carLatLng?.let {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(it, 15f),
            )
        }

        updateUserMarker()
        requestDirections()

        // Removes any earlier car marker so a repeated onMapReady call does not leave two.
        carMarker?.remove()

        carLatLng?.let {
            carMarker = this.map?.addMarker(
                MarkerOptions()
                    .icon(
                        bitmapDescriptorFromDrawable(
                            getParentActivity(),
                            R.drawable.vector_parking_map_car,
                        ),
                    )
                    .position(it),
            )
        }
    }

    /**
     * Needs a current location before it does anything; with a location but no car it still
     * centres the camera and sends no request.
     */
    fun requestDirections() {
        locationManager.currentLocation?.let { currentLocation ->
            val currentLatLng = LatLng(
                currentLocation.latitude,
                currentLocation.longitude,
            )
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f),
            )
            carLatLng?.let {
                // Double.toString ignores locale, so coordinates always use a dot, e.g.
                // origin=1.5,2.25. The system property shopping.directions.url, when set, replaces
                // the directions address.
                val requestString =
                    "${System.getProperty("shopping.directions.url", "https://maps.googleapis.com/maps/api/directions/json")}?origin=${currentLatLng.latitude},${currentLatLng.longitude}&destination=${it.latitude},${it.longitude}&sensor=false&mode=walking&key=YOUR_MAPS_API_KEY"
                // A new task is started on every call, so the button, the tracker callback and
                // onMapReady can each send their own request.
                ParkingRouteTask(this@ParkingCarLocationFragment, requestString).execute()
            }
        }
    }

    fun updateUserMarker() {
        // The old marker is removed even when no location is known, so the user marker disappears
        // until a location arrives.
        userLocationMarker?.remove()

        locationManager.currentLocation?.let {
            userLocationMarker = map?.addMarker(
                MarkerOptions()
                    .icon(
                        bitmapDescriptorFromDrawable(
                            getParentActivity(),
                            R.drawable.ic_map_location_pin,
                        ),
                    )
                    .position(LatLng(it.latitude, it.longitude)),
            )
        }
    }

    companion object {
        /**
         * Returns null when getDrawable returns null; otherwise the bitmap matches the drawable's
         * intrinsic size, for example 48 by 48 pixels.
         */
        fun bitmapDescriptorFromDrawable(
            baseActivity: BaseActivity,
            @DrawableRes markerDrawable: Int,
        ): BitmapDescriptor? =
            baseActivity.getDrawable(markerDrawable)?.let { dr ->
                dr.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
                val bitmap = createBitmap(
                    dr.intrinsicWidth,
                    dr.intrinsicHeight,
                )
                val canvas = Canvas(bitmap)
                dr.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(
                    bitmap,
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // Updates restart only when s1.m returns true for fine location, which pairs with
        // stopUpdates in onPause.
        if (s1.m(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationManager.checkRequest()
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager.stopUpdates()
    }
}
