package hu.meldalio.shopping.retrofit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import http.Url
import http.UrlBuilder
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import rest.BuiltInConverterFactory
import rest.Call
import rest.CallAdapterFactory
import rest.ConverterFactory
import rest.DefaultConverterFactory
import rest.ExecutorCallAdapterFactory
import rest.Platform
import rest.RestClient
import rest.ServiceInvocationHandler
import rest.SingletonCallAdapterFactory
import restgson.GsonBodyConverterFactory

internal object ApiManager {

    const val HEADER_COUNT_REACHED = "count-reached"

    val baseUrl: Url = UrlBuilder().also {
        it.parse(null, "https://api.shop.example/corsis/")
    }.build()
    private lateinit var retrofit: RestClient

    /**
     * Provides a thread-safe lazy gson implementation with the custom date-time format.
     */
    val gson: Gson by lazy {
        GsonBuilder().run {
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            g = true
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

        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf<Class<*>>(serviceClass),
            ServiceInvocationHandler(retrofit, serviceClass)
        ) as ApiInterface
    }

    /**
     * Initializes the Retrofit client.
     */
    fun init(context: Context, url: Url = baseUrl) {
        val client = SafeOkHttpClient.build(context)
        val platform = Platform.instance

        val converterFactories: MutableList<ConverterFactory> = mutableListOf()
        val callAdapterFactories: MutableList<CallAdapterFactory> = mutableListOf()
        @Suppress("KotlinConstantConditions")
        if ("" != url.pathSegments[url.pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        Objects.requireNonNull(client, "client == null")
        val gson = gson
        Objects.requireNonNull(gson, "gson == null")
        converterFactories.add(GsonBodyConverterFactory(gson))
        converterFactories.add(GsonBodyConverterFactory(CustomDate.gsonWithDate()!!))
        var executor: Executor? = platform.callbackExecutor()

        // Make a defensive copy of the adapters and add the default Call adapters.
        val callAdapterFactoriesPlusDefaults: MutableList<CallAdapterFactory> = ArrayList(callAdapterFactories)
        callAdapterFactoriesPlusDefaults.addAll(
            Arrays.asList(SingletonCallAdapterFactory.INSTANCE, ExecutorCallAdapterFactory(executor))
        )

        // Make a defensive copy of the converters.
        val converterFactoriesPlusDefaults: MutableList<ConverterFactory> = ArrayList(2 + converterFactories.size)

        // Add the built-in converter factory first.
        val builtInConverters = BuiltInConverterFactory()
        builtInConverters.enabled = true
        converterFactoriesPlusDefaults.add(builtInConverters)
        converterFactoriesPlusDefaults.addAll(converterFactories)
        converterFactoriesPlusDefaults.addAll(Collections.singletonList(DefaultConverterFactory.INSTANCE))
        retrofit = RestClient(
            client,
            url,
            Collections.unmodifiableList(converterFactoriesPlusDefaults),
            Collections.unmodifiableList(
                /* callAdapterFactories = */
                callAdapterFactoriesPlusDefaults
            ))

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
                    val raw = response.raw
                    if (raw.isSuccessful) {
                        return@async ApiResult.Success(response.body!!, raw.headers)
                    }
                    val errorBody = response.errorBody
                    if (errorBody != null) {
                        val serverError = gson.b(ApiResult.ServerError::class.java, errorBody.string())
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
