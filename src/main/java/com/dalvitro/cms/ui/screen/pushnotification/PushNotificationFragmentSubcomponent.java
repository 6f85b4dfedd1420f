package com.dalvitro.cms.ui.screen.pushnotification;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PushNotificationPermissionFragment. Builder is the factory that creates it.
 */
public interface PushNotificationFragmentSubcomponent extends AndroidInjector<PushNotificationPermissionFragment> {
  interface Builder extends AndroidInjector.Factory<PushNotificationPermissionFragment> {}
}
