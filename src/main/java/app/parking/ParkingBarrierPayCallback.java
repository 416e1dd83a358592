/*
 * Drives the barrier-pay screen's vehicle choice through one callback class, where the int given
 * at construction picks the branch. Case 1 takes an ApiResult and, on success, fills the radio
 * group with one row per vehicle plus a plate-number row and a ticket-number row. The text
 * listeners on those two rows are further instances of this class with selectors 2, 3 and 4, which
 * write edits back into the fragment's view model. The view model's parkingService is the shared
 * state: case 1 reads it to check rows and show input fields, and the installed
 * VehicleRadioListener changes it as the user picks a row.
 */
package app.parking;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.databinding.SettingsFormBinding;
import V4.l_2;
import kotlin.jvm.internal.Intrinsics;
import app.shopping.state.ParkingService;
import app.shopping.state.PlateNumberService;
import app.shopping.state.SavedVehicle;
import app.shopping.state.TicketNumberService;
import app.ui.VehicleInputView;
import app.ui.VehicleItemView;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Exposes l_2's single-argument g method; it always returns Unit.INSTANCE or throws.
 */
public final class ParkingBarrierPayCallback implements l_2 {
   /**
    * Any value other than 0 to 3 falls to the default branch, so 4 and every higher or negative
    * value store parkingZoneId.
    */
   public final int switchingField;
   public final ParkingBarrierPayFragment fragment;

   public ParkingBarrierPayCallback(ParkingBarrierPayFragment fragment, int switchingField) {
      this.switchingField = switchingField;
      this.fragment = fragment;
   }

