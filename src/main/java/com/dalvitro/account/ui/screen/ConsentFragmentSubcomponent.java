/*
 * Dagger Android injector for TrackingConsentDrawerFragment, with its Builder acting as the
 * factory that creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.consent.TrackingConsentDrawerFragment;

import dagger.android.AndroidInjector;

public interface ConsentFragmentSubcomponent extends AndroidInjector<TrackingConsentDrawerFragment> {
  interface Builder extends AndroidInjector.Factory<TrackingConsentDrawerFragment> {}
}
