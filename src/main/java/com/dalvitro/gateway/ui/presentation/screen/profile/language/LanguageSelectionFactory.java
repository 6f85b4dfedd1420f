/*
 * Builds a ChangeDomainLocaleViewModel for Dagger from eleven injected dependencies. The
 * constructor and the static create only store one provider per dependency. get resolves all
 * eleven and passes them to newInstance, which calls the view-model constructor. Arguments are
 * matched by position in every parameter list, and because the eleven types all differ, a swapped
 * pair fails to compile instead of wiring the wrong object.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.data.persistance.PersistenceManager;
import com.dalvitro.android.domain.repository.search.LastSearchedRepository;
import com.dalvitro.android.domain.repository.validation.ValidationRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.voucher.ClearAllVouchersUseCase;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.LoginManager;
import com.dalvitro.gateway.manager.cart.CartManager;

import app.tracking.EventIntentRouter;
import dagger.internal.Factory;

public final class LanguageSelectionFactory implements Factory<ChangeDomainLocaleViewModel> {

    /**
     * There is one provider per view-model dependency, declared in the same order as the
     * constructor parameters, and none is resolved until get is called.
     */
    private final javax.inject.Provider<ContentRepository> content;
    private final javax.inject.Provider<ClearAllVouchersUseCase> clearAllVouchersUseCase;
    private final javax.inject.Provider<CartManager> cartManager;
    /**
     * Holds a LoginManager provider under the name sessionManager, and that name is reused for the
     * matching view-model argument.
     */
    private final javax.inject.Provider<LoginManager> sessionManager;
    private final javax.inject.Provider<PersistenceManager> persistenceManager;
    /**
     * Holds an EventIntentRouter provider despite the field name storeProvider, and it becomes the
     * sixth argument to the view model.
     */
    private final javax.inject.Provider<EventIntentRouter> storeProvider;
    private final javax.inject.Provider<WishListRepository> wishListRepository;
    private final javax.inject.Provider<LastSearchedRepository> lastSearchedRepository;
    private final javax.inject.Provider<Home24Preferences> preferences;
    private final javax.inject.Provider<ValidationRepository> validationRepository;
    /**
     * This is the last dependency. Adding another means declaring a field and extending the
     * constructor, create, newInstance and get at the same position, so that the argument order
     * stays aligned.
     */
    private final javax.inject.Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCase;

    /**
     * Stores the providers without calling any of them, so building the factory creates none of
     * the dependencies.
     */
    public LanguageSelectionFactory(
            javax.inject.Provider<ContentRepository> content,
            javax.inject.Provider<ClearAllVouchersUseCase> clearAllVouchersUseCase,
            javax.inject.Provider<CartManager> cartManager,
            javax.inject.Provider<LoginManager> sessionManager,
            javax.inject.Provider<PersistenceManager> persistenceManager,
            javax.inject.Provider<EventIntentRouter> storeProvider,
            javax.inject.Provider<WishListRepository> wishListRepository,
            javax.inject.Provider<LastSearchedRepository> lastSearchedRepository,
            javax.inject.Provider<Home24Preferences> preferences,
            javax.inject.Provider<ValidationRepository> validationRepository,
            javax.inject.Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCase) {
        this.content = content;
        this.clearAllVouchersUseCase = clearAllVouchersUseCase;
        this.cartManager = cartManager;
        this.sessionManager = sessionManager;
        this.persistenceManager = persistenceManager;
        this.storeProvider = storeProvider;
        this.wishListRepository = wishListRepository;
        this.lastSearchedRepository = lastSearchedRepository;
        this.preferences = preferences;
        this.validationRepository = validationRepository;
        this.storeUserZipCodeUseCase = storeUserZipCodeUseCase;
    }

    /**
     * Static equivalent of the constructor, taking the same eleven providers in the same order.
     */
    public static LanguageSelectionFactory create(
            javax.inject.Provider<ContentRepository> content,
            javax.inject.Provider<ClearAllVouchersUseCase> clearAllVouchersUseCase,
            javax.inject.Provider<CartManager> cartManager,
            javax.inject.Provider<LoginManager> sessionManager,
            javax.inject.Provider<PersistenceManager> persistenceManager,
            javax.inject.Provider<EventIntentRouter> storeProvider,
            javax.inject.Provider<WishListRepository> wishListRepository,
            javax.inject.Provider<LastSearchedRepository> lastSearchedRepository,
            javax.inject.Provider<Home24Preferences> preferences,
            javax.inject.Provider<ValidationRepository> validationRepository,
            javax.inject.Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCase) {
        return new LanguageSelectionFactory(
                content, clearAllVouchersUseCase, cartManager, sessionManager, persistenceManager,
                storeProvider, wishListRepository, lastSearchedRepository, preferences,
                validationRepository, storeUserZipCodeUseCase);
    }

    /**
     * Builds the view model directly from already resolved dependencies and bypasses the
     * providers. Its parameter order mirrors the ChangeDomainLocaleViewModel constructor exactly.
     */
    public static ChangeDomainLocaleViewModel newInstance(
            ContentRepository content,
            ClearAllVouchersUseCase clearAllVouchersUseCase,
            CartManager cartManager,
            LoginManager sessionManager,
            PersistenceManager persistenceManager,
            EventIntentRouter storeProvider,
            WishListRepository wishListRepository,
            LastSearchedRepository lastSearchedRepository,
            Home24Preferences preferences,
            ValidationRepository validationRepository,
            StoreUserZipCodeUseCase storeUserZipCodeUseCase) {
        return new ChangeDomainLocaleViewModel(
                content, clearAllVouchersUseCase, cartManager, sessionManager, persistenceManager,
                storeProvider, wishListRepository, lastSearchedRepository, preferences,
                validationRepository, storeUserZipCodeUseCase);
    }

    @Override
    public ChangeDomainLocaleViewModel get() {
        // Resolves every provider once per call, in field order, and passes the results to
        // newInstance, so each get returns a new view model. If any provider throws, the exception
        // propagates and no view model is built.
        return newInstance(
                content.get(),
                clearAllVouchersUseCase.get(),
                cartManager.get(),
                sessionManager.get(),
                persistenceManager.get(),
                storeProvider.get(),
                wishListRepository.get(),
                lastSearchedRepository.get(),
                preferences.get(),
                validationRepository.get(),
                storeUserZipCodeUseCase.get());
    }
}
