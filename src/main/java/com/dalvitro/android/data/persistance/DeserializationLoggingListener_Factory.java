/*
 * Creates DeserializationLoggingListener objects for Dagger; the listener takes no arguments, so
 * one factory instance, kept in a lazily loaded holder, serves every create() call while get()
 * builds a new listener each time.
 */
package com.dalvitro.android.data.persistance;

import dagger.internal.Factory;

public final class DeserializationLoggingListener_Factory implements Factory<DeserializationLoggingListener> {
    @Override
    public DeserializationLoggingListener get() {
        return newInstance();
    }

    public static DeserializationLoggingListener_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeserializationLoggingListener newInstance() {
        return new DeserializationLoggingListener();
    }

    private static final class InstanceHolder {
        private static final DeserializationLoggingListener_Factory INSTANCE = new DeserializationLoggingListener_Factory();
    }
}
