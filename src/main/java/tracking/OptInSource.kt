/*
 * Opt-in sources, each with a fixed trackingName string.
 */
package tracking

enum class OptInSource(val trackingName: String) {
    REGISTER_SCREEN("register_screen"),
    HC_LANDING_PAGE("home_club_landing_page")
}
