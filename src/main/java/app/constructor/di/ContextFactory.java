package app.constructor.di;

import android.content.Context;

import hp.e_2;
import hp.i_2;

public final class ContextFactory implements e_2<Context> {
    private final ConstructorModule module;

    public ContextFactory(ConstructorModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(ConstructorModule module){
        return new ContextFactory(module);
    }

    /**
     * The Context comes from module.getApplication(), not from a provider, so the module instance
     * fixes it.
     */
    public static Context provideContext(ConstructorModule module) {
        return i_2.f(module.getApplication());
    }
}
