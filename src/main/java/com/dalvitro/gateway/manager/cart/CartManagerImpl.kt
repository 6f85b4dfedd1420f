/*
 * Keeps an in-memory copy of the shopping cart in step with the backend and passes every change on
 * to UI observers. Each mutating call (add, update, remove, voucher, gift cards) launches a
 * coroutine on an IO-backed scope and calls its use case. It then hands the returned CartResponse
 * to updateCart, which switches to Main, publishes to LiveData, raises overlay errors, syncs the
 * applied voucher and rebuilds the SKU map before notifying listeners. The applied voucher is
 * mirrored from a flow, and login or logout clears vouchers and refetches the cart. In the
 * launched paths, an invalid signed token is reported as a SignedTokenInvalidEvent.
 */
package com.dalvitro.gateway.manager.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config4.CheckoutErrorCode
import app.event2.ErrorEvent
import app.event2.ErrorResIdEvent
import app.event2.VoucherAppliedEvent
import app.events4.OverlayMessageEvent
import app.resources4.StyleIds
import app.tracking.EventIntentRouter
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.SignedTokenInvalidEvent
import com.dalvitro.android.data.rxbus.events.authorization.LoggedInEvent
import com.dalvitro.android.data.rxbus.events.authorization.LoggedOutEvent
import com.dalvitro.android.domain.entity.cart.CartItem
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.domain.usecases.cart.AddItemToCartUseCase
import com.dalvitro.android.domain.usecases.cart.GetCartUseCase
import com.dalvitro.android.domain.usecases.cart.RemoveItemFromCartUseCase
import com.dalvitro.android.domain.usecases.cart.UpdateCartItemUseCase
import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase
import com.dalvitro.android.domain.usecases.voucher.CheckVoucherStoredUseCase
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase
import com.dalvitro.android.domain.usecases.voucher.UpdateAppliedVoucherUseCase
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.CartUtils
import com.dalvitro.android.util.ErrorMessageUtils
import com.dalvitro.gateway.event.toCartProducts
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger2
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope by delegating to its own scope, so every bare launch below runs on
 * Dispatchers.IO under a SupervisorJob.
 */
