/*
 * Builds AppInitialisationViewModel instances for Dagger from seven providers, one per constructor
 * argument. The constructor and create() only store the providers, and they are read inside get(),
 * so dependencies are resolved when a view model is requested rather than when the factory is
 * built. create() is a static route to the constructor, and newInstance() lets callers that
 * already hold the seven objects build the view model directly.
 */
package com.dalvitro.android.ui.screen.initialisation;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase;
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase;
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase;
import com.dalvitro.android.domain.usecases.init.InitializesApplicationUseCase;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialisationViewModelFactory implements Factory<AppInitialisationViewModel> {
    private final Provider<ContentRepository> contentProvider;
    private final Provider<HookManager> managerProvider;
    private final Provider<InitializesApplicationUseCase> initializeAppUseCaseProvider;
    private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;
    private final Provider<Home24Preferences> preferencesProvider;
    private final Provider<LogoutUseCase> logoutUseCaseProvider;
    private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    /**
     * Parameters follow the view model's constructor order, not the order the fields are declared
     * in; every parameter has a distinct type, so a misordered call fails to compile.
     */
    public InitialisationViewModelFactory(Provider<ContentRepository> contentProvider, Provider<InitializesApplicationUseCase> initializeAppUseCaseProvider, Provider<HookManager> managerProvider, Provider<Home24Preferences> preferencesProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
        this.contentProvider = contentProvider;
        this.initializeAppUseCaseProvider = initializeAppUseCaseProvider;
        this.managerProvider = managerProvider;
        this.preferencesProvider = preferencesProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    }

    public static InitialisationViewModelFactory create(Provider<ContentRepository> contentProvider, Provider<InitializesApplicationUseCase> initializeAppUseCaseProvider, Provider<HookManager> managerProvider, Provider<Home24Preferences> preferencesProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
        return new InitialisationViewModelFactory(contentProvider, initializeAppUseCaseProvider, managerProvider, preferencesProvider, refreshTokenUseCaseProvider, logoutUseCaseProvider, isUserLoggedInUseCaseProvider);
    }

    /**
     * Passes the arguments unchanged and in the same order to the AppInitialisationViewModel
     * constructor, returning a new object on every call.
     */
    public static AppInitialisationViewModel newInstance(ContentRepository contentRepository, InitializesApplicationUseCase initializesApplicationUseCase, HookManager hookManager, Home24Preferences home24Preferences, RefreshTokenUseCase refreshTokenUseCase, LogoutUseCase logoutUseCase, IsUserLoggedInUseCase isUserLoggedInUseCase) {
        return new AppInitialisationViewModel(contentRepository, initializesApplicationUseCase, hookManager, home24Preferences, refreshTokenUseCase, logoutUseCase, isUserLoggedInUseCase);
    }

    @Override
    public AppInitialisationViewModel get() {
        // Calls get() on all seven providers each time, in the constructor's argument order, so
        // two calls yield two separate view models; whether the dependencies inside them are
        // shared depends on how each provider was bound.
        return newInstance(this.contentProvider.get(), this.initializeAppUseCaseProvider.get(), this.managerProvider.get(), this.preferencesProvider.get(), this.refreshTokenUseCaseProvider.get(), this.logoutUseCaseProvider.get(), this.isUserLoggedInUseCaseProvider.get());
    }
}
