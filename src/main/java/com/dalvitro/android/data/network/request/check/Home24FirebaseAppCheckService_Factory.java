/*
 * Builds Home24FirebaseAppCheckService objects for Dagger from an Android Context provider. Each
 * get() call resolves the Context and passes it to the service's constructor through newInstance,
 * so a new service is built per call.
 */
package com.dalvitro.android.data.network.request.check;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Home24FirebaseAppCheckService_Factory implements Factory<Home24FirebaseAppCheckService> {
    private final Provider<Context> contextProvider;

    public Home24FirebaseAppCheckService_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static Home24FirebaseAppCheckService_Factory create(Provider<Context> provider) {
        return new Home24FirebaseAppCheckService_Factory(provider);
    }

    public static Home24FirebaseAppCheckService newInstance(Context context) {
        return new Home24FirebaseAppCheckService(context);
    }

    @Override
    public Home24FirebaseAppCheckService get() {
        // Which Context is supplied, and whether it is shared, is set by the provider's binding
        // rather than by this factory.
        return newInstance(this.contextProvider.get());
    }
}
