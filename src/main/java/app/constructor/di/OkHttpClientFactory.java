package app.constructor.di;

import app.config.Config;
import app.network.ConstructorRequestInterceptor;

import hp.e_2;
import hp.i_2;

import okhttp3.OkHttpClient;

import rq.a_2;

/**
 * Requires both a Config and an interceptor provider; the client cannot be built until both
 * bindings resolve.
 */
public final class OkHttpClientFactory implements e_2<OkHttpClient> {
    private final a_2<Config> configProvider;
    private final a_2<ConstructorRequestInterceptor> interceptorProvider;

    public OkHttpClientFactory(a_2<Config> configProvider, a_2<ConstructorRequestInterceptor> interceptorProvider) {
        this.configProvider = configProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both dependencies are resolved on every get(), and no client is cached in this class.
        return provideOkHttpClient(configProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClientFactory create(a_2<Config> configProvider, a_2<ConstructorRequestInterceptor> interceptorProvider) {
        return new OkHttpClientFactory(configProvider, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(Config config, ConstructorRequestInterceptor interceptor) {
        return i_2.f(NetworkModule.instance.provideOkHttpClient(config, interceptor));
    }
}
