/*
 * Routes incoming tracking actions to one of three event streams, chosen by the exact action
 * string passed to dispatchAction. Config bundles and new messaging tokens are read from the
 * shared DATA key of the extras, while the notify action carries no payload. Each stream is
 * exposed read-only through a TitleStateSource property.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalvitro.tracking.util.LiveEventData
import io.EventHandler
import state.TitleStateSource
import kotlin.Unit

/**
 * Views model to handle custom Firebase tracking events.
 */
class FirebaseEventsViewModel : EventHandler(), TitleStateSource {

    private val firebaseConfig = LiveEventData<Bundle>()

    override val extras: LiveData<Bundle>
        get() = firebaseConfig

    private val messagingToken = LiveEventData<String>()

    private val tokenNotifications = LiveEventData<Unit>()

    override val titleText: LiveData<String>
        get() = messagingToken
    override val completion: LiveData<Unit>
        get() = tokenNotifications


    /**
     * Action names must match exactly; any other action falls through the when and emits nothing.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_FIREBASE_CONFIG" -> firebaseConfig.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_FIREBASE_MESSAGING_NEW_TOKEN" -> {
                messagingToken.emit(extras.getString("com.dalvitro.common.content.constant.DATA"))
            }

            "com.dalvitro.tracking.action.TRACK_FIREBASE_MESSAGING_TOKEN_NOTIFY_LISTENERS" -> {
                // This action carries no payload, so the fixed value Unit is sent only to signal
                // listeners.
                tokenNotifications.emit(Unit)
            }
        }
    }
}
