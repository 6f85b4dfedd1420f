/*
 * Dagger factory for SharedPreferences: get() reads a Context from its provider and passes it to
 * providePreferences on the ConstructorModule held since construction, failing through
 * Preconditions on a null result.
 */
package app.constructor.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ConstructorModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(
            ConstructorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context provider and the module are consulted on every get(); any reuse of the
        // preferences object is up to them.
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesFactory create(ConstructorModule module,
                                           Provider<Context> contextProvider){
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(ConstructorModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providePreferences(context));
    }
}
