/*
 * Fills the shared fields of a BaseFragment, despite the class name, with its view model factory,
 * preferences, event tracker, login manager, cart manager and event bus. Each static method writes
 * one field directly and reads nothing, so the calls can come in any order. A null argument leaves
 * that field null.
 */
package com.dalvitro.gateway.ui.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.gateway.manager.LoginManager;
import com.dalvitro.gateway.manager.cart.CartManager;

public final class BaseActivityInjector {
    public static void injectViewModelFactory(BaseFragment component, ViewModelProvider.Factory viewModelProvider) {
        component.viewModelFactory = viewModelProvider;
    }

    public static void injectPreferences(BaseFragment component, Home24Preferences preferences) {
        component.home24Preferences = preferences;
    }

    /**
     * The parameter is named webservicesBuildContext but holds the EventIntentRouter that ends up
     * in eventTracker.
     */
    public static void injectEventTracker(BaseFragment component, EventIntentRouter webservicesBuildContext) {
        component.eventTracker = webservicesBuildContext;
    }

    /**
     * Despite the name injectConfigManager, this stores a LoginManager in the loginManager field.
     */
    public static void injectConfigManager(BaseFragment component, LoginManager configMgr) {
        component.loginManager = configMgr;
    }

    /**
     * Here the parameter named configMgr is the CartManager, and it goes into cartManager.
     */
    public static void injectCartManager(BaseFragment component, CartManager configMgr) {
        component.cartManager = configMgr;
    }

    public static void injectRxBus(BaseFragment component, RxBus rxService) {
        component.rxBus = rxService;
    }
}
