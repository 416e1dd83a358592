package app.navigation;

/**
 * Helpers of the generated navigation classes, under the name they call.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * One step of a Safe Args hashCode: (hash + fieldHash) * multiplier + last, where the caller
     * passes the action id as last.
     */
    public static int combineHash(int hash, int fieldHash, int multiplier, int last) {
        return (hash + fieldHash) * multiplier + last;
    }
}
