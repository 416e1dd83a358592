/*
 * Rebuilds the code page's arguments from a navigation bundle. fromBundle copies the non-null
 * "code" string into the arguments map, and getCode reads it back out.
 */
package transport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The code page's arguments (TransportTicketQrFragment): the code that TicketDetailsHandler puts
 * in the bundle under "code".
 */
public final class TransportTicketQrArgs implements NavArgs {
    /**
     * Keyed by argument name. An instance made with the bare constructor has an empty map, so its
     * getCode gives null.
     */
    public final HashMap arguments = new HashMap();

    public static TransportTicketQrArgs fromBundle(Bundle bundle) {
        TransportTicketQrArgs transportTicketQrArgs = new TransportTicketQrArgs();
        bundle.setClassLoader(TransportTicketQrArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages, but both throw
        // IllegalArgumentException, so no instance leaves fromBundle without a code.
        if (bundle.containsKey("code")) {
            String code = bundle.getString("code");
            if (code != null) {
                transportTicketQrArgs.arguments.put("code", code);
                return transportTicketQrArgs;
            }
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }

    public String getCode() {
        return (String) this.arguments.get("code");
    }
}
