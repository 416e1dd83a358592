/*
 * Decides whether the current local time falls inside a LottoInfo's next betting window, where
 * either bound may be missing.
 */
package hu.meldalio.shopping.models.gambling;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.joda.time.LocalDateTime;

public final class LottoInfoKt {
    public static final boolean isInBetPeriod(LottoInfo lottoInfo) {
        Intrinsics.checkNotNullParameter(lottoInfo, "<this>");
        LocalDateTime localDateTime = new LocalDateTime();
        Date nextBetStartDate = lottoInfo.getNextBetStartDate();
        LocalDateTime betStart = nextBetStartDate != null ? LocalDateTime.fromDateFields(nextBetStartDate) : null;
        Date nextBetEndDate = lottoInfo.getNextBetEndDate();
        LocalDateTime betEnd = nextBetEndDate != null ? LocalDateTime.fromDateFields(nextBetEndDate) : null;
        // Start is inclusive and end exclusive; with one bound only that bound is tested, and with
        // neither the result is false, e.g. a 10:00 to 18:00 window gives true at 10:00 and false
        // at 18:00.
        if (betEnd != null && betStart != null) {
            return betStart.compareTo(localDateTime) <= 0 && localDateTime.compareTo(betEnd) < 0;
        }
        if (betEnd != null) {
            return localDateTime.compareTo(betEnd) < 0;
        }
        return betStart != null && betStart.compareTo(localDateTime) <= 0;
    }
}
