/*
 * Supplies GetArModelRenderableUriUseCase to Dagger. It wires the use case to an
 * ArModelResourcesRepository that is taken from the stored provider at the moment get is called.
 */
package com.dalvitro.android.domain.usecases.ar;

import com.dalvitro.android.domain.repository.ar.ArModelResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArModelRenderableUriUseCase_Factory implements Factory<GetArModelRenderableUriUseCase> {
    private final Provider<ArModelResourcesRepository> arModelResourcesRepositoryProvider;

    public GetArModelRenderableUriUseCase_Factory(Provider<ArModelResourcesRepository> provider) {
        this.arModelResourcesRepositoryProvider = provider;
    }

    public static GetArModelRenderableUriUseCase_Factory create(Provider<ArModelResourcesRepository> provider) {
        return new GetArModelRenderableUriUseCase_Factory(provider);
    }

    /**
     * This is the direct construction path that skips the provider. The get method also routes
     * through here, so any change to how the use case is built belongs in this method.
     */
    public static GetArModelRenderableUriUseCase newInstance(ArModelResourcesRepository arModelResourcesRepository) {
        return new GetArModelRenderableUriUseCase(arModelResourcesRepository);
    }

    @Override
    public GetArModelRenderableUriUseCase get() {
        return newInstance(this.arModelResourcesRepositoryProvider.get());
    }
}
