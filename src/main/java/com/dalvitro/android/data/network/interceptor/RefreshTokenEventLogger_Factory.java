/*
 * Supplies RefreshTokenEventLogger objects, which take no constructor arguments. Because the
 * factory keeps no state, create() hands out one shared factory instead of building a new one.
 */
package com.dalvitro.android.data.network.interceptor;

import dagger.internal.Factory;

public final class RefreshTokenEventLogger_Factory implements Factory<RefreshTokenEventLogger> {

    public static RefreshTokenEventLogger_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RefreshTokenEventLogger newInstance() {
        return new RefreshTokenEventLogger();
    }

    @Override
    public RefreshTokenEventLogger get() {
        // Only the factory is shared; each call still creates a new logger.
        return newInstance();
    }

    /**
     * The JVM initializes this holder, and so creates INSTANCE, only on the first getInstance()
     * call. Class initialization runs once, so even concurrent first calls see a single factory.
     */
    private static final class InstanceHolder {
        private static final RefreshTokenEventLogger_Factory INSTANCE = new RefreshTokenEventLogger_Factory();

        static RefreshTokenEventLogger_Factory getInstance() {
            return INSTANCE;
        }
    }
}
