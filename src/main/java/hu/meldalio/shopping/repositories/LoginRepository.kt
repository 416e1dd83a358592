/*
 * Wraps the login and verification endpoints of ApiManager.api in suspend calls, most of which
 * return the ApiResult from call() and send SessionHolder's auth header. Several calls turn the
 * current Date into a value through d_2 and send it with the request. refreshToken2 reads the
 * stored token, user id and related values from AppPrefs and writes the new token and user id back
 * on success, so later calls use them. setPinCode encrypts the PIN with AES-GCM before sending it.
 */
package hu.meldalio.shopping.repositories

import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.r1_2
import crypto.AesKeys
import hu.meldalio.shopping.events.LoginAgainEvent
import hu.meldalio.shopping.models.LoginRequest
import hu.meldalio.shopping.models.LoginVerificationRequest
import hu.meldalio.shopping.models.PushTokenRequest
import hu.meldalio.shopping.models.RefreshTokenRequest
import hu.meldalio.shopping.models.RegistrationData
import hu.meldalio.shopping.models.TokenData
import hu.meldalio.shopping.models.VerificationData
import hu.meldalio.shopping.models.VerificationInfo
import hu.meldalio.shopping.models.VerificationRequest
import hu.meldalio.shopping.models.VerificationResponse
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.retrofit.call
import app.support.AppPrefs
import session.SessionHolder
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.time.ZonedDateTime
import java.util.Base64
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.greenrobot.eventbus.EventBus

object LoginRepository {
    suspend fun createVerificationProcess(): ApiResult<VerificationResponse> {
        val authHeader = SessionHolder.getAuthHeader()
        val response = ApiManager.api.createVerificationProcess(authHeader)
        return response.call()
    }

    suspend fun verifyProcess(
        s: Int,
        verificationRequest: VerificationRequest
    ): ApiResult<Unit> {
        val authHeader = SessionHolder.getAuthHeader()
        val response = ApiManager.api.verifyProcess(authHeader, s, verificationRequest)
        return response.call()
    }

    suspend fun loginVerificationRequest(
        s: Int,
        loginVerificationRequest: LoginVerificationRequest
    ): ApiResult<Pair<TokenData, ZonedDateTime>> {
        // The same date is used for the time header and returned with the tokens, so both refer to
        // one moment.
        val date = d_2.k(Date())
        val time = d_2.r(date)
        val authHeader = SessionHolder.getAuthHeader()
        val response = ApiManager.api.loginVerificationRequest(
            authHeader,
            s,
            time,
            loginVerificationRequest
        )
        // Pairs the token data with the time the request was sent
        return response.call().mapSuccess { tokenData -> tokenData to date }
    }

    suspend fun logout(): ApiResult<Unit> {
        // The cached user info is cleared before the request, so it is gone even if the logout
        // call fails.
        UserRepository.cachedUserInfo = null
        val authHeader = SessionHolder.getAuthHeader()
        val response = ApiManager.api.logout(authHeader)
        return response.call()
    }

    /**
     * Returns null without any request when AppPrefs holds no token or no userId.
     */
    suspend fun refreshToken2(token: String?): ApiResult<TokenData>? {
        val isLoggedIn = AppPrefs.getString("token") != null
        if (!isLoggedIn) return null
        val id = AppPrefs.getString("userId")
        if (id == null) {
            return null
        }
        val time = d_2.k(Date())
        val timestamp = d_2.r(time)
        val smsCode = AppPrefs.getString("smsCode")
        val loginId = AppPrefs.getLoginId()
        val msisdn = AppPrefs.getString("msisdn")
        // The value combines the date with the stored SMS code, login id and msisdn, separated by
        // semicolons. A missing preference is written into the string as the text "null".
        val toMD5 = r1_2.h("${d_2.n(time)};$smsCode;$loginId;$msisdn")?.uppercase(
            Locale.ROOT
        )
        val refreshTokenRequest = RefreshTokenRequest(toMD5)

        val response = ApiManager.api.refreshToken(
            id,
            timestamp,
            refreshTokenRequest,
            token
        )
        val result = response.call()
        // Success stores the new token and user id. Codes 702, 708 and 709 clear the token and
        // return without an event. Any other ServerError, including one with a null code (treated
        // as 0), falls through to post LoginAgainEvent. Other results come back unchanged.
        when(result) {
            is ApiResult.Success -> {
                AppPrefs.putString("token", result.data.mt)
                AppPrefs.putString("userId", result.data.ui)
                return result
            }
            is ApiResult.ServerError -> {
                // These codes only drop the stored token, without asking for a new login
                if ((result.code ?: 0) in setOf(702, 708, 709)) {
                    AppPrefs.putString("token", null)
                    return result
                }
            }
            else -> {
            }
        }
        if (result is ApiResult.ServerError) {
            EventBus.getDefault().post(LoginAgainEvent())
        }

        return result
    }

    suspend fun registrationAndLoginRequest(loginRequest: LoginRequest): ApiResult<RegistrationData> {
        val response = ApiManager.api.registrationAndLoginRequest(loginRequest)
        return response.call()
    }

    suspend fun setPinCode(
        verificationData: VerificationData,
        pin: String
    ): ApiResult<Unit> {
        val date = d_2.k(Date())
        val time = d_2.r(date)
        // The key is built from the same date that produces the time header, so both come from one
        // moment.
        val ivAndCipherText = AesKeys.createKey(d_2.n(date).toString()).let { secretKey ->
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // A fresh random 12-byte IV is made for each call, and the 128-bit GCM tag is added to
            // the end of the ciphertext.
            val iv = ByteArray(12).apply {
                SecureRandom().nextBytes(this)
            }
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
            val cipherText = cipher.doFinal(pin.toByteArray(StandardCharsets.UTF_8))
            // The IV is sent in front of the ciphertext
            ByteBuffer.allocate(iv.size + cipherText.size)
                .apply {
                    put(iv)
                    put(cipherText)
                }.array()
        }
        val encoded = Base64.getEncoder().encodeToString(ivAndCipherText)

        val verificationInfo = VerificationInfo(verificationData, encoded)
        val authHeader = SessionHolder.getAuthHeader()
        val response = ApiManager.api.setPinCode(authHeader, time, verificationInfo)
        return response.call()
    }

    suspend fun setPushToken(pushToken: String) {
        // Does nothing without a stored user id. The request is sent without the auth header, and
        // its result is discarded.
        val id = AppPrefs.getString("userId") ?: return
        val response = ApiManager.api.setPushToken(
            id,
            PushTokenRequest(pushToken)
        )
        response.call()
    }
}
