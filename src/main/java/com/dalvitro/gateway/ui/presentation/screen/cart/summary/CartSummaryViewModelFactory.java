/*
 * Builds CartSummaryViewModel instances for Dagger from four providers stored at construction.
 * get() pulls a value from each provider and hands them to newInstance, which calls the view model
 * constructor, so each get() returns a new view model. create is the static way to wrap the
 * providers. Whether repeated get() calls share dependencies depends on how each Provider is
 * scoped, not on this class.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary;

import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase;
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartSummaryViewModelFactory implements Factory<CartSummaryViewModel> {
  /**
   * Providers are kept instead of instances, so dependencies are resolved only when get() runs.
   */
  private final Provider<LocaleRepository> localeRepository;

  private final Provider<GetVouchersUseCase> getVouchersUseCase;

  private final Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCase;

  private final Provider<GetUserZipCodeUseCase> getUserZipCodeUseCase;

  public CartSummaryViewModelFactory(Provider<LocaleRepository> localeRepository,
      Provider<GetVouchersUseCase> getVouchersUseCase,
      Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCase,
      Provider<GetUserZipCodeUseCase> getUserZipCodeUseCase) {
    this.localeRepository = localeRepository;
    this.getVouchersUseCase = getVouchersUseCase;
    this.fetchVoucherAppliedUseCase = fetchVoucherAppliedUseCase;
    this.getUserZipCodeUseCase = getUserZipCodeUseCase;
  }

  public static CartSummaryViewModelFactory create(
      Provider<LocaleRepository> localeRepository,
      Provider<GetVouchersUseCase> getVouchersUseCase,
      Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCase,
      Provider<GetUserZipCodeUseCase> getUserZipCodeUseCase) {
    return new CartSummaryViewModelFactory(localeRepository, getVouchersUseCase, fetchVoucherAppliedUseCase, getUserZipCodeUseCase);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a view model without
   * providers.
   */
  public static CartSummaryViewModel newInstance(LocaleRepository localeRepository,
      GetVouchersUseCase getVouchersUseCase, FetchVoucherAppliedUseCase fetchVoucherAppliedUseCase,
      GetUserZipCodeUseCase getUserZipCodeUseCase) {
    return new CartSummaryViewModel(localeRepository, getVouchersUseCase, fetchVoucherAppliedUseCase, getUserZipCodeUseCase);
  }

  @Override
  public CartSummaryViewModel get() {
    // Argument order must match the CartSummaryViewModel constructor: locale, vouchers, applied
    // voucher, zip code.
    return newInstance(localeRepository.get(), getVouchersUseCase.get(), fetchVoucherAppliedUseCase.get(), getUserZipCodeUseCase.get());
  }
}
