/*
 * Declares the HTTP endpoints of a payment backend as a Retrofit service interface, grouped into
 * user, product, gambling, insurance, transport, highway and parking calls. Retrofit builds the
 * implementation at runtime, so each method only describes a request: its verb, its relative path
 * under "webmobilepayment/v1" (one call uses v2), the path segments, the query parameters, the
 * headers and the JSON body. Each method returns a Call that the caller must execute or enqueue
 * before any network traffic happens. Methods typed with e_2 (kotlin.Unit) give the caller no
 * payload, only success or failure. Many state-changing calls also take a caller-formatted string
 * for the "msgcntx_ts" header.
 */
package hu.meldalio.shopping.retrofit

import kotlin.Unit as e_2

import retrofit2.Call as c_2

import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.models.Balances
import hu.meldalio.shopping.models.DashboardResponse
import hu.meldalio.shopping.models.HighwayInfo
import hu.meldalio.shopping.models.HighwayVignetteTransaction
import hu.meldalio.shopping.models.LoginRequest
import hu.meldalio.shopping.models.LoginVerificationRequest
import hu.meldalio.shopping.models.ParkingInfo
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.models.PurchaseRequestData
import hu.meldalio.shopping.models.PushTokenRequest
import hu.meldalio.shopping.models.RatingRequest
import hu.meldalio.shopping.models.RefreshTokenRequest
import hu.meldalio.shopping.models.RegistrationData
import hu.meldalio.shopping.models.Textbook
import hu.meldalio.shopping.models.TokenData
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.models.VerificationInfo
import hu.meldalio.shopping.models.VerificationRequest
import hu.meldalio.shopping.models.VerificationResponse
import hu.meldalio.shopping.models.VersionInfo
import hu.meldalio.shopping.models.gambling.Bet
import hu.meldalio.shopping.models.gambling.EuroJackpot
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.GamblingInfo
import hu.meldalio.shopping.models.gambling.Joker
import hu.meldalio.shopping.models.gambling.Keno
import hu.meldalio.shopping.models.gambling.Lotto5
import hu.meldalio.shopping.models.gambling.Lotto6
import hu.meldalio.shopping.models.gambling.Lotto7
import hu.meldalio.shopping.models.gambling.NapiMazli
import hu.meldalio.shopping.models.gambling.Putto
import hu.meldalio.shopping.models.gambling.Toto
import hu.meldalio.shopping.models.gambling.request.GamblingRequest
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse
import hu.meldalio.shopping.models.insurance.api.InsuranceRequest
import hu.meldalio.shopping.models.insurance.api.ModifyInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import hu.meldalio.shopping.models.insurance.api.RestoreInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.WalletRequest
import hu.meldalio.shopping.models.insurance.api.WalletResponse
import hu.meldalio.shopping.models.transport.AutoRePurchaseUpdateRequest
import hu.meldalio.shopping.models.transport.CitiesResponse
import hu.meldalio.shopping.models.transport.FacadeElement
import hu.meldalio.shopping.models.transport.NewProductTokenRequest
import hu.meldalio.shopping.models.transport.Product
import hu.meldalio.shopping.models.transport.ProductTokenResponse
import hu.meldalio.shopping.models.transport.ProductsResponse
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.models.transport.PurchaseProductResponse
import hu.meldalio.shopping.models.transport.PurchaseRequest
import hu.meldalio.shopping.models.transport.PurchaseResponse
import hu.meldalio.shopping.models.transport.ReassignRequest
import hu.meldalio.shopping.models.transport.TransportLine
import hu.meldalio.shopping.models.transport.TransportStationDetails
import hu.meldalio.shopping.models.transport.UndergroundLine
import hu.meldalio.shopping.models.transport.ValidationRequest
import hu.meldalio.shopping.models.transport.ValidationResponse
import hu.meldalio.shopping.models.user.api.UserInfoResponse

/**
 * A Retrofit Call returned by any of these methods can be executed only once, so a retry needs
 * call.clone() rather than a second execute or enqueue on the same object.
 */
