/*
 * Stateless Dagger factory for MainActivityLauncher: get() and newInstance() build a new launcher
 * on each call, while getInstance() returns the single factory held by a holder class that the JVM
 * initializes on first use.
 */
package com.dalvitro.gateway.ui.presentation.screen.main;

import dagger.internal.Factory;

public final class MainFragmentFactory implements Factory<MainActivityLauncher> {
  @Override
  public MainActivityLauncher get() {
    return newInstance();
  }

  public static MainFragmentFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static MainActivityLauncher newInstance() {
    return new MainActivityLauncher();
  }

  private static final class InstanceHolder {
    private static final MainFragmentFactory INSTANCE = new MainFragmentFactory();

    static MainFragmentFactory instance() {
      return INSTANCE;
    }
  }
}
