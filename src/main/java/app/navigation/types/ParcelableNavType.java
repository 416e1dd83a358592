/*
 * Navigation argument type for one Parcelable or Serializable class. It rejects other classes at
 * construction, has no string form for default values, and writes each value into a Bundle
 * according to the value's runtime type. Two instances are equal and hash alike exactly when they
 * wrap the same class.
 */
package app.navigation.types;

import helpers.NavigationHelper;
import runtime.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavType {
    public final Class type;

    public ParcelableNavType(Class type) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type + " does not implement Parcelable or Serializable.");
        }
        this.type = type;
    }

    @Override // navigation.NavType
    public final Object get(Bundle bundle, String key) {
        return NavigationHelper.checkedGet(bundle, "bundle", key, "key", key);
    }

    @Override // navigation.NavType
    public final String getName() {
        return this.type.getName();
    }

    @Override // navigation.NavType
    public final Object parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Always throws after the not-null check, so a default value for this type cannot be
        // parsed.
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override // navigation.NavType
    public final void put(Bundle bundle, String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Throws ClassCastException for a non-null value that is not of the wrapped class; null
        // passes.
        this.type.cast(value);
        // A value that is both Parcelable and Serializable is written as Parcelable, and null goes
        // in as a null Parcelable.
        if (value == null || (value instanceof Parcelable)) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !ParcelableNavType.class.equals(other.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ParcelableNavType) other).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
