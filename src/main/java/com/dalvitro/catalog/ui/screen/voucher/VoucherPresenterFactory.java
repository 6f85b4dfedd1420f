/*
 * Builds a VoucherUseCases object that bundles five voucher use cases: listing, applying,
 * removing, clearing applied vouchers and fetching the applied voucher. The providers are captured
 * at construction and only resolved when get runs, so no VoucherUseCases exists until one is
 * requested. Its output matches the Provider<VoucherUseCases> that VoucherPresenterProviderFactory
 * takes, the next step toward a voucher view-model factory.
 */
package com.dalvitro.catalog.ui.screen.voucher;

import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase;
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase;
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the Presenter name, the product is the VoucherUseCases holder, not a view model.
 */
public final class VoucherPresenterFactory implements Factory<VoucherUseCases> {
  private final Provider<GetVouchersUseCase> getVouchersUseCaseProvider;

  private final Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider;

  private final Provider<RemoveVoucherUseCase> removeVoucherUseCaseProvider;

  private final Provider<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider;

  private final Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider;

  public VoucherPresenterFactory(
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider,
      Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      Provider<RemoveVoucherUseCase> removeVoucherUseCaseProvider,
      Provider<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider,
      Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider) {
    this.getVouchersUseCaseProvider = getVouchersUseCaseProvider;
    this.applyVoucherUseCaseProvider = applyVoucherUseCaseProvider;
    this.removeVoucherUseCaseProvider = removeVoucherUseCaseProvider;
    this.clearAppliedVouchersUseCaseProvider = clearAppliedVouchersUseCaseProvider;
    this.fetchVoucherAppliedUseCaseProvider = fetchVoucherAppliedUseCaseProvider;
  }

  public static VoucherPresenterFactory create(
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider,
      Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      Provider<RemoveVoucherUseCase> removeVoucherUseCaseProvider,
      Provider<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider,
      Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider) {
    return new VoucherPresenterFactory(getVouchersUseCaseProvider, applyVoucherUseCaseProvider, removeVoucherUseCaseProvider, clearAppliedVouchersUseCaseProvider, fetchVoucherAppliedUseCaseProvider);
  }

  /**
   * Parameter order follows the VoucherUseCases constructor; all five use cases are passed through
   * unchanged.
   */
  public static VoucherUseCases newInstance(GetVouchersUseCase getVouchersUseCase,
      ApplyVoucherUseCase applyVoucherUseCase, RemoveVoucherUseCase removeVoucherUseCase,
      ClearAppliedVouchersUseCase clearAppliedVouchersUseCase,
      FetchVoucherAppliedUseCase fetchVoucherAppliedUseCase) {
    return new VoucherUseCases(getVouchersUseCase, applyVoucherUseCase, removeVoucherUseCase, clearAppliedVouchersUseCase, fetchVoucherAppliedUseCase);
  }

  /**
   * Resolves the five providers left to right, as Java evaluates arguments, so if one of them
   * throws, the later ones are never asked. Each call returns a new VoucherUseCases.
   */
  @Override
  public VoucherUseCases get() {
    return newInstance(getVouchersUseCaseProvider.get(), applyVoucherUseCaseProvider.get(), removeVoucherUseCaseProvider.get(), clearAppliedVouchersUseCaseProvider.get(), fetchVoucherAppliedUseCaseProvider.get());
  }
}
