/*
 * Provides FetchContentPageMarketingCampaignsUseCase instances to dependency injection. The
 * factory holds two providers, one for the MarketingCampaignsRepository and one for
 * FormatUrlPathMarketingCampaignsUseCase. get() resolves both and passes them to newInstance,
 * which calls the constructor, and create() builds the factory from the same two providers.
 */
package com.dalvitro.android.domain.usecases.marketingCampaigns;

import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchContentPageMarketingCampaignsUseCase_Factory implements Factory<FetchContentPageMarketingCampaignsUseCase> {
  private final Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider;

  /**
   * This dependency is another use case from the same package, whose factory in this package
   * builds it with no arguments.
   */
  private final Provider<FormatUrlPathMarketingCampaignsUseCase> formatUrlPathMarketingCampaignsUseCaseProvider;

  public FetchContentPageMarketingCampaignsUseCase_Factory(
      Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider,
      Provider<FormatUrlPathMarketingCampaignsUseCase> formatUrlPathMarketingCampaignsUseCaseProvider) {
    this.marketingCampaignsRepositoryProvider = marketingCampaignsRepositoryProvider;
    this.formatUrlPathMarketingCampaignsUseCaseProvider = formatUrlPathMarketingCampaignsUseCaseProvider;
  }

  @Override
  public FetchContentPageMarketingCampaignsUseCase get() {
    // Both providers are asked again on every call, so each get() builds a new use case object
    // with the repository first and the formatter second.
    return newInstance(marketingCampaignsRepositoryProvider.get(), formatUrlPathMarketingCampaignsUseCaseProvider.get());
  }

  public static FetchContentPageMarketingCampaignsUseCase_Factory create(
      Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider,
      Provider<FormatUrlPathMarketingCampaignsUseCase> formatUrlPathMarketingCampaignsUseCaseProvider) {
    return new FetchContentPageMarketingCampaignsUseCase_Factory(marketingCampaignsRepositoryProvider, formatUrlPathMarketingCampaignsUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static FetchContentPageMarketingCampaignsUseCase newInstance(
      MarketingCampaignsRepository marketingCampaignsRepository,
      FormatUrlPathMarketingCampaignsUseCase formatUrlPathMarketingCampaignsUseCase) {
    return new FetchContentPageMarketingCampaignsUseCase(marketingCampaignsRepository, formatUrlPathMarketingCampaignsUseCase);
  }
}
