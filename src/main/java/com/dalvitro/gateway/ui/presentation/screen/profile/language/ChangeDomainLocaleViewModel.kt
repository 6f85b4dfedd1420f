/*
 * Switches the app to another domain locale and clears per-locale user data, reporting the result
 * through a SingleLiveEvent exposed as LiveData. changeLocale first clears vouchers and loads the
 * cart, then sets the new locale. It then either moves a logged-in user to an anonymous session
 * for that locale or clears anonymous auth data, and tracks the change before resetting cached
 * state. Any exception restores the previous locale and emits Error.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.persistance.PersistenceManager
import com.dalvitro.android.domain.entity.stores.mode.AppBrandId
import com.dalvitro.android.domain.repository.search.LastSearchedRepository
import com.dalvitro.android.domain.repository.validation.ValidationRepository
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase
import com.dalvitro.android.domain.usecases.voucher.ClearAllVouchersUseCase
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.core.util.SingleLiveEvent
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.manager.cart.CartManager
import kotlinx.coroutines.launch
import locale.AppLocale
import logging.Logger2
import app.tracking.EventIntentRouter

class ChangeDomainLocaleViewModel(
    private val buildContext: ContentRepository,
    private val clearAllVouchersUseCase: ClearAllVouchersUseCase,
    private val cartManager: CartManager,
    private val loginManager: LoginManager,
    private val persistenceManager: PersistenceManager,
    private val eventTracker: EventIntentRouter,
    private val wishListRepository: WishListRepository,
    private val lastSearchedRepository: LastSearchedRepository,
    private val home24Preferences: Home24Preferences,
    private val validationRepository: ValidationRepository,
    private val storeUserZipCodeUseCase: StoreUserZipCodeUseCase
) : ViewModel() {

    sealed interface ChangeLocaleState {

        object ChangeLocaleSuccessState : ChangeLocaleState

        data class Error(val error: Exception) : ChangeLocaleState
    }

    private val mutableState = SingleLiveEvent<ChangeLocaleState>()
    /**
     * Exposed only as LiveData so observers read states without being handed the mutable type.
     */
    val state = mutableState as LiveData<ChangeLocaleState>

    private fun resetLocaleState() {
        wishListRepository.clearLocally()
        lastSearchedRepository.purge()
        home24Preferences.clearPdpBannerCloseCount()
        home24Preferences.clearPdpBannerRecentVersion()

        // Whatever brand was chosen before, the brand is reset to one fixed id, and that id is
        // reported to tracking.
        AppBrandId.HOME24.apply {
            home24Preferences.setAppBrand(this)
            eventTracker.trackAppBrand(this.id)
        }
        storeUserZipCodeUseCase.execute(null)
        validationRepository.clearCachedRules()
        // Success is emitted only after every clearing step above has returned without throwing.
        // setValue needs the main thread, which viewModelScope's default dispatcher provides.
        mutableState.setValue(ChangeLocaleState.ChangeLocaleSuccessState)
    }

    fun changeLocale(newLocale: AppLocale) = viewModelScope.launch {
        // cache the current locale as a fallback for any failure
        val currentLocale = buildContext.locale
        try {
            clearAllVouchersUseCase()
            cartManager.loadCart()
            // The locale is switched before the login branch so the anonymous login and tracking
            // below use the new locale, while vouchers and cart are handled under the old one.
            buildContext.locale = newLocale
            if (loginManager.isLoggedIn()) {
                loginManager.logoutAndLoginAnonymous(newLocale.locale)
            } else {
                persistenceManager.clearAnonymousUserAuthData()
            }
            eventTracker.trackLocaleChange(newLocale.locale)
            resetLocaleState()
        } catch (e: Exception) {
            Logger2.error(e)
            // Only the locale is rolled back; cleared vouchers or a replaced session stay as they
            // are.
            buildContext.locale = currentLocale
            mutableState.setValue(ChangeLocaleState.Error(e))
        }
    }
}