interface ApiInterface {
    //User related services
    @o_2("webmobilepayment/v1/service/user/{userId}/verification")
    fun createVerificationProcess(@s_2("userId") userId: String): c_2<VerificationResponse>

    /**
     * The Int verificationId is turned into a string for the path, so 42 yields
     * ".../verification/42". The VerificationRequest is serialized as the request body.
     */
    @o_2("webmobilepayment/v1/service/user/{userId}/verification/{verificationId}")
    fun verifyProcess(@s_2("userId") userId: String, @s_2("verificationId") verificationId: Int, @a_2 verificationRequest: VerificationRequest): c_2<e_2>

    /**
     * The timestamp string is sent unchanged in the "msgcntx_ts" header. Retrofit does not format
     * it, so the caller decides its format.
     */
    @o_2("webmobilepayment/v1/service/user/{userId}/code")
    fun setPinCode(@s_2("userId") userId: String, @i("msgcntx_ts") timestamp: String, @a_2 verificationInfo: VerificationInfo): c_2<e_2>

    @o_2("webmobilepayment/v1/service/user/{userId}/token")
    fun setPushToken(@s_2("userId") userId: String, @a_2 pushTokenRequest: PushTokenRequest): c_2<e_2>

    /**
     * The nullable System value fills the "msgcntx_id" header. Retrofit leaves a header out when
     * its value is null, so passing null sends only "msgcntx_ts".
     */
    @o_2("webmobilepayment/v1/service/user/{userId}/refresh")
    fun refreshToken(@s_2("userId") userId: String, @i("msgcntx_ts") timestamp: String, @a_2 refreshTokenRequest: RefreshTokenRequest, @i("msgcntx_id") System: String?): c_2<TokenData>

    /**
     * This is the only user call with no userId in the path, and its result type is nullable, so
     * the body may be absent even on success.
     */
    @o_2("webmobilepayment/v1/service/user/login")
    fun registrationAndLoginRequest(@a_2 loginRequest: LoginRequest): c_2<RegistrationData?>

    /**
     * The loginId path segment is an Int like verificationId in verifyProcess. The "msgcntx_ts"
     * header here comes from a parameter named msgcntxTs.
     */
    @o_2("webmobilepayment/v1/service/user/{userId}/login/{loginId}")
    fun loginVerificationRequest(@s_2("userId") userId: String, @s_2("loginId") loginId: Int, @i("msgcntx_ts") msgcntxTs: String, @a_2 loginVerificationRequest: LoginVerificationRequest): c_2<TokenData>

    @o_2("webmobilepayment/v1/service/user/{userId}/logout")
    fun logout(@s_2("userId") userId: String): c_2<e_2>

    @o_2("webmobilepayment/v1/service/{userId}/rating")
    fun sendRating(@s_2("userId") userId: String, @a_2 ratingRequest: RatingRequest): c_2<e_2>


    //Product related services
    @f_2("webmobilepayment/v1/service/product/facadeElements")
    fun getFacadeElements(@i("msgcntx_id") msgcntxId: String?): c_2<List<FacadeElement>>

    /**
     * The Balances result is declared nullable, so callers must handle a missing body even when
     * the response is successful.
     */
    @f_2("webmobilepayment/v1/service/{userId}/balance")
    fun getBalance(@s_2("userId") userId: String): c_2<Balances?>

    /**
     * This is the only endpoint on the v2 prefix. Every other method here uses v1.
     */
    @f_2("webmobilepayment/v2/service/{userId}/dashboard")
    fun getDashboard(@s_2("userId") userId: String): c_2<DashboardResponse>

    /**
     * getProducts, getProduct and getProductsByCity share one URL and differ only in their query
     * parameters. Retrofit drops a query parameter whose value is null, so getProducts(id, null,
     * null) requests ".../products" with no query string and no "msgcntx_id" header.
     */
    @f_2("webmobilepayment/v1/service/product/{userId}/products")
    fun getProducts(@s_2("userId") userId: String, @t_2("productType") productType: String?, @i("msgcntx_id") msgcntxId: String?): c_2<ProductsResponse>

