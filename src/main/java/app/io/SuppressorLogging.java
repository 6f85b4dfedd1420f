/*
 * Holds the shared logger that LoggingSuppressor writes suppressed close exceptions to.
 */
package app.io;

import java.util.logging.Logger;

public final class SuppressorLogging {

    private SuppressorLogging() {
    }

    static final Logger LOGGER = Logger.getLogger(SuppressorLogging.class.getName());
}
