package com.dalvitro.account.ui.screen.delete;

import ui.AccountNavigator;

public final class DeleteAccountMembersInjector {
  /**
   * Injects the given coordinator into the DeleteAccountFragment.coordinator
   */
  public static void injectViewModelFactory(DeleteAccountFragment instance, AccountNavigator coordinator) {
    // Plain field write with no null check; coordinator must stay non-private for this package to
    // reach it.
    instance.coordinator = coordinator;
  }
}