    @f_2("webmobilepayment/v1/service/product/{userId}/products")
    fun getProduct(@s_2("userId") userId: String, @t_2("productId") productId: String?): c_2<ProductsResponse>

    /**
     * Each of the three station and line ids becomes its own query parameter. Any of them left
     * null is omitted from the URL rather than sent empty.
     */
    @f_2("webmobilepayment/v1/service/product/{userId}/products/distance")
    fun getProductsByDistance(@s_2("userId") userId: String, @t_2("transportLineId") transportLineId: String?, @t_2("departureTransportStationId") departureTransportStationId: String?, @t_2("arrivalTransportStationId") arrivalTransportStationId: String?): c_2<List<Product>>

    @f_2("webmobilepayment/v1/service/product/{userId}/products")
    fun getProductsByCity(@s_2("userId") userId: String, @t_2("productType") productType: String?, @t_2("cityId") cityId: String?): c_2<ProductsResponse>

    @f_2("webmobilepayment/v1/service/product/{userId}/purchases/{purchaseId}")
    fun getPurchase(@s_2("userId") userId: String, @s_2("purchaseId") purchaseId: String?): c_2<Purchase>

    /**
     * This POST creates a purchase for the user. The PurchaseRequest goes in the body, and the
     * "msgcntx_ts" header is required because its parameter is non-null.
     */
    @o_2("webmobilepayment/v1/service/product/{userId}/purchases")
    fun addPurchase(@s_2("userId") userId: String, @i("msgcntx_ts") msgcntxTs: String, @a_2 purchaseRequest: PurchaseRequest): c_2<PurchaseResponse>

    @o_2("webmobilepayment/v1/service/product/{userId}/purchases/{purchaseId}/validate")
    fun validatePurchase(@s_2("userId") userId: String, @s_2("purchaseId") purchaseId: String?, @a_2 validationRequest: ValidationRequest): c_2<ValidationResponse>

    /**
     * reassignPurchase and updateAutoRePurchase send a PATCH to the same URL. Only the body type
     * tells them apart, ReassignRequest versus AutoRePurchaseUpdateRequest, and both return a
     * PurchaseProductResponse.
     */
    @n_2("webmobilepayment/v1/service/product/{userId}/purchases/{purchaseId}")
    fun reassignPurchase(@s_2("userId") userId: String, @s_2("purchaseId") purchaseId: String?, @a_2 reassignRequest: ReassignRequest): c_2<PurchaseProductResponse>

    @n_2("webmobilepayment/v1/service/product/{userId}/purchases/{purchaseId}")
    fun updateAutoRePurchase(@s_2("userId") userId: String, @s_2("purchaseId") purchaseId: String?, @a_2 autoRePurchaseUpdateRequest: AutoRePurchaseUpdateRequest): c_2<PurchaseProductResponse>

    /**
     * A DELETE has no body here, so the purchase token id and the "mp" value travel as headers.
     * Either header is omitted when null, but "msgcntx_ts" is always sent.
     */
    @b_2("webmobilepayment/v1/service/product/{userId}/purchases/{purchaseId}")
    fun deletePurchase(@s_2("userId") userId: String, @s_2("purchaseId") purchaseID: String?, @i("purchaseTokenId") purchaseTokenId: String?, @i("msgcntx_ts") msgcntxTs: String, @i("mp") mp: String?): c_2<e_2>

    /**
     * Unlike the other purchase calls, purchaseId is non-null here, so the null-path failure
     * cannot arise from Kotlin callers.
     */
    @o_2("webmobilepayment/v1/service/product/{userId}/purchases/{purchaseId}/newProductToken")
    fun getNewProductToken(@s_2("userId") userId: String, @s_2("purchaseId") purchaseId: String, @a_2 productTokenRequest: NewProductTokenRequest): c_2<ProductTokenResponse>

    @f_2("webmobilepayment/v1/service/product/cities")
    fun getCities(): c_2<CitiesResponse?>

