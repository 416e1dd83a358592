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

    /** The same step without a last term, as a data class's hashCode takes it: (hash + fieldHash) * multiplier. */
    public static int combineHash(int hash, int fieldHash, int multiplier) {
        return (hash + fieldHash) * multiplier;
    }

    /**
     * Whether the arguments hold the key, read with the class loader of the arguments class, as
     * Safe Args reads them.
     */
    public static boolean containsKey(Class<?> argsClass, android.os.Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
