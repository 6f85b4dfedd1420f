/*
 * Static setters that each assign one dependency to a field of a UniversalLinksActivity. Go by
 * each body for the field it fills: injectContent sets buildContext, injectInterceptor sets
 * eventTracker, injectTracker sets gatewayCoordinator and injectNavigator sets
 * initialisationDetector. Nothing here checks arguments for null or enforces an order.
 */
package com.dalvitro.gateway.deeplink.interceptors;

import androidx.lifecycle.ViewModelProvider;

import app.coordinator.MainCoordinator;
import app.tracking.EventIntentRouter;

import com.dalvitro.android.domain.usecases.mapping.GetUrlMappingTargetUseCase;
import com.dalvitro.common.content.ContentRepository;

import initialisation.InitialisationDetector;

public final class UniversalLinksActivityInjector {
    public static void injectContent(
            UniversalLinksActivity universalLinksActivity,  ContentRepository contentRepository) {
        universalLinksActivity.buildContext = contentRepository;
    }

    public static void injectInterceptor(
            UniversalLinksActivity universalLinksActivity,  EventIntentRouter eventIntentRouter) {
        universalLinksActivity.eventTracker = eventIntentRouter;
    }

    /**
     * The MainCoordinator argument ends up in gatewayCoordinator.
     */
    public static void injectTracker(
            UniversalLinksActivity universalLinksActivity,  MainCoordinator mainCoordinator) {
        universalLinksActivity.gatewayCoordinator = mainCoordinator;
    }

    public static void injectUrlMappingTargetUseCase(
            UniversalLinksActivity universalLinksActivity,  GetUrlMappingTargetUseCase getUrlMappingTargetUseCase) {
        universalLinksActivity.getUrlMappingTargetUseCase = getUrlMappingTargetUseCase;
    }

    public static void injectNavigator(
            UniversalLinksActivity universalLinksActivity,  InitialisationDetector initialisationDetector) {
        universalLinksActivity.initialisationDetector = initialisationDetector;
    }

    /**
     * The factory is stored as given, with no null check.
     */
    public static void injectViewModelFactory(
            UniversalLinksActivity universalLinksActivity,  ViewModelProvider.Factory factory) {
        universalLinksActivity.viewModelFactory = factory;
    }
}
