/*
 * Builds ResponseErrorsExtractor objects for Dagger with no dependencies: get() and newInstance()
 * return a new extractor per call, while create() hands back one shared factory.
 */
package com.dalvitro.android.data.network.response.error;

import dagger.internal.Factory;

public final class ResponseErrorsExtractor_Factory implements Factory<ResponseErrorsExtractor> {
    @Override
    public ResponseErrorsExtractor get() {
        return newInstance();
    }

    public static ResponseErrorsExtractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ResponseErrorsExtractor newInstance() {
        return new ResponseErrorsExtractor();
    }

    /**
     * The holder class is initialised on first access from create(), so only one factory is
     * created for this class.
     */
    private static final class InstanceHolder {
        private static final ResponseErrorsExtractor_Factory INSTANCE = new ResponseErrorsExtractor_Factory();
    }
}
