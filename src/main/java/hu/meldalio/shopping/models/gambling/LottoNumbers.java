package hu.meldalio.shopping.models.gambling;

import java.util.List;

/**
 * LottoInfo together with the numbers returned by getNumbers.
 */
public interface LottoNumbers extends LottoInfo {
    List<Integer> getNumbers();
}
