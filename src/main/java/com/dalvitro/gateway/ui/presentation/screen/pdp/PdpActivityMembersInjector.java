/*
 * Static setters that write each injected collaborator directly into a field of PdpActivity, so
 * they must run before the activity reads those fields.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp;

import androidx.lifecycle.ViewModelProvider;

import com.dalvitro.android.domain.usecases.contentPage.ShouldRefreshRecommendationSliderUseCase;
import com.dalvitro.android.domain.usecases.pushnotification.CheckPushNotificationPermissionUseCase;
import com.dalvitro.android.ui.overlay.OverlayAnimator;

public final class PdpActivityMembersInjector {
  public static void setOverlayManager(PdpActivity instance, OverlayAnimator overlayManager) {
    // The OverlayAnimator is stored in the field named animationsHelper.
    instance.animationsHelper = overlayManager;
  }

  public static void setCheckPushNotificationPermissionUseCase(PdpActivity instance,
      CheckPushNotificationPermissionUseCase checkPushNotificationPermissionUseCase) {
    instance.checkPushNotificationPermissionUseCase = checkPushNotificationPermissionUseCase;
  }

  public static void setViewModelFactory(PdpActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The generic ViewModelProvider.Factory goes into the field named factory.
    instance.factory = viewModelFactory;
  }

  public static void setShouldRefreshRecommendationSliderUseCase(
      PdpActivity instance,
      ShouldRefreshRecommendationSliderUseCase shouldRefreshRecommendationSliderUseCase) {
    // Like the other setters, this overwrites its field, so a second call replaces the earlier
    // instance.
    instance.shouldRefreshRecommendationSliderUseCase = shouldRefreshRecommendationSliderUseCase;
  }
}
