/*
 * Static helpers that keep app state in a single SharedPreferences instance. The public
 * `sharedPreferences` field must be assigned before any call, because every getter and setter
 * reads it directly. Every value is stored as a string, except the boolean helpers. Login ids are
 * decimal text, and most objects are JSON written by Gson. Widget states use Java serialization,
 * carried in a string. Getters give null or a default when a key is missing, and writes go through
 * `apply()`.
 */
package app.support;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import hu.meldalio.shopping.models.Language;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.ParkingWidgetData;
import hu.meldalio.shopping.models.Textbook;
import hu.meldalio.shopping.models.TicketWidgetData;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;
import hu.meldalio.shopping.models.transport.TicketValidation;
import hu.meldalio.shopping.utils.LocalDateTypeAdapter;
import hu.meldalio.shopping.widgets.ParkingWidgetState;
import hu.meldalio.shopping.widgets.TicketWidgetState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDateTime;

public final class AppPrefs {
    /**
     * Unset, this throws a NullPointerException from every `put*`/`get*` call and from every
     * method built on them.
     */
    public static SharedPreferences sharedPreferences;

    public static Integer getLoginId() {
        // The id is stored as text, so "42" becomes 42, while a missing key returns null. A
        // non-numeric value makes `parseInt` throw NumberFormatException.
        String loginId = getString("loginId");
        return loginId != null ? Integer.parseInt(loginId) : null;
    }

    public static Language getLanguage() {
        String language = getString("lang");
        if (language != null) {
            // Compares the stored code with each entry's code. If the key is missing or matches no
            // entry, the method falls through to HUNGARIAN.
            for (Language entry : Language.getEntries()) {
                if (Objects.equals(entry.getCode(), language)) {
                    return entry;
                }
            }
        }
        return Language.HUNGARIAN;
    }

