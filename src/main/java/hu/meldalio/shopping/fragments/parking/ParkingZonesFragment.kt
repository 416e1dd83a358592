/*
 * Shows parking zones as clickable polygons on a Google map, highlights the tapped zone and fills
 * a detail panel with its hours, code, time limit, tariff and fee. Zone data arrives as
 * parkingInfo; drawZonePolygons turns each zone's coordinate rings into polygons and records them
 * in two maps that link polygons and zones both ways, which selectZone and deselectZone use to
 * recolor every ring of a zone together. googleMap stays null until onMapReady, so drawing and
 * marker calls before then add nothing. The ConnectionTracker is built in onViewCreated, started
 * in onResume and stopped in onPause, and its current location places the car marker and is saved
 * to AppPrefs.
 */
package hu.meldalio.shopping.fragments.parking

import location.ConnectionTracker
import app.databinding.InputFormBinding
import app.parking.ParkingZonesAction
import app.parking.ParkingZonesCallbacks
import app.parking.ParkingZonesClickListener
import app.parking.ParkingZonesHolder
import app.ui.ActionClickListener
import utils.addMenuItem
import launcher.PermissionLauncher
import androidx.fragment.app.viewModels
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.gms.internal.measurement.s1
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.ParkingInfo
import hu.meldalio.shopping.models.Zone
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import app.support.AppPrefs

/**
 * Hosts the map in a child SupportMapFragment and receives it through its own onMapReady callback.
 */
class ParkingZonesFragment : BaseFragment<ParkingViewModel, InputFormBinding>(), OnMapReadyCallback {
    val viewModel: ParkingViewModel by viewModels()
    lateinit var locationPermissionLauncher: PermissionLauncher
    lateinit var locationManager: ConnectionTracker
    /**
     * Null until onMapReady; every use goes through ?. so earlier calls have no effect on the map.
     */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Source of the zones and comfort fees; onMapReady draws polygons only when this is already
     * non-null.
     */
    @JvmField var parkingInfo: ParkingInfo? = null
    var carMarker: Marker? = null
    /**
     * Reverse lookup from a tapped polygon to its zone; its keys are also the polygons removed on
     * each redraw.
     */
    @JvmField val markerZones = mutableMapOf<Polygon, Zone?>()
    /**
     * One zone can own several polygons, one per dimension ring, so highlighting recolors the
     * whole list.
     */
    val zonePolygons = mutableMapOf<Zone?, MutableList<Polygon>>()
    /**
     * Set by selectZone to the start-stop or ticket fee of the zone type, 0.0 when the fee is
     * missing.
     */
    @JvmField var parkingFee = 0.0
    @JvmField var selectedZone: Zone? = null

