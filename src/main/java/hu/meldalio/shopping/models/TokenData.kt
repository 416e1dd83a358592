/*
 * Groups nullable ui and te, a required mt string, and a mutable nullable mp.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class TokenData(val ui: String?, val mt: String, val te: Date?, var mp: String?)
