/*
 * Sets LanguageChangeFragment fields: the ContentRepository goes into buildContext, and the
 * MainCoordinator goes into gatewayCoordinator through the setter named injectLocaleManager. Each
 * call writes one field only.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language;

import app.coordinator.MainCoordinator;
import com.dalvitro.common.content.ContentRepository;

public final class LanguageInjector {
  public static void injectContent(LanguageChangeFragment languageChangeFragment,
      ContentRepository contentRepository) {
    languageChangeFragment.buildContext = contentRepository;
  }

  public static void injectLocaleManager(LanguageChangeFragment languageChangeFragment,
      MainCoordinator gatewayCoordinator) {
    languageChangeFragment.gatewayCoordinator = gatewayCoordinator;
  }
}
