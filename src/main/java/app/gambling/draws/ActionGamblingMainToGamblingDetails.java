/*
 * Implements NavDirections for the move from the main gambling list to a game's details screen. It
 * carries a non-null game and a showGame boolean. getArguments() writes both into a Bundle whose
 * keys, "game" and "showGame", are the ones GamblingDetailsFragmentArgs.fromBundle requires, so
 * the two classes must keep those key names in step. equals, hashCode and toString cover both
 * values plus the action id.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGamblingMainToGamblingDetails implements NavDirections {

    /**
     * Both "game" and "showGame" are put here by the constructor, so the getters can unbox without
     * a missing-key check.
     */
    public final HashMap values;

    public ActionGamblingMainToGamblingDetails(GamblingGames game, boolean showGame) {
        this.values = new HashMap();
        // A null game is refused, because the receiving args class also throws when "game" is
        // null.
        if (game == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        this.values.put("game", game);
        // showGame is always stored, so getArguments() always writes it and the receiver's required-key check
        // passes.
        this.values.put("showGame", Boolean.valueOf(showGame));
    }

    @Override
    public int getActionId() {
        return 2131361872;
    }

    @Override 
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Same Parcelable-or-Serializable choice as the other actions. An enum GamblingGames is
        // written with putSerializable, because enums are Serializable.
        if (this.values.containsKey("game")) {
            GamblingGames game = (GamblingGames) this.values.get("game");
            if (!Parcelable.class.isAssignableFrom(GamblingGames.class) && game != null) {
                if (!Serializable.class.isAssignableFrom(GamblingGames.class)) {
                    throw new UnsupportedOperationException(GamblingGames.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                __result.putSerializable("game", (Serializable) Serializable.class.cast(game));
            } else {
                __result.putParcelable("game", (Parcelable) Parcelable.class.cast(game));
            }
        }
        if (this.values.containsKey("showGame")) {
            // The stored value is a Boolean put by the constructor, so unboxing here cannot meet
            // null.
            __result.putBoolean("showGame", ((Boolean) this.values.get("showGame")).booleanValue());
        }
        return __result;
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
        if (obj != null && ActionGamblingMainToGamblingDetails.class == obj.getClass()) {
            ActionGamblingMainToGamblingDetails that = (ActionGamblingMainToGamblingDetails) obj;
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
            // After the games match, showGame must be present on both sides or on neither, and
            // must hold the same value.
            return this.values.containsKey("showGame") == that.values.containsKey("showGame") && getShowGame() == that.getShowGame();
        }
        return false;
    }

    @Override 
    public int hashCode() {
        // Hand-rolled hash over game, showGame and action id. For example, a game hash of 5 with
        // showGame true gives (31+5)*31 = 1116, then +1 = 1117, then 1117*31 = 34627, and finally
        // getActionId() is added.
        return (31 * (((31 + (getGame() != null ? getGame().hashCode() : 0)) * 31) + (getShowGame() ? 1 : 0))) + getActionId();
    }

    public String toString() {
        return "ActionGamblingMainToGamblingDetails(actionId=" + getActionId() + "){game=" + getGame() + ", showGame=" + getShowGame() + "}";
    }
}
