package hu.meldalio.shopping.models.gambling.rules;

/**
 * One pool: choose getNumbersToSelect numbers, each no higher than getMaxNumber.
 */
public interface NumbersRule {
    int getMaxNumber();

    int getNumbersToSelect();
}
