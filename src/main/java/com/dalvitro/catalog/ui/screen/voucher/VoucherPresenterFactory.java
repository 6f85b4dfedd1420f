package com.dalvitro.catalog.ui.screen.voucher;

import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase;
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase;
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherUseCase;

import hp.e_2;
import rq.a_2;

/**
 * Bundles the five voucher use cases into one VoucherUseCases holder, so the presenter side takes
 * a single dependency instead of five.
 */
public final class VoucherPresenterFactory implements e_2<VoucherUseCases> {
  private final a_2<GetVouchersUseCase> getVouchersUseCaseProvider;

  private final a_2<ApplyVoucherUseCase> applyVoucherUseCaseProvider;

  private final a_2<RemoveVoucherUseCase> removeVoucherUseCaseProvider;

  private final a_2<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider;

  private final a_2<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider;

  public VoucherPresenterFactory(
      a_2<GetVouchersUseCase> getVouchersUseCaseProvider,
      a_2<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      a_2<RemoveVoucherUseCase> removeVoucherUseCaseProvider,
      a_2<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider,
      a_2<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider) {
    this.getVouchersUseCaseProvider = getVouchersUseCaseProvider;
    this.applyVoucherUseCaseProvider = applyVoucherUseCaseProvider;
    this.removeVoucherUseCaseProvider = removeVoucherUseCaseProvider;
    this.clearAppliedVouchersUseCaseProvider = clearAppliedVouchersUseCaseProvider;
    this.fetchVoucherAppliedUseCaseProvider = fetchVoucherAppliedUseCaseProvider;
  }

  public static VoucherPresenterFactory create(
      a_2<GetVouchersUseCase> getVouchersUseCaseProvider,
      a_2<ApplyVoucherUseCase> applyVoucherUseCaseProvider,
      a_2<RemoveVoucherUseCase> removeVoucherUseCaseProvider,
      a_2<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider,
      a_2<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider) {
    return new VoucherPresenterFactory(getVouchersUseCaseProvider, applyVoucherUseCaseProvider, removeVoucherUseCaseProvider, clearAppliedVouchersUseCaseProvider, fetchVoucherAppliedUseCaseProvider);
  }

  /**
   * Argument order must match the VoucherUseCases constructor; the five use case types all differ,
   * so a swapped argument fails to compile.
   */
  public static VoucherUseCases newInstance(GetVouchersUseCase getVouchersUseCase,
      ApplyVoucherUseCase applyVoucherUseCase, RemoveVoucherUseCase removeVoucherUseCase,
      ClearAppliedVouchersUseCase clearAppliedVouchersUseCase,
      FetchVoucherAppliedUseCase fetchVoucherAppliedUseCase) {
    return new VoucherUseCases(getVouchersUseCase, applyVoucherUseCase, removeVoucherUseCase, clearAppliedVouchersUseCase, fetchVoucherAppliedUseCase);
  }

  @Override
  public VoucherUseCases get() {
    // Providers are resolved when get() runs, not when this factory is constructed, so each holder
    // is assembled from whatever the providers return at that moment.
    return newInstance(getVouchersUseCaseProvider.get(), applyVoucherUseCaseProvider.get(), removeVoucherUseCaseProvider.get(), clearAppliedVouchersUseCaseProvider.get(), fetchVoucherAppliedUseCaseProvider.get());
  }
}
