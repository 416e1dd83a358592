/*
 * Carries the five strings of the purchase success screen as navigation directions: title,
 * message, price, identifier number and transaction id. The constructor stores them in a map, and
 * the getters read them back. getArguments copies the map into a Bundle, and getActionId names the
 * fixed navigation action. NewTicketFragmentHandler builds one after a successful purchase and
 * hands it to the NavController. equals, hashCode and toString all derive from the same map, so
 * two instances built from equal strings compare equal.
 */
package app.transport.tickets;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.navigation.NavigationHelper;

import hu.meldalio.shopping.R;

public final class ActionNewTicketToNewTicketSuccessArgs implements NavDirections {

    /**
     * Raw map keyed by argument name. The getters cast each value to String, so putting any other
     * type under these keys would fail with ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Every key is put even when its value is null, so after construction the map holds all five
     * keys.
     */
    public ActionNewTicketToNewTicketSuccessArgs(
            String title,
            String message,
            String price,
            String idNumber,
            String transactionId) {

        arguments.put("title", title);
        arguments.put("message", message);
        arguments.put("price", price);
        arguments.put("idNumber", idNumber);
        arguments.put("transactionId", transactionId);
    }

    public final String getIdNumber() {
        return (String) arguments.get("idNumber");
    }

    public final String getMessage() {
        return (String) arguments.get("message");
    }

    public final String getPrice() {
        return (String) arguments.get("price");
    }

    public final String getTitle() {
        return (String) arguments.get("title");
    }

    public final String getTransactionId() {
        return (String) arguments.get("transactionId");
    }

    @Override
    public final int getActionId() {
        return R.id.action_new_ticket_to_new_ticket_success;
    }

    @Override
    public final Bundle getArguments() {
        // Each containsKey check passes for any instance made by the constructor, so the bundle
        // gets all five keys. A null value is still put, and getString reads it back as null.
        Bundle bundle = new Bundle();
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            bundle.putString("title", title);
        }
        if (arguments.containsKey("message")) {
            String message = (String) arguments.get("message");
            bundle.putString("message", message);
        }
        if (arguments.containsKey("price")) {
            String price = (String) arguments.get("price");
            bundle.putString("price", price);
        }
        if (arguments.containsKey("idNumber")) {
            String idNumber = (String) arguments.get("idNumber");
            bundle.putString("idNumber", idNumber);
        }
        if (arguments.containsKey("transactionId")) {
            String transactionId = (String) arguments.get("transactionId");
            bundle.putString("transactionId", transactionId);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ActionNewTicketToNewTicketSuccessArgs that = (ActionNewTicketToNewTicketSuccessArgs) object;

        // Instances built by the constructor always hold all five keys, so equality is decided by
        // the null-safe value comparisons. Two nulls match, while null against a string does not.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) return false;
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) return false;

        if (arguments.containsKey("message") != that.arguments.containsKey("message")) return false;
        if (getMessage() == null ? that.getMessage() != null : !getMessage().equals(that.getMessage())) return false;

        if (arguments.containsKey("price") != that.arguments.containsKey("price")) return false;
        if (getPrice() == null ? that.getPrice() != null : !getPrice().equals(that.getPrice())) return false;

        if (arguments.containsKey("idNumber") != that.arguments.containsKey("idNumber")) return false;
        if (getIdNumber() == null ? that.getIdNumber() != null : !getIdNumber().equals(that.getIdNumber())) return false;

        if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) return false;
        if (getTransactionId() == null ? that.getTransactionId() != null : !getTransactionId().equals(that.getTransactionId())) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first four values with the usual multiply-by-31 step, counting null as 0. For
        // example, with all four values null the result is 31^4 = 923521.
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);

        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);

        result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);

        result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);

        // The running value times 31 is handed to NavigationHelper.combineHash, along with the
        // transaction id hash (0 for null), the multiplier 31 and the action id. Its return value
        // is the final hash.
        return NavigationHelper.combineHash(result * 31, getTransactionId() != null ? getTransactionId().hashCode() : 0, 31, R.id.action_new_ticket_to_new_ticket_success);
    }

    @Override
    public final String toString() {
        // Lists the action id and all five values; a null value prints as the text null.
        return "ActionNewTicketToNewTicketSuccess(actionId="
                + R.id.action_new_ticket_to_new_ticket_success + "){"
                + "title="
                + getTitle()
                + ", message="
                + getMessage()
                + ", price="
                + getPrice()
                + ", idNumber="
                + getIdNumber()
                + ", transactionId="
                + getTransactionId()
                + "}";
    }
}
