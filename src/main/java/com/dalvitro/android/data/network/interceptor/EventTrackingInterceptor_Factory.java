/*
 * Builds EventTrackingInterceptor objects for Dagger. Each get() call resolves the
 * ResponseErrorsExtractor provider and passes the result to newInstance, which constructs a new
 * interceptor, so no interceptor is cached here.
 */
package com.dalvitro.android.data.network.interceptor;

import com.dalvitro.android.data.network.response.error.ResponseErrorsExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTrackingInterceptor_Factory implements Factory<EventTrackingInterceptor> {
    private final Provider<ResponseErrorsExtractor> responseErrorsExtractorProvider;

    public EventTrackingInterceptor_Factory(Provider<ResponseErrorsExtractor> provider) {
        this.responseErrorsExtractorProvider = provider;
    }

    public static EventTrackingInterceptor_Factory create(Provider<ResponseErrorsExtractor> provider) {
        return new EventTrackingInterceptor_Factory(provider);
    }

    public static EventTrackingInterceptor newInstance(ResponseErrorsExtractor responseErrorsExtractor) {
        return new EventTrackingInterceptor(responseErrorsExtractor);
    }

    @Override
    public EventTrackingInterceptor get() {
        // The extractor is fetched at call time rather than at factory creation. Whether
        // successive interceptors share one extractor depends on that provider's binding.
        return newInstance(this.responseErrorsExtractorProvider.get());
    }
}
