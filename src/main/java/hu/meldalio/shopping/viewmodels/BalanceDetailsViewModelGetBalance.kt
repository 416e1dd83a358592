/*
 * Returns a LiveData that looks up the stored "userId" and emits its balance; with no stored id,
 * nothing is emitted.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.repositories.MainRepository
import app.support.AppPrefs

fun BalanceDetailsViewModel.getBalance() = liveData {
    AppPrefs.getString("userId")?.let { userId ->
        MainRepository.unauthorized.getBalance2(userId).also {
            emit(it)
        }
    }
}
