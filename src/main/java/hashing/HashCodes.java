package hashing;

/**
 * The step a data class's hashCode repeats per property: adds the property's hash to the running
 * value and multiplies by the factor, (acc + value.hashCode()) * factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }
}
