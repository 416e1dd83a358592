package hu.meldalio.shopping.models.gambling;

import java.util.List;

/**
 * Implementers supply their DividendInfo list through getDividens.
 */
public interface Dividends {
    List<DividendInfo> getDividens();
}
