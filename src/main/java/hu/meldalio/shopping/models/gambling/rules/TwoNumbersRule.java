/*
 * Gives the highest number and the pick count for each of two separate pools, A and B.
 */
package hu.meldalio.shopping.models.gambling.rules;

public interface TwoNumbersRule {
    int getMaxNumberA();

    int getMaxNumberB();

    int getNumbersToSelectA();

    int getNumbersToSelectB();
}
