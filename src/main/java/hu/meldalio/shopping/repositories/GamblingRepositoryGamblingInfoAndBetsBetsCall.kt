/*
 * Passes the given games to GamblingRepository.getBets and returns its result.
 */
package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.gambling.GamblingGames

private suspend fun betsCall(gamblingGames: GamblingGames) =
    GamblingRepository.getBets(gamblingGames)
