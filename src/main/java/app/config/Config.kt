package app.config

/**
 * Settings of the constructor.io HTTP client.
 */
data class Config(
    val connectTimeoutSeconds: Long = 15,
    val readTimeoutSeconds: Long = 15
)
