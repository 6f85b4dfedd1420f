package com.dalvitro.gateway.ui.view.teaser;

import com.dalvitro.android.data.rxbus.RxBus;

import app.tracking.EventIntentRouter;

/**
 * Injects dependencies into the fields of a {@link TeaserViewHolder}.
 */
public final class TeaserBindings {

    /**
     * Writes the router straight into the holder's field, replacing any earlier value; the
     * argument is not checked for null.
     */
    public static void bindEventSink(TeaserViewHolder target, EventIntentRouter impl) {
        target.eventTracker = impl;
    }

    /**
     * Same direct field write as above, for the bus the holder uses.
     */
    public static void bindRxBus(TeaserViewHolder target, RxBus rxBus) {
        target.rxBus = rxBus;
    }
}
