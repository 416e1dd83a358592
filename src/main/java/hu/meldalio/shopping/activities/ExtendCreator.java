/*
 * Rebuilds a NewInsuranceActivity.OrderMode.Extend from a Parcel: an OrderedInsurance, then an int
 * presence flag, then an AdditionalInsurance only when the flag is nonzero.
 */
package hu.meldalio.shopping.activities;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;

public final class ExtendCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // A flag of 0 gives a null AdditionalInsurance and reads nothing more, while 1 makes the
    // following bytes parse as one AdditionalInsurance.
    return new NewInsuranceActivity.OrderMode.Extend(
        OrderedInsurance.CREATOR.createFromParcel(parcel),
        parcel.readInt() == 0 ? null :
            AdditionalInsurance.CREATOR.createFromParcel(parcel));
  }

  @Override
  public final Object[] newArray(int i) {
    return new NewInsuranceActivity.OrderMode.Extend[i];
  }
}
