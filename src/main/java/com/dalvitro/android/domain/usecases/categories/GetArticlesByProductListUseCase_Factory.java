/*
 * Creates GetArticlesByProductListUseCase instances through Dagger's Factory interface from an
 * ArticlesRepository provider. The constructor and create() hold the provider unresolved, get()
 * reads it, and the result goes to newInstance. In this class, newInstance is the only place the
 * use case constructor is called.
 */
package com.dalvitro.android.domain.usecases.categories;

import com.dalvitro.android.domain.repository.articles.ArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlesByProductListUseCase_Factory implements Factory<GetArticlesByProductListUseCase> {
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public GetArticlesByProductListUseCase_Factory(
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public GetArticlesByProductListUseCase get() {
    // Each call produces a fresh use case.
    return newInstance(articlesRepositoryProvider.get());
  }

  public static GetArticlesByProductListUseCase_Factory create(
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new GetArticlesByProductListUseCase_Factory(articlesRepositoryProvider);
  }

  public static GetArticlesByProductListUseCase newInstance(
      ArticlesRepository articlesRepository) {
    return new GetArticlesByProductListUseCase(articlesRepository);
  }
}
