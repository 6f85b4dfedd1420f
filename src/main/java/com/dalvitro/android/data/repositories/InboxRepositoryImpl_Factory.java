/*
 * Produces InboxRepositoryImpl objects for Dagger with no dependencies; create() returns one
 * factory kept in a lazily initialised holder, and get() builds a new repository per call.
 */
package com.dalvitro.android.data.repositories;

import dagger.internal.Factory;

public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
    @Override
    public InboxRepositoryImpl get() {
        return newInstance();
    }

    public static InboxRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InboxRepositoryImpl newInstance() {
        return new InboxRepositoryImpl();
    }

    private static final class InstanceHolder {
        private static final InboxRepositoryImpl_Factory INSTANCE = new InboxRepositoryImpl_Factory();
    }
}
