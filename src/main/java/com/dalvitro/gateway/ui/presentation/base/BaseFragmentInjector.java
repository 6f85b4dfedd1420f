/*
 * Fills the shared fields of a BaseActivity, despite the class name, with preferences, an
 * initialisation detector, content access, login and cart managers, event tracking and sending, a
 * tracking receiver and the event bus. Each static method assigns one field without checks or
 * reads, so any call order gives the same result and a repeated call keeps the last value. Several
 * method and parameter names differ from the field they write, so the assignment is the thing to
 * trust.
 */
package com.dalvitro.gateway.ui.presentation.base;

import app.coordinator.MainCoordinator;
import app.tracking.EventIntentRouter;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.event.TrackingReceiver;
import com.dalvitro.gateway.manager.LoginManager;
import com.dalvitro.gateway.manager.cart.CartManager;

import initialisation.InitialisationDetector;

public final class BaseFragmentInjector {

    public static void injectPreferences(BaseActivity activity, Home24Preferences preferences) {
        activity.home24Preferences = preferences;
    }

    /**
     * The InitialisationDetector is stored in initialisationDetector, though the method is named
     * injectSupportService.
     */
    public static void injectSupportService(BaseActivity activity, InitialisationDetector detector) {
        activity.initialisationDetector = detector;
    }

    public static void injectContent(BaseActivity activity, ContentRepository contentMgr) {
        // The ContentRepository goes into the field named buildContext.
        activity.buildContext = contentMgr;
    }

    public static void injectConfigManager(BaseActivity activity, LoginManager configMgr) {
        activity.loginManager = configMgr;
    }

    public static void injectCartManager(BaseActivity activity, CartManager cartMgr) {
        activity.cartManager = cartMgr;
    }

    public static void injectEventTracker(BaseActivity activity, EventIntentRouter webservicesBuildContext) {
        activity.eventTracker = webservicesBuildContext;
    }

    public static void injectEventSender(BaseActivity activity, MainCoordinator layerseventsSender) {
        // A MainCoordinator is stored as the activity's eventSender.
        activity.eventSender = layerseventsSender;
    }

    public static void injectGatewayEvents(BaseActivity activity, TrackingReceiver layerseventsWatcher) {
        // A TrackingReceiver is stored as the activity's eventWatcher.
        activity.eventWatcher = layerseventsWatcher;
    }

    public static void injectRxBus(BaseActivity activity, RxBus rxService) {
        activity.rxBus = rxService;
    }
}
