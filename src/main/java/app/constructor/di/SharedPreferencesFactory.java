package app.constructor.di;

import android.content.Context;
import android.content.SharedPreferences;

import hp.e_2;
import hp.i_2;

import rq.a_2;

/**
 * Needs a Context provider in addition to the module, so that Context binding must exist wherever
 * this factory is created.
 */
public final class SharedPreferencesFactory implements e_2<SharedPreferences> {
    private final ConstructorModule module;
    private final a_2<Context> contextProvider;

    public SharedPreferencesFactory(
            ConstructorModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context is resolved on each call and then handed to the module.
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesFactory create(ConstructorModule module,
                                           a_2<Context> contextProvider){
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(ConstructorModule module, Context context) {
        return i_2.f(module.providePreferences(context));
    }
}
