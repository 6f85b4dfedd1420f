/*
 * Forwards feedback tracking actions to ResultStateSource observers: a review text, an NPS score,
 * a review cancellation with no payload, and a submission flag, each read from the shared DATA
 * key.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalvitro.tracking.util.LiveEventData
import state.ResultStateSource
import io.EventHandler

class FeedbackTrackingEvents : EventHandler(), ResultStateSource {
    private val feedbackSubmittedEvent = LiveEventData<Boolean>()

    private val npsScoreEvent = LiveEventData<Int>()

    private val reviewTextEvent = LiveEventData<String>()

    private val reviewCanceledEvent = LiveEventData<Unit>()

    override val loadingFlag: LiveData<Boolean> get() = feedbackSubmittedEvent

    /**
     * count carries the NPS score, loadingFlag the submission flag, message the review text and
     * payloadState the cancellation.
     */
    override val count: LiveData<Int> get() = npsScoreEvent

    override val payloadState: LiveData<Unit> get() = reviewCanceledEvent

    override val message: LiveData<String> get() = reviewTextEvent

    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_FEED_BACK_REVIEW" -> {
                reviewTextEvent.setValue(extras.getString("com.dalvitro.common.content.constant.DATA"))
            }

            "com.dalvitro.tracking.action.TRACK_FEED_BACK_NPS" -> {
                // getInt defaults to 0, so a missing score publishes 0, the same value as an
                // explicit score of 0.
                npsScoreEvent.setValue(extras.getInt("com.dalvitro.common.content.constant.DATA"))
            }

            "com.dalvitro.tracking.action.TRACK_FEED_BACK_REVIEW_CANCELED" -> {
                reviewCanceledEvent.setValue(Unit)
            }

            "com.dalvitro.tracking.action.TRACK_FEED_BACK" -> {
                // A missing flag publishes false.
                feedbackSubmittedEvent.setValue(extras.getBoolean("com.dalvitro.common.content.constant.DATA"))
            }
        }
    }
}
