/*
 * Typed holder for the five string arguments of the ticket success screen: title, message, price,
 * idNumber and transactionId. fromBundle is the only path shown that fills the arguments map, and
 * each getter reads one key back. A default-constructed instance has an empty map, so every getter
 * on it returns null. equals, hashCode and toString visit the five keys in one fixed order.
 */
package app.transport.tickets;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class NewTransportTicketSuccessFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Reads the five keys in order and throws IllegalArgumentException at the first one that is
   * absent, so no partial instance is returned. A null bundle fails with NullPointerException at
   * the setClassLoader call.
   */
  public static NewTransportTicketSuccessFragmentArgs fromBundle(Bundle bundle) {
    NewTransportTicketSuccessFragmentArgs __result = new NewTransportTicketSuccessFragmentArgs();
    // Sets the class loader before any value is read, so the bundle is unparceled with this app's
    // loader.
    bundle.setClassLoader(NewTransportTicketSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // A key that is present but holds null, or a non-String value, makes getString return null,
      // and that null is stored without error; the same holds for the other four keys.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("price")) {
      String price;
      price = bundle.getString("price");
      __result.arguments.put("price", price);
    } else {
      throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("idNumber")) {
      String idNumber;
      idNumber = bundle.getString("idNumber");
      __result.arguments.put("idNumber", idNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"idNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("transactionId")) {
      String transactionId;
      transactionId = bundle.getString("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Each getter casts the raw map value and may return null, either when the bundle held null or
   * when the key was never stored.
   */
  public String getTitle() {
    return (String) arguments.get("title");
  }

  public String getMessage() {
    return (String) arguments.get("message");
  }

  public String getPrice() {
    return (String) arguments.get("price");
  }

  public String getIdNumber() {
    return (String) arguments.get("idNumber");
  }

  public String getTransactionId() {
    return (String) arguments.get("transactionId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewTransportTicketSuccessFragmentArgs that = (NewTransportTicketSuccessFragmentArgs) object;
    // For each key in turn, presence is compared and then the null-aware value. The first mismatch
    // returns false.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
      return false;
    }
    if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
      return false;
    }
    if (arguments.containsKey("idNumber") != that.arguments.containsKey("idNumber")) {
      return false;
    }
    if (getIdNumber() != null ? !getIdNumber().equals(that.getIdNumber()) : that.getIdNumber() != null) {
      return false;
    }
    if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
      return false;
    }
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values in the same order as equals, and a null value adds 0. For example,
    // with all five null the steps run 31, 961, 29791, 923521 and end at 28629151.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values print as the text "null".
    return "NewTransportTicketSuccessFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", price=" + getPrice()
        + ", idNumber=" + getIdNumber()
        + ", transactionId=" + getTransactionId()
        + "}";
  }
}
