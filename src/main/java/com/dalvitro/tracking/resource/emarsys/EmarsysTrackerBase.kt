/*
 * Base for Emarsys trackers that share an adapter and a ContentRepository and keep the latest
 * tracking consents.
 */
package com.dalvitro.tracking.resource.emarsys

import com.dalvitro.common.content.ContentRepository
import app.config4.TrackingConsents
import io.BaseEventTracker

abstract class EmarsysTrackerBase constructor(
    protected val adapter: EmarsysAdapter,
    protected val buildContext: ContentRepository
) : BaseEventTracker() {

    override fun onConsentsChanged(consents: TrackingConsents) {
        super.onConsentsChanged(consents)
        this.consents = consents
    }

    /**
     * Starts from the repository's site value, and only onConsentsChanged replaces it, after the
     * superclass has handled the change.
     */
    protected var consents: TrackingConsents = buildContext.site
        private set
}