class CartManagerImpl(
    private val getCartUseCase: GetCartUseCase,
    private val addItemToCartUseCase: AddItemToCartUseCase,
    private val updateCartItemUseCase: UpdateCartItemUseCase,
    private val removeItemFromCartUseCase: RemoveItemFromCartUseCase,
    private val applyVoucherUseCase: ApplyVoucherUseCase,
    private val clearAppliedVouchersUseCase: ClearAppliedVouchersUseCase,
    private val fetchVoucherAppliedUseCase: FetchVoucherAppliedUseCase,
    private val checkVoucherStoredUseCase: CheckVoucherStoredUseCase,
    private val updateAppliedVoucherUseCase: UpdateAppliedVoucherUseCase,
    private val eventTracker: EventIntentRouter,
    private val rxBus: RxBus,
) : CartManager, CoroutineScope {

    override var cartResponse: CartResponse? = null

    override var voucher: Voucher? = null

    override var cartCollections: CartCollections = CartCollections()

    /**
     * The SupervisorJob keeps one failed launch from cancelling its siblings or the scope, so
     * later cart calls still run after an error.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Installed on every launch; only SignedTokenInvalidException produces an event, and any other
     * exception that reaches this handler is dropped without logging.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, e ->
        when (e) {
            // This exception is handled at the RxBus level
            is SignedTokenInvalidException -> rxBus.send(SignedTokenInvalidEvent())
        }
    }

    /**
     * A set, so registering the same listener twice still gives only one callback per change.
     */
    private val listeners = HashSet<CartListener>()

    private val cartResponseLiveData = MutableLiveData<CartResponse>()

    override val cartLiveData: LiveData<CartResponse>
        get() = cartResponseLiveData

    /**
     * Auth subscriptions come first so no login or logout during the first fetch is missed;
     * observeVoucher fills voucher asynchronously, so the first refreshCart comparison may still
     * see null.
     */
    init {
        subscribeToAuthEvents()
        observeVoucher()
        refreshCart()
    }

    /**
     * Chooses an overlay per error code: reduced quantity gives a WARNING with a fixed message,
     * voucher and gift-card codes give an ERROR with a per-code message, and any other code,
     * UNDEFINED included, falls to a generic ERROR; callers invoke it on Main.
     */
    private fun handleCartError(errorCode: CheckoutErrorCode) {
        val errorEvent = when (errorCode) {
            CheckoutErrorCode.ITEM_QUANTITY_REDUCED -> OverlayMessageEvent(
                titleRes = StyleIds.tableTitle,
                messageRes = StyleIds.viewId,
                type = OverlayView.OverlayType.WARNING
            )

            CheckoutErrorCode.VOUCHER_NOT_APPLICABLE,
            CheckoutErrorCode.VOUCHER_WRONG_APP_DOMAIN,
            CheckoutErrorCode.VOUCHER_CONSUMED,
            CheckoutErrorCode.VOUCHER_LOW_BALANCE,
            CheckoutErrorCode.VOUCHER_NOT_ENOUGH_ITEMS,
            CheckoutErrorCode.VOUCHER_EXPIRED,
            CheckoutErrorCode.VOUCHER_NOT_VALID_YET,
            CheckoutErrorCode.VOUCHER_EXCLUSIVITY_INVALID,
            CheckoutErrorCode.VOUCHER_NO_FIRST_PARTY_ITEM,
            CheckoutErrorCode.VOUCHER_NOT_HOME_CLUB_MEMBER,
            CheckoutErrorCode.VOUCHER_ACCOUNT_TYPE_MISMATCH,
            CheckoutErrorCode.VOUCHER_INVALID -> OverlayMessageEvent(
                titleRes = StyleIds.tableTitle,
                messageRes = CartUtils.getErrorMessageRes(errorCode),
                type = OverlayView.OverlayType.ERROR
            )

            CheckoutErrorCode.GIFT_CARD_LIMIT_EXCEEDED,
            CheckoutErrorCode.GIFT_CARD_NOT_ACTIVE,
            CheckoutErrorCode.GIFT_CARD_APP_DOMAIN_NOT_ALLOWED,
            CheckoutErrorCode.GIFT_CARD_NO_BALANCE,
            CheckoutErrorCode.GIFT_CARD_EXPIRED,
            CheckoutErrorCode.GIFT_CARD_INVALID_PIN,
            CheckoutErrorCode.GIFT_CARD_INVALID_CODE,
            CheckoutErrorCode.GIFT_CARD_DUPLICATE,
            CheckoutErrorCode.GIFT_CARD_NOT_FOUND -> OverlayMessageEvent(
                titleRes = StyleIds.tableTitle,
                messageRes = CartUtils.getErrorMessageRes(errorCode),
                type = OverlayView.OverlayType.ERROR
            )

            else -> OverlayMessageEvent(
                titleRes = StyleIds.tableTitle,
                messageRes = StyleIds.handoutOverlay,
                type = OverlayView.OverlayType.ERROR
            )
        }
        rxBus.send(errorEvent)
    }

    private fun observeVoucher() {
        // Collection runs in this manager's scope, so voucher is written from an IO thread
        // whenever the stored applied voucher changes.
        fetchVoucherAppliedUseCase.observe().onEach { voucher = it }.launchIn(this)
    }

    private fun notifyCartChanged() {
        listeners.forEach {
            it.onCartChanged()
        }
    }

    /**
     * Rebuilds the SKU-to-item lookup from the current response; a null cart leaves an empty map,
     * and if two items share SKU "A" the later one wins.
     */
    private fun updateCartCollections() {
        cartCollections.clear()

        val skuItemMap = HashMap<String, CartItem>()
        cartResponse?.cart?.cartItems?.forEach {
            skuItemMap[it.article.sku] = it
        }
        // copy keeps the other fields of the cleared collections and swaps in only the fresh map.
        cartCollections = cartCollections.copy(cartItemsMap = skuItemMap)
        notifyCartChanged()
    }

    private fun subscribeToAuthEvents() {
        // Both events reset state the same way: vouchers tied to the old session are dropped, then
        // the cart is refetched for the new one.
        rxBus.subscribe(LoggedInEvent::class.java) { clearAppliedVouchers(); refreshCart() }
        rxBus.subscribe(LoggedOutEvent::class.java) { clearAppliedVouchers(); refreshCart() }
    }

    override fun clearAppliedVouchers() {
        launch(exceptionHandler) {
            clearAppliedVouchersSuspend()
        }
    }

    /**
     * Only forwards the quantity to listeners; nothing is stored here.
     */
    override fun notifyQuantityChanged(quantity: Int) = listeners.forEach {
        it.onQuantityChanged(
            quantity
        )
    }

    /**
     * The cart is updated first, and voucher is read afterwards, so the tracked code is whatever
     * the observed flow holds at that moment, or "" if none.
     */
    override suspend fun clearAppliedVouchersSuspend() {
        clearAppliedVouchersUseCase.invoke().run { updateCart(this) }
        val voucherCode = voucher?.code.orEmpty()
        eventTracker.trackVoucherCode(voucherCode = voucherCode)
        withContext(Dispatchers.Main) { rxBus.send(VoucherChangedEvent(appliedCode = voucherCode)) }
    }

    override fun refreshCart(onError: ((Exception) -> Unit)?) {
        launch(exceptionHandler) {
            try {
                val cartResponse = getCartUseCase.invoke()
                // Re-applies the server's voucher when it differs from the local one, ignoring
                // case: server "save10" against local "SAVE10" does nothing, while a null local
                // voucher triggers applyVoucher. applyVoucher launches separately, so updateCart
                // below does not wait for it.
                val vo = cartResponse.cart?.voucher?.code
                if (vo != null && vo.isNotEmpty() && voucher?.code?.uppercase(Locale.ROOT) != vo.uppercase(
                        Locale.ROOT
                    )
                ) applyVoucher(CartManager::class.simpleName ?: "", vo)
                updateCart(cartResponse)
            } catch (e: SignedTokenInvalidException) {
                onError?.invoke(e)
                throw e
            } catch (ex: Exception) {
                // Any other failure only reaches the callback and the log, and no overlay is
                // shown.
                onError?.invoke(ex)
                Logger2.d(ex)
            }
        }
    }

    override fun addItem(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean,
        successCallback: () -> Unit
    ) {
        launch(exceptionHandler) {
            try {
                val cartResponse = addItemToCartUseCase.invoke(
                    sku,
                    quantity,
                    assemblyServiceAdded,
                    electronicsDisposalAdded
                )
                // successCallback fires only if updateCart finds a cart with no cartError.
                updateCart(cartResponse, successCallback)
            } catch (ex: Exception) {
                Logger2.d(ex)
                if (ex is SignedTokenInvalidException) rxBus.send(SignedTokenInvalidEvent())
            }
        }
    }

    override fun removeListener(listener: CartListener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: CartListener) {
        // The immediate onCartChanged lets a new listener render current state; registerListener
        // adds without this call.
        listeners.add(listener)
        listener.onCartChanged()
    }

    /**
     * Runs on Main because LiveData.value must be set on the main thread. LiveData and the field
     * are set, then any cartError becomes an overlay. Success is reported only for an error-free
     * cart, then the voucher store is synced, even with a null cart. The map is rebuilt last so
     * listeners read the new state.
     */
    override suspend fun updateCart(cartResponse: CartResponse?, successCallback: () -> Unit) {
        withContext(Dispatchers.Main) {

            cartResponseLiveData.value = cartResponse

            this@CartManagerImpl.cartResponse = cartResponse
            this@CartManagerImpl.cartResponse?.cartError?.let {
                handleCartError(it)
            }

            if (this@CartManagerImpl.cartResponse?.cart != null && this@CartManagerImpl.cartResponse?.cartError == null) {
                successCallback.invoke()
            }

            updateAppliedVoucherUseCase.invoke(cartResponse?.cart)
            updateCartCollections()
        }
    }

    override fun applyVoucher(tag: String, voucherCode: String) {
        launch(exceptionHandler) {
            // A code that is already stored ends the call silently, with no events and no request.
            if (checkVoucherStoredUseCase.invoke(voucherCode)) {
                return@launch
            }

            try {
                val voucherResponse =
                    applyVoucherUseCase.invoke(voucherCode, VoucherSource.VOUCHER_MANAGER).getOrThrow()
                val cartError = voucherResponse?.cartResponse?.cartError
                withContext(Dispatchers.Main) {
                    // A valid response announces the code twice (applied with its tag, changed
                    // without) and then updates the cart; anything else sends an ErrorEvent whose
                    // message comes from cartError.
                    if (voucherResponse != null && voucherResponse.isValidVoucherResponse()) {
                        rxBus.send(VoucherAppliedEvent(tag, voucherResponse.voucher?.code ?: ""))
                        rxBus.send(VoucherChangedEvent(voucherResponse.voucher?.code ?: ""))
                        updateCart(voucherResponse.cartResponse)
                    } else {
                        rxBus.send(ErrorEvent(tag, errorMessage = CartUtils.getErrorMessageRes(cartError)))
                    }
                }
            } catch (ex: Throwable) {
                // Every failure is logged and reported to the caller's tag as an ErrorResIdEvent
                // on Main; the token case also sends SignedTokenInvalidEvent.
                Logger2.d(ex)
                if (ex is SignedTokenInvalidException) rxBus.send(SignedTokenInvalidEvent())
                withContext(Dispatchers.Main) { rxBus.send(
                    ErrorResIdEvent(
                        tag,
                        ErrorMessageUtils.getErrorMessageRes(ex)
                    )
                ) }
            }
        }
    }

    override fun updateItem(
        sku: String,
        quantity: Int,
        assemblyServiceAdded: Boolean,
        electronicsDisposalAdded: Boolean,
    ) {
        launch(exceptionHandler) {
            try {
                val cart = updateCartItemUseCase.invoke(
                    sku,
                    quantity,
                    assemblyServiceAdded,
                    electronicsDisposalAdded
                )
                // Tracking sees the new item list before the cart state is replaced.
                cart.cart?.let { eventTracker.trackCartItems(it.cartItems.toCartProducts()) }
                this@CartManagerImpl.updateCart(cart)
            } catch (ex: Exception) {
                // Any failure shows the generic overlay, since UNDEFINED reaches the else branch
                // of handleCartError.
                withContext(Dispatchers.Main) { handleCartError(CheckoutErrorCode.UNDEFINED) }
                if (ex is SignedTokenInvalidException) rxBus.send(SignedTokenInvalidEvent())
                Logger2.d(ex)
            }
        }
    }

    /**
     * Nothing is caught here, so fetch failures, token failures included, propagate to the
     * suspending caller.
     */
    override suspend fun loadCart() {
        updateCart(getCartUseCase.invoke())
    }

    /**
     * Runs on the calling thread and notifies listeners, but leaves cartLiveData holding the last
     * response.
     */
    override fun clear() {
        cartResponse = null
        updateCartCollections()
    }

    override fun registerListener(listener: CartListener) {
        listeners.add(listener)
    }

    override fun removeItemFromCart(sku: String) {
        launch(exceptionHandler) {
            try {
                // Failures are only logged, so the UI gets no overlay when a removal fails.
                val cart = removeItemFromCartUseCase.invoke(sku)
                updateCart(cart)
            } catch (ex: Exception) {
                Logger2.d(ex)
                if (ex is SignedTokenInvalidException) rxBus.send(SignedTokenInvalidEvent())
            }
        }
    }

    override fun applyGiftCards(giftCardsInfo: GiftCardsInfo) {
        launch(exceptionHandler) {
            // Replaces the gift-card info on the current cart object; with no cart loaded,
            // LiveData receives null and updateCart is skipped.
            cartResponse?.cart = cartResponse?.cart?.copy(giftCardsInfo = giftCardsInfo)
            cartResponseLiveData.postValue(cartResponse)
            cartResponse?.let { updateCart(it) }
        }
    }
}
