/*
 * Static helpers that fill three fields of TrackingConsentDrawerFragment: the AccountNavigator as
 * coordinator, the EventIntentRouter as eventTracker and Home24Preferences as home24Preferences.
 * Each is a plain field write with no check, so a null argument is stored as null.
 */
package com.dalvitro.account.ui.screen.consent;

import com.dalvitro.android.data.persistance.Home24Preferences;

import app.tracking.EventIntentRouter;

import ui.AccountNavigator;

public final class ConsentFragmentInjector {

    public static void injectListener(TrackingConsentDrawerFragment fragment, AccountNavigator coordinator) {
        fragment.coordinator = coordinator;
    }

    public static void injectViewModelFactory(TrackingConsentDrawerFragment fragment, EventIntentRouter eventIntentRouter) {
        fragment.eventTracker = eventIntentRouter;
    }

    public static void injectPreferences(TrackingConsentDrawerFragment fragment, Home24Preferences home24Preferences) {
        fragment.home24Preferences = home24Preferences;
    }
}