    @f_2("webmobilepayment/v1/service/version")
    fun getVersionInfo(): c_2<VersionInfo>

    /**
     * The GamblingGames value is turned into its query string with toString() unless a registered
     * converter supplies a string form. For an enum without an override, that is the constant's
     * name.
     */
    @f_2("webmobilepayment/v1/service/{userId}/transactions/gambling")
    fun getBets(@s_2("userId") userId: String, @t_2("type") type: GamblingGames): c_2<List<Bet?>>

    /**
     * This POST shares its URL with getBets. It returns the single created Bet, while the GET
     * returns a list whose entries may be null.
     */
    @o_2("webmobilepayment/v1/service/{userId}/transactions/gambling")
    fun addNewBet(@s_2("userId") userId: String, @a_2 gamblingRequest: GamblingRequest): c_2<Bet>

    /**
     * addSettings and getSettings read and write the same resource: a POST stores an AppSettings
     * body and a GET returns it.
     */
    @o_2("webmobilepayment/v1/service/{userId}/setting")
    fun addSettings(@s_2("userId") userId: String, @a_2 settings: AppSettings): c_2<e_2>

    @f_2("webmobilepayment/v1/service/{userId}/setting")
    fun getSettings(@s_2("userId") userId: String): c_2<AppSettings>

    // Gambling related services
    @f_2("webmobilepayment/v1/service/gambling/{userId}/favnumbers")
    fun getFavouriteNumbers(@s_2("userId") userId: String, @t_2("type") gambling: GamblingGames): c_2<List<FavouriteNumbersResponse>>

    /**
     * The Long id fills the {numbersId} segment, even though the Kotlin parameter is named id.
     */
    @b_2("webmobilepayment/v1/service/gambling/{userId}/favnumbers/{numbersId}")
    fun deleteFavouriteNumbers(@s_2("userId") userId: String, @s_2("numbersId") id: Long): c_2<e_2>

    @f_2("webmobilepayment/v1/service/gambling/info")
    fun getGamblingInfo(): c_2<GamblingInfo?>

    /**
     * count defaults to null, so a Kotlin call such as getJokerInfo() sends no "count" query
     * parameter at all. The same default applies to each of the per-game info calls that follow.
     */
    @f_2("webmobilepayment/v1/service/gambling/info/joker")
    fun getJokerInfo(@t_2("count") count: Int? = null): c_2<List<Joker>>

    @f_2("webmobilepayment/v1/service/gambling/info/lotto5")
    fun getLotto5Info(@t_2("count") count: Int? = null): c_2<List<Lotto5>>

    @f_2("webmobilepayment/v1/service/gambling/info/lotto6")
    fun getLotto6Info(@t_2("count") count: Int? = null): c_2<List<Lotto6>>

    @f_2("webmobilepayment/v1/service/gambling/info/lotto7")
    fun getLotto7Info(@t_2("count") count: Int? = null): c_2<List<Lotto7>>

    @f_2("webmobilepayment/v1/service/gambling/info/napimazli")
    fun getNapiMazliInfo(@t_2("count") count: Int? = null): c_2<List<NapiMazli>>

    @f_2("webmobilepayment/v1/service/gambling/info/putto")
    fun getPuttoInfo(@t_2("count") count: Int? = null): c_2<List<Putto>>

    @f_2("webmobilepayment/v1/service/gambling/info/keno")
    fun getKenoInfo(@t_2("count") count: Int? = null): c_2<List<Keno>>

    @f_2("webmobilepayment/v1/service/gambling/info/toto")
    fun getTotoInfo(@t_2("count") count: Int? = null): c_2<List<Toto>>

    /**
     * Unlike the other draw lists, the elements here are declared nullable, so callers must skip
     * null entries.
     */
    @f_2("webmobilepayment/v1/service/gambling/info/eurojackpot")
    fun getEurojackpotInfo(@t_2("count") count: Int? = null): c_2<List<EuroJackpot?>>

