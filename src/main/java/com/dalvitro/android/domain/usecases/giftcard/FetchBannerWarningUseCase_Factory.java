/*
 * Supplies dependency-free FetchBannerWarningUseCase objects through Dagger's Factory interface,
 * so the factory keeps no state.
 */
package com.dalvitro.android.domain.usecases.giftcard;

import dagger.internal.Factory;

public final class FetchBannerWarningUseCase_Factory implements Factory<FetchBannerWarningUseCase> {
  @Override
  public FetchBannerWarningUseCase get() {
    return newInstance();
  }

  public static FetchBannerWarningUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchBannerWarningUseCase newInstance() {
    return new FetchBannerWarningUseCase();
  }

  /**
   * The JVM initializes this holder, and with it the single shared factory, the first time create
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FetchBannerWarningUseCase_Factory INSTANCE = new FetchBannerWarningUseCase_Factory();
  }
}
