/*
 * Creates FetchPlpMarketingCampaignsUseCase objects for dependency injection. Two providers are
 * stored, one for the MarketingCampaignsRepository and one for
 * FormatUrlPathMarketingCampaignsUseCase. get() resolves both and hands them to newInstance, which
 * runs the constructor, while create() builds the factory from the two providers.
 */
package com.dalvitro.android.domain.usecases.marketingCampaigns;

import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPlpMarketingCampaignsUseCase_Factory implements Factory<FetchPlpMarketingCampaignsUseCase> {
  private final Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider;

  /**
   * Supplies a second use case from this package; its factory in the same package constructs it
   * with no arguments.
   */
  private final Provider<FormatUrlPathMarketingCampaignsUseCase> formatUrlPathMarketingCampaignsUseCaseProvider;

  public FetchPlpMarketingCampaignsUseCase_Factory(
      Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider,
      Provider<FormatUrlPathMarketingCampaignsUseCase> formatUrlPathMarketingCampaignsUseCaseProvider) {
    this.marketingCampaignsRepositoryProvider = marketingCampaignsRepositoryProvider;
    this.formatUrlPathMarketingCampaignsUseCaseProvider = formatUrlPathMarketingCampaignsUseCaseProvider;
  }

  @Override
  public FetchPlpMarketingCampaignsUseCase get() {
    // Each call resolves both providers afresh and returns a separate use case, passing the
    // repository before the formatter.
    return newInstance(marketingCampaignsRepositoryProvider.get(), formatUrlPathMarketingCampaignsUseCaseProvider.get());
  }

  public static FetchPlpMarketingCampaignsUseCase_Factory create(
      Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider,
      Provider<FormatUrlPathMarketingCampaignsUseCase> formatUrlPathMarketingCampaignsUseCaseProvider) {
    return new FetchPlpMarketingCampaignsUseCase_Factory(marketingCampaignsRepositoryProvider, formatUrlPathMarketingCampaignsUseCaseProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, without going through
   * providers.
   */
  public static FetchPlpMarketingCampaignsUseCase newInstance(
      MarketingCampaignsRepository marketingCampaignsRepository,
      FormatUrlPathMarketingCampaignsUseCase formatUrlPathMarketingCampaignsUseCase) {
    return new FetchPlpMarketingCampaignsUseCase(marketingCampaignsRepository, formatUrlPathMarketingCampaignsUseCase);
  }
}
