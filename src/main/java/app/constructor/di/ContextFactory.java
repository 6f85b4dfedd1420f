/*
 * Dagger factory for Context: get() asks the ConstructorModule held since construction for its
 * application context and fails through Preconditions if that is null. No result is cached, so
 * each get() calls the module again.
 */
package app.constructor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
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
     * The Context comes from module.provideApplicationContext(), not from a provider, so the module instance
     * fixes it.
     */
    public static Context provideContext(ConstructorModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApplicationContext());
    }
}
