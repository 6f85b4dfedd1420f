/*
 * Declares tracking for registration, login, login errors and logout, each returning an Intent.
 */
package app.tracking3

import android.content.Intent
import app.model.UserAccount

interface LoginTracker {

    fun trackRegistration(user: UserAccount?): Intent

    /**
     * autoLogin defaults to false, so only callers that log in automatically need to pass it.
     */
    fun trackLogin(user: UserAccount?, autoLogin: Boolean = false): Intent?

    fun trackLoginError(source: String, error: String): Intent

    fun trackLogout(): Intent
}
