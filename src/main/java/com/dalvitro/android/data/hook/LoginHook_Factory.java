/*
 * Builds a new LoginHook on each get() call; with no dependencies, one shared factory serves all
 * callers.
 */
package com.dalvitro.android.data.hook;

import dagger.internal.Factory;

public final class LoginHook_Factory implements Factory<LoginHook> {
  @Override
  public LoginHook get() {
    return newInstance();
  }

  public static LoginHook_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginHook newInstance() {
    return new LoginHook();
  }

  /**
   * This class loads on the first create() call, so the JVM initializes INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final LoginHook_Factory INSTANCE = new LoginHook_Factory();
  }
}
