/*
 * Supplies GetArticlesByVoucherUseCase objects to Dagger, drawing on the same kind of
 * ArticlesRepository provider as the product-list factory in this package.
 */
package com.dalvitro.android.domain.usecases.categories;

import com.dalvitro.android.domain.repository.articles.ArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlesByVoucherUseCase_Factory implements Factory<GetArticlesByVoucherUseCase> {
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public GetArticlesByVoucherUseCase_Factory(
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public GetArticlesByVoucherUseCase get() {
    // The repository is fetched here rather than at construction, so the factory can be created
    // before its provider is able to produce a value.
    return newInstance(articlesRepositoryProvider.get());
  }

  public static GetArticlesByVoucherUseCase_Factory create(
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new GetArticlesByVoucherUseCase_Factory(articlesRepositoryProvider);
  }

  public static GetArticlesByVoucherUseCase newInstance(ArticlesRepository articlesRepository) {
    return new GetArticlesByVoucherUseCase(articlesRepository);
  }
}
