/*
 * Holds providers for the category-fetching use case and the event router, and combines them with
 * a per-call saved-state owner and argument bundle into a ProductCategoriesViewModelFactory.
 * CategoryScreenFactory calls createScreen, which resolves both providers on every call and passes
 * everything to newInstance.
 */
package com.dalvitro.catalog.ui.screen.categories;

import android.os.Bundle;

import app.tracking.EventIntentRouter;
import com.dalvitro.android.domain.usecases.productList.FetchProductCategoriesUseCase;

import androidx.savedstate.SavedStateRegistryOwner;
import javax.inject.Provider;

public final class CategoryScreenProviderFactory {
  /**
   * Resolved anew on each createScreen call; whether that yields a fresh or a shared object
   * depends on the binding behind the provider.
   */
  private final Provider<FetchProductCategoriesUseCase> fetchCategoriesUseCaseProvider;

  private final Provider<EventIntentRouter> interactorProvider;

  public CategoryScreenProviderFactory(
      Provider<FetchProductCategoriesUseCase> fetchCategoriesUseCaseProvider,
      Provider<EventIntentRouter> interactorProvider) {
    this.fetchCategoriesUseCaseProvider = fetchCategoriesUseCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  public static CategoryScreenProviderFactory create(
      Provider<FetchProductCategoriesUseCase> fetchCategoriesUseCaseProvider,
      Provider<EventIntentRouter> interactorProvider) {
    return new CategoryScreenProviderFactory(fetchCategoriesUseCaseProvider, interactorProvider);
  }

  /**
   * Static so a caller that already holds the use case and router can build the factory without
   * providers; arguments pass through unchanged.
   */
  public static ProductCategoriesViewModelFactory newInstance(FetchProductCategoriesUseCase fetchCategoriesUseCase,
      EventIntentRouter interactor, SavedStateRegistryOwner tracker, Bundle args) {
    return new ProductCategoriesViewModelFactory(fetchCategoriesUseCase, interactor, tracker, args);
  }

  public ProductCategoriesViewModelFactory createScreen(SavedStateRegistryOwner tracker, Bundle args) {
    return newInstance(fetchCategoriesUseCaseProvider.get(), interactorProvider.get(), tracker, args);
  }
}
