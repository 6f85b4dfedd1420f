/*
 * Dagger factory with no inputs, so the one shared instance that create returns serves all
 * callers; get delegates to newInstance, which callers can also use directly without a factory.
 */
package com.dalvitro.cms.ui.widget.recycleview;

import dagger.internal.Factory;

/**
 * Builds a new StateViewModel on each get().
 */
public final class RecycledViewPoolProvider implements Factory<StateViewModel> {
  private static final RecycledViewPoolProvider INSTANCE = new RecycledViewPoolProvider();

  @Override
  public StateViewModel get() {
    return newInstance();
  }

  public static RecycledViewPoolProvider create() {
    return INSTANCE;
  }

  public static StateViewModel newInstance() {
    return new StateViewModel();
  }
}
