package hu.meldalio.shopping;

/** The app's build settings (a release build of the manifest's version). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "hu.meldalio.shopping";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.4.0";
}
