/*
 * Reads the error screen's arguments out of an Android Bundle into a string-keyed map and exposes
 * typed getters over that map. fromBundle always stores all four keys, falling back to null for
 * title and message, false for retryEnabled and NONE for backBehaviour, so the getters find every
 * key on an instance built that way. equals compares key presence and then value for each argument
 * in a fixed order, hashCode folds the same four values with multiplier 31, and toString prints
 * them in that order.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;

import app.navigation.NavigationHelper;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * SafeArgs Class that provides access to arguments given to the {@link ErrorFragment}.
 */
public final class ErrorFragmentArgs implements NavArgs {
  /**
   * Holds the parsed arguments keyed by argument name; getRetryEnabled unboxes its entry, so that
   * key must be present before it is called.
   */
  public final HashMap values = new HashMap();

  @NonNull
  public static ErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorFragmentArgs returnValue = new ErrorFragmentArgs();
    // Presence of title is decided by NavigationHelper.containsKey, while the other three keys use
    // the Bundle's own containsKey.
    if (NavigationHelper.containsKey(ErrorFragmentArgs.class, bundle, "title")) {
      returnValue.values.put("title", bundle.getString("title"));
    } else {
      returnValue.values.put("title", null);
    }
    if (bundle.containsKey("message")) {
      returnValue.values.put("message", bundle.getString("message"));
    } else {
      returnValue.values.put("message", null);
    }
    if (bundle.containsKey("retryEnabled")) {
      boolean retryEnabled = bundle.getBoolean("retryEnabled");
      returnValue.values.put("retryEnabled", retryEnabled);
    } else {
      returnValue.values.put("retryEnabled", false);
    }
    if (bundle.containsKey("backBehaviour")) {
      // Every Java enum implements Serializable, so an enum type passes this test.
      if (Parcelable.class.isAssignableFrom(ErrorBackNavigationBehaviour.class)
          || Serializable.class.isAssignableFrom(ErrorBackNavigationBehaviour.class)) {
        ErrorBackNavigationBehaviour backBehaviour =
            (ErrorBackNavigationBehaviour) bundle.get("backBehaviour");
        // A key that is present but holds null is rejected, unlike an absent key, which falls back
        // to NONE below.
        if (backBehaviour == null) {
          throw new IllegalArgumentException(
              "Argument \"backBehaviour\" is marked as non-null but was passed"
                  + " a null value.");
        }
        returnValue.values.put("backBehaviour", backBehaviour);
      } else {
        throw new UnsupportedOperationException(
            ErrorBackNavigationBehaviour.class.getName()
                + " must implement Parcelable or Serializable or must be"
                + " an Enum.");
      }
    } else {
      returnValue.values.put("backBehaviour", ErrorBackNavigationBehaviour.NONE);
    }
    return returnValue;
  }

  @Nullable
  public String getTitle() {
    return (String) values.get("title");
  }

  @Nullable
  public String getMessage() {
    return (String) values.get("message");
  }

  @SuppressWarnings("unchecked")
  public boolean getRetryEnabled() {
    // Unboxes the stored Boolean; after fromBundle it is false when the bundle had no retryEnabled
    // entry.
    return (boolean) values.get("retryEnabled");
  }

  public ErrorBackNavigationBehaviour getBackBehaviour() {
    return (ErrorBackNavigationBehaviour) values.get("backBehaviour");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ErrorFragmentArgs that = (ErrorFragmentArgs) object;
    // Key-presence checks come before value checks, so a stored null and an absent key are treated
    // as different.
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("message") != that.values.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (values.containsKey("retryEnabled") != that.values.containsKey("retryEnabled")) {
      return false;
    }
    if (getRetryEnabled() != that.getRetryEnabled()) {
      return false;
    }
    if (values.containsKey("backBehaviour") != that.values.containsKey("backBehaviour")) {
      return false;
    }
    if (getBackBehaviour() != null 
            ? !getBackBehaviour().equals(that.getBackBehaviour())
            : that.getBackBehaviour() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With null title and message, retryEnabled false and NONE, the steps give 31, 961, 29791,
    // then 923521 plus NONE's hash code.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getRetryEnabled() ? 1 : 0);
    result = 31 * result + (getBackBehaviour() != null ? getBackBehaviour().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorFragmentArgs{"
        + "title="
        + getTitle()
        + ", message="
        + getMessage()
        + ", retryEnabled="
        + getRetryEnabled()
        + ", backBehaviour="
        + getBackBehaviour()
        + "}";
  }
}
