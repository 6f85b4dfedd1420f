/*
 * Runs the Play in-app review flow: it fetches review info, then launches the flow with it, and
 * logs fetch failures to Crashlytics. A single flag gates requestReview; enableReview sets it, and
 * it is cleared once the launched flow completes or the info request fails.
 */
package app.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

class InAppReviewHelper {

    private var inProgress = false

    private fun onReviewFlowComplete(
        reviewManager: ReviewManager,
        activity: Activity,
        inAppReviewHelper: InAppReviewHelper,
        resultInfoTask: Task<ReviewInfo>
    ) {
        if (resultInfoTask.isSuccessful) {
            val reviewInfo = resultInfoTask.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { inAppReviewHelper.onReviewLaunchComplete(it) }
        } else {
            val reviewException = resultInfoTask.exception
            FirebaseCrashlytics.getInstance()
                .log("Error while requesting In-App Review - $reviewException")
            // Only ReviewException carries an error code, so other failures log the message alone.
            if (reviewException is ReviewException) {
                val code = reviewException.errorCode
                FirebaseCrashlytics.getInstance().log("In-App Review error code - $code")
            }
            inAppReviewHelper.inProgress = false
        }
    }

    private fun onReviewLaunchComplete(inAppReviewTask: Task<Void>) {
        // Cleared whatever the launch outcome, so a new review needs enableReview again.
        inProgress = false
    }

    fun requestReview(activity: Activity) {
            // Does nothing until enableReview has run; repeated calls while the flag is set start
            // further requests.
            if(inProgress == true) {
                val reviewManager = ReviewManagerFactory.create(activity)
                val resultInfoTask = reviewManager.requestReviewFlow()
                resultInfoTask.addOnCompleteListener {
                    onReviewFlowComplete(reviewManager, activity, this, it)
                }
            }

    }

    fun enableReview() {
        inProgress = true
    }
}
