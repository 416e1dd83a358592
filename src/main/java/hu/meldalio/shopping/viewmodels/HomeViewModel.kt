/*
 * Exposes home screen data as liveData: balance and dashboard results from MainRepository, each
 * success mapped through its mapper, plus a settings save and a check whether a gambling game is
 * shown. The balance, dashboard and settings calls do nothing when no userId is stored.
 */
package hu.meldalio.shopping.viewmodels

import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.ShowGameInfo
import hu.meldalio.shopping.repositories.ShowGameRepository as GamblingRepository
import hu.meldalio.shopping.repositories.MainRepository
import app.support.AppPrefs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.countries.BalanceMapper
import app.countries.DashboardMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    fun getBalance() = liveData {
        val userId = AppPrefs.getString("userId") ?: return@liveData

        emit(MainRepository.unauthorized.getBalance2(userId).mapSuccess(BalanceMapper()))
    }

    fun getDashboardInfo() = liveData {
        val userId = AppPrefs.getString("userId") ?: return@liveData

        emit(MainRepository.authorized.getDashboard2(userId).mapSuccess(DashboardMapper()))
    }

    fun saveSettings(enabled: Boolean) {
        // Runs fire-and-forget on the IO dispatcher, and the repository result is discarded. The
        // single flag is written to all six AppSettings fields.
        CoroutineScope(Dispatchers.IO).launch {
            val userId = AppPrefs.getString("userId") ?: return@launch
            MainRepository.authorized.addSettings2(userId, AppSettings(enabled, enabled, enabled, enabled, enabled, enabled))
        }
    }

    fun showGame(gambling: GamblingGames) = liveData {
        // Read before the first getShowGameInfo call, so it reflects what was stored beforehand.
        val hasStoredShowGameInfo = AppPrefs.getShowGameInfo() != null
        val showGameInfo = GamblingRepository.getShowGameInfo(false)

        if (!hasStoredShowGameInfo) {
            emit(isGameEnabled(gambling, showGameInfo) ?: false)
        } else {
            val enabled = isGameEnabled(gambling, showGameInfo)

            // With stored info, a false answer is checked again against getShowGameInfo(true).
            // True is emitted as it is, and null becomes false.
            when (enabled) {
                true -> {
                    emit(true)
                }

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
     * Null when showGameInfo is null or the game has no flag (JOKER); otherwise the game's flag.
     */
    private fun isGameEnabled(gambling: GamblingGames, showGameInfo: ShowGameInfo?): Boolean? {
        return ShownGames.isGameEnabled(gambling, showGameInfo)
    }
}
