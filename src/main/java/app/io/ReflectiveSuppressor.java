/*
 * Attaches a close-time exception to the primary one through Throwable.addSuppressed, found by
 * reflection, and falls back to LoggingSuppressor if that call fails.
 */
package app.io;

import java.io.Closeable;
import java.lang.reflect.Method;

final class ReflectiveSuppressor implements Suppressor {

    static final ReflectiveSuppressor INSTANCE = new ReflectiveSuppressor();
    static final Method addSuppressedMethod = lookupAddSuppressed();

    /**
     * Returns null when the lookup fails, which makes Closer choose LoggingSuppressor.
     */
    private static Method lookupAddSuppressed() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        // ensure no exceptions from addSuppressed
        if (thrown == suppressed) {
            return;
        }

        try {
            // Method.invoke wraps any exception from addSuppressed in InvocationTargetException.
            // The catch below routes that, like a null method, to logging, so this method does not
            // throw.
            addSuppressedMethod.invoke(thrown, suppressed);
        } catch (Throwable e) {
            // if, somehow, IllegalAccessException or another exception is thrown, fall back to logging
            LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
        }
    }
}
