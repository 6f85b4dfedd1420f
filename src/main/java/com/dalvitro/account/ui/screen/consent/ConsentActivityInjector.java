/*
 * Static helpers that write an EventIntentRouter into the fragment's eventTracker field and
 * Home24Preferences into its home24Preferences field; the two writes are independent of each
 * other.
 */
package com.dalvitro.account.ui.screen.consent;

import com.dalvitro.android.data.persistance.Home24Preferences;

import app.tracking.EventIntentRouter;

public final class ConsentActivityInjector {

    public static void injectViewModelFactory(TrackingConsentSettingsDrawerFragment fragment, EventIntentRouter eventIntentRouter) {
        fragment.eventTracker = eventIntentRouter;
    }

    public static void injectPreferences(TrackingConsentSettingsDrawerFragment fragment, Home24Preferences home24Preferences) {
        fragment.home24Preferences = home24Preferences;
    }

}
