/*
 * Provides dependency-free FormatUrlPathMarketingCampaignsUseCase objects; get() and newInstance()
 * call its no-argument constructor, and create() returns one shared factory.
 */
package com.dalvitro.android.domain.usecases.marketingCampaigns;

import dagger.internal.Factory;

public final class FormatUrlPathMarketingCampaignsUseCase_Factory implements Factory<FormatUrlPathMarketingCampaignsUseCase> {
  @Override
  public FormatUrlPathMarketingCampaignsUseCase get() {
    return newInstance();
  }

  public static FormatUrlPathMarketingCampaignsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatUrlPathMarketingCampaignsUseCase newInstance() {
    return new FormatUrlPathMarketingCampaignsUseCase();
  }

  /**
   * Initialized on first access from create(), so the stateless factory is built once, lazily,
   * with thread safety from JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final FormatUrlPathMarketingCampaignsUseCase_Factory INSTANCE = new FormatUrlPathMarketingCampaignsUseCase_Factory();
  }
}
