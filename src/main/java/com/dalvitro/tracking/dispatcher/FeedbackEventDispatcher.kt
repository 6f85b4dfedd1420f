/*
 * Binds FeedbackEventTracker to the FEEDBACK_EVENT broadcast action without adding any methods of
 * its own.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import app.tracking3.FeedbackEventTracker

class FeedbackEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.FEEDBACK_EVENT"), FeedbackEventTracker
