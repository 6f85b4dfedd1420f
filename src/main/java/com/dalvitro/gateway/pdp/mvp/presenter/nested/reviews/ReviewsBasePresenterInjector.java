/*
 * Stores the given Android Context on a ReviewsPresenter by assigning its context field directly.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews;

import android.content.Context;

public final class ReviewsBasePresenterInjector {
  public static void injectContext(ReviewsPresenter instance, Context context) {
    instance.context = context;
  }
}
