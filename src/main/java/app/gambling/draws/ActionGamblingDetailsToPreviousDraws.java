/*
 * Builds the arguments for a second navigation action that also carries exactly one non-null
 * GamblingGames under "game". It mirrors the last-bet action and differs only in the number that
 * a() returns and that hashCode mixes in. Callers construct it with a game, and the navigation
 * layer then reads a() and b(); equality and hashing depend only on the stored game and this
 * class's number.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import app.navigation.types.o_2;

import navigation.NavigationHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGamblingDetailsToPreviousDraws implements o_2 {

    /**
     * Holds the single "game" entry written by the constructor; b(), getGame(), equals and
     * hashCode all read it from here.
     */
    public final HashMap values;

    public ActionGamblingDetailsToPreviousDraws(GamblingGames game) {
        this.values = new HashMap();
        // A null game fails fast at construction rather than later, when the Bundle is written.
        if (game == null) {
            throw new IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.");
        }
        this.values.put("game", game);
    }

    @Override
    public int a() {
        return 2131361871;
    }

    @Override 
    public Bundle b() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("game")) {
            GamblingGames game = (GamblingGames) this.values.get("game");
            // Parcelable wins when GamblingGames implements it, or when the game is null.
            // Otherwise the type must be Serializable, which includes any enum, or an
            // UnsupportedOperationException stops the Bundle being built.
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
        if (obj != null && ActionGamblingDetailsToPreviousDraws.class == obj.getClass()) {
            ActionGamblingDetailsToPreviousDraws that = (ActionGamblingDetailsToPreviousDraws) obj;
            // An instance with a game and one without are unequal, even before their values are
            // looked at.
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
        // Uses the game's hash, or 0 for none, plus this action's number, so the hash matches what
        // equals treats as the same.
        return NavigationHelper.combineHash(31, getGame() != null ? getGame().hashCode() : 0, 31, 2131361871);
    }

    public String toString() {
        return "ActionGamblingDetailsToPreviousDraws(actionId=" + a() + "){game=" + getGame() + "}";
    }
}
