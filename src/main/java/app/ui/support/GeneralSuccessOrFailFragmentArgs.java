/*
 * Carries two required arguments for the general success-or-failure screen, a SuccessOrFailureInfo
 * and an appType string, read from a navigation Bundle. fromBundle checks both and stores them in
 * a map, and the getters, equals, hashCode and toString all read from that map.
 */
package app.ui.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.SuccessOrFailureInfo;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.NavigationHelper;

public final class GeneralSuccessOrFailFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static GeneralSuccessOrFailFragmentArgs fromBundle(Bundle bundle) {
        GeneralSuccessOrFailFragmentArgs generalSuccessOrFailFragmentArgs = new GeneralSuccessOrFailFragmentArgs();
        // Validation runs in this order: info is present, info has a usable type, info is
        // non-null, then appType is present and non-null. The first failure throws, so appType is
        // never examined when info is bad.
        if (NavigationHelper.containsKey(GeneralSuccessOrFailFragmentArgs.class, bundle, "info")) {
            if (Parcelable.class.isAssignableFrom(SuccessOrFailureInfo.class) || Serializable.class.isAssignableFrom(SuccessOrFailureInfo.class)) {
                SuccessOrFailureInfo successOrFailureInfo = (SuccessOrFailureInfo)bundle.get("info");
                if (successOrFailureInfo != null) {
                    generalSuccessOrFailFragmentArgs.values.put("info", successOrFailureInfo);
                    // Unlike info, appType is checked with a plain containsKey on the Bundle
                    // rather than through NavigationHelper.
                    if (bundle.containsKey("appType")) {
                        // getString returns null both for a stored null and for a value under this
                        // key that is not a String, and either case throws below.
                        String string2 = bundle.getString("appType");
                        if (string2 != null) {
                            generalSuccessOrFailFragmentArgs.values.put("appType", string2);
                            return generalSuccessOrFailFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"appType\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"appType\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            // Thrown only if SuccessOrFailureInfo can pass as neither Parcelable nor Serializable,
            // and both facts are fixed at compile time.
            throw new UnsupportedOperationException(SuccessOrFailureInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
    }

    public final String getAppType() {
        return (String)this.values.get("appType");
    }

    public final SuccessOrFailureInfo getInfo() {
        return (SuccessOrFailureInfo)this.values.get("info");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (this.getClass() != object.getClass()) {
                return false;
            }
            GeneralSuccessOrFailFragmentArgs generalSuccessOrFailFragmentArgs = (GeneralSuccessOrFailFragmentArgs)object;
            // Each key is compared first for presence and then for value, info before appType, and
            // the method returns false at the first difference.
            if (this.values.containsKey("info") != generalSuccessOrFailFragmentArgs.values.containsKey("info")) {
                return false;
            }
            if (this.getInfo() != null ? !this.getInfo().equals(generalSuccessOrFailFragmentArgs.getInfo()) : generalSuccessOrFailFragmentArgs.getInfo() != null) {
                return false;
            }
            if (this.values.containsKey("appType") != generalSuccessOrFailFragmentArgs.values.containsKey("appType")) {
                return false;
            }
            return this.getAppType() != null ? this.getAppType().equals(generalSuccessOrFailFragmentArgs.getAppType()) : generalSuccessOrFailFragmentArgs.getAppType() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines info and then appType on a base of 31, with each null counting as 0. For
        // example, hashes of 5 and 7 give (31 + 5) * 31 + 7 = 1123.
        int n = 1 * 31;
        int n2 = this.getInfo() != null ? this.getInfo().hashCode() : 0;
        return (n + n2) * 31 + (this.getAppType() != null ? ((Object)this.getAppType()).hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as GeneralSuccessOrFailFragmentArgs{info=..., appType=...}, printing
        // null for a missing value.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneralSuccessOrFailFragmentArgs{");
        stringBuilder.append("info=");
        stringBuilder.append(this.getInfo());
        stringBuilder.append(", appType=");
        stringBuilder.append(this.getAppType());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
