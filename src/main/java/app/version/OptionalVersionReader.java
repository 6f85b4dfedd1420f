package app.version;

/**
 * Reads the sq.f_2 version.
 * Wraps the call to sq.f_2 class to support running without it.
 */
public final class OptionalVersionReader {
    /**
     * Returns version of sq.f_2 if available, null if unavailable.
     */
    public static String readVersion() {
        // NoClassDefFoundError is caught so that a missing sq.f_2 class yields null instead of
        // failing the caller.
        try {
            return sq.f_2.g.toString();
        } catch (NoClassDefFoundError ignore) {
            return null;
        }
    }
}
