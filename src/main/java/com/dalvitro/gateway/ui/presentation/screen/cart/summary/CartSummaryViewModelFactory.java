package com.dalvitro.gateway.ui.presentation.screen.cart.summary;

import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase;
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase;

import hp.e_2;

import rq.a_2;

/**
 * Holds the four dependencies as given and builds a new CartSummaryViewModel each time get() runs.
 */
public final class CartSummaryViewModelFactory implements e_2<CartSummaryViewModel> {
  private final a_2<LocaleRepository> localeRepository;

  private final a_2<GetVouchersUseCase> getVouchersUseCase;

  private final a_2<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCase;

  private final a_2<GetUserZipCodeUseCase> getUserZipCodeUseCase;

  public CartSummaryViewModelFactory(a_2<LocaleRepository> localeRepository,
      a_2<GetVouchersUseCase> getVouchersUseCase,
      a_2<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCase,
      a_2<GetUserZipCodeUseCase> getUserZipCodeUseCase) {
    this.localeRepository = localeRepository;
    this.getVouchersUseCase = getVouchersUseCase;
    this.fetchVoucherAppliedUseCase = fetchVoucherAppliedUseCase;
    this.getUserZipCodeUseCase = getUserZipCodeUseCase;
  }

  public static CartSummaryViewModelFactory create(
      a_2<LocaleRepository> localeRepository,
      a_2<GetVouchersUseCase> getVouchersUseCase,
      a_2<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCase,
      a_2<GetUserZipCodeUseCase> getUserZipCodeUseCase) {
    return new CartSummaryViewModelFactory(localeRepository, getVouchersUseCase, fetchVoucherAppliedUseCase, getUserZipCodeUseCase);
  }

  /**
   * Builds the view model from instances already in hand, bypassing the held fields; the arguments
   * are passed in the CartSummaryViewModel constructor's order.
   */
  public static CartSummaryViewModel newInstance(LocaleRepository localeRepository,
      GetVouchersUseCase getVouchersUseCase, FetchVoucherAppliedUseCase fetchVoucherAppliedUseCase,
      GetUserZipCodeUseCase getUserZipCodeUseCase) {
    return new CartSummaryViewModel(localeRepository, getVouchersUseCase, fetchVoucherAppliedUseCase, getUserZipCodeUseCase);
  }

  @Override
  public CartSummaryViewModel get() {
    // Calls get() on all four held fields on every call, so this factory keeps no view model or
    // dependency between calls.
    return newInstance(localeRepository.get(), getVouchersUseCase.get(), fetchVoucherAppliedUseCase.get(), getUserZipCodeUseCase.get());
  }
}
