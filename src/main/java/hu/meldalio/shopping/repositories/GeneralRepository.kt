/*
 * Exposes eight backend endpoints as suspending calls that each yield an ApiResult. Each public
 * method asks the ApiInterface for a fresh Retrofit Call and hands it to a private helper of
 * matching name. The helper executes that Call on Dispatchers.IO and sorts the outcome into one of
 * three results: Success, a ServerError built from the error body or status code, or whatever
 * ThrowableMapper returns for a thrown error. The only state is the injected ApiInterface, and
 * each helper builds its own Gson when needed. The helpers differ only in the payload type of a
 * 2xx reply, and the two Unit helpers ignore the body.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.models.DashboardResponse
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.models.VersionInfo
import hu.meldalio.shopping.retrofit.ApiInterface
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import errors.ThrowableMapper
import retrofit2.Call

/**
 * Wraps each ApiInterface call in an ApiResult. Failures inside a request come back as ApiResult
 * values rather than being thrown. All eight endpoints share the same success and error mapping
 * below.
 */
class GeneralRepository(private val repository: ApiInterface) {

    /**
     * The Call from the interface is passed straight on, so it is executed exactly once; Retrofit
     * rejects a second execute on the same Call object.
     */
    suspend fun addSettings(token: String, settings: AppSettings): ApiResult<Unit> {
        return addSettingsResult(repository.addSettings(token, settings))
    }

    /**
     * Success carries only Unit, so a successful delete returns nothing from the response body.
     */
    suspend fun deleteVehicle(token: String, vehicleId: String): ApiResult<Unit> {
        return deleteVehicleResult(repository.deleteVehicle(token, vehicleId))
    }

    /**
     * A 2xx reply with no body does not become Success: the cast in getDashboardResult throws, and
     * the outer catch passes that error to ThrowableMapper.
     */
    suspend fun getDashboard(token: String): ApiResult<DashboardResponse> {
        return getDashboardResult(repository.getDashboard(token))
    }

    /**
     * Follows the same path as getDashboard, with the body typed as AppSettings.
     */
    suspend fun getSettings(token: String): ApiResult<AppSettings> {
        return getSettingsResult(repository.getSettings(token))
    }

    /**
     * Calls queryVehicles, whose Call type allows a null list and null elements;
     * getVehicleListResult narrows this to List<Vehicle> only by a cast.
     */
    suspend fun getVehicleList(token: String): ApiResult<List<Vehicle>> {
        return getVehicleListResult(repository.queryVehicles(token))
    }

    /**
     * This is the only endpoint called without a token.
     */
    suspend fun getVersionInfo(): ApiResult<VersionInfo> {
        return getVersionInfoResult(repository.getVersionInfo())
    }

    /**
     * On success the result holds the Vehicle parsed from the response body, not the vehicle
     * argument.
     */
    suspend fun modifyVehicle(token: String, vehicleId: String, vehicle: Vehicle): ApiResult<Vehicle> {
        return modifyVehicleResult(repository.modifyVehicle(token, vehicleId, vehicle))
    }

    /**
     * Same handling as modifyVehicle, but no vehicle id is sent.
     */
    suspend fun saveVehicle(token: String, vehicle: Vehicle): ApiResult<Vehicle> {
        return saveVehicleResult(repository.saveVehicle(token, vehicle))
    }

