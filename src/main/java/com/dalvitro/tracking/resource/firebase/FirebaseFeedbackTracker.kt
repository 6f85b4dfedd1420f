/*
 * Maps app-review feedback from a ResultStateSource to Firebase events. subscribeToEvents binds
 * four channels. A like or dislike choice becomes app_review_mood with a mood value, and an
 * integer becomes app_review_nps with nps_score. A text choice becomes the email or store feedback
 * event, and a cancel signal becomes app_review_feedback_cancel.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import com.dalvitro.tracking.util.ChannelBinder
import state.ResultStateSource
import java.util.Locale

class FirebaseFeedbackTracker(
    firebaseAdapter: FirebaseAdapter,
    private val eventChannel: ResultStateSource
): FirebaseBaseTracker(firebaseAdapter) {

    private fun onFeedback(isLiked: Boolean) = if (isLiked) trackLike() else trackDislike()
    /**
     * The text is lowercased with the default locale before matching, so Email or STORE also
     * match; any other text sends nothing.
     */
    private fun onFeedbackReview(feedback: String) = when {
        feedback.lowercase(Locale.getDefault()) == "email" -> trackFeedbackEmail()
        feedback.lowercase(Locale.getDefault()) == "store" -> trackFeedbackStore()
        else -> Unit
    }

    private fun onFeedbackReviewCancel(cancel: Unit) = adapter.trackEvent("app_review_feedback_cancel")

    private fun trackFeedbackEmail() = adapter.trackEvent("app_review_feedback_email")

    private fun trackFeedbackStore() = adapter.trackEvent("app_review_feedback_store")

    private fun trackDislike() = Bundle().apply {
        putString("mood", "dislike")
    }.run {
        adapter.trackEvent("app_review_mood", this)
    }

    private fun onNpsFeedbackScore(score: Int) = Bundle().apply {
        // The score is sent unchanged, so 9 becomes nps_score 9, and no range check is made here.
        putInt("nps_score", score)
    }.run {
        adapter.trackEvent("app_review_nps", this)
    }

    private fun trackLike() = Bundle().apply {
        putString("mood", "like")
    }.run {
        adapter.trackEvent("app_review_mood", this)
    }

    override fun subscribeToEvents() {
        with(eventChannel) {
            ChannelBinder.bind(loadingFlag, this@FirebaseFeedbackTracker, ::onFeedback)
            ChannelBinder.bind(count, this@FirebaseFeedbackTracker, ::onNpsFeedbackScore)
            ChannelBinder.bind(message, this@FirebaseFeedbackTracker, ::onFeedbackReview)
            ChannelBinder.bind(payloadState, this@FirebaseFeedbackTracker, ::onFeedbackReviewCancel)
        }
    }

    companion object

}
