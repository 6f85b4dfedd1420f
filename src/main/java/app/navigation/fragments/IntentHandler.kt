/*
 * Contract for objects that take an Android Intent to act on.
 */
package app.navigation.fragments

import android.content.Intent

interface IntentHandler {
    fun handleIntent(intent: Intent)
}
