package com.dalvitro.account.ui.screen.alteria;

import ui.AccountNavigator;

public final class AlteRiaOptInMembersInjector {
  /**
   * Injects the given coordinator into the AlteRiaOptInFragment.coordinator
   */
  public static void injectViewModelFactory(AlteRiaOptInFragment instance, AccountNavigator coordinator) {
    // Plain field write into coordinator without a null check.
    instance.coordinator = coordinator;
  }
}
