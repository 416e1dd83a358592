package hu.meldalio.shopping.viewmodels

import hu.meldalio.shopping.models.gambling.Bet
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * The pair the details page reads (missing from the tree, written from GamblingDetailsFragment,
 * its reader): the game's item of getGamblingInfoAndBets' Triple(info, game, bets) with the user's
 * bets set on it, and the game's last draws from its get<Game>Info history call. A failed call
 * gives null in its place.
 */
suspend fun gameDetails(infoAndBets: ApiResult<*>, game: GamblingGames): Pair<GamblingInfoItem?, List<Any?>?> {
    val (info, _, bets) = (infoAndBets as? ApiResult.Success<*>)?.data as? Triple<*, *, *> ?: Triple(null, null, null)
    val item = (info as? List<*>)?.filterIsInstance<GamblingInfoItem>()?.find { it.game == game }
    item?.bets = (bets as? List<*>)?.filterIsInstance<Bet>()
    val history = (GamblingRepository.getGameInfo(game, null) as? ApiResult.Success<*>)?.data as? List<*>
    return Pair(item, history)
}
