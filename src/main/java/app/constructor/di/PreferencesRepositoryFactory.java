package app.constructor.di;

import android.content.SharedPreferences;

import app.constructor.ConstructorRepository;

import hp.e_2;
import hp.i_2;

import rq.a_2;

/**
 * Depends on SharedPreferences; the repository is built from whatever that provider returns at
 * call time.
 */
public final class PreferencesRepositoryFactory implements e_2<ConstructorRepository> {
    private final ConstructorModule module;
    private final a_2<SharedPreferences> preferencesProvider;

    public PreferencesRepositoryFactory(ConstructorModule module, a_2<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ConstructorRepository get() {
        // Neither the preferences nor the repository is cached in this class; each get() builds
        // anew.
        return providePreferencesRepository(module, preferencesProvider.get());
    }

    public static PreferencesRepositoryFactory create(ConstructorModule module, a_2<SharedPreferences> preferencesProvider) {
        return new PreferencesRepositoryFactory(module, preferencesProvider);
    }

    public static ConstructorRepository providePreferencesRepository(ConstructorModule module, SharedPreferences preferences) {
        return i_2.f(module.provideConstructorRepository(preferences));
    }
}
