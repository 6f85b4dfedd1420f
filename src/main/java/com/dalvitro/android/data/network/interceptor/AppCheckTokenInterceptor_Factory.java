package com.dalvitro.android.data.network.interceptor;

import com.dalvitro.android.data.network.request.check.Home24FirebaseAppCheckService;

import hp.e_2;

import rq.a_2;

/**
 * Supplies AppCheckTokenInterceptor instances backed by the Home24FirebaseAppCheckService source.
 */
public final class AppCheckTokenInterceptor_Factory implements e_2<AppCheckTokenInterceptor> {
    private final a_2<Home24FirebaseAppCheckService> serviceProvider;

    public AppCheckTokenInterceptor_Factory(a_2<Home24FirebaseAppCheckService> provider) {
        this.serviceProvider = provider;
    }

    public static AppCheckTokenInterceptor_Factory create(a_2<Home24FirebaseAppCheckService> provider) {
        return new AppCheckTokenInterceptor_Factory(provider);
    }

    public static AppCheckTokenInterceptor newInstance(Home24FirebaseAppCheckService home24FirebaseAppCheckService) {
        return new AppCheckTokenInterceptor(home24FirebaseAppCheckService);
    }

    @Override
    public AppCheckTokenInterceptor get() {
        // The service is fetched from its source on each call, so each interceptor gets whatever
        // instance that source hands out at that moment.
        return newInstance(this.serviceProvider.get());
    }
}
