/*
 * Builds SearchSuggestionsViewModel instances for injection from six providers. They cover search
 * suggestions, search, fetching and adding last-searched entries, an EventIntentRouter and a
 * ContentRepository. The providers are stored at construction. Each get() resolves all six and
 * passes the results, in the same order, to newInstance, which calls the view model constructor.
 * The factory holds no other state, so every get() returns a new view model.
 */
package com.dalvitro.android.ui.screen;

import com.dalvitro.android.domain.usecases.search.AddLastSearchedUseCase;
import com.dalvitro.android.domain.usecases.search.FetchLastSearchedUseCase;
import com.dalvitro.android.domain.usecases.search.GetSearchSuggestionsUseCase;
import com.dalvitro.android.domain.usecases.search.SearchUseCase;
import com.dalvitro.common.content.ContentRepository;

import app.tracking.EventIntentRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchScreenFactory implements Factory<SearchSuggestionsViewModel> {
  /**
   * The fields keep providers rather than resolved objects, so dependencies are obtained only when
   * a view model is built.
   */
  private final Provider<GetSearchSuggestionsUseCase> suggestionsUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<FetchLastSearchedUseCase> fetchLastSearchedUseCaseProvider;

  private final Provider<AddLastSearchedUseCase> addLastSearchedUseCaseProvider;

  /**
   * Supplies the EventIntentRouter that becomes the fifth view model argument.
   */
  private final Provider<EventIntentRouter> dispatcherProvider;

  private final Provider<ContentRepository> contentProvider;

  public SearchScreenFactory(Provider<GetSearchSuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FetchLastSearchedUseCase> fetchLastSearchedUseCaseProvider,
      Provider<AddLastSearchedUseCase> addLastSearchedUseCaseProvider,
      Provider<EventIntentRouter> dispatcherProvider,
      Provider<ContentRepository> contentProvider) {
    this.suggestionsUseCaseProvider = suggestionsUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.fetchLastSearchedUseCaseProvider = fetchLastSearchedUseCaseProvider;
    this.addLastSearchedUseCaseProvider = addLastSearchedUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public SearchSuggestionsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // Each call queries every provider again, so the view model gets fresh dependencies unless a
    // provider is scoped to return a shared one.
    return newInstance(suggestionsUseCaseProvider.get(), searchUseCaseProvider.get(), fetchLastSearchedUseCaseProvider.get(), addLastSearchedUseCaseProvider.get(), dispatcherProvider.get(), contentProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same six providers.
   */
  public static SearchScreenFactory create(
      Provider<GetSearchSuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FetchLastSearchedUseCase> fetchLastSearchedUseCaseProvider,
      Provider<AddLastSearchedUseCase> addLastSearchedUseCaseProvider,
      Provider<EventIntentRouter> dispatcherProvider,
      Provider<ContentRepository> contentProvider) {
    return new SearchScreenFactory(suggestionsUseCaseProvider, searchUseCaseProvider, fetchLastSearchedUseCaseProvider, addLastSearchedUseCaseProvider, dispatcherProvider, contentProvider);
  }

  /**
   * Usable without providers when all six dependencies are already resolved. The arguments map one
   * to one, in order, onto the SearchSuggestionsViewModel constructor.
   */
  public static SearchSuggestionsViewModel newInstance(
      GetSearchSuggestionsUseCase getSearchSuggestionsUseCase, SearchUseCase search,
      FetchLastSearchedUseCase fetchRecentSearch, AddLastSearchedUseCase addRecentSearch,
      EventIntentRouter eventIntentRouter, ContentRepository contentRepository) {
    return new SearchSuggestionsViewModel(getSearchSuggestionsUseCase, search, fetchRecentSearch, addRecentSearch, eventIntentRouter, contentRepository);
  }
}
