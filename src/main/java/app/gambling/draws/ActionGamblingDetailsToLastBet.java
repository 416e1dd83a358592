/*
 * Describes one navigation action that carries a single non-null GamblingGames under the key
 * "game". The constructor fills the values map, a() returns the fixed number that toString labels
 * actionId, and b() copies the map into a Bundle for the destination. equals, hashCode and
 * toString read the same map entry, so two instances holding equal games compare equal and hash
 * alike.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import app.navigation.types.o_2;

import navigation.NavigationHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGamblingDetailsToLastBet implements o_2 {

    /**
     * The constructor puts the one "game" entry here, and every other method reads it back from
     * this map.
     */
    public final HashMap values;

    public ActionGamblingDetailsToLastBet(GamblingGames game) {
        this.values = new HashMap();
        // Rejecting null here means an instance built through this constructor holds a non-null
        // game, which getGame() and b() then rely on.
        if (game == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        this.values.put("game", game);
    }

    @Override
    public int a() {
        return 2131361870;
    }

    @Override 
    public Bundle b() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("game")) {
            GamblingGames game = (GamblingGames) this.values.get("game");
            // Picks the Bundle writer from the declared type. Parcelable types, and a null game,
            // go through putParcelable. Otherwise the type must be Serializable or the call
            // throws; enums pass this check because every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(GamblingGames.class) && game != null) {
                if (!Serializable.class.isAssignableFrom(GamblingGames.class)) {
                    throw new UnsupportedOperationException(GamblingGames.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                __result.putSerializable("game", (Serializable) Serializable.class.cast(game));
            } else {
                __result.putParcelable("game", (Parcelable) Parcelable.class.cast(game));
            }
        }
        return __result;
    }

    public GamblingGames getGame() {
        return (GamblingGames) this.values.get("game");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionGamblingDetailsToLastBet.class == obj.getClass()) {
            ActionGamblingDetailsToLastBet that = (ActionGamblingDetailsToLastBet) obj;
            // Both sides must agree on whether a game was stored before their values are compared.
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
            return true;
        }
        return false;
    }

    @Override 
    public int hashCode() {
        // Feeds the game's hash, or 0 when absent, together with the action number into
        // NavigationHelper.combineHash, so the hash covers the same data that equals compares.
        return NavigationHelper.combineHash(31, getGame() != null ? getGame().hashCode() : 0, 31, 2131361870);
    }

    public String toString() {
        return "ActionGamblingDetailsToLastBet(actionId=" + a() + "){game=" + getGame() + "}";
    }
}
