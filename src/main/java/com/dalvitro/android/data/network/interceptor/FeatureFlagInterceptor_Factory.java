/*
 * Builds FeatureFlagInterceptor objects for Dagger. Each get() call resolves a ContentRepository
 * from the stored provider and passes it to the interceptor's constructor through newInstance.
 */
package com.dalvitro.android.data.network.interceptor;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagInterceptor_Factory implements Factory<FeatureFlagInterceptor> {
    /**
     * Despite its name, this field holds the ContentRepository provider that supplies the
     * interceptor's only constructor argument.
     */
    private final Provider<ContentRepository> home24ContextProvider;

    public FeatureFlagInterceptor_Factory(Provider<ContentRepository> provider) {
        this.home24ContextProvider = provider;
    }

    public static FeatureFlagInterceptor_Factory create(Provider<ContentRepository> provider) {
        return new FeatureFlagInterceptor_Factory(provider);
    }

    public static FeatureFlagInterceptor newInstance(ContentRepository contentRepository) {
        return new FeatureFlagInterceptor(contentRepository);
    }

    @Override
    public FeatureFlagInterceptor get() {
        return newInstance(this.home24ContextProvider.get());
    }
}
