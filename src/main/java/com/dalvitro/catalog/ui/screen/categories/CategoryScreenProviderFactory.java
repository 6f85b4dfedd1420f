package com.dalvitro.catalog.ui.screen.categories;

import android.os.Bundle;

import app.tracking.EventIntentRouter;
import com.dalvitro.android.domain.usecases.productList.FetchProductCategoriesUseCase;

import analytics.FirebaseEventTracker;
import rq.a_2;

public final class CategoryScreenProviderFactory {
  private final a_2<FetchProductCategoriesUseCase> fetchCategoriesUseCaseProvider;

  private final a_2<EventIntentRouter> interactorProvider;

  public CategoryScreenProviderFactory(
      a_2<FetchProductCategoriesUseCase> fetchCategoriesUseCaseProvider,
      a_2<EventIntentRouter> interactorProvider) {
    this.fetchCategoriesUseCaseProvider = fetchCategoriesUseCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  public static CategoryScreenProviderFactory create(
      a_2<FetchProductCategoriesUseCase> fetchCategoriesUseCaseProvider,
      a_2<EventIntentRouter> interactorProvider) {
    return new CategoryScreenProviderFactory(fetchCategoriesUseCaseProvider, interactorProvider);
  }

  /**
   * Builds the screen directly from dependencies that are already resolved, without touching the
   * providers.
   */
  public static CategoryScreen newInstance(FetchProductCategoriesUseCase fetchCategoriesUseCase,
      EventIntentRouter interactor, FirebaseEventTracker tracker, Bundle args) {
    return new CategoryScreen(fetchCategoriesUseCase, interactor, tracker, args);
  }

  /**
   * The use case and router are read from their providers when a screen is created, not when this
   * factory is built; tracker and args are passed through unchanged.
   */
  public CategoryScreen createScreen(FirebaseEventTracker tracker, Bundle args) {
    return newInstance(fetchCategoriesUseCaseProvider.get(), interactorProvider.get(), tracker, args);
  }
}