   // 0: scroll arrow visibility, 1: vehicle list result, 2-4: input field changes
   @Override
   public final Object g(Object value) {
      switch (this.switchingField) {
         case 0 -> {
            // A true value hides the arrow: visibility 0 is View.VISIBLE and 8 is View.GONE, so
            // true gives GONE and false gives VISIBLE.
            boolean hidden = (Boolean) value;
            ViewBinding binding = this.fragment.binding;
            // Throws if the fragment's binding has already been cleared, so this branch must only
            // run while the fragment's view exists.
            Intrinsics.checkNotNull(binding);
            View scrollArrow = ((SettingsFormBinding) binding).iconImage;
            Intrinsics.checkNotNullExpressionValue(scrollArrow, "scrollArrow");
            scrollArrow.setVisibility(!hidden ? 0 : 8);
            return Unit.INSTANCE;
         }
         case 1 -> {
            ApiResult result = (ApiResult) value;
            if (result instanceof ApiResult.Success) {
               List vehicles = (List) ((ApiResult.Success) result).getData();
               ViewBinding binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((SettingsFormBinding) binding).radioGroup.removeAllViews();
               // Auto-selects only when nothing is chosen yet and exactly one vehicle came back.
               // For example, a single-vehicle list becomes a SavedVehicle, but with two vehicles
               // parkingService stays null and no row starts checked.
               if (this.fragment.getViewModel().parkingService == null && vehicles.size() == 1) {
                  this.fragment.getViewModel().parkingService = new SavedVehicle((Vehicle) CollectionsKt.first(vehicles));
               }

               for (Vehicle vehicle : (List<Vehicle>) vehicles) {
                  VehicleItemView itemView = new VehicleItemView(this.fragment.getContext(), vehicle);
                  ParkingService service = this.fragment.getViewModel().parkingService;
                  // When the service is the plate or ticket choice, selectedVehicle stays null, so
                  // no vehicle row is checked.
                  SavedVehicle savedVehicle = service instanceof SavedVehicle ? (SavedVehicle) service : null;
                  Vehicle selectedVehicle = null;
                  if (savedVehicle != null) {
                     selectedVehicle = savedVehicle.vehicle;
                  }

                  itemView.setChecked(Intrinsics.areEqual(selectedVehicle, vehicle));
                  // The binding is fetched and null-checked again before each addView rather than
                  // reusing the earlier reference.
                  binding = this.fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  ((SettingsFormBinding) binding).radioGroup.addView(itemView);
               }

               // The id set here is the value VehicleRadioListener compares checkedId against to
               // recognise the plate choice.
               VehicleInputView plateOption = new VehicleInputView(this.fragment.requireContext());
               plateOption.setText(this.fragment.getString(2131951699));
               plateOption.setId(R.id.vehicle_plate_input);
               plateOption.setChecked(this.fragment.getViewModel().parkingService instanceof PlateNumberService);
               // The plate field is seeded from barrierId, and selector 2 writes each edit back to
               // barrierId, so the field and the view model stay in step.
               plateOption.setPlateNumber(this.fragment.getViewModel().barrierId);
               plateOption.setPlateNumberChangeListener(new ParkingBarrierPayCallback(this.fragment, 2));
               plateOption.setCountryCode(this.fragment.getViewModel().countryCode);
               // Selector 3 stores the edited country code and rejects a null value.
               plateOption.setCountryCodeChangeListener(new ParkingBarrierPayCallback(this.fragment, 3));
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((SettingsFormBinding) binding).radioGroup.addView(plateOption);
               // Built like the plate row. Its id lets VehicleRadioListener recognise the ticket
               // choice.
               VehicleInputView ticketOption = new VehicleInputView(this.fragment.requireContext());
               ticketOption.setText(this.fragment.getString(2131951703));
               ticketOption.setId(R.id.vehicle_ticket_number_input);
               ticketOption.setChecked(this.fragment.getViewModel().parkingService instanceof TicketNumberService);
               // Seeded from parkingZoneId, and the selector-4 listener lands in the default
               // branch, which writes edits back to parkingZoneId.
               ticketOption.setTicketNumber(this.fragment.getViewModel().parkingZoneId);
               ticketOption.setTicketNumberChangeListener(new ParkingBarrierPayCallback(this.fragment, 4));
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((SettingsFormBinding) binding).radioGroup.addView(ticketOption);
               // The listener gets the same vehicles list, because vehicle rows were added first
               // in list order and it maps the group's selected position back to a Vehicle.
               VehicleRadioListener listener = new VehicleRadioListener(this.fragment, plateOption, ticketOption, vehicles);
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((SettingsFormBinding) binding).radioGroup.setChangeListener(listener);
               // The loading view is swapped for the content only after every row has been added.
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((SettingsFormBinding) binding).loadingView.setVisibility(8);
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ((SettingsFormBinding) binding).contentLayout.setVisibility(0);
               // These three checks set the same field visibility that VehicleRadioListener sets
               // for each choice. When parkingService is still null, none of them runs.
               if (this.fragment.getViewModel().parkingService instanceof PlateNumberService) {
                  plateOption.binding.countryCodeView.setVisibility(0);
                  ticketOption.hideTicketNumber();
               }

               if (this.fragment.getViewModel().parkingService instanceof TicketNumberService) {
                  plateOption.hideCountryCodeView();
                  ticketOption.binding.ticketNumberView.setVisibility(0);
               }

               if (this.fragment.getViewModel().parkingService instanceof SavedVehicle) {
                  plateOption.hideCountryCodeView();
                  plateOption.hideTicketNumber();
                  ticketOption.hideCountryCodeView();
                  ticketOption.hideTicketNumber();
               }
            } else if (result instanceof ApiResult.ServerError) {
               this.fragment.handleServerError((ApiResult.ServerError) result);
            } else {
               // Any other result, including a null value, fails every instanceof test and throws
               // NoWhenBranchMatchedException.
               if (!(result instanceof ApiResult.NetworkError)) {
                  throw new NoWhenBranchMatchedException();
               }

               this.fragment.onNetworkError((ApiResult.NetworkError) result);
            }

            return Unit.INSTANCE;
         }
         case 2 -> {
            // Unlike the country code case, there is no null check here, so a null string is
            // stored as is.
            this.fragment.getViewModel().barrierId = (String) value;
            return Unit.INSTANCE;
         }
         case 3 -> {
            String countryCode = (String) value;
            // Throws when the listener passes null, so countryCode is never cleared to null
            // through this path.
            Intrinsics.checkNotNullParameter(countryCode, "it");
            this.fragment.getViewModel().countryCode = countryCode;
            return Unit.INSTANCE;
         }
         default -> {
            // Reached by selector 4 from the ticket row's listener, and by any other unlisted
            // selector.
            this.fragment.getViewModel().parkingZoneId = (String) value;
            return Unit.INSTANCE;
         }
      }
   }
}
