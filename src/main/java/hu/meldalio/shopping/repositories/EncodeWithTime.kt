package hu.meldalio.shopping.repositories

import java.time.ZonedDateTime

/**
 * The PIN signed with the request's time, as the other purchases send it (MainRepository's
 * signature, under the name the insurance calls use).
 */
fun String.encodeWithTime(time: ZonedDateTime): String = MainRepository.createSignature(this, time).orEmpty()
