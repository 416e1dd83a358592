/*
 * Describes one sellable product: owner contact details, price and VAT, validity and sale periods,
 * required identifiers, tags and cities. Because it is Serializable, every nested type it holds
 * must also be serializable for serialization to succeed.
 */
package hu.meldalio.shopping.models.transport

import java.io.Serializable

data class Product(
    val productId:String,
    val productName: String,
    val validityInfo: ValidityInfo,
    val costInfo:Int,
    val vatContent: Double,
    val businessType:String,
    val requiredIdentifiers: List<RequiredIdentifier>?,
    val stateAid: Boolean,
    val delayDuration: Int,
    var transportDistanceDetails: TransportDistanceDetails?,
    val ownerId: String,
    val ownerName: String,
    val cities:List<City>,
    val productDescription: String,
    val productShortDescription: String,
    val ownerAddress: String,
    val ownerPhone: String,
    val needVehicleDetails: Boolean,
    val relatedTags:List<Tag>?,
    val stornoAvailable: Boolean,
    val marketable:Boolean,
    val productUniquePrefix: String,
    val availableForCorporation: Boolean,
    val tokenMaxDeviceChange: Int,
    val productPeriods:ProductPeriods,
    val autoRePurchaseAvailable:Boolean?
) : Serializable{
    /**
     * These body properties are left out of equals, hashCode, toString and copy, so a copy resets
     * all four to their defaults.
     */
    var showFavoriteSubway = false
    var showValidityEnd = false
    var ownerLogoUrl:String? = null
    var productIconUrl:String? = null

    /** The category the product is listed under: its first tag's name. */
    val categoryName: String? get() = relatedTags?.firstOrNull()?.name
}
