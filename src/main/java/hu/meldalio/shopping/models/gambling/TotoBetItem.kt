/*
 * Records one bet line: an id, a name and its selected strings.
 */
package hu.meldalio.shopping.models.gambling

data class TotoBetItem(val id: Long, val name: String, val selected: List<String>)
