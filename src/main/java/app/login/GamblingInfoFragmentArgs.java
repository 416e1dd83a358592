/*
 * Reads and holds the single required, non-null ShowGameInfo argument of a navigation destination.
 * fromBundle validates the bundle and stores the object in the arguments map under showGameInfo.
 * getShowGameInfo reads it back, and equals, hashCode and toString are built on that one value.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationHelper;

import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.gambling.ShowGameInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class GamblingInfoFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Three checks run in order: the key must be present, ShowGameInfo must be Parcelable or
     * Serializable so a Bundle can hold it, and the stored value must not be null. Any failure
     * throws instead of returning a partly filled object.
     */
    public static GamblingInfoFragmentArgs fromBundle(Bundle bundle) {
        GamblingInfoFragmentArgs gamblingInfoFragmentArgs = new GamblingInfoFragmentArgs();
        if (!NavigationHelper.containsKey(GamblingInfoFragmentArgs.class, bundle, "showGameInfo")) {
            throw new IllegalArgumentException("Required argument \"showGameInfo\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ShowGameInfo.class) && !Serializable.class.isAssignableFrom(ShowGameInfo.class)) {
            throw new UnsupportedOperationException(ShowGameInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an Object, so a value of some other type stored under this key throws
        // ClassCastException at this cast.
        ShowGameInfo showGameInfo = (ShowGameInfo) bundle.get("showGameInfo");
        if (showGameInfo == null) {
            throw new IllegalArgumentException("Argument \"showGameInfo\" is marked as non-null but was passed a null value.");
        }
        gamblingInfoFragmentArgs.arguments.put("showGameInfo", showGameInfo);
        return gamblingInfoFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GamblingInfoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GamblingInfoFragmentArgs gamblingInfoFragmentArgs = (GamblingInfoFragmentArgs) obj;
        HashMap map = this.arguments;
        if (map.containsKey("showGameInfo") != gamblingInfoFragmentArgs.arguments.containsKey("showGameInfo")) {
            return false;
        }
        // Delegates to ShowGameInfo.equals, and treats two null values as equal.
        return getShowGameInfo() != null ? getShowGameInfo().equals(gamblingInfoFragmentArgs.getShowGameInfo()) : gamblingInfoFragmentArgs.getShowGameInfo() == null;
    }

    public final ShowGameInfo getShowGameInfo() {
        return (ShowGameInfo) this.arguments.get("showGameInfo");
    }

    @Override
    public final int hashCode() {
        // Example: a null value gives 31; otherwise the result is 31 plus the object's own hash.
        return 31 + (getShowGameInfo() != null ? getShowGameInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GamblingInfoFragmentArgs{showGameInfo=" + getShowGameInfo() + "}";
    }
}
