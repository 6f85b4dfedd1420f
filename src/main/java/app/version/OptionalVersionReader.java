package app.version;

/**
 * Reads the kotlin.KotlinVersion version.
 * Wraps the call to kotlin.KotlinVersion class to support running without it.
 */
public final class OptionalVersionReader {
    /**
     * Returns version of kotlin.KotlinVersion if available, null if unavailable.
     */
    public static String readVersion() {
        // NoClassDefFoundError is caught so that a missing kotlin.KotlinVersion class yields null instead of
        // failing the caller.
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignore) {
            return null;
        }
    }
}
