/*
 * Rebuilds a NewInsuranceActivity.OrderMode.ChangeType from a Parcel by reading an
 * OrderedInsurance and then a PackageType stored as its enum name, so the writing side must use
 * that same order.
 */
package hu.meldalio.shopping.activities;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.insurance.dto.PackageType;

public final class ChangeTypeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // PackageType.valueOf throws if the string read is null or names no constant.
    return new NewInsuranceActivity.OrderMode.ChangeType(
        OrderedInsurance.CREATOR.createFromParcel(parcel),
        PackageType.valueOf(parcel.readString()));
  }

  @Override
  public final Object[] newArray(int i) {
    return new NewInsuranceActivity.OrderMode.ChangeType[i];
  }
}
