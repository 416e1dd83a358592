/*
 * Fetches public transport products, purchases and cities from the API, and joins product and
 * purchase data with facade elements that supply logo URLs, pictogram URLs and view flags. Each
 * network method builds its call with the session token and then runs apiCall inside
 * withContext(z_2.b). The *WithFacades methods and validatePurchase start the main request and the
 * facade request as two async jobs, then merge the results; a main result that is not a success is
 * returned unchanged. Facade elements are cached in AppPrefs until a daily cutoff, the last
 * successful city product list is cached in memory, and validation records are kept in AppPrefs
 * for three days.
 */
package hu.meldalio.shopping.repositories

import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import f5.H_2
import f5.z_2
import com.google.gson.reflect.TypeToken
import hu.meldalio.shopping.models.transport.AutoRePurchaseUpdateRequest
import hu.meldalio.shopping.models.transport.CitiesResponse
import hu.meldalio.shopping.models.transport.CityAndOwner
import hu.meldalio.shopping.models.transport.FacadeElement
import hu.meldalio.shopping.models.transport.FacadeElementType
import hu.meldalio.shopping.models.transport.FacadeElementViewData
import hu.meldalio.shopping.models.transport.NewProductTokenRequest
import hu.meldalio.shopping.models.transport.ProductTokenResponse
import hu.meldalio.shopping.models.transport.ProductsResponse
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.models.transport.PurchaseProductResponse
import hu.meldalio.shopping.models.transport.PurchaseRequest
import hu.meldalio.shopping.models.transport.PurchaseResponse
import hu.meldalio.shopping.models.transport.ReassignRequest
import hu.meldalio.shopping.models.transport.TicketValidation
import hu.meldalio.shopping.models.transport.ValidationRequest
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.repositories.MainRepository.Companion.createSignature
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.retrofit.apiCall
import session.SessionHolder
import app.support.AppPrefs
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDateTime
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async

object PublicTransportRepository {

    // Az utolsó sikeres városi terméklista és a hozzá tartozó város
    private var cachedResult: ApiResult.Success<*>? = null
    /**
     * Written only together with cachedResult after a successful fetch, so the two always describe
     * the same city.
     */
    private var cachedCity: String? = null