    // Runs the call off the main thread; a non-empty error body is parsed as a ServerError.
    private suspend fun addSettingsResult(call: Call<Unit>): ApiResult<Unit> {
        // The value of the try expression becomes the method's result, so every branch below must
        // yield an ApiResult<Unit>.
        return withContext(Dispatchers.IO) {
            try {
                // execute blocks until the HTTP exchange finishes; network and I/O errors are
                // thrown here and land in the outer catch.
                val response = call.execute()
                // isSuccessful is true for codes 200 to 299, so a 204 gives Success(Unit), while a
                // 404 or 500 goes to the error branch.
                if (response.raw().isSuccessful) {
                    ApiResult.Success(Unit)
                } else {
                    try {
                        // string() reads and closes the error body, so it can be consumed only
                        // once; a null errorBody gives null, which the next check treats like an
                        // empty string.
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            // A new Gson is built for each error response; it fills the
                            // ServerError fields from matching JSON keys.
                            val gson = Gson()
                            // When the body is JSON, the ServerError fields come only from that
                            // JSON. The response's status code is not added on this path.
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            // With a missing or empty body, only the status code is kept. For
                            // example, a bare 500 gives ServerError(status = 500).
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        // Malformed JSON yields a ServerError with every field null, so the
                        // status code is lost here too.
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                // Any other Throwable, thrown by execute or by reading the response, goes to
                // ThrowableMapper, and its return value becomes the result.
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * Same steps as addSettingsResult: execute on IO, return Success(Unit) on 2xx, otherwise build
     * a ServerError from the body or status code, and map thrown errors through ThrowableMapper.
     */
    private suspend fun deleteVehicleResult(call: Call<Unit>): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    ApiResult.Success(Unit)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            // Example: a 404 with an empty body gives a ServerError whose only set
                            // field is the status 404.
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * Same flow as addSettingsResult, except that a 2xx result carries the converted response
     * body.
     */
    private suspend fun getDashboardResult(call: Call<DashboardResponse>): ApiResult<DashboardResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    // body() is the value Retrofit's converter produced; if it is null, the cast
                    // throws and the outer catch hands the error to ThrowableMapper instead of
                    // returning Success.
                    ApiResult.Success(response.body() as DashboardResponse)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * Same flow as getDashboardResult, typed to AppSettings.
     */
    private suspend fun getSettingsResult(call: Call<AppSettings>): ApiResult<AppSettings> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    // As with the dashboard, a 2xx with an empty body never yields Success(null);
                    // it ends in ThrowableMapper.
                    ApiResult.Success(response.body() as AppSettings)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * The parameter type matches what queryVehicles returns, with a nullable list and nullable
     * elements, and the cast below is the only narrowing step.
     */
    private suspend fun getVehicleListResult(call: Call<List<Vehicle?>?>): ApiResult<List<Vehicle>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    // Because of type erasure, the cast checks only that body is a non-null List
                    // at runtime; its elements are not checked, so null entries would pass
                    // through.
                    ApiResult.Success(response.body() as List<Vehicle>)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * Same flow as the other typed helpers; the Call it receives carries no token.
     */
    private suspend fun getVersionInfoResult(call: Call<VersionInfo>): ApiResult<VersionInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    // A 2xx reply must carry a VersionInfo body, or the cast throws and
                    // ThrowableMapper decides the result.
                    ApiResult.Success(response.body() as VersionInfo)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * Used only by modifyVehicle; a 2xx reply must carry a Vehicle body.
     */
    private suspend fun modifyVehicleResult(call: Call<Vehicle>): ApiResult<Vehicle> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    // The returned Vehicle is the server's copy from the response, converted by
                    // Retrofit.
                    ApiResult.Success(response.body() as Vehicle)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                ThrowableMapper.map(error, error)
            }
        }
    }

    /**
     * Same steps as modifyVehicleResult, fed by the Call from saveVehicle.
     */
    private suspend fun saveVehicleResult(call: Call<Vehicle>): ApiResult<Vehicle> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.raw().isSuccessful) {
                    // A null body on a 2xx makes the cast throw, just as in modifyVehicleResult.
                    ApiResult.Success(response.body() as Vehicle)
                } else {
                    try {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            val gson = Gson()
                            val obj = gson.fromJson(errorBody, ApiResult.ServerError::class.java)
                            obj
                        } else {
                            ApiResult.ServerError(
                                null, response.raw().code, null, null
                            )
                        }
                    } catch (error: JsonSyntaxException) {
                        ApiResult.ServerError(null, null, null, null)
                    }
                }
            } catch (error: Throwable) {
                // Every helper ends this way, so ThrowableMapper alone decides how thrown errors
                // appear across all eight endpoints.
                ThrowableMapper.map(error, error)
            }
        }
    }
}
