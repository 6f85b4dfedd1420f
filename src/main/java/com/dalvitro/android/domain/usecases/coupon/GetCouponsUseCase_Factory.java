/*
 * Builds GetCouponsUseCase instances for Dagger from two providers, one for CouponsRepository and
 * one for AnalyticsModule. Both are stored unresolved and read together in get(). They then reach
 * newInstance in constructor order: the repository first, the AnalyticsModule second.
 */
package com.dalvitro.android.domain.usecases.coupon;

import com.dalvitro.android.domain.repository.coupon.CouponsRepository;

import analytics.AnalyticsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponsUseCase_Factory implements Factory<GetCouponsUseCase> {
  private final Provider<CouponsRepository> couponRepositoryProvider;

  private final Provider<AnalyticsModule> currentTimeProvider;

  public GetCouponsUseCase_Factory(Provider<CouponsRepository> couponRepositoryProvider,
      Provider<AnalyticsModule> currentTimeProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public GetCouponsUseCase get() {
    // Argument order must match newInstance and the use case constructor; swapping the two would
    // not compile, since their types differ.
    return newInstance(couponRepositoryProvider.get(), currentTimeProvider.get());
  }

  public static GetCouponsUseCase_Factory create(
      Provider<CouponsRepository> couponRepositoryProvider,
      Provider<AnalyticsModule> currentTimeProvider) {
    return new GetCouponsUseCase_Factory(couponRepositoryProvider, currentTimeProvider);
  }

  public static GetCouponsUseCase newInstance(CouponsRepository couponRepository,
      AnalyticsModule currentTime) {
    return new GetCouponsUseCase(couponRepository, currentTime);
  }
}
