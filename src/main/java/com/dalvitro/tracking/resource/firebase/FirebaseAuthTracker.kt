/*
 * Turns authentication events from a FilterStateSource into analytics events sent through the
 * shared FirebaseAdapter. subscribeToEvents binds four of the source's streams to handlers. The
 * login and sign-up handlers store the user on the adapter. The logout handler reads that stored
 * user before clearing it, so a logout reports the id of the last user who logged in or
 * registered.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import app.model.UserAccount
import com.dalvitro.tracking.util.bind
import state.FilterStateSource

class FirebaseAuthTracker(
    firebaseAdapter: FirebaseAdapter,
    private val authEventChannel: FilterStateSource
) : FirebaseBaseTracker(firebaseAdapter) {

    override fun subscribeToEvents() {
        authEventChannel.cartArgs.bind(this, ::onAuthenticate)
        authEventChannel.queryState.bind(this, ::onLogout)
        authEventChannel.listState.bind(this, ::onRegister)
        authEventChannel.filterArgs.bind(this, ::onError)
    }

    private fun logLogin(user: UserAccount?) {
        Bundle().apply {
            // Users without a Google association, including a null user, are reported with the
            // password provider.
            val provider = if (user?.isGoogleAssociation == true) "google" else "home24Password"
            putString("visitorId", user?.uid)
            putString("visitorHash", user?.hash)
            putString("customerType", user?.type)
            putString("provider", provider)
        }.also {
            adapter.trackEvent("login", it)
        }
    }

    private fun onRegister(user: UserAccount?) {
        Bundle().apply {
            val provider = if (user?.isGoogleAssociation == true) "google" else "home24Password"
            // Storing the user here lets a later logout report this user's visitorId.
            adapter.user = user
            putString("visitorId", user?.uid)
            putString("visitorHash", user?.hash)
            putString("customerType", user?.type)
            putString("provider", provider)
        }.also {
            adapter.trackEvent("sign_up", it)
        }
    }

    private fun onAuthenticate(it: Bundle) = with(it) {
        val user = getParcelable<UserAccount>("USER")
        // A missing AUTO_LOGIN key reads as false, so such an event is logged as a regular login.
        val autoLogin = getBoolean("AUTO_LOGIN")

        // The user is stored before logging so onLogout can read it later; a null user replaces
        // any previously stored one.
        adapter.user = user

        if (autoLogin) logAutoLogin(user) else logLogin(user)
    }

    private fun onLogout(state: Unit) {
        Bundle().apply {
            // This read happens before the reset below, so the event carries the id of the user
            // who is leaving; it is null if no user was stored.
            val user = adapter.user
            putString("visitorId", user?.uid)
        }.also {
            // forget the tracked user
            adapter.user = null
            adapter.trackEvent("logout", it)
        }
    }

    /**
     * Unlike logLogin, this sends no provider key.
     */
    private fun logAutoLogin(user: UserAccount?) {
        Bundle().apply {
            putString("visitorId", user?.uid)
            putString("visitorHash", user?.hash)
            putString("customerType", user?.type)
        }.also {
            adapter.trackEvent("auto_login", it)
        }
    }

    private fun onError(it: Bundle) = Bundle().run {
        val source = it.getString("SOURCE")
        // Any other SOURCE value, or a missing one, is counted as a login failure.
        val eventName = if (source == "com.dalvitro.tracking.action.TRACK_REGISTRATION") {
            "register_failed"
        } else {
            "login_failed"
        }

        putString("login_error", it.getString("ERROR"))
        adapter.trackEvent(eventName, this)
    }

    companion object
}
