/*
 * Gives a PdpReviewsPagePresenter its reviews use case and its RxBus. Each static method assigns
 * one field on the instance passed in, so the two calls are independent and can run in either
 * order.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.usecases.pdp.GetPdpReviewsUseCase;

public final class ReviewsPresenterInjector {
  public static void injectReviewsUseCase(PdpReviewsPagePresenter instance,
      GetPdpReviewsUseCase pdpReviewsUseCase) {
    instance.getPdpReviewsUseCase = pdpReviewsUseCase;
  }

  public static void injectRxBus(PdpReviewsPagePresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
