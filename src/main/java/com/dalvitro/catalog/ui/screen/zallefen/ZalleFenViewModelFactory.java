/*
 * Dagger factory for ZalleFenViewModel2, with create() as a static constructor and newInstance()
 * building the view model straight from a use case.
 */
package com.dalvitro.catalog.ui.screen.zallefen;

import com.dalvitro.android.domain.usecases.zallefen.GetAllZalleFenUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ZalleFenViewModel2 from a single use case, which is read through get() only when a
 * view model is requested.
 */
public final class ZalleFenViewModelFactory implements Factory<ZalleFenViewModel2> {
    private final Provider<GetAllZalleFenUseCase> getAllZalleFenUseCaseProvider;

    public ZalleFenViewModelFactory(Provider<GetAllZalleFenUseCase> getAllZalleFenUseCaseProvider) {
        this.getAllZalleFenUseCaseProvider = getAllZalleFenUseCaseProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ZalleFenViewModelFactory create(Provider<GetAllZalleFenUseCase> getAllZalleFenUseCaseProvider) {
        return new ZalleFenViewModelFactory(getAllZalleFenUseCaseProvider);
    }

    /**
     * Returns a new view model around the given use case on each call.
     */
    public static ZalleFenViewModel2 newInstance(GetAllZalleFenUseCase getAllZalleFenUseCase) {
        return new ZalleFenViewModel2(getAllZalleFenUseCase);
    }

    @Override
    public ZalleFenViewModel2 get() {
        // Each call yields a separate ZalleFenViewModel2 built by newInstance().
        return newInstance(this.getAllZalleFenUseCaseProvider.get());
    }
}
