/*
 * Handles a deep link by acting on the given activity of type T.
 */
package com.dalvitro.gateway.deeplink;

import android.app.Activity;

public interface DeeplinkHandler<T extends Activity> {
    void handle(T activity);
}
