package com.dalvitro.account.ui.screen.alteria;

import com.dalvitro.common.content.ContentRepository;

import ui.AccountNavigator;

public final class AlteRiaCodeMembersInjector {
  /**
   * Injects the given content into the AlteRiaCodeFragment.buildContext
   */
  public static void injectContent(AlteRiaCodeFragment instance, ContentRepository content) {
    // The ContentRepository is written to the field named buildContext, which must accept that
    // type.
    instance.buildContext = content;
  }

  /**
   * Injects the given coordinator into the AlteRiaCodeFragment.coordinator
   */
  public static void injectViewModelFactory(AlteRiaCodeFragment instance, AccountNavigator coordinator) {
    // Stored in coordinator without a null check.
    instance.coordinator = coordinator;
  }
}
