package hu.meldalio.shopping.models.gambling;

import java.util.Date;

/**
 * Draw schedule and pricing data; bet start and end dates may be null.
 */
public interface LottoInfo {
    long getActualPrice();

    int getDayOfWeek();

    int getDayOfYear();

    Date getDrawDate();

    String getDrawId();

    long getMaxBasketPrice();

    Date getNextBetEndDate();

    Date getNextBetStartDate();

    Date getNextDrawDate();

    double getNextDrawExpectedWin();

    int getWeekOfYear();

    int getYear();
}
