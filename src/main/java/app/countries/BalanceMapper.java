/*
 * Builds the dashboard balance card from a balances answer: the sum of every balance's actual
 * amount, plus two flags, one for the sum being under the warning sum and one for there being more
 * than one balance. A null or empty list gives null.
 */
package app.countries;

import java.util.Collection;

import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.Balances;
import hu.meldalio.shopping.models.DashboardBalance;

import kotlin.jvm.functions.Function1;

/**
 * The dashboard's balance card from the balances answer (index 13 of ResponseMapperLambda, which
 * delegates here).
 */
public final class BalanceMapper implements Function1<Balances, DashboardBalance> {
    @Override
    public final DashboardBalance invoke(Balances data) {
        Collection<Balance> it = data.getBalances();
        if (it != null && !it.isEmpty()) {
            long sum = 0L;
            for (Balance balance : data.getBalances()) {
                sum += balance.getActAmount();
            }
            // Example: amounts 300 and 500 with a warning sum of 1000 give 800, true, true.
            return new DashboardBalance(sum, sum < data.getWarnSum(), data.getBalances().size() > 1);
        }
        return null;
    }
}
