/*
 * Sends a rating and an optional comment; the result is neither emitted nor returned.
 */
package hu.meldalio.shopping.viewmodels

import hu.meldalio.shopping.repositories.MainRepository

suspend fun sendRating(rating: Int, comment: String?) {
    MainRepository.authorizedUnderground.sendRating2(rating, comment)
}
