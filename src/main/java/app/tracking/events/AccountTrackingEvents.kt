package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.UserAccount
import com.dalvitro.tracking.util.LiveEventData
import state.FilterStateSource
import io.EventHandler

/**
 * Account tracking streams. Login and exceptions carry a Bundle, while registration and token
 * carry a parcelable UserAccount.
 */
class AccountTrackingEvents : EventHandler(), FilterStateSource {
    private val registrationEvent = LiveEventData<UserAccount>()
    private val loginEvent = LiveEventData<Bundle>()
    private val tokenEvent = LiveEventData<UserAccount>()
    private val logoutEvent = LiveEventData<Unit>()
    private val accountExceptionEvent = LiveEventData<Bundle>()

    override fun provideLoginEvent(): LiveData<Bundle> = loginEvent

    override fun provideLogoutEvent(): LiveData<Unit> = logoutEvent

    override fun provideRegisterEvent(): LiveData<UserAccount> = registrationEvent

    override fun provideAccountExceptionEvent(): LiveData<Bundle> = accountExceptionEvent

    /**
     * Other actions are ignored. A missing DATA posts null to the matching stream, and logout
     * always posts Unit. The TRACK_EXCEPTION name is shared with AppTrackingEvents.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_LOGOUT" -> logoutEvent.p(Unit)
            "com.dalvitro.tracking.action.TRACK_EXCEPTION" -> accountExceptionEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_LOGIN" -> loginEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_TOKEN" -> tokenEvent.p(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_REGISTRATION" -> registrationEvent.p(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
        }
    }
}
