package hu.meldalio.shopping.retrofit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiManager {

    const val HEADER_COUNT_REACHED = "count-reached"

    /**
     * The system property shopping.api.url, when set, replaces the production address, e.g. with a
     * stand-in server on this machine.
     */
    val baseUrl: HttpUrl = (System.getProperty("shopping.api.url")
        ?: "https://api.shop.example/corsis/").toHttpUrl()
    private lateinit var retrofit: Retrofit

    /**
     * Provides a thread-safe lazy gson implementation with the custom date-time format.
     */
    val gson: Gson by lazy {
        GsonBuilder().run {
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            serializeNulls()
            create()
        }
    }
    lateinit var api: ApiInterface

    /**
     * Creates an implementation of [ApiInterface].
     */
    fun <ApiInterface> createService(serviceClass: Class<ApiInterface>): ApiInterface {
        val retrofit = this.retrofit
        if (!serviceClass.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }

        // Reject type parameters on the service interface and on every interface it extends.
        val check = ArrayDeque<Class<*>>(1)
        check.add(serviceClass)
        while (!check.isEmpty()) {
            val candidate = check.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message = StringBuilder("Type parameters are unsupported on ").append(candidate.name)
                if (candidate != serviceClass) {
                    message.append(" which is an interface of ").append(serviceClass.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(check, *candidate.interfaces)
        }

        return retrofit.create(serviceClass)
    }

    /**
     * Initializes the Retrofit client.
     */
    fun init(context: Context, url: HttpUrl = baseUrl) {
        val client = SafeOkHttpClient.INSTANCE.build(context)

        val converterFactories: MutableList<Converter.Factory> = mutableListOf()
        val callAdapterFactories: MutableList<CallAdapter.Factory> = mutableListOf()
        @Suppress("KotlinConstantConditions")
        if ("" != url.pathSegments[url.pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        Objects.requireNonNull(client, "client == null")
        val gson = gson
        Objects.requireNonNull(gson, "gson == null")
        converterFactories.add(GsonConverterFactory.create(gson))
        converterFactories.add(GsonConverterFactory.create(CustomDate.gsonWithDate()!!))

        // Retrofit puts its built-in converters before these and its default Call adapters after.
        val builder = Retrofit.Builder().client(client).baseUrl(url)
        converterFactories.forEach { builder.addConverterFactory(it) }
        callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
        retrofit = builder.build()

        api = createService(ApiInterface::class.java)
    }

    /**
     * Makes a Retrofit network request and returns the response synchronously.
     * Should not be used on the main thread.
     *
     * @param call the [Call] to execute.
     * @return the [ApiResult] of the call.
     */
    fun <T : Any> makeRequestSync(call: Call<T>): ApiResult<T> {
        return runBlocking {
            async(Dispatchers.IO) {
                try {
                    val response = call.execute()
                    val raw = response.raw()
                    if (raw.isSuccessful) {
                        return@async ApiResult.Success(response.body()!!, raw.headers)
                    }
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        val serverError = gson.fromJson(errorBody.string(), ApiResult.ServerError::class.java)
                        if (serverError != null) {
                            return@async serverError
                        }
                    }
                    ApiResult.ServerError(null, null, null, null)
                } catch (e: Exception) {
                    ApiResult.NetworkError(e)
                }
            }.await()
        }
    }

}
