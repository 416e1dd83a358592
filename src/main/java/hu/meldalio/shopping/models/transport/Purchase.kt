/*
 * Holds one purchased product as a serializable data record and derives display and access
 * decisions from its fields. Storno flags are split by whether a refund amount exists, and dates
 * are formatted by the validity end type. QR visibility combines storno state, ticket validity and
 * a match between clientId and the device's ANDROID_ID, so it needs a Context.
 */
package hu.meldalio.shopping.models.transport

import android.content.Context
import android.provider.Settings
import com.bumptech.glide.d_2
import java.io.Serializable
import java.util.Date

data class Purchase(
    val productId: String,
    val productName: String,
    val validityInfo: ValidityInfo,
    val costInfo: Int,
    val vatContent: Double,
    val businessType: String?,
    val requiredIdentifiers: List<RequiredIdentifier>?,
    val stateAid: Boolean,
    val delayDuration: Int,
    val transportDistanceDetails: TransportDistanceDetails?,
    val ownerId: String,
    val ownerName: String,
    val purchaseId: String,
    val purchaseGroupId: String,
    val purchaseGroupRowId: Int,
    val purchaseTokenId: String?,
    val clientId: String?, //device id the purchase is bound to, compared with the current ANDROID_ID
    val ticketValidity: TicketValidity?,
    val ticketUsageIndex: String?,
    val validityStart: Date?,
    val validityEnd: Date?,
    val usabilityEnd: Date?,
    val purchaseDate: Date?,
    val comfortCost: Int,
    val storno: Boolean,
    val stornoDate: Date?,
    val equityStornoAmount: Int?,
    val reseller: String?,
    val correctedCost: Int,
    val plateNumber: String?,
    val usedToday: Boolean,
    val stornoAvailable: Boolean,
    val lastEntryPointName: String?,
    val remainingDeviceChange: Int,
    val cartId: String?,
    val paymentId: Long?,
    val autoRePurchaseAvailable: Boolean?,
    var autoRePurchase: Boolean?
): Serializable {
    /**
     * Declared in the body, so these mutable fields are left out of the generated equals,
     * hashCode, toString and copy.
     */
    var product: Product? = null

    var ownerLogoUrl: String? = null

    var productIconUrl: String? = null

    var showFavoriteSubway: Boolean = false

    var showValidityEnd: Boolean = false

    /**
     * With storno set, exactly one of equityStorno and regularStorno is true, chosen by whether
     * equityStornoAmount is present; otherwise both are false.
     */
    val equityStorno: Boolean
        get() = storno && equityStornoAmount != null

    val regularStorno: Boolean
        get() = storno && equityStornoAmount == null

    fun getValidityEndFormatted(): String? {
        // A null date gives null, and the when has no else, so a new end type needs a branch here
        // and in the start formatter.
        return when(validityInfo.validityEndType) {
            ValidityInfo.ValidityEndType.SYSDATE -> validityEnd?.let { d_2.L(it) }
            ValidityInfo.ValidityEndType.END_OF_DAY -> validityEnd?.let { d_2.K(it) }
        }
    }

    fun getValidityStartFormatted(): String? {
        return when(validityInfo.validityEndType) {
            ValidityInfo.ValidityEndType.SYSDATE -> validityStart?.let { d_2.L(it) }
            ValidityInfo.ValidityEndType.END_OF_DAY -> validityStart?.let { d_2.K(it) }
        }
    }

    fun isInvalid(): Boolean {
        return ticketValidity == TicketValidity.INVALID
    }

    fun isInvalidOrSuspended(): Boolean {
        return ticketValidity == TicketValidity.INVALID || ticketValidity == TicketValidity.SUSPENDED
    }

    /**
     * A null ticketValidity counts as not invalid here.
     */
    fun isNotInvalid(): Boolean {
        return ticketValidity != TicketValidity.INVALID
    }

    fun isDeviceIdValid(context: Context): Boolean {
        // Elvis binds tighter than ==, so a missing ANDROID_ID is replaced before comparing, and a
        // null clientId never matches.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "" == clientId
    }

    fun shouldQrCodeBeVisible(context: Context): Boolean {
        // Only a regular storno hides the code; an equity storno still shows it.
        return ((!storno || equityStornoAmount != null)
                && isDeviceIdValid(context)
                && ticketValidity != TicketValidity.SUSPENDED)
    }
}
