/*
 * Reads the web view screen's title and content out of a Bundle into a string-keyed map and
 * exposes them through nullable getters. fromBundle always stores both keys, using null for either
 * one that is absent, so nothing here throws on a missing argument. equals checks key presence and
 * then value for each key, and hashCode combines title then content with multiplier 31, so
 * swapping the two values changes the hash.
 */
package app.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.NavigationHelper;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * SafeArgs Class that provides access to arguments given to the {@link
 * WebViewFragment}
 */
public final class WebViewFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs returnValue = new WebViewFragmentArgs();
    // Title presence goes through NavigationHelper.containsKey, while content uses the Bundle's
    // own containsKey.
    if (NavigationHelper.containsKey(WebViewFragmentArgs.class, bundle, "title")) {
      returnValue.values.put("title", bundle.getString("title"));
    } else {
      returnValue.values.put("title", null);
    }
    if (bundle.containsKey("content")) {
      returnValue.values.put("content", bundle.getString("content"));
    } else {
      returnValue.values.put("content", null);
    }
    return returnValue;
  }

  @Nullable
  public String getTitle() {
    return (String) values.get("title");
  }

  @Nullable
  public String getContent() {
    return (String) values.get("content");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Instances built by fromBundle always hold both keys, so for them these presence checks
    // always agree and only the values decide.
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("content") != that.values.containsKey("content")) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) 
            : that.getContent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For title null and content null the result is 31 × 31 = 961, because each null adds 0.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "title="
        + getTitle()
        + ", content="
        + getContent()
        + "}";
  }
}
