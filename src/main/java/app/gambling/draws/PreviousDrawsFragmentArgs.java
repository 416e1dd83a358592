/*
 * Holds the navigation arguments of PreviousDrawsFragment, with one required GamblingGames value
 * under the key "game". fromBundle validates the bundle and fills the map. An instance from the
 * default constructor has an empty map and returns null from getGame. equals, hashCode and
 * toString are all defined on that single game value.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationHelper;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviousDrawsFragmentArgs implements n0.f_2 {

    /**
     * A raw map keyed by argument name. Only "game" is written, and never with a null value.
     */
    public final HashMap values = new HashMap();

    public static PreviousDrawsFragmentArgs fromBundle(Bundle bundle) {
        PreviousDrawsFragmentArgs previousDrawsFragmentArgs = new PreviousDrawsFragmentArgs();
        // A missing key and a present but null value both fail with IllegalArgumentException. A
        // GamblingGames class that is neither Parcelable nor Serializable fails with
        // UnsupportedOperationException.
        if (!NavigationHelper.hasArgument(PreviousDrawsFragmentArgs.class, bundle, "game")) {
            throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(GamblingGames.class) || Serializable.class.isAssignableFrom(GamblingGames.class)) {
            GamblingGames gamblingGames = (GamblingGames) bundle.get("game");
            if (gamblingGames != null) {
                previousDrawsFragmentArgs.values.put("game", gamblingGames);
                return previousDrawsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(GamblingGames.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final GamblingGames getGame() {
        return (GamblingGames) this.values.get("game");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PreviousDrawsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PreviousDrawsFragmentArgs previousDrawsFragmentArgs = (PreviousDrawsFragmentArgs) obj;
        // Presence of the key is compared first, so default-constructed args equal only other
        // default-constructed args.
        if (this.values.containsKey("game") != previousDrawsFragmentArgs.values.containsKey("game")) {
            return false;
        }
        return getGame() == null ? previousDrawsFragmentArgs.getGame() == null : getGame().equals(previousDrawsFragmentArgs.getGame());
    }

    @Override
    public final int hashCode() {
        // Example: a null game hashes to 31. Otherwise the result is 31 plus the game's hash.
        return 31 + (getGame() != null ? getGame().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PreviousDrawsFragmentArgs{game=" + getGame() + "}";
    }
}
