/*
 * Creates ShouldRefreshRecommendationSliderUseCase objects through Dagger's Factory interface,
 * backed by a MarketingCampaignsRepository provider. The constructor and create() only store the
 * provider. get() resolves it and passes the repository to newInstance, which constructs the use
 * case.
 */
package com.dalvitro.android.domain.usecases.contentPage;

import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRefreshRecommendationSliderUseCase_Factory implements Factory<ShouldRefreshRecommendationSliderUseCase> {
  private final Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider;

  public ShouldRefreshRecommendationSliderUseCase_Factory(
      Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider) {
    this.marketingCampaignsRepositoryProvider = marketingCampaignsRepositoryProvider;
  }

  @Override
  public ShouldRefreshRecommendationSliderUseCase get() {
    // A new use case comes back on each call; whether the repository object is shared depends on
    // how the provider is bound.
    return newInstance(marketingCampaignsRepositoryProvider.get());
  }

  public static ShouldRefreshRecommendationSliderUseCase_Factory create(
      Provider<MarketingCampaignsRepository> marketingCampaignsRepositoryProvider) {
    return new ShouldRefreshRecommendationSliderUseCase_Factory(marketingCampaignsRepositoryProvider);
  }

  public static ShouldRefreshRecommendationSliderUseCase newInstance(
      MarketingCampaignsRepository marketingCampaignsRepository) {
    return new ShouldRefreshRecommendationSliderUseCase(marketingCampaignsRepository);
  }
}
