package app.core.provider

/**
 * Provides an [Api] instance.
 */
interface ApiProvider {

    /**
     * Whether each read returns the same instance depends on the implementation.
     */
    val api: Api
}
