/*
 * Names an identifier by id and name; its value may be null and is mutable, so it can be filled in
 * after construction.
 */
package hu.meldalio.shopping.models.transport

import java.io.Serializable

data class RequiredIdentifier(val identifierId: String,
                              val identifierName: String,
                              var identifierValue : String?): Serializable
