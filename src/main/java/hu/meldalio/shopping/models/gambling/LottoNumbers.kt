/*
 * A draw's info together with the drawn numbers, as integers.
 */
package hu.meldalio.shopping.models.gambling

interface LottoNumbers : LottoInfo {
    val numbers: List<Int>
}
