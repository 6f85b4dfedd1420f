package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.FriendReferralApi;

import hp.e_2;

import rq.a_2;

public final class FriendReferralRepositoryImpl_Factory implements e_2<FriendReferralRepositoryImpl> {
    private final a_2<FriendReferralApi> friendReferralApiProvider;

    public FriendReferralRepositoryImpl_Factory(a_2<FriendReferralApi> friendReferralApiProvider) {
        this.friendReferralApiProvider = friendReferralApiProvider;
    }

    @Override
    public FriendReferralRepositoryImpl get() {
        // The API is resolved at call time, so every call yields its own repository instance.
        return newInstance(friendReferralApiProvider.get());
    }

    /**
     * Unlike the stateless factories, this one is not shared; each create() makes a new one.
     */
    public static FriendReferralRepositoryImpl_Factory create(a_2<FriendReferralApi> friendReferralApiProvider) {
        return new FriendReferralRepositoryImpl_Factory(friendReferralApiProvider);
    }

    public static FriendReferralRepositoryImpl newInstance(FriendReferralApi friendReferralApi) {
        return new FriendReferralRepositoryImpl(friendReferralApi);
    }
}
