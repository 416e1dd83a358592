/*
 * Two plan levels, each with a flag drawable id. from maps a free-form id string to a level, and
 * getEntries returns a list built once from values().
 */
package hu.meldalio.shopping.models.insurance.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.R;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum Level {
    BASIC(R.drawable.flag_basic), EXTRA(R.drawable.flag_premium);

    Level(int icon) {
        this.icon = icon;
    }

    private final int icon;

    public final int getIcon() {
        return icon;
    }

    public static final Companion Companion = new Companion(null);

    /** Companion.from under the name the Kotlin callers use. */
    @NotNull
    public static Level from(@NotNull String id) {
        return Companion.from(id);
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Level from(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // Case-insensitive substring test: "premium-extra" and "Extra" give EXTRA, while
            // "basic", an empty string or any id lacking those letters falls back to BASIC, so
            // from never fails on unknown input.
            if (kotlin.text.StringsKt.contains(id, "EXTRA", true)) {
                return EXTRA;
            }
            return BASIC;
        }
    }

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}
