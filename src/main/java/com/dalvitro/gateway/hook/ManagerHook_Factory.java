/*
 * Dagger factory that builds an AuthDataLoginHook around a LoginManager: get() resolves the stored
 * provider on each call and passes the result through newInstance to the hook constructor, so each
 * call returns a new hook.
 */
package com.dalvitro.gateway.hook;

import com.dalvitro.gateway.manager.LoginManager;

public final class ManagerHook_Factory implements dagger.internal.Factory<AuthDataLoginHook> {
  private final javax.inject.Provider<LoginManager> loginManagerProvider;

  public ManagerHook_Factory(javax.inject.Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static ManagerHook_Factory create(javax.inject.Provider<LoginManager> loginManagerProvider) {
    return new ManagerHook_Factory(loginManagerProvider);
  }

  public static AuthDataLoginHook newInstance(LoginManager loginManager) {
    return new AuthDataLoginHook(loginManager);
  }

  @Override
  public AuthDataLoginHook get() {
    return newInstance(loginManagerProvider.get());
  }
}
