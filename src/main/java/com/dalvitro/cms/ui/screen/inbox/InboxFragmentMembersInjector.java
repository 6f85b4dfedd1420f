/*
 * Static-only helper, never instantiated, that hands an InboxCoordinator to an InboxFragment that
 * already exists.
 */
package com.dalvitro.cms.ui.screen.inbox;

public final class InboxFragmentMembersInjector {
  private InboxFragmentMembersInjector() {
  }

  /**
   * Sets the fragment's coordinator field.
   */
  public static void injectViewModelFactory(InboxFragment instance, InboxCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
