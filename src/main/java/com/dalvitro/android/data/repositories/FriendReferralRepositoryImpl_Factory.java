/*
 * Builds FriendReferralRepositoryImpl objects for Dagger, each holding the FriendReferralApi that
 * get() obtains from the stored provider at request time. The factory keeps just that provider
 * reference, and create() makes a new factory per call.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.FriendReferralApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendReferralRepositoryImpl_Factory implements Factory<FriendReferralRepositoryImpl> {
    private final Provider<FriendReferralApi> friendReferralApiProvider;

    public FriendReferralRepositoryImpl_Factory(Provider<FriendReferralApi> friendReferralApiProvider) {
        this.friendReferralApiProvider = friendReferralApiProvider;
    }

    @Override
    public FriendReferralRepositoryImpl get() {
        return newInstance(friendReferralApiProvider.get());
    }

    public static FriendReferralRepositoryImpl_Factory create(Provider<FriendReferralApi> friendReferralApiProvider) {
        return new FriendReferralRepositoryImpl_Factory(friendReferralApiProvider);
    }

    /**
     * Callers with a FriendReferralApi already resolved can use this to skip the provider lookup.
     */
    public static FriendReferralRepositoryImpl newInstance(FriendReferralApi friendReferralApi) {
        return new FriendReferralRepositoryImpl(friendReferralApi);
    }
}
