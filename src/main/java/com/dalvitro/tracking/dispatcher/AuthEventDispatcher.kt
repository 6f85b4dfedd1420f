/*
 * Turns LoginTracker calls into broadcasts under the AUTH_EVENT action, each built through
 * BaseEventDispatcher.sendEvent with a sub-action naming the event. Registration puts the user
 * straight under DATA, while login and login errors nest their fields in a Bundle under DATA;
 * logout carries no payload.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.model.UserAccount
import app.tracking3.LoginTracker

class AuthEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.AUTH_EVENT"), LoginTracker {

    override fun trackRegistration(user: UserAccount?): Intent {
        val extras = Bundle()
        extras.putParcelable("com.dalvitro.common.content.constant.DATA", user)
        return sendEvent("com.dalvitro.tracking.action.TRACK_REGISTRATION", extras)
    }

    override fun trackLogin(user: UserAccount?, autoLogin: Boolean): Intent {
        val extras = Bundle()
        val data = Bundle()
        // USER may be null; AUTO_LOGIN passes the caller's flag through unchanged.
        data.putParcelable("USER", user)
        data.putBoolean("AUTO_LOGIN", autoLogin)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_LOGIN", extras)
    }

    override fun trackLogout(): Intent {
        // Relies on sendEvent's default of null extras, so only the sub-action is sent.
        return sendEvent("com.dalvitro.tracking.action.TRACK_LOGOUT")
    }

    override fun trackLoginError(source: String, error: String): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("SOURCE", source)
        data.putString("ERROR", error)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_EXCEPTION", extras)
    }
}