    /**
     * This call takes no parameters and returns one Toto object, in contrast to getTotoInfo, which
     * returns a list.
     */
    @f_2("webmobilepayment/v1/service/gambling/info/toto/current")
    fun getCurrentTotoInfo(): c_2<Toto>

    //Insurance related services
    @f_2("webmobilepayment/v1/service/{userId}/insurance/info")
    fun getInsuranceInfo(@s_2("userId") userId: String): c_2<InsuranceInfoResponse>

    /**
     * This returns one ordered insurance by its coverage id. getOrderedInsurances below returns
     * them as a list.
     */
    @f_2("webmobilepayment/v1/service/{userId}/transactions/insurance/{coverageId}")
    fun getOrderedInsurance(@s_2("userId") userId: String, @s_2("coverageId") coverageId: String): c_2<OrderedInsuranceResponse>

    /**
     * offset defaults to null, so the first request can omit paging entirely. Later pages pass an
     * explicit offset value.
     */
    @f_2("webmobilepayment/v1/service/{userId}/transactions/insurance")
    fun getOrderedInsurances(@s_2("userId") userId: String, @t_2("offset") offset: Int? = null): c_2<List<OrderedInsuranceResponse>>

    /**
     * Despite the name, this is a POST that carries a WalletRequest body for the given coverage.
     */
    @o_2("webmobilepayment/v1/service/{userId}/transactions/insurance/{coverageId}/wallet")
    fun getWalletData(@s_2("userId") userId: String, @s_2("coverageId") coverageId: String, @a_2 walletData: WalletRequest): c_2<WalletResponse>

    /**
     * The order, modify and restore calls all POST a request body with a "msgcntx_ts" header. Each
     * returns the resulting OrderedInsuranceResponse.
     */
    @o_2("webmobilepayment/v1/service/{userId}/transactions/insurance")
    fun orderInsurance(@s_2("userId") userId: String, @i("msgcntx_ts") msgcntx: String, @a_2 insuranceRequest: InsuranceRequest): c_2<OrderedInsuranceResponse>

    @o_2("webmobilepayment/v1/service/{userId}/transactions/insurance/{coverageId}/modify")
    fun modifyInsurance(@s_2("userId") userId: String, @s_2("coverageId") coverageId: String, @i("msgcntx_ts") msgcntx: String, @a_2 modifyInsuranceRequest: ModifyInsuranceRequest): c_2<OrderedInsuranceResponse>

    @o_2("webmobilepayment/v1/service/{userId}/transactions/insurance/{coverageId}/restore")
    fun restoreInsurance(@s_2("userId") userId: String, @s_2("coverageId") coverageId: String, @i("msgcntx_ts") msgcntx: String, @a_2 restoreInsuranceRequest: RestoreInsuranceRequest): c_2<OrderedInsuranceResponse>

    /**
     * Cancellation is a DELETE with no body, so the extra "mp" value goes in a header. This one is
     * non-null, unlike the "mp" header in deletePurchase.
     */
    @b_2("webmobilepayment/v1/service/{userId}/transactions/insurance/{coverageId}")
    fun cancelInsurance(@s_2("userId") userId: String, @s_2("coverageId") coverageId: String, @i("msgcntx_ts") msgcntx: String, @i("mp") mp: String): c_2<OrderedInsuranceResponse>

    //Transport services
    @f_2("webmobilepayment/v1/service/{userId}/info")
    fun getUserInfo(@s_2("userId") userId: String): c_2<UserInfoResponse>

    /**
     * The list type is nullable, so a successful response may still yield no list.
     */
    @f_2("webmobilepayment/v1/service/transport/{userId}/line")
    fun getTransportLines(@s_2("userId") userId: String): c_2<List<TransportLine>?>

    @f_2("webmobilepayment/v1/service/transport/{userId}/line/{transportLineId}/station")
    fun getTransportStations(@s_2("userId") userId: String, @s_2("transportLineId") transportLineId: String): c_2<List<TransportStationDetails>?>

