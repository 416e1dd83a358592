/*
 * Bundles what a success or failure result shows: a success flag, an optional MultilineInfo, main
 * and body text, and two buttons, each with a text and an a_2 listener. It is an immutable
 * Parcelable. writeToParcel and Creator.createFromParcel follow one shared field order, so they
 * must change together.
 */
package hu.meldalio.shopping.models;

import V4.a_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class SuccessOrFailureInfo implements Parcelable {

    public static final Parcelable.Creator<SuccessOrFailureInfo> CREATOR = new Creator();

    private final String bodyText;

    /**
     * Both listeners travel through the parcel by Java serialization, so each must be null or
     * implement Serializable.
     */
    private final a_2 buttonOneListener;

    private final String buttonOneText;

    private final a_2 buttonTwoListener;

    private final String buttonTwoText;

    private final String mainText;

    private final MultilineInfo multilineInfo;
    private final boolean isSuccess;

    public SuccessOrFailureInfo(boolean isSuccess, MultilineInfo multilineInfo, String mainText, String bodyText, String buttonOneText, a_2 buttonOneListener, String buttonTwoText, a_2 buttonTwoListener) {
        this.isSuccess = isSuccess;
        this.multilineInfo = multilineInfo;
        this.mainText = mainText;
        this.bodyText = bodyText;
        this.buttonOneText = buttonOneText;
        this.buttonOneListener = buttonOneListener;
        this.buttonTwoText = buttonTwoText;
        this.buttonTwoListener = buttonTwoListener;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getBodyText() {
        return this.bodyText;
    }

    public final a_2 getButtonOneListener() {
        return this.buttonOneListener;
    }

    public final String getButtonOneText() {
        return this.buttonOneText;
    }

    public final a_2 getButtonTwoListener() {
        return this.buttonTwoListener;
    }

    public final String getButtonTwoText() {
        return this.buttonTwoText;
    }

    public final String getMainText() {
        return this.mainText;
    }

    public final MultilineInfo getMultilineInfo() {
        return this.multilineInfo;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(this.isSuccess ? 1 : 0);
        // The presence int tells the reader whether MultilineInfo's own parcel data follows. A 0
        // means nothing more is read for this field.
        if (this.multilineInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.multilineInfo.writeToParcel(dest, flags);
        }
        dest.writeString(this.mainText);
        dest.writeString(this.bodyText);
        dest.writeString(this.buttonOneText);
        // The cast throws ClassCastException when a non-null listener does not implement
        // Serializable. A null listener passes and is read back as null.
        dest.writeSerializable((Serializable) this.buttonOneListener);
        dest.writeString(this.buttonTwoText);
        dest.writeSerializable((Serializable) this.buttonTwoListener);
    }

    public static final class Creator implements Parcelable.Creator<SuccessOrFailureInfo> {
        @Override // android.os.Parcelable.Creator
        public final SuccessOrFailureInfo createFromParcel(Parcel parcel) {
            // Each read mirrors the write order. Swapping any two reads would shift every later
            // value onto the wrong field.
            boolean isSuccess = parcel.readInt() != 0;
            MultilineInfo multilineInfo = (MultilineInfo) (parcel.readInt() == 0 ? null : MultilineInfo.CREATOR.createFromParcel(parcel));
            String mainText = parcel.readString();
            String bodyText = parcel.readString();
            String buttonOneText = parcel.readString();
            // readSerializable deserializes fresh bytes, so this listener is a new object, not the
            // instance given to the original constructor.
            a_2 buttonOneListener = (a_2) parcel.readSerializable();
            String buttonTwoText = parcel.readString();
            a_2 buttonTwoListener = (a_2) parcel.readSerializable();
            return new SuccessOrFailureInfo(isSuccess, multilineInfo, mainText, bodyText, buttonOneText, buttonOneListener, buttonTwoText, buttonTwoListener);
        }

        @Override // android.os.Parcelable.Creator
        public final SuccessOrFailureInfo[] newArray(int size) {
            return new SuccessOrFailureInfo[size];
        }
    }
}
