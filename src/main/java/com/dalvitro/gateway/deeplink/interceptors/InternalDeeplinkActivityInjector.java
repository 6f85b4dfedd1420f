/*
 * Assigns the given EventIntentRouter to an InternalDeeplinkActivity's eventIntentRouter field,
 * which must be reachable from this package.
 */
package com.dalvitro.gateway.deeplink.interceptors;

import app.tracking.EventIntentRouter;

public final class InternalDeeplinkActivityInjector {
    public static void injectInterceptor(
            InternalDeeplinkActivity internalDeeplinkActivity,  EventIntentRouter eventIntentRouter) {
        internalDeeplinkActivity.eventIntentRouter = eventIntentRouter;
    }
}
