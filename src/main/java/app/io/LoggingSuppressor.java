/*
 * Handles a close-time exception by logging it at WARNING level instead of attaching it to the
 * primary exception. Closer uses it when addSuppressed cannot be found.
 */
package app.io;

import java.io.Closeable;
import java.util.logging.Level;

final class LoggingSuppressor implements Suppressor {

    static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

    @Override
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        // logp takes a fixed source class and method name rather than inferring them from the
        // stack, and it passes the suppressed exception so its trace is logged.
        SuppressorLogging.LOGGER.logp(Level.WARNING, "com.google.common.io.Closer$LoggingSuppressor", "suppress", "Suppressing exception thrown when closing " + closeable, suppressed);
    }
}
