/*
 * Stateless Dagger factory for MainActivityNavigator; every get() creates a new navigator, and the
 * one factory instance sits in a holder class that the JVM initializes on the first getInstance()
 * call.
 */
package com.dalvitro.gateway.ui.presentation.screen.main;

import dagger.internal.Factory;

public final class MainStateFactory implements Factory<MainActivityNavigator> {
  @Override
  public MainActivityNavigator get() {
    return newInstance();
  }

  public static MainStateFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static MainActivityNavigator newInstance() {
    return new MainActivityNavigator();
  }

  private static final class InstanceHolder {
    private static final MainStateFactory INSTANCE = new MainStateFactory();

    static MainStateFactory instance() {
      return INSTANCE;
    }
  }
}
