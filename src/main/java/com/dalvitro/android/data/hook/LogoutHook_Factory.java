/*
 * Builds a new LogoutHook on each get() call; with no dependencies, one shared factory serves all
 * callers.
 */
package com.dalvitro.android.data.hook;

import dagger.internal.Factory;

public final class LogoutHook_Factory implements Factory<LogoutHook> {
  @Override
  public LogoutHook get() {
    return newInstance();
  }

  public static LogoutHook_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutHook newInstance() {
    return new LogoutHook();
  }

  /**
   * This class loads on the first create() call, so the JVM initializes INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final LogoutHook_Factory INSTANCE = new LogoutHook_Factory();
  }
}
