/*
 * Sets the preferences and event-bus fields of a FilterDrawerFragment. Each setter writes a single
 * field and is independent of the other.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.data.rxbus.RxBus;

public final class FilterDrawerInjector {
    public static void injectPreferences(FilterDrawerFragment fragment, Home24Preferences preferences) {
        fragment.preferences = preferences;
    }

    public static void injectBus(FilterDrawerFragment fragment, RxBus rxBus) {
        fragment.rxBus = rxBus;
    }
}
