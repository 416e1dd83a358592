package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.GamblingInfo
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.models.gambling.JokerGame

/**
 * The games of the gambling info that its show-game flags offer, in the games' order, each with
 * the Joker's info where a Joker can be added to it (missing from the tree, written from
 * GamblingRepository.loadGamblingInfo, its caller).
 */
fun getEnabledGamblingInfoAndJokerWinnings(gamblingInfo: GamblingInfo): List<GamblingInfoItem> {
    val show = gamblingInfo.showGame
    return listOf(
        Triple(GamblingGames.LOTTO5, gamblingInfo.lotto5, show.lotto5),
        Triple(GamblingGames.LOTTO6, gamblingInfo.lotto6, show.lotto6),
        Triple(GamblingGames.LOTTO7, gamblingInfo.lotto7, show.lotto7),
        Triple(GamblingGames.EUROJACKPOT, gamblingInfo.eurojackpot, show.eurojackpot),
        Triple(GamblingGames.PUTTO, gamblingInfo.putto, show.putto),
        Triple(GamblingGames.TOTO, gamblingInfo.toto, show.toto),
        Triple(GamblingGames.KENO, gamblingInfo.keno, show.keno),
        Triple(GamblingGames.NAPIMAZLI, gamblingInfo.napiMazli, show.napiMazli),
    ).filter { it.third }.map { (game, properties, _) ->
        GamblingInfoItem(game, properties, joker = if (properties is JokerGame) gamblingInfo.joker else null, showGame = true)
    }
}