    /**
     * Both the list and its elements are declared nullable, so callers need null checks at both
     * levels.
     */
    @f_2("webmobilepayment/v1/service/transport/{userId}/undergroundLine")
    fun getUndergroundLines(@s_2("userId") userId: String): c_2<List<UndergroundLine?>?>

    @f_2("webmobilepayment/v1/service/{userId}/vehicle")
    fun queryVehicles(@s_2("userId") userId: String): c_2<List<Vehicle?>?>

    @o_2("webmobilepayment/v1/service/{userId}/vehicle")
    fun saveVehicle(@s_2("userId") userId: String, @a_2 vehicle: Vehicle?): c_2<Vehicle>

    /**
     * PATCH updates an existing vehicle addressed by vehicleId, while saveVehicle POSTs to the
     * collection URL without an id.
     */
    @n_2("webmobilepayment/v1/service/{userId}/vehicle/{vehicleId}")
    fun modifyVehicle(@s_2("userId") userId: String, @s_2("vehicleId") vehicleId: String, @a_2 vehicle: Vehicle?): c_2<Vehicle>

    /**
     * A DELETE on the same vehicle URL used by modifyVehicle, with no body and no payload in
     * reply.
     */
    @b_2("webmobilepayment/v1/service/{userId}/vehicle/{vehicleId}")
    fun deleteVehicle(@s_2("userId") userId: String, @s_2("vehicleId") vehicleId: String): c_2<e_2>

    //Highway services
    @f_2("webmobilepayment/v1/service/{userId}/transactions/highway")
    fun getVignetteTransactionsByCustomer(@s_2("userId") userId: String, @t_2("count") count: Int, @t_2("offset") offset: Int): c_2<List<HighwayVignetteTransaction>>

    /**
     * This takes no user id, so it can be requested before the user is identified.
     */
    @f_2("webmobilepayment/v1/service/highway/info")
    fun getHighwayVignetteInfo(): c_2<HighwayInfo>

    /**
     * The reply is returned as a raw Gson JsonElement instead of a typed model, so the caller
     * inspects its shape itself.
     */
    @o_2("webmobilepayment/v1/service/{userId}/transactions/highway")
    fun purchaseVignette(@s_2("userId") userId: String, @i("msgcntx_ts") timestamp: String, @a_2 purchaseRequestData: PurchaseRequestData): c_2<com.google.gson.JsonElement>

    /**
     * A null textbookVersion drops the query parameter, so the request goes to the bare
     * ".../textbook" URL.
     */
    @f_2("webmobilepayment/v1/service/textbook")
    fun getTextbook(@t_2("textbookVersion") textbookVersion: String?): c_2<Textbook>


    //Parking services
    @o_2("webmobilepayment/v1/service/{userId}/transactions/parking")
    fun startParkingOrPurchaseParkingTicket(@s_2("userId") userId: String, @i("msgcntx_ts") timestamp: String, @a_2 parkingRequest: ParkingRequest): c_2<ParkingTransaction>

    /**
     * The DELETE addresses one parking transaction by its corsisId path segment and returns the
     * resulting ParkingTransaction.
     */
    @b_2("webmobilepayment/v1/service/{userId}/transactions/parking/{corsisId}")
    fun stopOrCancelParking(@s_2("userId") userId: String, @s_2("corsisId") corsisId: String): c_2<ParkingTransaction>

    /**
     * Like getHighwayVignetteInfo, this needs no user id and sends no parameters.
     */
    @f_2("webmobilepayment/v1/service/parking/info")
    fun getParkingInfo(): c_2<ParkingInfo>

    /**
     * count and offset are non-null Ints, so both are always sent, for example count=20&offset=40
     * for a third page of 20. The "msgcntx_id" header is added only when system is not null.
     */
    @f_2("webmobilepayment/v1/service/{userId}/transactions/parking")
    fun getParkingTransactions(
        @s_2("userId") userId: String,
        @t_2("count") count: Int,
        @t_2("offset") offset: Int,
        @i("msgcntx_id") system: String?
    ): c_2<List<ParkingTransaction>>

}
