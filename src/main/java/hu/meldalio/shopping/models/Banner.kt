/*
 * Models a banner that Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every later field is
 * read wrongly. Nullable Long and enum fields get an Int flag first, 0 for null and 1 for present,
 * and Dates go through Serializable. getType picks a BannerType from which text and link fields
 * are set.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Banner(
    val id: String,
    val title: String?,
    val content: String?,
    val link: String?,
    val fallbackLink: String?,
    val displayForSeconds: Long?,
    val displayOrder: DisplayOrder?,
    val tsImageModify: Date?,
    val tsParamModify: Date?,
    val altText: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Reads fields in the order writeToParcel wrote them. A null id on the parcel makes !!
            // throw.
            return Banner(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else DisplayOrder.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Checks run in priority order, so title plus content gives HTML even when a link is set. With
     * no title, link "hu.meldalio.shopping.x" gives DEEP_LINK, any other link gives LINK, and no
     * link gives IMAGE.
     */
    fun getType(): BannerType {
        if (title != null && content != null) return BannerType.HTML
        if (link != null && link.startsWith("hu.meldalio.shopping")) return BannerType.DEEP_LINK
        if (link != null) return BannerType.LINK
        return BannerType.IMAGE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(link)
        parcel.writeString(fallbackLink)
        if (displayForSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(displayForSeconds)
        }
        if (displayOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the enum by name, so DisplayOrder.valueOf on reading throws if that constant
            // name no longer exists.
            parcel.writeString(displayOrder.name)
        }
        parcel.writeSerializable(tsImageModify)
        parcel.writeSerializable(tsParamModify)
        parcel.writeString(altText)
    }

    override fun describeContents(): Int {
        return 0
    }
}
