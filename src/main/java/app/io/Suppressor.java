package app.io;

import java.io.Closeable;

/**
 * Called from inside Closer.close's catch block. An exception escaping here would skip the
 * remaining closeables.
 */
interface Suppressor {
    /**
     * Suppresses the given exception ({@code suppressed}) which was thrown when attempting to close
     * the given closeable. {@code thrown} is the exception that is actually being thrown from the
     * method. Implementations of this method should not throw under any circumstances.
     */
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
}
