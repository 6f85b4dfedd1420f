/*
 * Builds UserUnauthorizedHandler objects for Dagger. Each get() call takes a HookManager from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.dalvitro.android.data.network.handler;

import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUnauthorizedHandler_Factory implements Factory<UserUnauthorizedHandler> {
    private final Provider<HookManager> hookManagerProvider;

    /**
     * The provider is stored but not called, so the HookManager is looked up only when get() runs.
     */
    public UserUnauthorizedHandler_Factory(Provider<HookManager> provider) {
        this.hookManagerProvider = provider;
    }

    public static UserUnauthorizedHandler_Factory create(Provider<HookManager> provider) {
        return new UserUnauthorizedHandler_Factory(provider);
    }

    public static UserUnauthorizedHandler newInstance(HookManager hookManager) {
        return new UserUnauthorizedHandler(hookManager);
    }

    @Override
    public UserUnauthorizedHandler get() {
        return newInstance(this.hookManagerProvider.get());
    }
}
