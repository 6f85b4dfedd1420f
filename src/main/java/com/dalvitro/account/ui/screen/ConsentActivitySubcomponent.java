/*
 * Dagger Android injector whose target is TrackingConsentSettingsDrawerFragment; Builder is the
 * factory that creates this injector.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.consent.TrackingConsentSettingsDrawerFragment;

import dagger.android.AndroidInjector;

public interface ConsentActivitySubcomponent extends AndroidInjector<TrackingConsentSettingsDrawerFragment> {
  interface Builder extends AndroidInjector.Factory<TrackingConsentSettingsDrawerFragment> {}
}
