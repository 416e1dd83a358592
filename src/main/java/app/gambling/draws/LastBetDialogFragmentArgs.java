/*
 * Reads and holds the navigation arguments of the last-bet dialog, which take exactly one required
 * value, the game. fromBundle checks the incoming Bundle and copies the game into the shared
 * arguments map under the "game" key. getGame, equals, hashCode and toString all read back from
 * that map, so two instances compare equal when they hold the same game.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationHelper;
import androidx.navigation.NavArgs;
import hu.meldalio.shopping.models.gambling.GamblingGames;

import java.io.Serializable;
import java.util.HashMap;

public final class LastBetDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static LastBetDialogFragmentArgs fromBundle(Bundle bundle) {
        LastBetDialogFragmentArgs lastBetDialogFragmentArgs = new LastBetDialogFragmentArgs();
        if (NavigationHelper.hasArgument(LastBetDialogFragmentArgs.class, bundle, "game")) {
            // The game type must be storable in a Bundle; otherwise the read below cannot work, so
            // this fails with UnsupportedOperationException before the cast.
            if (!Parcelable.class.isAssignableFrom(GamblingGames.class) && !Serializable.class.isAssignableFrom(GamblingGames.class)) {
                throw new UnsupportedOperationException(GamblingGames.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            GamblingGames gamblingGames = (GamblingGames) bundle.get("game");
            // A present key holding null is rejected, because the game argument is declared
            // non-null.
            if (gamblingGames == null) {
                throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
            }
            lastBetDialogFragmentArgs.arguments.put("game", gamblingGames);
            return lastBetDialogFragmentArgs;
        }
        // There is no default value, so a bundle without "game" always fails here.
        throw new IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue");
    }

    public final GamblingGames getGame() {
        return (GamblingGames) this.arguments.get("game");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LastBetDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        LastBetDialogFragmentArgs lastBetDialogFragmentArgs = (LastBetDialogFragmentArgs) obj;
        // Key presence is compared first, so an instance without a stored game never equals one
        // with a game, even before the values are compared.
        if (this.arguments.containsKey("game") != lastBetDialogFragmentArgs.arguments.containsKey("game")) {
            return false;
        }
        if (getGame() == null ? lastBetDialogFragmentArgs.getGame() == null : getGame().equals(lastBetDialogFragmentArgs.getGame())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the 31 * 1 + hash pattern, so an instance with no game hashes to 31.
        return 31 + (getGame() != null ? getGame().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LastBetDialogFragmentArgs{game=" + getGame() + "}";
    }
}
