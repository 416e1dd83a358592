/*
 * Restores the details screen's arguments from a navigation Bundle. fromBundle requires a non-null
 * "game" and a "showGame" boolean, the same keys that
 * ActionGamblingMainToGamblingDetails.getArguments() writes. The getters unbox from the values
 * map, so an instance made with the bare constructor holds no entries. equals, hashCode and
 * toString use both values.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import app.navigation.types.f_2;

import navigation.NavigationHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class GamblingDetailsFragmentArgs implements f_2 {

    public final HashMap values = new HashMap();

    public GamblingDetailsFragmentArgs() {
    }

    /**
     * Checks run in order: the game key must be present, the type must be Parcelable or
     * Serializable, and the stored game must be non-null. Only after that is showGame required and
     * read.
     */
    public static GamblingDetailsFragmentArgs fromBundle(Bundle bundle) {
        GamblingDetailsFragmentArgs args = new GamblingDetailsFragmentArgs();
        if (!NavigationHelper.hasArgument(GamblingDetailsFragmentArgs.class, bundle, "game")) {
            throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
        }
        // Fails before reading when GamblingGames is neither Parcelable nor Serializable; enums
        // pass because they are Serializable.
        if (!Parcelable.class.isAssignableFrom(GamblingGames.class)) {
            if (!Serializable.class.isAssignableFrom(GamblingGames.class)) {
                throw new UnsupportedOperationException(GamblingGames.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // bundle.get returns whatever was stored, so a value of another type under "game" fails at
        // this cast.
        args.values.put("game", (GamblingGames) bundle.get("game"));
        if (args.values.get("game") == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        // Uses a plain containsKey, and getBoolean would otherwise return false for a missing key,
        // so this check is what makes showGame required.
        if (!bundle.containsKey("showGame")) {
            throw new IllegalArgumentException("Required argument \"showGame\" is missing and does not have an android:defaultValue");
        }
        args.values.put("showGame", Boolean.valueOf(bundle.getBoolean("showGame")));
        return args;
    }

    public GamblingGames getGame() {
        return (GamblingGames) this.values.get("game");
    }

    public boolean getShowGame() {
        return ((Boolean) this.values.get("showGame")).booleanValue();
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GamblingDetailsFragmentArgs.class == obj.getClass()) {
            GamblingDetailsFragmentArgs that = (GamblingDetailsFragmentArgs) obj;
            if (this.values.containsKey("game") != that.values.containsKey("game")) {
                return false;
            }
            if (getGame() != null) {
                if (!getGame().equals(that.getGame())) {
                    return false;
                }
            } else if (that.getGame() != null) {
                return false;
            }
            // showGame must be present on both sides or on neither, and must match in value, after
            // the games have matched.
            return this.values.containsKey("showGame") == that.values.containsKey("showGame") && getShowGame() == that.getShowGame();
        }
        return false;
    }

    @Override 
    public int hashCode() {
        // For example, a game hash of 5 with showGame false gives (31+5)*31 + 0 = 1116; with true
        // it would be 1117.
        return ((31 + (getGame() != null ? getGame().hashCode() : 0)) * 31) + (getShowGame() ? 1 : 0);
    }

    public String toString() {
        return "GamblingDetailsFragmentArgs{game=" + getGame() + ", showGame=" + getShowGame() + "}";
    }
}
