package com.dalvitro.catalog.ui.screen.giftcard;

import com.dalvitro.android.domain.usecases.giftcard.FetchBannerWarningUseCase;
import com.dalvitro.android.domain.usecases.giftcard.RedeemGiftCardUseCase;
import com.dalvitro.android.domain.usecases.giftcard.RemoveGiftCardUseCase;
import com.dalvitro.common.manager.HookManager;

import hp.e_2;
import rq.a_2;

/**
 * Despite the class name, this builds a GiftCardManagerViewModel; the four providers map one to
 * one onto its constructor arguments, in the same order.
 */
public final class BannerWarningPresenterFactory implements e_2<GiftCardManagerViewModel> {
  private final a_2<FetchBannerWarningUseCase> fetchBannerWarningUseCaseProvider;

  private final a_2<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider;

  private final a_2<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider;

  private final a_2<com.dalvitro.common.manager.HookManager> managerProvider;

  public BannerWarningPresenterFactory(
      a_2<FetchBannerWarningUseCase> fetchBannerWarningUseCaseProvider,
      a_2<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider,
      a_2<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider,
      a_2<com.dalvitro.common.manager.HookManager> managerProvider) {
    this.fetchBannerWarningUseCaseProvider = fetchBannerWarningUseCaseProvider;
    this.redeemGiftCardUseCaseProvider = redeemGiftCardUseCaseProvider;
    this.removeGiftCardUseCaseProvider = removeGiftCardUseCaseProvider;
    this.managerProvider = managerProvider;
  }

  public static BannerWarningPresenterFactory create(
      a_2<FetchBannerWarningUseCase> fetchBannerWarningUseCaseProvider,
      a_2<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider,
      a_2<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider,
      a_2<com.dalvitro.common.manager.HookManager> managerProvider) {
    return new BannerWarningPresenterFactory(fetchBannerWarningUseCaseProvider, redeemGiftCardUseCaseProvider, removeGiftCardUseCaseProvider, managerProvider);
  }

  /**
   * Usable without providers when all four dependencies are already at hand.
   */
  public static GiftCardManagerViewModel newInstance(
      FetchBannerWarningUseCase fetchBannerWarningUseCase,
      RedeemGiftCardUseCase redeemGiftCardUseCase, RemoveGiftCardUseCase removeGiftCardUseCase,
      HookManager manager) {
    return new GiftCardManagerViewModel(fetchBannerWarningUseCase, redeemGiftCardUseCase, removeGiftCardUseCase, manager);
  }

  @Override
  public GiftCardManagerViewModel get() {
    // Providers are read in constructor-parameter order on every get(); a change to the view
    // model's constructor means updating both this call and newInstance.
    return newInstance(fetchBannerWarningUseCaseProvider.get(), redeemGiftCardUseCaseProvider.get(), removeGiftCardUseCaseProvider.get(), managerProvider.get());
  }
}
