/*
 * Gives a game's lower and upper Calendar bounds through two getters.
 */
package hu.meldalio.shopping.models.gambling.rules;

import java.util.Calendar;

public interface DateRule {
    Calendar getMaxDate();

    Calendar getMinDate();
}
