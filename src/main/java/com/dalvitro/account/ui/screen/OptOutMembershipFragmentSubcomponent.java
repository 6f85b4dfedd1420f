/*
 * Dagger Android injector for OptOutMembershipFragment, with its Builder acting as the factory
 * that creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.profile.optout.OptOutMembershipFragment;

import dagger.android.AndroidInjector;

public interface OptOutMembershipFragmentSubcomponent extends AndroidInjector<OptOutMembershipFragment> {
  interface Builder extends AndroidInjector.Factory<OptOutMembershipFragment> {}
}
