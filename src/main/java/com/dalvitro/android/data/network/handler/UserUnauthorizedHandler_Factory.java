package com.dalvitro.android.data.network.handler;

import com.dalvitro.common.manager.HookManager;

import hp.e_2;

import rq.a_2;

/**
 * Builds UserUnauthorizedHandler, whose single dependency is the HookManager source.
 */
public final class UserUnauthorizedHandler_Factory implements e_2<UserUnauthorizedHandler> {
    private final a_2<HookManager> hookManagerProvider;

    public UserUnauthorizedHandler_Factory(a_2<HookManager> provider) {
        this.hookManagerProvider = provider;
    }

    public static UserUnauthorizedHandler_Factory create(a_2<HookManager> provider) {
        return new UserUnauthorizedHandler_Factory(provider);
    }

    public static UserUnauthorizedHandler newInstance(HookManager hookManager) {
        return new UserUnauthorizedHandler(hookManager);
    }

    @Override
    public UserUnauthorizedHandler get() {
        // Resolves the HookManager on every call and returns a new handler each time.
        return newInstance(this.hookManagerProvider.get());
    }
}
