/*
 * Dagger factory for QueryParams that returns provideConstructorState() from the ConstructorModule
 * given at construction and fails on a null result.
 */
package app.constructor.di;

import app.query.QueryParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModuleProvider implements Factory<QueryParams> {
    private final ConstructorModule module;

    public CoreModuleProvider(ConstructorModule module) {
        this.module = module;
    }

    @Override
    public QueryParams get() {
        // No caching happens here; every get() calls the module again.
        return provideCoreService(module);
    }

    public static CoreModuleProvider create(ConstructorModule module){
        return new CoreModuleProvider(module);
    }

    public static QueryParams provideCoreService(ConstructorModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideConstructorState());
    }
}
