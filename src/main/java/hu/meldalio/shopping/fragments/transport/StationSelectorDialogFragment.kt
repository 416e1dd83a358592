/*
 * Shows stations from the activity-scoped view model as a bottom sheet, split into two lists by
 * whether an extra ticket is needed, and stores the chosen one as the departure or the arrival
 * station. The navigation argument type decides both the title and which view model field gets
 * written. Each list's adapter receives the fragment and its own copy of the filtered stations.
 * onStationSelected converts the details to a station, stores it and pops the back stack, so the
 * screen underneath, using the same view model, sees the new value.
 */
package hu.meldalio.shopping.fragments.transport

import app.support.ItemAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StationSelectorBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.BottomSheetDialogToolbar
import hu.meldalio.shopping.controls.SeparatorLine
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.models.transport.StationType
import hu.meldalio.shopping.models.transport.TransportStationDetails
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import app.transport.tickets.StationSelectorArgs
import app.transport.tickets.StationSelectorAction
import androidx.viewbinding.ViewBindings as ViewFinder

class StationSelectorDialogFragment : BaseBottomSheetDialogFragment<NewTransportTicketViewModel, StationSelectorBinding>() {
    private val viewModel: NewTransportTicketViewModel by activityViewModels()
    private val navArgsDelegate: StationSelectorArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is nullable; when it is absent the title is simply not set.
        toolbar?.apply {
            title = getString(
                when(navArgsDelegate.type) {
                    StationType.DEPARTURE -> R.string.transport_tickets_title_station_selector_departure
                    StationType.ARRIVAL -> R.string.transport_tickets_title_station_selector_arrival
                }
            )
        }

        // For stations A (no extra ticket), B (extra ticket), C (no extra ticket), regular is [A,
        // C] and extra is [B]; a section whose list is empty has its group set to GONE.
        val regular = viewModel.stations.filter { !it.extraTicketNeeded }
        binding.regularGroup.visibility = if (regular.isNotEmpty()) View.VISIBLE else View.GONE
        // The names and the ArrayList copy come from the same filtered list, so they match in
        // order and length.
        binding.regularList.setAdapter(
            ItemAdapter(regular.map { it.name }, null, StationSelectorAction(this, ArrayList(regular), 0))
        )

        val extra = viewModel.stations.filter { it.extraTicketNeeded }
        binding.extraGroup.visibility = if (extra.isNotEmpty()) View.VISIBLE else View.GONE
        binding.extraList.setAdapter(
            ItemAdapter(extra.map { it.name }, null, StationSelectorAction(this, ArrayList(extra), 1))
        )

        // The behaviour state is set only after both lists are filled, and the safe calls skip it
        // when there is no dialog or behaviour.
        bottomSheetDialog?.behavior?.state = 3
    }

    override fun getViewBinding(container: ViewGroup?): StationSelectorBinding {
        val view = layoutInflater.inflate(2131558496, container, false)

        // Finds a view of the inflated layout, failing with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views not kept in the binding are looked up only so that a layout lacking them fails at
        // creation.
        findRequired<BottomSheetDialogToolbar>(2131362061)
        val extraGroup = findRequired<Group>(2131362782)
        findRequired<TextView>(2131362783)
        findRequired<SeparatorLine>(2131363064)
        findRequired<SeparatorLine>(2131363065)
        findRequired<SeparatorLine>(2131363066)
        findRequired<SeparatorLine>(2131363067)
        findRequired<SeparatorLine>(2131363068)
        val extraList = findRequired<RecyclerView>(2131363134)
        val regularList = findRequired<RecyclerView>(2131363136)
        val regularGroup = findRequired<Group>(2131363377)
        findRequired<TextView>(2131363378)

        // The layout root must be a LinearLayout, or the cast throws.
        return StationSelectorBinding(view as LinearLayout, extraGroup, extraList, regularList, regularGroup)
    }

    /**
     * The station is written before the back stack is popped, so when the sheet closes the screen
     * below already holds the new departure or arrival value.
     */
    fun onStationSelected(details: TransportStationDetails) {
        val station = details.toStation()

        when (navArgsDelegate.type) {
            StationType.DEPARTURE -> viewModel.departureStation.value = station
            StationType.ARRIVAL -> viewModel.arrivalStation.value = station
        }

        findNavController().popBackStack()
    }
}
