/*
 * Dagger factory that builds a DeepLinkHook from an Application provider: get() resolves the
 * provider and hands the result to newInstance, which constructs the hook.
 */
package com.dalvitro.gateway.hook;

import android.app.Application;

public final class ApplicationHook_Factory implements dagger.internal.Factory<DeepLinkHook> {
  private final javax.inject.Provider<Application> applicationProvider;

  public ApplicationHook_Factory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationHook_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationHook_Factory(applicationProvider);
  }

  public static DeepLinkHook newInstance(Application application) {
    return new DeepLinkHook(application);
  }

  @Override
  public DeepLinkHook get() {
    // Nothing is cached, so each get() yields a new hook.
    return newInstance(applicationProvider.get());
  }
}