    public static ParkingTransaction getParkingTransaction() {
        try {
            String parkingTransactionJson = getString("parking-transaction");
            if (parkingTransactionJson != null) {
                // Uses a plain Gson instance rather than the shared `gson`, so the LocalDate
                // adapter is not registered here.
                return new Gson().fromJson(
                        parkingTransactionJson,
                        ParkingTransaction.class
                );
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged, and the method returns null as if nothing were
            // stored.
            e.printStackTrace();
        }
        return null;
    }

    public static List<TicketValidation> getTicketValidationTimes() {
        // A TypeToken keeps the element type, which erasure would otherwise lose. Without it, Gson
        // would not build TicketValidation elements.
        Type type = TypeToken.getParameterized(List.class, TicketValidation.class).getType();
        String json = getString("ticket-validation-times");
        if (json != null) {
            // JsonSyntaxException is not caught here, so malformed stored JSON propagates to the
            // caller.
            List<TicketValidation> list = new Gson().fromJson(json, type);
            // A null parse result is mapped to an empty list, so callers never get null.
            if (list != null) {
                return list;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Keeps the last loaded textbook, with its language and version apart so that a later load can
     * ask for changes since that version.
     */
    public static void saveTextbook(Textbook textbook) {
        // The three values are applied as separate edits, each through the shared `gson` with its
        // LocalDate adapter.
        putString("textbook", gson.toJson(textbook));
        putString("textbook__language", textbook.getLang());
        putString("textbook__version", textbook.getVersion());
    }

    /**
     * The saved textbook, or an empty one when none was saved.
     */
    public static Textbook loadTextbook() {
        String json = getString("textbook");
        // Parse errors are not caught and reach the caller.
        Textbook textbook = json != null ? gson.fromJson(json, Textbook.class) : null;
        return textbook != null ? textbook : new Textbook(null, null, null);
    }

    public static void saveParkingWidgetState(ParkingWidgetState parkingWidgetState) {
        // Merging with the stored state is switched off: this condition is always false.
        if (Boolean.FALSE.equals(Boolean.TRUE)) {
            ParkingWidgetState stateFromPreferences = (ParkingWidgetState) readSerialized("parkingWidgetState");
            if (stateFromPreferences == null) {
                stateFromPreferences = new ParkingWidgetState(null, null);
            }
            ParkingWidgetData parkingWidgetData = parkingWidgetState.parkingWidgetData;
            if (parkingWidgetData != null) {
                stateFromPreferences.parkingWidgetData = parkingWidgetData;
                parkingWidgetData.toString();
            }
            LocalDateTime lastUpdated = parkingWidgetState.lastUpdated;
            if (lastUpdated != null) {
                stateFromPreferences.lastUpdated = lastUpdated;
                lastUpdated.toString();
            }
            if (putSerializable("parkingWidgetState", stateFromPreferences)) {
                stateFromPreferences.toString();
            }
        } else {
            // Replaces any previously stored state as a whole.
            if (putSerializable("parkingWidgetState", parkingWidgetState)) {
                parkingWidgetState.toString();
            }
        }
    }

    public static ShowGameInfo getShowGameInfo() {
        try {
            String gameInfoString = getString("showGameInfo");
            if (gameInfoString != null) {
                // Uses the shared `gson`, so LocalDate fields go through the registered adapter.
                return gson.fromJson(gameInfoString, ShowGameInfo.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the object with Java serialization, then turns the bytes into a string. ISO-8859-1
     * maps each byte 0–255 to exactly one char, for example 0xAC to U+00AC. Reading the string
     * back with the same charset therefore restores the exact bytes.
     */
    public static boolean putSerializable(String prefName, Serializable o) {
        String objStr;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(o);
            byte[] objectBytes = baos.toByteArray();
            objStr = new String(objectBytes, Charset.forName("ISO-8859-1"));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure nothing is written, and the caller sees false.
            return false;
        }
        putString(prefName, objStr);
        return true;
    }

    public static Object readSerialized(String prefName) {
        String objStr = getString(prefName);
        if (objStr != null) {
            try {
                // Must use the same charset as `putSerializable`, or the bytes and the stream
                // header would not round-trip.
                byte[] objectBytes = objStr.getBytes(Charset.forName("ISO-8859-1"));
                ByteArrayInputStream bais = new ByteArrayInputStream(objectBytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static void saveTicketWidgetState(TicketWidgetState ticketWidgetState) {
        // Merging with the stored state is switched off: this condition is always false.
        if (Boolean.FALSE.equals(Boolean.TRUE)) {
            TicketWidgetState stateFromPreferences = (TicketWidgetState) readSerialized("ticketWidgetState");
            if (stateFromPreferences == null) {
                stateFromPreferences = new TicketWidgetState(null, null);
            }
            TicketWidgetData ticketWidgetData = ticketWidgetState.ticketWidgetData;
            if (ticketWidgetData != null) {
                stateFromPreferences.ticketWidgetData = ticketWidgetData;
                ticketWidgetData.toString();
            }
            LocalDateTime lastUpdated = ticketWidgetState.lastUpdated;
            if (lastUpdated != null) {
                stateFromPreferences.lastUpdated = lastUpdated;
                lastUpdated.toString();
            }
            if (putSerializable("ticketWidgetState", stateFromPreferences)) {
                stateFromPreferences.toString();
            }
        } else {
            if (putSerializable("ticketWidgetState", ticketWidgetState)) {
                ticketWidgetState.toString();
            }
        }
    }

    /**
     * `nullSafe()` writes null LocalDate fields as JSON null and reads JSON null back as null, so
     * the adapter never sees null.
     */
    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter().nullSafe())
            .create();

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // `apply()` updates the in-memory map at once and writes to disk in the background, so a
        // later get in the same process sees the value.
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public static String getString(String key) {
        // Null for a missing key, which the getters above rely on to detect absence.
        return sharedPreferences.getString(key, null);
    }
}
