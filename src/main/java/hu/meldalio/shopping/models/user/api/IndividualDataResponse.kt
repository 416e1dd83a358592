/*
 * Carries an individual's identity and contact details, each field nullable and so possibly
 * absent.
 */
package hu.meldalio.shopping.models.user.api

import java.util.Date

data class IndividualDataResponse(
    val fullName: String?,
    val fullAddress: String?,
    val motherMaidenName: String?,
    val birthDate: Date?,
    val placeOfBirth: String?,
    val emailAddress: String?
)
