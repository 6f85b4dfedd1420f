/*
 * Member-injection helpers that set a PdpFunctionAndQualityPresenter's qualityUseCase and rxBus
 * fields directly. The use-case parameter has the same name as its type, GetPdpFunctionAndQuality.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.usecases.pdp.GetPdpFunctionAndQuality;

public final class PdpPresenterInjector {
  public static void injectQualityUseCase(PdpFunctionAndQualityPresenter instance,
      GetPdpFunctionAndQuality GetPdpFunctionAndQuality) {
    instance.qualityUseCase = GetPdpFunctionAndQuality;
  }

  public static void injectRxBus(PdpFunctionAndQualityPresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
