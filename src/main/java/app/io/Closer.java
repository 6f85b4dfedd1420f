package app.io;

import com.google.common.base.Throwables;
import com.google.common.base.Preconditions;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Closes closeables last-registered-first. An exception passed to rethrow takes precedence over
 * any exception thrown while closing.
 */
public final class Closer implements Closeable {

    /**
     * The suppressor implementation to use for the current Java version.
     */
    private static final Suppressor SUPPRESSOR_STRATEGY = ReflectiveSuppressor.addSuppressedMethod != null ? ReflectiveSuppressor.INSTANCE : LoggingSuppressor.INSTANCE;
    /**
     * The exception passed to {@link #rethrow}, if any.
     */
    private Throwable thrown;
    /**
     * Used as a stack: register pushes at the head and close pops from the head. The initial
     * capacity of 4 is only a sizing hint, and the deque grows as needed.
     */
    private final Deque<Closeable> closeables = new ArrayDeque<>(4);
    private final Suppressor suppressor;

    /**
     * Creates a new {@link Closer}.
     */
    private Closer(Suppressor suppressor) {
        this.suppressor = Preconditions.checkNotNull(suppressor);
    }

    /**
     * Creates a new {@link Closer}.
     */
    public static Closer create() {
        return new Closer(SUPPRESSOR_STRATEGY);
    }

    /**
     * Adds a {@code Closeable} to be closed when {@link #close} is called. The {@code Closeable}s are
     * closed in the reverse order in which they were added.
     */
    public final <C extends Closeable> C register(C closeable) {
        // A null closeable is not stored but is still returned, so wrapping a call in register
        // reads the same either way.
        if (closeable != null) {
            closeables.addFirst(closeable);
        }

        return closeable;
    }

    /**
     * Closes all {@code Closeable} instances that have been added to this {@code Closer}. If an
     * exception was passed to {@link #rethrow}, any exceptions thrown when attempting to close a
     * closeable will be suppressed. Otherwise, the <i>first</i> exception to be thrown from an attempt
     * to close a closeable will be thrown and any additional exceptions that are thrown after that
     * will be suppressed.
     */
    @Override
    public final void close() throws IOException {
        // Starting from the stored rethrow exception means every close failure is suppressed when
        // rethrow was called first.
        Throwable throwable = this.thrown;

        // close closeables in the reverse order of registration
        while (!closeables.isEmpty()) {
            Closeable closeable = closeables.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (throwable == null) {
                    throwable = e;
                } else {
                    suppressor.suppress(closeable, throwable, e);
                }
            }
        }

        // Throws only when rethrow was never called, because otherwise its exception is already
        // propagating. If the call below returns, the first failure is wrapped in an
        // AssertionError.
        if (this.thrown == null && throwable != null) {
            Throwables.propagateIfPossible(throwable, IOException.class);
            throw new AssertionError(throwable);
        }
    }

    /**
     * Stores the given throwable and rethrows it, wrapped in a {@code RuntimeException} if it cannot
     * be propagated directly.
     *
     * <p>This method always throws, and as such should be called as
     * {@code throw closer.rethrow(e);} to ensure the compiler knows to expect an exception to
     * be thrown.
     */
    public final RuntimeException rethrow(Throwable throwable) throws IOException {
        Preconditions.checkNotNull(throwable);
        // Stored before the call below, so a later close() sees it even though this method always
        // throws.
        this.thrown = throwable;
        Throwables.propagateIfPossible(throwable, IOException.class);
        throw new RuntimeException(throwable);
    }
}
