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
import hp.e_2;

/**
 * Builds ChangeDomainLocaleViewModel from eleven dependency handles. Every parameter has a
 * distinct type, so if the order differs between create, the constructor, newInstance and the view
 * model constructor, the code fails to compile instead of silently swapping values.
 */
public final class LanguageSelectionFactory implements e_2<ChangeDomainLocaleViewModel> {

    private final rq.a_2<ContentRepository> content;
    private final rq.a_2<ClearAllVouchersUseCase> clearAllVouchersUseCase;
    private final rq.a_2<CartManager> cartManager;
    /**
     * The LoginManager handle is held under the name sessionManager.
     */
    private final rq.a_2<LoginManager> sessionManager;
    private final rq.a_2<PersistenceManager> persistenceManager;
    /**
     * The EventIntentRouter handle is held under the name storeProvider.
     */
    private final rq.a_2<EventIntentRouter> storeProvider;
    private final rq.a_2<WishListRepository> wishListRepository;
    private final rq.a_2<LastSearchedRepository> lastSearchedRepository;
    private final rq.a_2<Home24Preferences> preferences;
    private final rq.a_2<ValidationRepository> validationRepository;
    private final rq.a_2<StoreUserZipCodeUseCase> storeUserZipCodeUseCase;

    public LanguageSelectionFactory(
            rq.a_2<ContentRepository> content,
            rq.a_2<ClearAllVouchersUseCase> clearAllVouchersUseCase,
            rq.a_2<CartManager> cartManager,
            rq.a_2<LoginManager> sessionManager,
            rq.a_2<PersistenceManager> persistenceManager,
            rq.a_2<EventIntentRouter> storeProvider,
            rq.a_2<WishListRepository> wishListRepository,
            rq.a_2<LastSearchedRepository> lastSearchedRepository,
            rq.a_2<Home24Preferences> preferences,
            rq.a_2<ValidationRepository> validationRepository,
            rq.a_2<StoreUserZipCodeUseCase> storeUserZipCodeUseCase) {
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
     * Mirrors the constructor argument for argument. Adding a dependency means changing this
     * method, the constructor, the fields, newInstance and get together.
     */
    public static LanguageSelectionFactory create(
            rq.a_2<ContentRepository> content,
            rq.a_2<ClearAllVouchersUseCase> clearAllVouchersUseCase,
            rq.a_2<CartManager> cartManager,
            rq.a_2<LoginManager> sessionManager,
            rq.a_2<PersistenceManager> persistenceManager,
            rq.a_2<EventIntentRouter> storeProvider,
            rq.a_2<WishListRepository> wishListRepository,
            rq.a_2<LastSearchedRepository> lastSearchedRepository,
            rq.a_2<Home24Preferences> preferences,
            rq.a_2<ValidationRepository> validationRepository,
            rq.a_2<StoreUserZipCodeUseCase> storeUserZipCodeUseCase) {
        return new LanguageSelectionFactory(
                content, clearAllVouchersUseCase, cartManager, sessionManager, persistenceManager,
                storeProvider, wishListRepository, lastSearchedRepository, preferences,
                validationRepository, storeUserZipCodeUseCase);
    }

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
