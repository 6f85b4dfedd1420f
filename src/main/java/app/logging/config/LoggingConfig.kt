/*
 * Declares LoggingConfig, a bodiless LoggingSettings implementation taking a loggingInstance flag.
 */
package app.logging.config

class LoggingConfig(private val loggingInstance: Boolean = false) : LoggingSettings
