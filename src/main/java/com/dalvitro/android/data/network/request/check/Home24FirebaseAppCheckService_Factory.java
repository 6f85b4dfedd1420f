package com.dalvitro.android.data.network.request.check;

import android.content.Context;

import hp.e_2;

import rq.a_2;

/**
 * Creates Home24FirebaseAppCheckService from an Android Context source.
 */
public final class Home24FirebaseAppCheckService_Factory implements e_2<Home24FirebaseAppCheckService> {
    private final a_2<Context> contextProvider;

    public Home24FirebaseAppCheckService_Factory(a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static Home24FirebaseAppCheckService_Factory create(a_2<Context> provider) {
        return new Home24FirebaseAppCheckService_Factory(provider);
    }

    public static Home24FirebaseAppCheckService newInstance(Context context) {
        return new Home24FirebaseAppCheckService(context);
    }

    @Override
    public Home24FirebaseAppCheckService get() {
        // The Context is resolved on each call, and each call returns a new service instance.
        return newInstance(this.contextProvider.get());
    }
}
