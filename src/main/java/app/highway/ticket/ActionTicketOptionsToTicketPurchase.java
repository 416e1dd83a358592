/*
 * Carries the four values needed to navigate from the ticket options screen to the ticket purchase
 * screen: a required vehicle and transaction start, an optional options state, and a next-year
 * flag. The constructor validates these values and stores them in one shared map. getArguments
 * copies that map into a Bundle for the navigation library, and the typed getters, equals,
 * hashCode and toString all read from the same map.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionTicketOptionsToTicketPurchase implements NavDirections {
  /**
   * Every accessor casts values out of this raw map, so each key must match exactly the key that
   * the getters and getArguments look up. Each value must also have the type its cast expects, or
   * a ClassCastException follows.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionTicketOptionsToTicketPurchase(@NonNull Vehicle vehicle, @NonNull Date transactionStart,
      @Nullable OptionsState options, boolean toNextYear) {
    // Non-null arguments are checked in parameter order, so if both are null, the vehicle message
    // is the one thrown.
    if (vehicle == null) {
      throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("vehicle", vehicle);
    if (transactionStart == null) {
      throw new IllegalArgumentException("Argument \"transactionStart\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("transactionStart", transactionStart);
    // options is stored even when null, so its key is always present and getArguments writes an
    // explicit null entry for it.
    this.arguments.put("options", options);
    // The flag is boxed here and unboxed in getToNextYear and getArguments; because the
    // constructor always stores it, that unboxing never meets a missing key.
    this.arguments.put("toNextYear", toNextYear);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("vehicle")) {
      Vehicle vehicle = (Vehicle) arguments.get("vehicle");
      // A value is written as Parcelable if its declared class implements Parcelable, and as
      // Serializable otherwise. A null value takes the Parcelable path, because casting null
      // succeeds for any type. A class that implements neither fails here, when navigation runs,
      // not when the object is built.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
        __result.putParcelable("vehicle", Parcelable.class.cast(vehicle));
      } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
        __result.putSerializable("vehicle", Serializable.class.cast(vehicle));
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("transactionStart")) {
      Date transactionStart = (Date) arguments.get("transactionStart");
      // java.util.Date is Serializable but not Parcelable, so a non-null start date always goes
      // through putSerializable.
      if (Parcelable.class.isAssignableFrom(Date.class) || transactionStart == null) {
        __result.putParcelable("transactionStart", Parcelable.class.cast(transactionStart));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("transactionStart", Serializable.class.cast(transactionStart));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("options")) {
      OptionsState options = (OptionsState) arguments.get("options");
      if (Parcelable.class.isAssignableFrom(OptionsState.class) || options == null) {
        __result.putParcelable("options", Parcelable.class.cast(options));
      } else if (Serializable.class.isAssignableFrom(OptionsState.class)) {
        __result.putSerializable("options", Serializable.class.cast(options));
      } else {
        throw new UnsupportedOperationException(OptionsState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("toNextYear")) {
      boolean toNextYear = (boolean) arguments.get("toNextYear");
      __result.putBoolean("toNextYear", toNextYear);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The same action id is mixed into hashCode and printed by toString, so two directions objects
    // for different actions never compare as the same key by hash alone.
    return R.id.action_TicketOptions_to_TicketPurchase;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Vehicle getVehicle() {
    return (Vehicle) arguments.get("vehicle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getTransactionStart() {
    return (Date) arguments.get("transactionStart");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OptionsState getOptions() {
    return (OptionsState) arguments.get("options");
  }

  @SuppressWarnings("unchecked")
  public boolean getToNextYear() {
    return (boolean) arguments.get("toNextYear");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionTicketOptionsToTicketPurchase that = (ActionTicketOptionsToTicketPurchase) object;
    // For each argument, equals first compares whether the key is present and then compares the
    // values; a null value equals only another null.
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    if (arguments.containsKey("transactionStart") != that.arguments.containsKey("transactionStart")) {
      return false;
    }
    if (getTransactionStart() != null ? !getTransactionStart().equals(that.getTransactionStart()) : that.getTransactionStart() != null) {
      return false;
    }
    if (arguments.containsKey("options") != that.arguments.containsKey("options")) {
      return false;
    }
    if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
      return false;
    }
    if (arguments.containsKey("toNextYear") != that.arguments.containsKey("toNextYear")) {
      return false;
    }
    // The flag is a primitive, so it is compared with != instead of equals.
    if (getToNextYear() != that.getToNextYear()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the values in the same order as equals, multiplying by 31 at each step, with nulls
    // counted as 0, the flag as 1 or 0, and the action id added last. For example, if every object
    // hash were 0 and the flag false, the running value goes 31, 961, 29791, 923521, and the
    // result is 28629151 plus the action id.
    int result = 1;
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    result = 31 * result + (getTransactionStart() != null ? getTransactionStart().hashCode() : 0);
    result = 31 * result + (getOptions() != null ? getOptions().hashCode() : 0);
    result = 31 * result + (getToNextYear() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTicketOptionsToTicketPurchase(actionId=" + getActionId() + "){"
        + "vehicle=" + getVehicle()
        + ", transactionStart=" + getTransactionStart()
        + ", options=" + getOptions()
        + ", toNextYear=" + getToNextYear()
        + "}";
  }
}
