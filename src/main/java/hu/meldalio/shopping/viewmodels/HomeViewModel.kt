package hu.meldalio.shopping.viewmodels

import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.ShowGameInfo
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.repositories.MainRepository
import app.support.AppPrefs
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel {

    fun getBalance() = liveData {
        // Without a userId nothing is emitted.
        val userId = AppPrefs.getString("userId") ?: return@liveData

        emit(MainRepository.primary.getBalance2(userId).mapSuccess {
            it.coinBalances.toList()
        })
    }

    fun getDashboardInfo() = liveData {
        val userId = AppPrefs.getString("userId") ?: return@liveData

        emit(MainRepository.secondary.getDashboard2(userId).mapSuccess { response ->
            response.activityEntries.map { entry -> entry.toActivity() }
        })
    }

    fun saveSettings(enabled: Boolean) {
        // No result is reported, and nothing is saved without a userId.
        CoroutineScope(Dispatchers.IO).launch {
            val userId = AppPrefs.getString("userId") ?: return@launch
            // The one flag sets all six AppSettings fields.
            MainRepository.secondary.addSettings2(userId, AppSettings(enabled, enabled, enabled, enabled, enabled, enabled))
        }
    }

    fun showGame(gambling: GamblingGames) = liveData {
        // Read before getShowGameInfo(false) runs.
        val hasStoredShowGameInfo = AppPrefs.getShowGameInfo() != null
        val showGameInfo = GamblingRepository.getShowGameInfo(false)

        if (!hasStoredShowGameInfo) {
            emit(isGameEnabled(gambling, showGameInfo) ?: false)
        } else {
            val enabled = isGameEnabled(gambling, showGameInfo)

            when (enabled) {
                true -> {
                    emit(true)
                }

                // A false answer gets one retry with getShowGameInfo(true).
                false -> {
                    emit(isGameEnabled(gambling, GamblingRepository.getShowGameInfo(true)) ?: false)
                }

                null -> {
                    emit(false)
                }
            }
        }
    }

    /**
     * Returns null only when showGameInfo is null and showInApp is absent; otherwise showInApp
     * needs sink and showInAppDev needs dev.
     */
    private fun isGameEnabled(gambling: GamblingGames, showGameInfo: ShowGameInfo?): Boolean? {
        if (showGameInfo == null) {
            return gambling.details?.showInApp
        }

        return when {
            gambling.details?.showInApp == true && showGameInfo.sink -> true
            gambling.details?.showInAppDev == true && showGameInfo.dev -> true
            else -> false
        }
    }
}
