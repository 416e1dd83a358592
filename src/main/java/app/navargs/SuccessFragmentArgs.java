/*
 * Reads the success screen's title and message out of a Bundle into a string-keyed map and exposes
 * them through getters. Both arguments are required: fromBundle throws IllegalArgumentException
 * when either key is absent, checking title first, so a bundle missing both reports title. equals
 * compares key presence and then value for each key, and hashCode and toString use the same two
 * values in the same order.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.navigation.NavigationHelper;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/** SafeArgs Class that provides access to arguments given to the {@link SuccessFragment}. */
public final class SuccessFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static SuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuccessFragmentArgs returnValue = new SuccessFragmentArgs();
    // Title presence goes through NavigationHelper.containsKey, while message uses the Bundle's
    // own containsKey.
    if (NavigationHelper.containsKey(SuccessFragmentArgs.class, bundle, "title")) {
      String title;
      // A key that is present stores whatever getString returns, including null.
      title = bundle.getString("title");
      returnValue.values.put("title", title);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"title\" is missing and does not have an" 
                  + " android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      returnValue.values.put("message", message);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"message\" is missing and does not have an"
                  + " android:defaultValue");
    }
    return returnValue;
  }

  @NonNull
  public String getTitle() {
    return (String) values.get("title");
  }

  @NonNull
  public String getMessage() {
    return (String) values.get("message");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SuccessFragmentArgs that = (SuccessFragmentArgs) object;
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("message") != that.values.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) 
            : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An empty string hashes to 0, just like null, so title "" and message "" give 961, the same
    // as both null (1 becomes 31, then 961).
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessFragmentArgs{"
        + "title="
        + getTitle()
        + ", message="
        + getMessage()
        + "}";
  }
}
