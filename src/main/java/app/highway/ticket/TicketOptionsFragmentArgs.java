/*
 * Reads the ticket options screen's navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle is the only code that fills the map. It requires both the
 * vehicle key and the options key, rejects a null vehicle, and accepts a null options value.
 * equals, hashCode and toString compare and print the two stored values.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

public final class TicketOptionsFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle; an instance created any other way has an empty map, and both of its
   * getters then return null.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketOptionsFragmentArgs __result = new TicketOptionsFragmentArgs();
    // The class loader is set before any read, so values of this app's model classes can be
    // unmarshalled by a loader that can see them.
    bundle.setClassLoader(TicketOptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicle")) {
      // The type check runs before the read, so an unsupported class fails with
      // UnsupportedOperationException, not with a cast error.
      if (!Parcelable.class.isAssignableFrom(Vehicle.class) && !Serializable.class.isAssignableFrom(Vehicle.class)) {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Vehicle vehicle = (Vehicle)bundle.get("vehicle");
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicle", vehicle);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("options")) {
      if (!Parcelable.class.isAssignableFrom(OptionsState.class) && !Serializable.class.isAssignableFrom(OptionsState.class)) {
        throw new UnsupportedOperationException(OptionsState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the vehicle, an options value that is present but null is kept, so getOptions can
      // return null; only a missing key throws.
      OptionsState options = (OptionsState)bundle.get("options");
      __result.arguments.put("options", options);
    } else {
      throw new IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public OptionsState getOptions() {
    return (OptionsState) arguments.get("options");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Vehicle getVehicle() {
    return (Vehicle) arguments.get("vehicle");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketOptionsFragmentArgs that = (TicketOptionsFragmentArgs) object;
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    if (arguments.containsKey("options") != that.arguments.containsKey("options")) {
      return false;
    }
    if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same multiply-by-31 scheme in the same order as equals, with nulls counted as 0, so
    // two instances with both values null hash to 961.
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    result = 31 * result + (getOptions() != null ? getOptions().hashCode() : 0);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "TicketOptionsFragmentArgs{"
        + "vehicle=" + getVehicle()
        + ", options=" + getOptions()
        + "}";
  }
}
