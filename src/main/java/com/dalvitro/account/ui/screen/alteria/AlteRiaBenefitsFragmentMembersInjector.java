/*
 * Assigns a FragmentFactoryManager directly to the fragmentFactoryManager field of an
 * AlteRiaBenefitsFragment; injectTracker sets no other state and returns nothing.
 */
package com.dalvitro.account.ui.screen.alteria;

import navigation.FragmentFactoryManager;

public final class AlteRiaBenefitsFragmentMembersInjector {
  /**
   * Injects the given FragmentFactoryManager into the AlteRiaBenefitsFragment.fragmentFactoryManager
   */
  public static void injectTracker(AlteRiaBenefitsFragment instance, FragmentFactoryManager factoryManager) {
    instance.fragmentFactoryManager = factoryManager;
  }
}
