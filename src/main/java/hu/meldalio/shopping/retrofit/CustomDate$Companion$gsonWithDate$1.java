/*
 * Gson deserializer that turns a JSON string in yyyy-MM-dd form into a java.util.Date, using one
 * SimpleDateFormat that the constructor creates per instance.
 */
package hu.meldalio.shopping.retrofit;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CustomDate$Companion$gsonWithDate$1 implements JsonDeserializer<Date> {
    private final DateFormat df;

    public final DateFormat getDf() {
        return df;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            // parse reads from the start and ignores trailing text, so a value with a time part
            // still parses to midnight of that day in the default time zone; unparseable text
            // prints the stack trace and returns null.
            return df.parse(json.getAsString());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public CustomDate$Companion$gsonWithDate$1() {
        df = new SimpleDateFormat("yyyy-MM-dd");
    }
}
