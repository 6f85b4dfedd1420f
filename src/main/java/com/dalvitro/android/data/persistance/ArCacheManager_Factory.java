/*
 * Builds ArCacheManager objects for Dagger from a Context provider; get() resolves the Context on
 * each call and passes it to newInstance(), which constructs a new manager.
 */
package com.dalvitro.android.data.persistance;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArCacheManager_Factory implements Factory<ArCacheManager> {
    private final Provider<Context> contextProvider;

    public ArCacheManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ArCacheManager get() {
        return newInstance(contextProvider.get());
    }

    public static ArCacheManager_Factory create(Provider<Context> contextProvider) {
        return new ArCacheManager_Factory(contextProvider);
    }

    /**
     * Usable directly when a Context is already in hand, with no provider involved.
     */
    public static ArCacheManager newInstance(Context context) {
        return new ArCacheManager(context);
    }
}
