/*
 * An inline suspend shortcut that returns GamblingRepository.getGameInfo for the given byUser
 * flag.
 */
package hu.meldalio.shopping.repositories

private suspend inline fun gamblingInfoCall(byUser: Boolean) =
    GamblingRepository.getGameInfo(byUser)
