/*
 * Gives Firebase trackers a protected adapter for sending events.
 */
package com.dalvitro.tracking.resource.firebase

import io.BaseEventTracker

abstract class FirebaseBaseTracker(protected val adapter: FirebaseAdapter) : BaseEventTracker()
