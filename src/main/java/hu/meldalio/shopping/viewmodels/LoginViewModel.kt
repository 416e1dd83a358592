/*
 * Wraps the login and verification calls of LoginRepository for the UI. Each LiveData-returning
 * method builds a liveData block that runs one repository call and emits its result once.
 * loginVerificationRequest needs a login id already saved in AppPrefs. verifyProcess instead takes
 * the login id from its caller. setPushToken is a suspend function, and launchSetPushToken runs it
 * in a view model's scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.support.AppPrefs
import hu.meldalio.shopping.models.LoginRequest
import hu.meldalio.shopping.models.LoginVerificationRequest
import hu.meldalio.shopping.models.VerificationData
import hu.meldalio.shopping.models.VerificationRequest
import hu.meldalio.shopping.repositories.LoginRepository
import kotlinx.coroutines.launch

    /**
     * The repository call runs only when the returned LiveData gets an active observer.
     */
    fun createVerificationProcess() = liveData {
        val res = LoginRepository.createVerificationProcess()
        emit(res)
    }

    fun loginVerificationRequest(phoneNumber: String) = liveData {
        // The !! throws inside the liveData block if no login id is stored, so nothing is emitted
        // in that case.
        val loginId = AppPrefs.getLoginId()!!

        val loginVerificationRequest = LoginVerificationRequest(phoneNumber)

        val res = LoginRepository.loginVerificationRequest(
            loginId,
            loginVerificationRequest
        )
        emit(res)
    }

    suspend fun setPushToken(pushToken: String) {
        LoginRepository.setPushToken(pushToken)
    }

    fun setPinCode(
        verificationData: VerificationData,
        pinCode: String
    ) = liveData {
        val res = LoginRepository.setPinCode(verificationData, pinCode)
        emit(res)
    }

    fun verifyProcess(code: String, loginId: Int) = liveData {
        val request = VerificationRequest(code)
        val res = LoginRepository.verifyProcess(loginId, request)
        emit(res)
    }

    fun registrationAndLoginRequest(phoneNumber: String) = liveData {
        val loginRequest = LoginRequest(phoneNumber)

        val res = LoginRepository.registrationAndLoginRequest(loginRequest)
        emit(res)
    }

/**
 * Runs setPushToken in the view model's scope; LoginViewModel.setPushToken starts it this way.
 */
fun launchSetPushToken(viewModel: ViewModel, pushToken: String) =
    viewModel.viewModelScope.launch { setPushToken(pushToken) }
