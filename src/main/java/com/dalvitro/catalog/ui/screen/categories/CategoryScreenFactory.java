package com.dalvitro.catalog.ui.screen.categories;

import android.os.Bundle;

import analytics.FirebaseEventTracker;
import hp.f_2;
import hp.j_2;

public final class CategoryScreenFactory implements CategoryScreen.Factory {
  private final CategoryScreenProviderFactory factory;

  CategoryScreenFactory(CategoryScreenProviderFactory factory) {
    this.factory = factory;
  }

  /**
   * Forwards to the provider factory, which supplies the use case and router; callers pass only
   * the per-screen tracker and arguments.
   */
  @Override
  public CategoryScreen createScreen(FirebaseEventTracker tracker, Bundle args) {
    return factory.createScreen(tracker, args);
  }

  public static j_2<CategoryScreen.Factory> create(CategoryScreenProviderFactory factory) {
    return f_2.a(new CategoryScreenFactory(factory));
  }
}
