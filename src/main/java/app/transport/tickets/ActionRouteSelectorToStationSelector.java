/*
 * A navigation action that opens the station selector from the route selector and carries one
 * required StationType under the key "type". The constructor stores the value in the arguments
 * map. getArguments copies it into a Bundle for the navigation library, and getActionId names the
 * destination action. equals and hashCode work on the stored type, and hashCode also uses the
 * fixed action id.
 */
package app.transport.tickets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.transport.StationType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ActionRouteSelectorToStationSelector implements NavDirections {
  /**
   * Raw map from argument name to value; the only key ever written here is "type", and its value
   * is never null.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Rejects null up front, so getType on any constructed instance returns a non-null StationType.
   */
  public ActionRouteSelectorToStationSelector(StationType type) {
    if (type == null) {
      throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("type", type);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      StationType type = (StationType) arguments.get("type");
      // The first test fails unless StationType is Parcelable, and type is never null here.
      // Because every Java enum is Serializable, an enum StationType takes the putSerializable
      // branch.
      if (Parcelable.class.isAssignableFrom(StationType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(StationType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(StationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_routeSelector_to_stationSelector;
  }

  @SuppressWarnings("unchecked")
  public StationType getType() {
    return (StationType) arguments.get("type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionRouteSelectorToStationSelector that = (ActionRouteSelectorToStationSelector) object;
    // Key presence is compared before the value, so two instances match only if both hold "type"
    // and the values are equal.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash starts at 1 and folds in the type's hash and then the action id, each step multiplying
    // by 31.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRouteSelectorToStationSelector(actionId=" + getActionId() + "){"
        + "type=" + getType()
        + "}";
  }
}
