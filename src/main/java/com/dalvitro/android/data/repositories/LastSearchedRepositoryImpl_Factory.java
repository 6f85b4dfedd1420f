/*
 * Creates LastSearchedRepositoryImpl objects for Dagger; since the repository takes no arguments,
 * create() reuses a single factory from a holder class while get() returns a new repository each
 * time.
 */
package com.dalvitro.android.data.repositories;

import dagger.internal.Factory;

public final class LastSearchedRepositoryImpl_Factory implements Factory<LastSearchedRepositoryImpl> {
    @Override
    public LastSearchedRepositoryImpl get() {
        return newInstance();
    }

    public static LastSearchedRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LastSearchedRepositoryImpl newInstance() {
        return new LastSearchedRepositoryImpl();
    }

    private static final class InstanceHolder {
        private static final LastSearchedRepositoryImpl_Factory INSTANCE = new LastSearchedRepositoryImpl_Factory();
    }
}
