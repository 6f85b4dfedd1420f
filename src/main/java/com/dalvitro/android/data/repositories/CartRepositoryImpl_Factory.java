package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CartApi;

import hp.e_2;

import rq.a_2;

public final class CartRepositoryImpl_Factory implements e_2<CartRepositoryImpl> {
    private final a_2<CartApi> cartApiProvider;

    public CartRepositoryImpl_Factory(a_2<CartApi> cartApiProvider) {
        this.cartApiProvider = cartApiProvider;
    }

    @Override
    public CartRepositoryImpl get() {
        // Builds a fresh repository per call from whatever API the source returns then.
        return newInstance(cartApiProvider.get());
    }

    public static CartRepositoryImpl_Factory create(a_2<CartApi> cartApiProvider) {
        return new CartRepositoryImpl_Factory(cartApiProvider);
    }

    /**
     * Usable without a factory when an API is already at hand.
     */
    public static CartRepositoryImpl newInstance(CartApi cartApi) {
        return new CartRepositoryImpl(cartApi);
    }
}