    suspend fun getProductsByCity(
        city: String?,
    ): ApiResult<ProductsResponse> {
        // The "available" filter argument is what separates this call from getPurchasedProducts,
        // which sends "purchased".
        val call = ApiManager.api.getProductsByCity(
            SessionHolder.getSessionToken(),
            "available",
            city,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun getProductsByDistance(
        lat: String?,
        lon: String?,
        city: String?
    ): ApiResult<ProductsResponse> {
        // The endpoint yields only a list, so the mapSuccess below wraps it as the available part,
        // with purchased left null.
        val call = ApiManager.api.getProductsByDistance(
            SessionHolder.getSessionToken(),
            lat,
            lon,
            city,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }.mapSuccess { ProductsResponse(available = it, purchased = null) }
    }

    suspend fun getPurchasedProducts(
        city: String?,
    ): ApiResult<ProductsResponse> {
        val call = ApiManager.api.getProducts(
            SessionHolder.getSessionToken(),
            "purchased",
            city,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    /**
     * A non-null city is not sent as a city. Each call instead passes a fresh uppercase UUID with
     * a "W_" prefix as the facade request id. A null city passes null. The city itself still goes
     * to getPurchasedProducts.
     */
    suspend fun getPurchasedProductsWithFacades(
        city: String?,
    ): ApiResult<*> = getProductsWithFacades(
        city = if (city != null) "W_${UUID.randomUUID().toString().uppercase()}" else null
    ) {
        getPurchasedProducts(city)
    }

    /**
     * Mutates the purchase in place. The two view flags default to false when no UI_VIEW element
     * for the product sets them.
     */
    @JvmStatic fun enrichPurchase(product: Purchase, facadeElements: List<FacadeElement>) {
        product.ownerLogoUrl = findOwnerLogoUrl(product.ownerId, facadeElements)
        product.productIconUrl = findProductIconUrl(product.productId, facadeElements)

        val viewData = findViewData(product.productId, facadeElements)
        product.showValidityEnd = viewData.showValidityEnd ?: false
        product.showFavoriteSubway = viewData.showFavoriteSubway ?: false
    }

    /**
     * Takes the first LOGO element whose target equals the given id. A null id matches only
     * elements whose target is also null. Returns null when nothing matches.
     */
    @JvmStatic fun findOwnerLogoUrl(targetElementId: String?, facadeElements: List<FacadeElement>): String? {
        return facadeElements
            .filter { it.targetElementId == targetElementId }
            .find { it.facadeElementType == FacadeElementType.LOGO }
            ?.url
    }

    /**
     * Same lookup as findOwnerLogoUrl, but for the PICTOGRAM type, keyed by product id instead of
     * owner id.
     */
    @JvmStatic fun findProductIconUrl(targetElementId: String?, facadeElements: List<FacadeElement>): String? {
        return facadeElements
            .filter { it.targetElementId == targetElementId }
            .find { it.facadeElementType == FacadeElementType.PICTOGRAM }
            ?.url
    }

    /**
     * Merges every UI_VIEW element for the target into one object. Each field comes from the first
     * element that sets it, independently of the others.
     */
    @JvmStatic fun findViewData(targetElementId: String?, facadeElements: List<FacadeElement>): FacadeElementViewData {
        val viewDataList = facadeElements
            .filter { it.targetElementId == targetElementId && it.facadeElementType == FacadeElementType.UI_VIEW }
            .mapNotNull { it.viewData }

        // Example: if element A has showValidityEnd=true and no subway flag, and element B has
        // showFavoriteSubway=false, the result is true/false. With no matching elements, every
        // field is null.
        val showValidityEnd = viewDataList.find { it.showValidityEnd != null }?.showValidityEnd
        val showFavoriteSubway = viewDataList.find { it.showFavoriteSubway != null }?.showFavoriteSubway

        val distanceInfoHu = viewDataList.find { it.distanceInfoHu != null }?.distanceInfoHu
        val distanceInfoEn = viewDataList.find { it.distanceInfoEn != null }?.distanceInfoEn

        return FacadeElementViewData(
            showValidityEnd = showValidityEnd,
            showFavoriteSubway = showFavoriteSubway,
            distanceInfoHu = distanceInfoHu,
            distanceInfoEn = distanceInfoEn,
        )
    }

    suspend fun addPurchase(
        purchaseRequest: PurchaseRequest
    ): ApiResult<PurchaseResponse> {
        // The same offsetDateTime feeds both the date argument and the signature, so the two agree
        // on one moment.
        val offsetDateTime = d_2.k(Date())
        val date = d_2.r(offsetDateTime)
        // Replaces the caller's mp with its signature, mutating the passed request. A null mp
        // stays null and is sent unsigned.
        purchaseRequest.mp = purchaseRequest.mp?.let {
            createSignature(it, offsetDateTime)
        }
        val call = ApiManager.api.addPurchase(
            SessionHolder.getSessionToken(),
            date,
            purchaseRequest
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun deletePurchase(
        purchaseId: String,
        code: String,
        purchaseIdSignature: String,
    ): ApiResult<Unit> {
        val offsetDateTime = d_2.k(Date())
        val date = d_2.r(offsetDateTime)
        // Only the supplied purchaseIdSignature value is signed. purchaseId and code are sent as
        // they are.
        val signature = createSignature(purchaseIdSignature, offsetDateTime)
        val call = ApiManager.api.deletePurchase(
            SessionHolder.getSessionToken(),
            purchaseId,
            code,
            date,
            signature,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun getCities(): ApiResult<CitiesResponse> {
        val call = ApiManager.api.getCities()
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun getCityAnnouncements(
        locationInformation: CityAndOwner?,
    ): ApiResult<*> {
        // Always uses the facade list fetched with a null request id, or the cached one, and then
        // filters it locally. Elements without viewData or without distanceInfoHu are dropped, so
        // the result is a list of those texts.
        return getFacadeElements(null).mapSuccess { facadeElements ->
            facadeElements.filter {
                // An element is kept when it targets the city or one of the city's product owners.
                // With a null locationInformation, only elements without a target are kept.
                it.targetElementId == locationInformation?.cityId ||
                    locationInformation?.productOwners?.any { owner -> owner.ownerId == it.targetElementId } == true
            }.mapNotNull { it.viewData?.distanceInfoHu }
        }
    }

    private suspend fun getFacadeElements(
        requestId: String?,
    ): ApiResult<List<FacadeElement>> {
        // A mentett elemeket csak a mentési időből számolt határidő előtt használjuk
        AppPrefs.getString("facade-elements-save-time")?.let { saveTime ->
            val time = LocalDateTime.parse(saveTime).plusDays(1)
            val time1 = time.withHourOfDay(3)
            if (time1.withMinuteOfHour(0).compareTo(LocalDateTime()) > 0) {
                // Malformed cached JSON is logged and falls through to a network fetch rather than
                // failing the call. A missing cache entry also falls through.
                try {
                    val type = TypeToken.getParameterized(List::class.java, FacadeElement::class.java).type
                    val cachedData = AppPrefs.getString("facade-elements")?.let {
                        Gson().fromJson<List<FacadeElement>>(it, type)
                    }
                    if (cachedData != null) {
                        // The cache holds a single list, so requestId is ignored while it is
                        // valid.
                        return ApiResult.Success(cachedData)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        val call = ApiManager.api.getFacadeElements(requestId)
        val res = withContext(z_2.b) {
            call.apiCall()
        }
        // Only successful responses overwrite the cache and its time. A failed fetch leaves any
        // older entry in place.
        if (res is ApiResult.Success) {
            val data = res.data
            AppPrefs.putString("facade-elements", Gson().toJson(data))
            AppPrefs.putString("facade-elements-save-time", LocalDateTime().toString())
        }
        return res
    }

    suspend fun getNewProductToken(
        purchaseId: String,
        tanusitvany: String,
    ): ApiResult<ProductTokenResponse> {
        // The tanusitvany value travels in the request body. purchaseId travels as a separate
        // argument.
        val newProductTokenRequest = NewProductTokenRequest(tanusitvany)
        val call = ApiManager.api.getNewProductToken(
            SessionHolder.getSessionToken(),
            purchaseId,
            newProductTokenRequest,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun getProduct(productId: String?): ApiResult<*> {
        // A null id short-circuits without a network call, with a successful null result.
        if (productId == null) return ApiResult.Success(null)
        val call = ApiManager.api.getProduct(
            SessionHolder.getSessionToken(),
            productId,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }.mapSuccess {
            // Yields the available entry with the same productId, or null if the response has
            // none.
            it.available?.find { item -> item.productId == productId }
        }
    }

    suspend fun getProductsByCityWithFacades(
        city: String?,
        forceRefresh: Boolean,
    ): ApiResult<*> {
        // A repeat request for the same city, including null, returns the cached success.
        // forceRefresh skips the cache. Before any success, cachedResult is null and a fetch
        // happens.
        if (!forceRefresh && city == cachedCity) {
            cachedResult?.let { return it }
        }
        val result = getProductsWithFacades(null) {
            getProductsByCity(city)
        }
        if (result is ApiResult.Success) {
            cachedCity = city
            cachedResult = result
        }
        return result
    }

    suspend fun getProductsByDistanceWithFacades(
        lat: String?,
        lon: String?,
        city: String?,
    ): ApiResult<*> {
        return getProductsWithFacades(null) {
            getProductsByDistance(lat, lon, city)
        }
    }

    private suspend fun getProductsWithFacades(
        city: String?,
        getProducts: suspend () -> ApiResult<ProductsResponse>,
    ): ApiResult<*> {
        // Both jobs are started before either is awaited, so the product and facade requests run
        // concurrently.
        val getProductsAsync = H_2.s.async { getProducts() }
        val getFacadesAsync = H_2.s.async { getFacadeElements(city) }
        val products = getProductsAsync.await()
        val facadeElements = getFacadesAsync.await()

        // Products not a success: returned as they are. Both a success: items are enriched in
        // place. Facades failed: the result is whatever mapSuccess gives for the failed facade
        // result, not the bare product list.
        return when (products) {
            is ApiResult.Success -> {
                if (facadeElements is ApiResult.Success) {
                    products.mapSuccess { newData ->
                        newData.available?.forEach {
                            // Available products only get a pictogram URL. Purchases get the full
                            // enrichment below.
                            it.productIconUrl = findProductIconUrl(it.productId, facadeElements.data)
                        }
                        // s12: the purchases get their logo, icon and view flags (the subway button's).
                        newData.purchased?.forEach { enrichPurchase(it, facadeElements.data) }
                        newData
                    }
                } else {
                    facadeElements.mapSuccess {
                        products
                    }
                }
            }
            else -> products
        }
    }

    suspend fun getPurchase(purchaseId: String): ApiResult<Purchase> {
        val call = ApiManager.api.getPurchase(
            SessionHolder.getSessionToken(),
            purchaseId,
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun getPurchaseWithFacades(
        purchaseId: String,
    ): ApiResult<*> {
        // Same concurrent pattern and merge rules as getProductsWithFacades, applied to one
        // purchase.
        val getPurchaseAsync = H_2.s.async { getPurchase(purchaseId) }
        val getFacadesAsync = H_2.s.async { getFacadeElements(null) }
        val product = getPurchaseAsync.await()
        val facadeElements = getFacadesAsync.await()

        return when (product) {
            is ApiResult.Success -> {
                if (facadeElements is ApiResult.Success) {
                    // enrichPurchase mutates product.data, so the returned product already carries
                    // the facade values.
                    enrichPurchase(product = product.data, facadeElements = facadeElements.data)
                    product
                } else {
                    facadeElements.mapSuccess {
                        product
                    }
                }
            }
            else -> product
        }
    }

    suspend fun reassignPurchase(
        purchaseId: String,
        email: String,
    ): ApiResult<PurchaseProductResponse> {
        val call = ApiManager.api.reassignPurchase(
            SessionHolder.getSessionToken(),
            purchaseId,
            ReassignRequest(email),
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun updateAutoRePurchase(
        purchaseId: String,
        autoRePurchase: Boolean,
    ): ApiResult<PurchaseProductResponse> {
        val call = ApiManager.api.updateAutoRePurchase(
            SessionHolder.getSessionToken(),
            purchaseId,
            AutoRePurchaseUpdateRequest(autoRePurchase),
        )
        return withContext(z_2.b) {
            call.apiCall()
        }
    }

    suspend fun validatePurchase(
        purchaseId: String,
        mp: String,
        code: String,
    ): ApiResult<*> {
        // The ValidationRequest takes code first, then mp.
        val req = ValidationRequest(code, mp)
        val validationAsync = H_2.s.async {
            val call = ApiManager.api.validatePurchase(
                SessionHolder.getSessionToken(),
                purchaseId,
                req,
            )
            withContext(z_2.b) {
                call.apiCall()
            }
        }
        val getFacadesAsync = H_2.s.async { getFacadeElements(null) }
        val validationResult = validationAsync.await()
        val facadeElementsResult = getFacadesAsync.await()

        // A failed validation is returned even when the facade fetch succeeded. Nothing is
        // recorded in that case.
        if (validationResult !is ApiResult.Success) {
            return validationResult
        }

        // A facade failure does not fail validation. It just leaves no owner logo, so ownerIcon is
        // set to null.
        val facadeElements = (facadeElementsResult as? ApiResult.Success)?.data ?: emptyList()
        // The logo URL is looked up by the validated product's owner id, then the image is loaded
        // inside withContext(z_2.b).
        validationResult.data.ownerIcon = findOwnerLogoUrl(validationResult.data.product.ownerId, facadeElements)
            ?.let { withContext(z_2.b) { it.getBitmapFromImageUrl() } }

        with(validationResult.data) {
            // This is computed from the stored entries before the current validation is added, so
            // it reflects earlier validations only. Entries before the cutoff given by
            // LocalDateTime().minusDays(3) are ignored.
            alreadyValidated = AppPrefs.getTicketValidationTimes()
                .filter { LocalDateTime.parse(it.dateTime).compareTo(LocalDateTime().minusDays(3)) >= 0 }
                .let { list -> list.isNotEmpty() && list.any { it.purchaseId == purchaseId && it.code == code } }
        }

        // The new TicketValidation is appended to the stored list. The whole list is then pruned
        // with the same three-day cutoff and saved, so stale entries are dropped on every
        // successful validation.
        return validationResult.also {
            AppPrefs.putString(
                "ticket-validation-times",
                Gson().toJson(
                    AppPrefs.getTicketValidationTimes().toMutableList()
                        .apply { add(TicketValidation(purchaseId, code)) }
                        .filter { LocalDateTime.parse(it.dateTime).compareTo(LocalDateTime().minusDays(3)) >= 0 }
                )
            )
        }
    }

}
