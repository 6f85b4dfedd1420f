/*
 * Dagger factory for ConstructorRequestInterceptor: get() takes a ConstructorRepository and a
 * QueryParams from their providers and passes both to NetworkModule.instance.provideInterceptor,
 * failing on a null result. The static provideInterceptor lets code that already holds both values
 * build the interceptor without a factory.
 */
package app.constructor.di;

import app.constructor.ConstructorRepository;
import app.network.ConstructorRequestInterceptor;
import app.query.QueryParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorFactory implements Factory<ConstructorRequestInterceptor> {
    private final Provider<ConstructorRepository> repositoryProvider;
    private final Provider<QueryParams> queryParamsProvider;

    public InterceptorFactory(Provider<ConstructorRepository> repositoryProvider, Provider<QueryParams> queryParamsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.queryParamsProvider = queryParamsProvider;
    }

    @Override
    public ConstructorRequestInterceptor get() {
        // Both providers are read on each get(), repository first; if a provider throws, the
        // module is never reached.
        return provideInterceptor(repositoryProvider.get(), queryParamsProvider.get());
    }

    public static InterceptorFactory create(Provider<ConstructorRepository> repositoryProvider, Provider<QueryParams> queryParamsProvider) {
        return new InterceptorFactory(repositoryProvider, queryParamsProvider);
    }

    public static ConstructorRequestInterceptor provideInterceptor(ConstructorRepository constructorRepository, QueryParams queryParams) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideInterceptor(constructorRepository, queryParams));
    }
}
