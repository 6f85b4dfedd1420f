package com.dalvitro.android.data.network.interceptor;

import com.dalvitro.common.content.ContentRepository;

import hp.e_2;

import rq.a_2;

public final class FeatureFlagInterceptor_Factory implements e_2<FeatureFlagInterceptor> {
    /**
     * Source of the ContentRepository that is passed to FeatureFlagInterceptor.
     */
    private final a_2<ContentRepository> home24ContextProvider;

    public FeatureFlagInterceptor_Factory(a_2<ContentRepository> provider) {
        this.home24ContextProvider = provider;
    }

    public static FeatureFlagInterceptor_Factory create(a_2<ContentRepository> provider) {
        return new FeatureFlagInterceptor_Factory(provider);
    }

    public static FeatureFlagInterceptor newInstance(ContentRepository contentRepository) {
        return new FeatureFlagInterceptor(contentRepository);
    }

    @Override
    public FeatureFlagInterceptor get() {
        // Returns a new interceptor per call, built with the repository read from the source at
        // that moment.
        return newInstance(this.home24ContextProvider.get());
    }
}
