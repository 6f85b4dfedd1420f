/*
 * Ties each tracked button to the string name used when tracking it.
 */
package app.model

enum class TrackedButton(val trackingName: String) {
    CATEGORIES_BUTTON("categories_button"),
    FILTERS_BUTTON("filters_button")
}
