/*
 * Static helper that writes the given Home24Preferences straight into the activity's
 * home24Preferences field.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.android.data.persistance.Home24Preferences;

public final class AuthenticationActivityInjector {

    public static void injectPreferences(AuthenticationActivity activity, Home24Preferences preferences) {

        activity.home24Preferences = preferences;
    }
}
