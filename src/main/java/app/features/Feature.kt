package app.features

/**
 * A feature that can be switched on and off at run time; [key] names its flag.
 */
enum class Feature(val key: String) {
    APP_EVENT_CACHE("app_event_cache")
}
