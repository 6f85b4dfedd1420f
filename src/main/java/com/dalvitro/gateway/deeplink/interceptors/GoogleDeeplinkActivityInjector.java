/*
 * Stores the given EventIntentRouter in a GoogleDeeplinkActivity's eventIntentRouter field;
 * callers must run it before that field is read.
 */
package com.dalvitro.gateway.deeplink.interceptors;

import app.tracking.EventIntentRouter;

public final class GoogleDeeplinkActivityInjector {
    public static void injectInterceptor(
            GoogleDeeplinkActivity googleDeeplinkActivity,  EventIntentRouter eventIntentRouter) {
        googleDeeplinkActivity.eventIntentRouter = eventIntentRouter;
    }
}
