package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalvitro.tracking.util.LiveEventData
import io.EventHandler
import state.TitleStateSource
import sq.x_2

/**
 * Views model to handle custom Firebase tracking events.
 */
class FirebaseEventsViewModel : EventHandler(), TitleStateSource {

    private val firebaseConfig = LiveEventData<Bundle>()

    override val extras: LiveData<Bundle>
        get() = firebaseConfig

    private val messagingToken = LiveEventData<String>()

    private val tokenNotifications = LiveEventData<x_2>()

    override val titleText: LiveData<String>
        get() = messagingToken
    override val notifications: LiveData<x_2>
        get() = tokenNotifications


    /**
     * Each recognised action emits on its own stream. Any other action string is ignored.
     */
    override fun handleAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_FIREBASE_CONFIG" -> firebaseConfig.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_FIREBASE_MESSAGING_NEW_TOKEN" -> {
                // The new token is published through titleText. If the DATA entry is missing, null
                // is passed to emit.
                messagingToken.emit(extras.getString("com.dalvitro.common.content.constant.DATA"))
            }

            "com.dalvitro.tracking.action.TRACK_FIREBASE_MESSAGING_TOKEN_NOTIFY_LISTENERS" -> {
                // This action carries no payload, so the fixed value x_2.a is sent only to signal
                // listeners.
                tokenNotifications.emit(x_2.a)
            }
        }
    }
}
