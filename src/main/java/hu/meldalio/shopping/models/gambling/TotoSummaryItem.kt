/*
 * Pairs a Toto event with its selected options; the selection may be null.
 */
package hu.meldalio.shopping.models.gambling

data class TotoSummaryItem(val event: Toto.TotoEvent, val selected: List<String>?)
