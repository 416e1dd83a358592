/*
 * City id and name pair, made Serializable so it can be passed wherever Serializable is required.
 */
package hu.meldalio.shopping.models.transport

import java.io.Serializable

data class City(
        val cityId: String,
        val cityName: String
) : Serializable
