/*
 * Holds optional lang and version strings and an optional texts map.
 */
package hu.meldalio.shopping.models

data class Textbook(val lang: String?, val version: String?, val texts: Map<String, String>?)
