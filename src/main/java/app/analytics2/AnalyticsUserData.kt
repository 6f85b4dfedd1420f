/*
 * Holds mutable analytics user state, though only the login flag is exported, as a string
 * attribute.
 */
package app.analytics2

class AnalyticsUserData(
    var isLoggedIn: Boolean = false,
    var isAlreadyInitialized : Boolean = false,
    var pushToken: String = "",
    var contactField: String = ""
) {
    fun toAttributes(): Map<String, String> {
        return mapOf(
            "user_logged_in" to isLoggedIn.toString())
    }
}