    companion object {
        // Captures the RGB part of a #RRGGBB or #AARRGGBB color
        @JvmField val HEX_COLOR_PATTERN = "^#(?:[0-9a-fA-F]{2})?([0-9a-fA-F]{6})$".toPattern()
        /**
         * Adds a leading '#' when absent, then lets Color.parseColor handle it; null input gives
         * null and a string parseColor rejects also gives null through the caught
         * IllegalArgumentException, e.g. "80FF0000" becomes "#80FF0000".
         */
        fun parseColorOrNull(color: String?): Int? {
            return try {
                color?.let {
                    if (it.startsWith("#")) {
                        android.graphics.Color.parseColor(color)
                    } else {
                        android.graphics.Color.parseColor("#$color")
                    }
                }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // locationManager is lateinit, so this relies on onViewCreated having run before the first
        // pause.
        locationManager.stopUpdates()
        binding.textInput.clearText()
    }

    override fun onResume() {
        super.onResume()
        // Location requests restart only when s1.m passes for ACCESS_FINE_LOCATION; the same check
        // sets the icon's visibility in onViewCreated.
        if (s1.m(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            locationManager.checkRequest()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationPermissionLauncher = s1.s(
            this,
            ParkingZonesAction(this, 0),
            ParkingZonesAction(this, 2),
        )
        // Must be created here because onResume and onPause call it unconditionally.
        locationManager = ConnectionTracker(
            requireContext(),
            ParkingZonesCallbacks(this, 3)
        )
        locationManager.onLocationChanged = ParkingZonesCallbacks(this, 4)

        // The cast throws if R.id.map is not a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, so the map is not usable for the rest of this method.
        mapFragment.getMapAsync(this)

        viewModel.parkingInfo.observe(viewLifecycleOwner, Observer<Any?>(ParkingZonesCallbacks(this, 1)::invoke))

        getParentActivity().actions?.addMenuItem(
            iconResId = R.drawable.ic_search,
            description = ContentDescription.SEARCH_ZONE,
            ParkingZonesCallbacks(this, 5)
        )

        binding.icon.isVisible = s1.m(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        s1.d(
            this,
            ParkingZonesAction(this, 3),
            locationPermissionLauncher
        )

        binding.icon.setOnClickListener(ParkingZonesClickListener(this, 0))
        binding.textInput.addOnTextChangedListener(ParkingZonesCallbacks(this, 6))

        listOf(
            binding.propertyItem3, binding.propertyItem2, binding.propertyItem1, binding.textSecond
        ).forEach {
            // The safe call skips any of these views that is null; all four share one listener
            // type.
            it?.setOnClickListener(ActionClickListener(1))
        }
        binding.textFirst.setOnClickListener(ParkingZonesClickListener(this, 1))
    }

    override fun createBinding(container: ViewGroup?): InputFormBinding {
        val view = layoutInflater.inflate(R.layout.fragment_input_form, container, false)
        return InputFormBinding.bind(view)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        context?.let { context ->
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_dark_mode))
        }
        googleMap?.setBuildingsEnabled(false)
        // Starts at a fixed point at zoom 17; saveCarLocation may move the camera again when a
        // location is known.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.498392, 19.040522), 17F))

        // Both calls depend on locationManager.currentLocation and do nothing while it is null.
        addCarMarker()
        saveCarLocation()

        Toast.makeText(context, R.string.drag_marker_hint, Toast.LENGTH_LONG).show()
        // Polygons need both the map and the zone data.
        if (parkingInfo != null) drawZonePolygons()
        map.setOnPolygonClickListener(ParkingZonesHolder(this))
        map.setOnMapClickListener(ParkingZonesHolder(this))
        map.setOnMarkerClickListener(ParkingZonesHolder(this))
    }

    private fun setPolygonColors(e: Polygon, color: Int, borderColor: Int) {
        e.fillColor = color
        e.strokeColor = borderColor
    }

    /**
     * Any non-null argument only gates the work: colors are reset on the polygons of selectedZone
     * and the detail panel is hidden.
     */
    fun deselectZone(zone: Zone?) {
        zone?.let {
            var (fillColor, strokeColor) = getZoneColors(false, selectedZone)
            zonePolygons[selectedZone]?.forEach {
                setPolygonColors(it, fillColor, strokeColor)
            }
            binding.scrollContent.visibility = View.GONE
        }
    }

    /**
     * Removes the previous polygons from the map and clears both lookup maps before rebuilding, so
     * repeated calls do not stack duplicates.
     */
    fun drawZonePolygons() {
        markerZones.keys.forEach {
            it.remove()
        }
        markerZones.clear()
        zonePolygons.clear()
        parkingInfo?.zones?.forEach { zone ->
            zone.zoneParams.zoneDimensions?.dimension?.forEach { zoneDim ->
                val gpsCoordinatesList = zoneDim.gpsCoord.map {
                    LatLng(it.lat, it.`long`)
                }
                // A ring with no coordinates produces no polygon.
                if (gpsCoordinatesList.isNotEmpty()) {
                    var (fillColor, strokeColor) = getZoneColors(false, zone)
                    val options = PolygonOptions()
                        .fillColor(fillColor)
                        .strokeColor(strokeColor)
                        .strokeWidth(3f)
                        .clickable(true)
                    gpsCoordinatesList.forEach {
                        options.add(it)
                    }
                    // addPolygon is skipped while googleMap is null, leaving the maps empty for
                    // this zone.
                    val e = googleMap?.addPolygon(options)
                    if (e != null) {
                        markerZones[e] = zone
                        zonePolygons.getOrPut(zone) { mutableListOf() }.add(e)
                    }
                }
            }
        }
    }

    // Returns the fill and the stroke color of a zone polygon
    fun getZoneColors(selected: Boolean, zone: Zone?): Pair<Int, Int> {
        // A selected zone always gets accent fill and black stroke; otherwise the zone's own
        // color, or gray when missing or unparsable.
        val fillColor = if (selected) {
            requireContext().getColor(R.color.accent)
        } else {
            parseColorOrNull(zone?.zoneParams?.color) ?: requireContext().getColor(R.color.gray)
        }
        val strokeColor = if (selected) {
            requireContext().getColor(R.color.black)
        } else {
            zone?.zoneParams?.color?.let { color ->
                val matcher = HEX_COLOR_PATTERN.matcher(color)
                // The stroke drops any alpha: "#80FF0000" captures "FF0000", giving an opaque
                // "#FF0000" border over a translucent fill; a color without a leading '#' fails
                // the pattern and gets gray_border.
                if (matcher.find()) {
                    val hexColor = "#${matcher.group(1)}"
                    parseColorOrNull(hexColor) ?: requireContext().getColor(R.color.gray_border)
                } else {
                    requireContext().getColor(R.color.gray_border)
                }
            } ?: requireContext().getColor(R.color.gray_border)
        }
        return Pair(fillColor, strokeColor)
    }

    /**
     * Pans to the current location and stores it as two strings; nothing happens without a
     * location.
     */
    fun saveCarLocation() {
        locationManager.currentLocation?.let { loc ->
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(loc.latitude, loc.longitude), 17F))
            AppPrefs.putString("car_latitude", loc.latitude.toString())
            AppPrefs.putString("car_longitude", loc.longitude.toString())
        }
    }

    /**
     * Clears the previous highlight first, then paints all polygons of the tapped zone; a polygon
     * missing from markerZones gives a null zone, which is still stored as selectedZone.
     */
    fun selectZone(e: Polygon) {
        deselectZone(selectedZone)
        val zone = markerZones[e]
        var (fillColor, strokeColor) = getZoneColors(true, zone)
        zonePolygons[zone]?.forEach {
            setPolygonColors(it, fillColor, strokeColor)
        }

        // isFixTicketZone is nullable, so a null value matches neither branch and the panel and
        // fee stay unchanged.
        if (zone != null && (zone.isFixTicketZone == false)) {
            binding.scrollContent.visibility = View.VISIBLE
            binding.propertyItem2.setValue(zone.zoneParams.getOperationHours(requireContext()))
            val code = zone.zoneParams.zoneCodes?.zoneCode?.firstOrNull()
            binding.propertyItem3.setValue(code)
            zone.zoneParams.maxParkingLength?.let {
                binding.propertyItem1.setValue(getString(R.string.minutes_format, it))
            } ?: run {
                binding.propertyItem1.setValue("")
            }
            // toInt truncates, so a tariff of 450.9 shows as 450; a missing tariff shows 0.
            binding.propertyItem3.setSubValue(
                getString(
                    R.string.zone_tarif,
                    zone.zoneTarif?.toInt() ?: 0
                )
            )
            binding.textSecond.isVisible = true
            parkingFee = parkingInfo?.comfortFee?.startStopParking ?: 0.0
        }
        if (zone != null && zone.isFixTicketZone == true) {
            binding.scrollContent.visibility = View.VISIBLE
            binding.propertyItem2.setValue(zone.zoneParams.getOperationHours(requireContext()))
            binding.propertyItem1.setValue(getString(R.string.fixed_tarif_cost))
            binding.propertyItem3.setValue(zone.zoneParams.zoneCodes?.zoneCode?.firstOrNull())
            binding.propertyItem3.setSubValue(
                getString(
                    R.string.short_time_zone_tarif_cost,
                    zone.zoneTarif?.toInt() ?: 0
                )
            )
            binding.textSecond.isVisible = true
            parkingFee = parkingInfo?.comfortFee?.ticketParking ?: 0.0
        }
        // Set last so deselectZone above still sees the previous zone.
        selectedZone = zone
    }

    fun addCarMarker() {
        // Removing the old marker first keeps a single car marker; if no location is known the old
        // one is gone and none replaces it.
        carMarker?.remove()
        locationManager.currentLocation?.let { loc ->
            carMarker = googleMap?.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.baseline_directions_car_24))
                    .position(LatLng(loc.latitude, loc.longitude))
            )
        }
    }
}
