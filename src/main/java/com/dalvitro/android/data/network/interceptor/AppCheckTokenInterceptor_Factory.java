/*
 * Builds AppCheckTokenInterceptor objects for Dagger from one provider of the app check service.
 * Each get() call resolves that provider and passes the service to the interceptor's constructor,
 * so a new interceptor is made per call.
 */
package com.dalvitro.android.data.network.interceptor;

import com.dalvitro.android.data.network.request.check.Home24FirebaseAppCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCheckTokenInterceptor_Factory implements Factory<AppCheckTokenInterceptor> {
    private final Provider<Home24FirebaseAppCheckService> serviceProvider;

    public AppCheckTokenInterceptor_Factory(Provider<Home24FirebaseAppCheckService> provider) {
        this.serviceProvider = provider;
    }

    public static AppCheckTokenInterceptor_Factory create(Provider<Home24FirebaseAppCheckService> provider) {
        return new AppCheckTokenInterceptor_Factory(provider);
    }

    /**
     * Builds the interceptor directly from a service the caller already holds, without using the
     * provider.
     */
    public static AppCheckTokenInterceptor newInstance(Home24FirebaseAppCheckService home24FirebaseAppCheckService) {
        return new AppCheckTokenInterceptor(home24FirebaseAppCheckService);
    }

    @Override
    public AppCheckTokenInterceptor get() {
        return newInstance(this.serviceProvider.get());
    }
}
