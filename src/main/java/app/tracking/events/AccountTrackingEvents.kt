/*
 * Exposes account tracking actions as observable streams. dispatchAction matches the action
 * string, reads the payload stored under the shared DATA key in extras, and sets it on the
 * matching LiveEventData. The FilterStateSource properties hand these objects out as read-only
 * LiveData. Actions not listed are ignored.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.UserAccount
import com.dalvitro.tracking.util.LiveEventData
import state.FilterStateSource
import io.EventHandler

class AccountTrackingEvents : EventHandler(), FilterStateSource {
    private val registrationEvent = LiveEventData<UserAccount>()
    private val loginEvent = LiveEventData<Bundle>()
    private val tokenEvent = LiveEventData<UserAccount>()
    private val logoutEvent = LiveEventData<Unit>()
    private val accountExceptionEvent = LiveEventData<Bundle>()

    /**
     * Property names do not follow the events: cartArgs delivers login payloads, listState
     * registrations, queryState logouts and filterArgs exceptions.
     */
    override val cartArgs: LiveData<Bundle> get() = loginEvent

    override val queryState: LiveData<Unit> get() = logoutEvent

    override val listState: LiveData<UserAccount> get() = registrationEvent

    override val filterArgs: LiveData<Bundle> get() = accountExceptionEvent

    /**
     * Bundle getters return null when DATA is absent, so the stream receives null. A logout
     * carries no payload and only emits Unit.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_LOGOUT" -> logoutEvent.setValue(Unit)
            "com.dalvitro.tracking.action.TRACK_EXCEPTION" -> accountExceptionEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_LOGIN" -> loginEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_TOKEN" -> tokenEvent.setValue(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_REGISTRATION" -> registrationEvent.setValue(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
        }
    }
}
