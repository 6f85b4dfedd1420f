package com.dalvitro.cms.ui.screen.pushnotification;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PushNotificationPermissionActivity. Factory creates it.
 */
public interface ActivityInjector extends AndroidInjector<PushNotificationPermissionActivity> {
  interface Factory extends AndroidInjector.Factory<PushNotificationPermissionActivity> {}
}
