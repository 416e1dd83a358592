/*
 * Nullable flag; when TRUE, Lotto5Request multiplies its price by five.
 */
package hu.meldalio.shopping.models.gambling.request;

public interface FiveWeeksRequest {
    Boolean getFiveWeeks();

    void setFiveWeeks(Boolean bool);
}
