/*
 * Adapts CategoryScreenProviderFactory to the ProductCategoriesViewModelFactory.Factory interface,
 * so a caller holding only a saved-state owner and an argument bundle can get a view-model
 * factory. The static create wraps one adapter instance in a Provider that hands back that same
 * instance.
 */
package com.dalvitro.catalog.ui.screen.categories;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CategoryScreenFactory implements ProductCategoriesViewModelFactory.Factory {
  private final CategoryScreenProviderFactory factory;

  CategoryScreenFactory(CategoryScreenProviderFactory factory) {
    this.factory = factory;
  }

  @Override
  public ProductCategoriesViewModelFactory create(SavedStateRegistryOwner tracker, Bundle args) {
    return factory.createScreen(tracker, args);
  }

  public static Provider<ProductCategoriesViewModelFactory.Factory> create(CategoryScreenProviderFactory factory) {
    return InstanceFactory.create(new CategoryScreenFactory(factory));
  }
}
