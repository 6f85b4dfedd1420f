/*
 * Builds a GiftCardManagerViewModel from three gift-card use cases (banner-warning fetch, redeem
 * and remove) and a HookManager. The four providers are stored at construction. get resolves each
 * one and hands the results to newInstance, which calls the view-model constructor in the same
 * argument order. newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package com.dalvitro.catalog.ui.screen.giftcard;

import com.dalvitro.android.domain.usecases.giftcard.FetchBannerWarningUseCase;
import com.dalvitro.android.domain.usecases.giftcard.RedeemGiftCardUseCase;
import com.dalvitro.android.domain.usecases.giftcard.RemoveGiftCardUseCase;
import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerWarningPresenterFactory implements Factory<GiftCardManagerViewModel> {
  private final Provider<FetchBannerWarningUseCase> fetchBannerWarningUseCaseProvider;

  private final Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider;

  private final Provider<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider;

  private final Provider<com.dalvitro.common.manager.HookManager> managerProvider;

  public BannerWarningPresenterFactory(
      Provider<FetchBannerWarningUseCase> fetchBannerWarningUseCaseProvider,
      Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider,
      Provider<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider,
      Provider<com.dalvitro.common.manager.HookManager> managerProvider) {
    this.fetchBannerWarningUseCaseProvider = fetchBannerWarningUseCaseProvider;
    this.redeemGiftCardUseCaseProvider = redeemGiftCardUseCaseProvider;
    this.removeGiftCardUseCaseProvider = removeGiftCardUseCaseProvider;
    this.managerProvider = managerProvider;
  }

  public static BannerWarningPresenterFactory create(
      Provider<FetchBannerWarningUseCase> fetchBannerWarningUseCaseProvider,
      Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider,
      Provider<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider,
      Provider<com.dalvitro.common.manager.HookManager> managerProvider) {
    return new BannerWarningPresenterFactory(fetchBannerWarningUseCaseProvider, redeemGiftCardUseCaseProvider, removeGiftCardUseCaseProvider, managerProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can build the view model without
   * providers; it does no checks, so null arguments go straight to the constructor.
   */
  public static GiftCardManagerViewModel newInstance(
      FetchBannerWarningUseCase fetchBannerWarningUseCase,
      RedeemGiftCardUseCase redeemGiftCardUseCase, RemoveGiftCardUseCase removeGiftCardUseCase,
      HookManager manager) {
    return new GiftCardManagerViewModel(fetchBannerWarningUseCase, redeemGiftCardUseCase, removeGiftCardUseCase, manager);
  }

  /**
   * Every call resolves all four providers and returns a new view model; nothing is cached here,
   * so two get calls give two view models.
   */
  @Override
  public GiftCardManagerViewModel get() {
    return newInstance(fetchBannerWarningUseCaseProvider.get(), redeemGiftCardUseCaseProvider.get(), removeGiftCardUseCaseProvider.get(), managerProvider.get());
  }
}
