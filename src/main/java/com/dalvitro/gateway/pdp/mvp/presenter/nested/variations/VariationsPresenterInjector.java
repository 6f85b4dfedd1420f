/*
 * Gives a BaseVariationPresenter its Context and RxBus through two generic static methods that
 * each write one field. They accept a presenter of any view and option type, so one pair of
 * methods serves every variation presenter. Neither method reads the other's field, so the order
 * of calls is free.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.variations;

import android.content.Context;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption;

import variations.VariationView;

public final class VariationsPresenterInjector<V extends VariationView<?, ?>, O extends VariationGroupOption> {
    /**
     * V and O are inferred from the presenter passed in, so callers never name the type arguments.
     */
    public static <V extends VariationView<?, ?>, O extends VariationGroupOption> void injectContext(BaseVariationPresenter<V, O> instance, Context context) {
        instance.context = context;
    }

    public static <V extends VariationView<?, ?>, O extends VariationGroupOption> void injectRxBus(BaseVariationPresenter<V, O> instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
