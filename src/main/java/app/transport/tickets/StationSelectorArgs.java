package app.transport.tickets;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.transport.StationType;

import java.util.HashMap;

/**
 * The station sheet's argument (written from its callers: ActionRouteSelectorToStationSelector
 * puts it, StationSelectorDialogFragment reads it): which end of the route the chosen station sets.
 */
@SuppressWarnings("unchecked")
public final class StationSelectorArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static StationSelectorArgs fromBundle(Bundle bundle) {
    StationSelectorArgs __result = new StationSelectorArgs();
    bundle.setClassLoader(StationSelectorArgs.class.getClassLoader());
    if (!bundle.containsKey("type")) {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    StationType type = (StationType) bundle.getSerializable("type");
    if (type == null) {
      throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("type", type);
    return __result;
  }

  public StationType getType() {
    return (StationType) arguments.get("type");
  }
}
