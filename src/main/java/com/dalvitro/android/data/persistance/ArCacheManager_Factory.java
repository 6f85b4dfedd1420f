package com.dalvitro.android.data.persistance;

import android.content.Context;

import hp.e_2;

import rq.a_2;

public final class ArCacheManager_Factory implements e_2<ArCacheManager> {
    private final a_2<Context> contextProvider;

    public ArCacheManager_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ArCacheManager get() {
        // Reads the context on every call and returns a new manager each time; nothing here
        // caches.
        return newInstance(contextProvider.get());
    }

    /**
     * Returns a new factory per call, unlike the stateless factories that share one instance.
     */
    public static ArCacheManager_Factory create(a_2<Context> contextProvider) {
        return new ArCacheManager_Factory(contextProvider);
    }

    public static ArCacheManager newInstance(Context context) {
        return new ArCacheManager(context);
    }
}
