/*
 * Read and write access to a nullable count of draws.
 */
package hu.meldalio.shopping.models.gambling.request;

public interface DrawNumberRequest {
    Integer getNumberOfDraws();

    void setNumberOfDraws(Integer num);
}
