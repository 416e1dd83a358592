/*
 * Rebuilds a NewInsuranceActivity.OrderMode.StartNew from a Parcel that holds only a PackageType
 * enum name, and newArray returns a null-filled array of the requested size.
 */
package hu.meldalio.shopping.activities;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import hu.meldalio.shopping.models.insurance.dto.PackageType;

public final class StartNewCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // A null or unknown name makes valueOf throw.
    return new NewInsuranceActivity.OrderMode.StartNew(
        PackageType.valueOf(parcel.readString()));
  }

  @Override
  public final Object[] newArray(int i) {
    return new NewInsuranceActivity.OrderMode.StartNew[i];
  }
}
