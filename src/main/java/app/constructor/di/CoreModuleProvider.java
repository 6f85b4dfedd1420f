package app.constructor.di;

import app.query.QueryParams;

import hp.e_2;
import hp.i_2;

public final class CoreModuleProvider implements e_2<QueryParams> {
    private final ConstructorModule module;

    public CoreModuleProvider(ConstructorModule module) {
        this.module = module;
    }

    /**
     * No result is cached here; every get() calls the module again.
     */
    @Override
    public QueryParams get() {
        return provideCoreService(module);
    }

    public static CoreModuleProvider create(ConstructorModule module){
        return new CoreModuleProvider(module);
    }

    public static QueryParams provideCoreService(ConstructorModule module) {
        return i_2.f(module.provideConstructorState());
    }
}
