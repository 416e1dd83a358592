/*
 * Holds a list of DividendInfo entries under the property dividens.
 */
package hu.meldalio.shopping.models.gambling

interface Dividends {
    val dividens: List<DividendInfo>
}
