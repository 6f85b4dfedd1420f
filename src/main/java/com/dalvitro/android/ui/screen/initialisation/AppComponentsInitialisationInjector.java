/*
 * Static setters that hand each dependency to an AppComponentsInitialisationActivity by writing
 * the given object straight into one of its fields. Each method does a single assignment and
 * nothing else, so a second call replaces the earlier value, and nothing checks for null.
 */
package com.dalvitro.android.ui.screen.initialisation;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.EventIntentRouter;
import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;
import com.dalvitro.common.content.ContentRepository;
import navigation.ServiceInjectorManager;

public final class AppComponentsInitialisationInjector {
    public static void injectAuthenticationRepository(AppComponentsInitialisationActivity instance, AuthenticationRepository authenticationRepository) {
        instance.authenticationRepository = authenticationRepository;
    }

    public static void injectConstructorIOService(AppComponentsInitialisationActivity instance, ConstructorIOService constructorIOService) {
        instance.constructorIOService = constructorIOService;
    }

    public static void injectContent(AppComponentsInitialisationActivity instance, ContentRepository contentRepository) {
        instance.content = contentRepository;
    }

    /**
     * Stores the EventIntentRouter in the activity's field named settings, so that field's type
     * must accept the router.
     */
    public static void injectSettings(AppComponentsInitialisationActivity instance, EventIntentRouter eventIntentRouter) {
        instance.settings = eventIntentRouter;
    }

    /**
     * The ServiceInjectorManager goes into the field named tracker.
     */
    public static void injectTracker(AppComponentsInitialisationActivity instance, ServiceInjectorManager serviceInjectorManager) {
        instance.tracker = serviceInjectorManager;
    }

    /**
     * Replaces any factory set before; no other field is touched.
     */
    public static void injectViewModelFactory(AppComponentsInitialisationActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
