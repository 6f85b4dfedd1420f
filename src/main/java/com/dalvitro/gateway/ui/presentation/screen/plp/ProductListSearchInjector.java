/*
 * Assigns two use cases to SearchResultsPlpFragment fields, one for loading articles by product
 * list and one for search. Each setter writes a single field, so their order is free, but both
 * must run before the fragment uses them.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp;

import com.dalvitro.android.domain.usecases.categories.GetArticlesByProductListUseCase;
import com.dalvitro.android.domain.usecases.search.SearchUseCase;

public final class ProductListSearchInjector {
  public static void injectArticlesByProductListUseCase(
      SearchResultsPlpFragment searchResultsPlpFragment,
      GetArticlesByProductListUseCase articlesByProductListUseCase) {
    searchResultsPlpFragment.getArticlesByProductListUseCase = articlesByProductListUseCase;
  }

  public static void injectSearchUseCase(SearchResultsPlpFragment searchResultsPlpFragment,
      SearchUseCase searchUseCase) {
    searchResultsPlpFragment.searchUseCase = searchUseCase;
  }
}
