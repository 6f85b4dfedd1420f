/*
 * Static setters that write dependencies straight into a ProductCategoriesFragment's fields, so
 * those fields must be reachable from this package. Each method overwrites whatever the field held
 * and does no null check.
 */
package com.dalvitro.catalog.ui.screen.categories;

import app.category.ProductCategoryAdapter;
import app.navigation.NavigationCoordinator;

public final class CategoryScreenInjector {
  public static void injectPresenterFactory(ProductCategoriesFragment instance,
      ProductCategoriesViewModelFactory.Factory presenterFactory) {
    instance.assistedFactory = presenterFactory;
  }

  public static void injectNavigator(ProductCategoriesFragment instance,
      NavigationCoordinator navigator) {
    instance.coordinator = navigator;
  }

  public static void injectTracker(ProductCategoriesFragment instance, ProductCategoryAdapter tracker) {
    instance.productListsAdapter = tracker;
  }
}
