/*
 * Dagger factory for ConstructorRepository: it pairs the ConstructorModule fixed at construction
 * with SharedPreferences taken from a provider and has the module build the repository through
 * provideConstructorRepository. A null result fails in Preconditions.
 */
package app.constructor.di;

import android.content.SharedPreferences;

import app.constructor.ConstructorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesRepositoryFactory implements Factory<ConstructorRepository> {
    private final ConstructorModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesRepositoryFactory(ConstructorModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ConstructorRepository get() {
        // The preferences provider is read and the module called again on every get(); any reuse
        // of a repository is up to the module.
        return providePreferencesRepository(module, preferencesProvider.get());
    }

    public static PreferencesRepositoryFactory create(ConstructorModule module, Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesRepositoryFactory(module, preferencesProvider);
    }

    public static ConstructorRepository providePreferencesRepository(ConstructorModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideConstructorRepository(preferences));
    }
}
