package util;

/**
 * The app's string helper under the name its callers use (missing from the tree).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** The builder's text with the value and the suffix appended, as a string template gives it. */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
