/*
 * Sets two dependencies on an AlteRiaLandingPageFragment by direct field assignment: the
 * AuthenticationRepository and the FragmentFactoryManager. The two static methods are independent,
 * so they can run in either order, and each one overwrites any value already in its field.
 */
package com.dalvitro.account.ui.screen.alteria;

import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import navigation.FragmentFactoryManager;

public final class AlteRiaLandingPageMembersInjector {
  /**
   * Injects the given authenticationRepository into the AlteRiaLandingPageFragment.authenticationRepository
   */
  public static void injectAuthenticationRepository(AlteRiaLandingPageFragment instance,
      AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }

  /**
   * Injects the given FragmentFactoryManager into the AlteRiaLandingPageFragment.fragmentFactoryManager
   */
  public static void injectTracker(AlteRiaLandingPageFragment instance, FragmentFactoryManager factoryManager) {
    instance.fragmentFactoryManager = factoryManager;
  }
}
