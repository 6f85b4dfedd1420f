/*
 * Dagger factory for OkHttpClient: get() reads a Config and a ConstructorRequestInterceptor from
 * their providers and passes them to NetworkModule.instance.provideOkHttpClient, rejecting a null
 * client. The static method serves code that already holds both values.
 */
package app.constructor.di;

import app.config.Config;
import app.network.ConstructorRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Config> configProvider;
    private final Provider<ConstructorRequestInterceptor> interceptorProvider;

    public OkHttpClientFactory(Provider<Config> configProvider, Provider<ConstructorRequestInterceptor> interceptorProvider) {
        this.configProvider = configProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Providers are read on every get(), Config first; nothing is kept between calls, so each
        // get() asks the module for a client again.
        return provideOkHttpClient(configProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClientFactory create(Provider<Config> configProvider, Provider<ConstructorRequestInterceptor> interceptorProvider) {
        return new OkHttpClientFactory(configProvider, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(Config config, ConstructorRequestInterceptor interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideOkHttpClient(config, interceptor));
    }
}
