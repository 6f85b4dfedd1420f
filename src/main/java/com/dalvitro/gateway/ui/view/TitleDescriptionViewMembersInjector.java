/*
 * Static setter that stores an RxBus in a TitleDescriptionView's rxBus field.
 */
package com.dalvitro.gateway.ui.view;

import com.dalvitro.android.data.rxbus.RxBus;

public final class TitleDescriptionViewMembersInjector {
    public static void injectRxBus(TitleDescriptionView view, RxBus rxBus) {
        view.rxBus = rxBus;
    }
}
