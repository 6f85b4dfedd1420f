/*
 * Builds the gateway's long-lived managers from use cases, repositories and a Context that come
 * from outside this module, binding each implementation under the interface that callers inject.
 * The CartManager must be built before the SaveForLaterManager, because the save-for-later manager
 * takes it as input. The Firebase database instance feeds the web view pages provider, and
 * LoginManager combines authentication, inbox, wishlist, search service and tracking inputs. Two
 * providers are open, so a subclass of the module can return a different cart manager or AR
 * feature checker.
 */
package app.di5

import android.content.Context
import app.tracking.EventIntentRouter
import com.google.firebase.database.FirebaseDatabase
import com.dalvitro.android.data.persistance.ArCacheManager
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase
import com.dalvitro.android.domain.usecases.cart.AddItemToCartUseCase
import com.dalvitro.android.domain.usecases.cart.GetCartUseCase
import com.dalvitro.android.domain.usecases.cart.RemoveItemFromCartUseCase
import com.dalvitro.android.domain.usecases.cart.UpdateCartItemUseCase
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase
import com.dalvitro.android.domain.usecases.saveForLater.GetSaveForLaterUseCase
import com.dalvitro.android.domain.usecases.saveForLater.MoveSavedItemToCartUseCase
import com.dalvitro.android.domain.usecases.saveForLater.RemoveSaveForLaterItemUseCase
import com.dalvitro.android.domain.usecases.saveForLater.SaveForLaterUseCase
import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase
import com.dalvitro.android.domain.usecases.voucher.CheckVoucherStoredUseCase
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase
import com.dalvitro.android.domain.usecases.voucher.UpdateAppliedVoucherUseCase
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.manager.ArFeatureChecker
import com.dalvitro.gateway.manager.ArFeatureManager
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.manager.cart.CartManagerImpl
import com.dalvitro.gateway.manager.firebasedatabase.FirebaseDatabaseManager
import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager
import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class GatewayModule {

    @Provides
    @Singleton
    fun createArCacheManager(context: Context) = ArCacheManager(context)

    /**
     * This provider is open, so a subclass can return another ArFeatureChecker. Callers depend
     * only on that interface, and ArFeatureManager receives the Context, the content repository
     * and the preferences.
     */
    @Provides
    @Singleton
    open fun createGatewayManager(
        context: Context,
        remoteConfigManager: ContentRepository,
        preferences: Home24Preferences
    ): ArFeatureChecker = ArFeatureManager(context, remoteConfigManager, preferences)


    /**
     * This provider is also open. Its nine use cases cover cart contents and vouchers, and the
     * event tracker and the bus are passed along with them; none of these inputs is provided in
     * this module.
     */
    @Provides
    @Singleton
    open fun createCartManager(
        getCartUseCase: GetCartUseCase,
        addItemToCartUseCase: AddItemToCartUseCase,
        updateCartItemUseCase: UpdateCartItemUseCase,
        removeItemFromCartUseCase: RemoveItemFromCartUseCase,
        applyVoucherUseCase: ApplyVoucherUseCase,
        clearAppliedVouchersUseCase: ClearAppliedVouchersUseCase,
        fetchVoucherAppliedUseCase: FetchVoucherAppliedUseCase,
        checkVoucherStoredUseCase: CheckVoucherStoredUseCase,
        updateAppliedVoucherUseCase: UpdateAppliedVoucherUseCase,
        eventTracker: EventIntentRouter,
        rxBus: RxBus
    ): CartManager {
        // The arguments are passed by position in the order the CartManagerImpl constructor
        // declares them.
        return CartManagerImpl(
            getCartUseCase,
            addItemToCartUseCase,
            updateCartItemUseCase,
            removeItemFromCartUseCase,
            applyVoucherUseCase,
            clearAppliedVouchersUseCase,
            fetchVoucherAppliedUseCase,
            checkVoucherStoredUseCase,
            updateAppliedVoucherUseCase,
            eventTracker,
            rxBus
        )
    }


    @Provides
    @Singleton
    fun createSaveForLaterManager(
        rxBus: RxBus,
        cartManager: CartManager,
        getSaveForLaterUseCase: GetSaveForLaterUseCase,
        saveForLaterUseCase: SaveForLaterUseCase,
        moveSavedItemToCartUseCase: MoveSavedItemToCartUseCase,
        removeSaveForLaterItemUseCase: RemoveSaveForLaterItemUseCase
    ): SaveForLaterManager {
        return SaveForLaterManagerImpl(
            rxBus,
            cartManager,
            getSaveForLaterUseCase,
            saveForLaterUseCase,
            moveSavedItemToCartUseCase,
            removeSaveForLaterItemUseCase
        )
    }

    @Provides
    @Singleton
    fun createFirebaseDatabase(): FirebaseDatabase =
        FirebaseDatabase.getInstance("https://store-release.database.example/")

    /**
     * The result is bound as WebViewPagesProvider, so consumers see only that interface. The
     * database comes from createFirebaseDatabase, while the locale repository and the mapping come
     * from outside this module.
     */
    @Provides
    @Singleton
    fun createFirebaseDatabaseManager(
        firebaseDatabase: FirebaseDatabase,
        localeRepository: LocaleRepository,
        mapping: FirebaseDatabaseManagerMapping
    ): WebViewPagesProvider =
        FirebaseDatabaseManager(firebaseDatabase, localeRepository, mapping)

    /**
     * Named arguments tie each of the seven inputs to its LoginManager parameter, so reordering
     * that constructor's parameters cannot silently misroute them.
     */
    @Provides
    @Singleton
    fun createSessionManager(
        rxBus: RxBus,
        eventTracker: EventIntentRouter,
        logoutUseCase: LogoutUseCase,
        authenticationRepository: AuthenticationRepository,
        constructorIOService: ConstructorIOService,
        getUnseenMessagesUseCase: GetUnseenMessagesUseCase,
        wishListRepository: WishListRepository
    ): LoginManager =
        LoginManager(
            rxBus = rxBus,
            eventTracker = eventTracker,
            logoutUseCase = logoutUseCase,
            authenticationRepository = authenticationRepository,
            constructorIOService = constructorIOService,
            getUnseenMessagesUseCase = getUnseenMessagesUseCase,
            wishListRepository = wishListRepository
        )
}
