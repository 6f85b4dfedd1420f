/*
 * Sends each submitted tracking-consent choice to New Relic as a custom event, with the marketing
 * and analysis flags as attributes; it keeps no state, so clearing does nothing.
 */
package tracking2

import com.newrelic.agent.android.NewRelic
import app.config4.TrackingConsents
import io.BaseEventTracker

class ConsentTracker : BaseEventTracker() {

    override fun onCleared() {
        // nothing here
    }

    override fun trackConsentSubmit(consents: TrackingConsents) {
        NewRelic.recordCustomEvent(
            "MobileCustomEvent",
            NR_EVENT_TRACKING_CONSENT_SUBMIT,
            mapOf(
                "marketing" to consents.marketingEnabled,
                "analysis" to consents.analysisEnabled
            )
        )
    }

    private companion object {
        private const val NR_EVENT_TRACKING_CONSENT_SUBMIT = "tracking_consent_submit"
    }
}
