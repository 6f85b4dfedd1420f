/*
 * Assigns the given SafetyViewModelCreator to the fragment's assistedFactory field and does
 * nothing else with either argument.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety;

public final class SafetyInjector {
  public static void injectViewModelCreator(SafetyAndProductResourcesFragment fragment,
      SafetyViewModelFactory.SafetyViewModelCreator presenterCreator) {
    fragment.assistedFactory = presenterCreator;
  }
}
