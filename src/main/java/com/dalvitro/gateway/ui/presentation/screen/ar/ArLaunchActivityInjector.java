/*
 * Stores an ArFeatureChecker in an ArLaunchActivity's arFeatureManager field, although the method
 * is named injectProductManager.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar;

import com.dalvitro.gateway.manager.ArFeatureChecker;

public final class ArLaunchActivityInjector {
  public static void injectProductManager(ArLaunchActivity instance,
      ArFeatureChecker arFeatureManager) {
    instance.arFeatureManager = arFeatureManager;
  }
}
