/*
 * A Date subclass copied from another Date's millisecond time, plus a Gson factory. gsonWithDate
 * registers the date-only adapter for Date fields and the date-time adapter for CustomDate fields.
 * registerTypeAdapter matches the exact type, so the two adapters never overlap.
 */
package hu.meldalio.shopping.retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class CustomDate extends Date {

    public CustomDate(@NotNull Date date) {
        super(date.getTime());
        Intrinsics.checkNotNullParameter(date, "date");
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to the companion instance.
     */
    public static final Gson gsonWithDate() {
        return Companion.gsonWithDate();
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Gson gsonWithDate() {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, new CustomDate$Companion$gsonWithDate$1());
            builder.registerTypeAdapter(CustomDate.class, new CustomDate$Companion$gsonWithDate$2());
            return builder.create();
        }
    }

}
