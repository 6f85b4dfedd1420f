/*
 * Assigns an AccountNavigator to a LoginFragment's coordinator field through one static method.
 */
package com.dalvitro.account.ui.screen.login;

import ui.AccountNavigator;

public final class LoginFragmentMembersInjector {
  public static void injectCoordinator(LoginFragment instance, AccountNavigator coordinator) {
    instance.coordinator = coordinator;
  }
}
