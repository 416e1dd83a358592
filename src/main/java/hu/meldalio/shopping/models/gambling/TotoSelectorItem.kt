/*
 * Pairs a Toto event with its options, an optional current selection, and a flag for whether
 * several options may be picked.
 */
package hu.meldalio.shopping.models.gambling

data class TotoSelectorItem(val event: Toto.TotoEvent, val options: List<String>, val selected: List<String>?, val multipleChoice: Boolean)
