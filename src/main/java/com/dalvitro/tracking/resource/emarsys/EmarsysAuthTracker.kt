/*
 * Forwards authentication events to the Emarsys adapter. subscribeToEvents binds three channels
 * read from authEventChannel to handlers. A Bundle or UserAccount event sets the contact field
 * from the user's uid, and a Unit event logs the adapter out.
 */
package com.dalvitro.tracking.resource.emarsys

import android.os.Bundle
import com.dalvitro.common.content.ContentRepository
import app.model.UserAccount
import com.dalvitro.tracking.util.ChannelBinder
import state.FilterStateSource

class EmarsysAuthTracker(
    adapter: EmarsysAdapter,
    private val authEventChannel: FilterStateSource,
    buildContext: ContentRepository
) : EmarsysTrackerBase(adapter, buildContext) {

    override fun subscribeToEvents() {
        ChannelBinder.bind(setUserChanges, this, ::onAuthenticate)
        ChannelBinder.bind(loginChanges, this, ::onRegistration)
        ChannelBinder.bind(logoutChanges, this, ::onLogout)
    }


    private val setUserChanges get() = authEventChannel.cartArgs
    private fun onAuthenticate(bundle: Bundle) {

        val user: UserAccount? = bundle.getParcelable("USER")

        // A bundle without a USER parcelable, or a user with a null uid, leaves the contact field
        // unchanged.
        if (user?.uid != null) {
            adapter.setContactField(user.uid)
        }
    }

    private val loginChanges get() = authEventChannel.listState
    private fun onRegistration(user: UserAccount) {

        adapter.setContactField(user.uid)
    }

    private val logoutChanges get() = authEventChannel.queryState
    private fun onLogout(nothing: Unit) {

        adapter.logout()
    }
}
