/*
 * Responds to checks in the barrier-pay radio group by setting the view model's parkingService and
 * showing only the input field that belongs to the choice. The plate and ticket rows are
 * recognised by their view ids, and any other checked id counts as a vehicle row. A vehicle row is
 * turned into a Vehicle by using the group's selected position as an index into the vehicles list,
 * which depends on the vehicle rows having been added first and in list order.
 */
package app.parking;

import android.widget.RadioGroup;

import kotlin.collections.CollectionsKt;
import app.databinding.SettingsFormBinding;
import kotlin.jvm.internal.Intrinsics;
import app.shopping.state.ParkingService;
import app.shopping.state.PlateNumberService;
import app.shopping.state.SavedVehicle;
import app.shopping.state.TicketNumberService;
import app.ui.VehicleInputView;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.viewmodels.NewBarrierParkingViewModel;

import java.util.List;

public final class VehicleRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final ParkingBarrierPayFragment fragment;

   public final VehicleInputView plateOption;

   public final VehicleInputView ticketOption;

   /**
    * The same list the radio rows were built from, kept so that a selected position can be mapped
    * back to a Vehicle.
    */
   public final List vehicles;

   public VehicleRadioListener(ParkingBarrierPayFragment fragment, VehicleInputView plateOption, VehicleInputView ticketOption, List vehicles) {
      this.fragment = fragment;
      this.plateOption = plateOption;
      this.ticketOption = ticketOption;
      this.vehicles = vehicles;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == R.id.vehicle_plate_input) {
         this.fragment.getViewModel().parkingService = PlateNumberService.INSTANCE;
         // Shows the plate row's country code field and hides the ticket field, matching the
         // layout that the vehicle-list callback restores for PlateNumberService.
         this.plateOption.binding.countryCodeView.setVisibility(0);
         this.ticketOption.hideTicketNumber();
         com.bumptech.glide.d_2.t(this.fragment);
      } else if (checkedId == R.id.vehicle_ticket_number_input) {
         // The mirror of the plate case: it shows the ticket field and hides the plate row's
         // country code.
         this.fragment.getViewModel().parkingService = TicketNumberService.INSTANCE;
         this.plateOption.hideCountryCodeView();
         this.ticketOption.binding.ticketNumberView.setVisibility(0);
         com.bumptech.glide.d_2.t(this.fragment);
      } else {
         // All four fields are hidden for a saved vehicle, since it needs no typed plate or
         // ticket.
         this.plateOption.hideCountryCodeView();
         this.plateOption.hideTicketNumber();
         this.ticketOption.hideCountryCodeView();
         this.ticketOption.hideTicketNumber();
         ViewBinding binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         int selectedPosition = ((SettingsFormBinding) binding).radioGroup.getSelectedPosition();
         NewBarrierParkingViewModel viewModel = this.fragment.getViewModel();
         // getOrNull returns null for an out-of-range position. For example, position 3 with three
         // vehicles gives null, which leaves parkingService null.
         Vehicle vehicle = (Vehicle) CollectionsKt.getOrNull(this.vehicles, selectedPosition);
         SavedVehicle savedVehicle;
         if (vehicle != null) {
            savedVehicle = new SavedVehicle(vehicle);
         } else {
            savedVehicle = null;
         }

         viewModel.parkingService = (ParkingService) savedVehicle;
      }

   }
}
