package app.constructor.di;

import app.constructor.ConstructorRepository;
import app.network.ConstructorRequestInterceptor;
import app.query.QueryParams;

import hp.e_2;
import hp.i_2;

import rq.a_2;

/**
 * Depends on the repository and the query params, so both bindings must exist before an
 * interceptor can be built.
 */
public final class InterceptorFactory implements e_2<ConstructorRequestInterceptor> {
    private final a_2<ConstructorRepository> repositoryProvider;
    private final a_2<QueryParams> queryParamsProvider;

    public InterceptorFactory(a_2<ConstructorRepository> repositoryProvider, a_2<QueryParams> queryParamsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.queryParamsProvider = queryParamsProvider;
    }

    @Override
    public ConstructorRequestInterceptor get() {
        // Both providers are queried on every get(); this class keeps no interceptor between
        // calls.
        return provideInterceptor(repositoryProvider.get(), queryParamsProvider.get());
    }

    public static InterceptorFactory create(a_2<ConstructorRepository> repositoryProvider, a_2<QueryParams> queryParamsProvider) {
        return new InterceptorFactory(repositoryProvider, queryParamsProvider);
    }

    public static ConstructorRequestInterceptor provideInterceptor(ConstructorRepository constructorRepository, QueryParams queryParams) {
        return i_2.f(NetworkModule.instance.provideInterceptor(constructorRepository, queryParams));
    }
}
