/*
 * Fills three fields of a FriendReferralRegistrationFragment by direct assignment: coordinator
 * with an AccountNavigator, eventIntentRouter with an EventIntentRouter, and viewModel with a
 * FriendReferralRegistrationViewModel.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration;

import app.tracking.EventIntentRouter;

import ui.AccountNavigator;

public final class FriendReferralRegistrationMembersInjector {
  /**
   * Injects the given coordinator into the FriendReferralRegistrationFragment.coordinator
   */
  public static void injectViewModelFactory(FriendReferralRegistrationFragment instance, AccountNavigator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Stores the router, passed in as the parameter named navigator, in the eventIntentRouter field
   * and replaces any earlier value.
   */
  public static void injectNavigator(FriendReferralRegistrationFragment instance, EventIntentRouter navigator) {
    instance.eventIntentRouter = navigator;
  }

  /**
   * Injects the given FriendReferralRegistrationViewModel into the FriendReferralRegistrationFragment.viewModel
   */
  public static void injectViewModel(FriendReferralRegistrationFragment instance, FriendReferralRegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
