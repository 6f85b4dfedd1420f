/*
 * Declares a Dagger Android injector for Home24FirebaseMessagingService and the nested factory
 * that creates it.
 */
package app.di.factory;

import com.dalvitro.android.service.Home24FirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface MessagingServiceSubcomponent extends AndroidInjector<Home24FirebaseMessagingService> {
    interface Builder extends AndroidInjector.Factory<Home24FirebaseMessagingService> {
    }
}
