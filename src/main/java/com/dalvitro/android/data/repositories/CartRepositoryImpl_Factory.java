/*
 * Builds CartRepositoryImpl objects for Dagger: get() reads the CartApi from its provider on each
 * call and newInstance() wraps it in a new repository, so the factory never hands out the same
 * repository twice.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CartApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
    private final Provider<CartApi> cartApiProvider;

    public CartRepositoryImpl_Factory(Provider<CartApi> cartApiProvider) {
        this.cartApiProvider = cartApiProvider;
    }

    @Override
    public CartRepositoryImpl get() {
        return newInstance(cartApiProvider.get());
    }

    /**
     * Each call allocates a separate factory around the given provider.
     */
    public static CartRepositoryImpl_Factory create(Provider<CartApi> cartApiProvider) {
        return new CartRepositoryImpl_Factory(cartApiProvider);
    }

    public static CartRepositoryImpl newInstance(CartApi cartApi) {
        return new CartRepositoryImpl(cartApi);
    }
}
