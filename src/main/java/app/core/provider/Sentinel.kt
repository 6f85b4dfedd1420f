package app.core.provider

/**
 * Type with a single default instance.
 */
sealed interface Sentinel {

    /**
     * Being the only subtype, Default is the only branch an exhaustive when needs.
     */
    object Default : Sentinel
}
