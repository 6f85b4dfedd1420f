/*
 * Supplies MarketingCampaignsRepositoryImpl instances to Dagger: each get() resolves the stored
 * Provider and hands its MarketingCampaignsApi to the constructor through newInstance.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingCampaignsRepositoryImpl_Factory implements Factory<MarketingCampaignsRepositoryImpl> {
  private final Provider<MarketingCampaignsApi> marketingCampaignsApiProvider;

  public MarketingCampaignsRepositoryImpl_Factory(
      Provider<MarketingCampaignsApi> marketingCampaignsApiProvider) {
    this.marketingCampaignsApiProvider = marketingCampaignsApiProvider;
  }

  @Override
  public MarketingCampaignsRepositoryImpl get() {
    return newInstance(marketingCampaignsApiProvider.get());
  }

  public static MarketingCampaignsRepositoryImpl_Factory create(
      Provider<MarketingCampaignsApi> marketingCampaignsApiProvider) {
    return new MarketingCampaignsRepositoryImpl_Factory(marketingCampaignsApiProvider);
  }

  /**
   * Builds the repository from an API that is already resolved, with no Provider involved, so code
   * holding a plain MarketingCampaignsApi can construct one directly; get() routes through this
   * method as well.
   */
  public static MarketingCampaignsRepositoryImpl newInstance(
      MarketingCampaignsApi marketingCampaignsApi) {
    return new MarketingCampaignsRepositoryImpl(marketingCampaignsApi);
  }
}
