/*
 * Turns the GraphQL client's cart query and cart mutation responses into the app's cart domain
 * objects. Each response-level mapToDomain extracts the shared cart fragment and hands it to
 * CartResponse2.mapToDomain. That function first groups message codes by article SKU and converts
 * the error string into a CheckoutErrorCode. It then maps the cart, passing each item its own
 * codes and passing the gift-card section the error. Cart mappers fall back to a response holding
 * only the saved list, or to CartResponse.EMPTY, while the gift-card mappers throw. The private
 * builders at the end take named arguments and forward them to the domain constructors.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.cart

import com.dalvitro.android.data.network.api.implementation.apollo.articles.mapToMarketplaceSeller
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDeliveryRange
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.AssemblyService
import com.dalvitro.android.domain.entity.article.DeliveryCharge
import com.dalvitro.android.domain.entity.article.DeliveryTime
import com.dalvitro.android.domain.entity.article.DeliveryType
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.cart.Cart
import com.dalvitro.android.domain.entity.cart.CartItem
import com.dalvitro.android.domain.entity.cart.CartItemDelivery
import com.dalvitro.android.domain.entity.cart.CartPrices
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.cart.CartSubOrder
import com.dalvitro.android.domain.entity.cart.CartVoucher
import com.dalvitro.android.domain.entity.cart.CascadingVoucherDetails
import com.dalvitro.android.domain.entity.cart.ElectronicDisposalState
import com.dalvitro.android.domain.entity.cart.GiftCard
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo
import com.dalvitro.android.domain.entity.cart.SavingsPrices
import com.dalvitro.android.domain.entity.cart.TotalAmountPrices
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.util.apollo.parseDate

import app.content.CartResponse2

import app.config4.CheckoutErrorCode

import com.apollographql.apollo.api.Response

import queries.AddToCartMutation
import queries.GetCartQuery
import queries.MoveSavedItemToCartMutation
import queries.RedeemGiftCardMutation
import queries.RemoveFromCartMutation
import queries.RemoveGiftCardMutation
import queries.SaveArticleForLaterMutation
import queries.UpdateCartItemMutation

/**
 * Reads saved-for-later articles and the cart from the same query data, so the saved list survives
 * even when the user has no cart. If the saved list is missing, savedItems stays null here rather
 * than empty.
 */
fun Response<GetCartQuery.DataResponse>.mapToDomain(): CartResponse {
    val savedItems =
        this.data()?.user?.savedForLater?.articles?.map { it.fragments.baseArticle.mapToDomain() }
    return this.data()?.user?.cart?.fragments?.cartResponse?.mapToDomain(savedItems)
        ?: CartResponse(
            cart = null,
            apiErrors = null,
            savedItems = savedItems,
            cartError = null
        )
}

/**
 * savedItems defaults to null, so callers that pass nothing get a response whose saved list is
 * null, not empty.
 */
fun CartResponse2.mapToDomain(savedItems: List<Article>? = null): CartResponse {
    // Collects, per article SKU, the codes of all messages that affect it
    val messageCodeToAffectedSku = mutableMapOf<String, MutableList<String>>()
    // Null messages are skipped, and a code is appended once for every affected item. For example,
    // message A on SKUs X and Y plus message B on X give X to [A, B] and Y to [A].
    this.messages?.forEach { message ->
        message?.affectedItems?.forEach { affectedItem ->
            val articleSku = affectedItem.article.sku
            // The let branch appends to an existing list, and run creates the list on the first
            // code for a SKU.
            messageCodeToAffectedSku[articleSku]?.let {
                it.add(message.code)
            } ?: run {
                messageCodeToAffectedSku[articleSku] = mutableListOf(message.code)
            }
        }
    }

    // Only messages flagged global become apiErrors, and a global message with a null code still
    // adds an entry. The error string is converted once for the cart's gift-card info and once for
    // cartError, so both carry the same code.
    return CartResponse(
        cart = this.cart?.mapToDomain(messageCodeToAffectedSku, this.error?.mapCartError()),
        apiErrors = this.messages?.filter { it?.global == true }?.map { it?.code ?: "" } ?: emptyList(),
        savedItems = savedItems,
        cartError = this.error?.mapCartError()
    )
}

fun CartResponse2.Cart2.mapToDomain(
    messages: Map<String, List<String>>,
    cartError: CheckoutErrorCode?
): Cart {
    // Every amount is paired with the one cart-level currency. The eco-mobilier contribution is
    // the only price left null when the server omits it.
    return Cart(
        prices = CartPrices(
            cartTotalDiscount = Price.newInstance(discountTotal, currency),
            cartSubtotal = Price.newInstance(subTotal, currency),
            cartGrandTotal = Price.newInstance(grandTotal, currency),
            totalAmountPrices = TotalAmountPrices(
                amountDue = Price.newInstance(amountDue, currency),
                preShippingAmountDue = Price.newInstance(preShipping.amountDue, currency)
            ),
            cartShippingTotal = Price.newInstance(shippingTotal, currency),
            cartEcoMobilierContribution = ecoMobilierTotal?.let { Price.newInstance(it, currency) },
            cartGiftCardsDeduction = Price.newInstance(
                giftCardsDeductionTotal,
                currency
            ),
            savingsPrices = SavingsPrices(
                savingsTotal = Price.newInstance(savingsTotal, currency),
                preShippingSavingsTotal = Price.newInstance(preShipping.savingsTotal, currency)
            )
        ),
        cartTotalItems = totalItems,
        voucher = voucher?.mapToDomain(),
        items = items.map { it.mapToDomain(messages[it.article.fragments.baseArticle.sku]) },
        deliveries = subOrders.map { it.mapToDomain(currency) },
        giftCardsInfo = mapGiftCardsInfo(
            Price.newInstance(
                giftCardsDeductionTotal,
                currency
            ),
            cartError
        )
    )
}

/**
 * An item whose SKU has no messages gets null apiErrors, not an empty list. A missing stock
 * quantity becomes Int.MAX_VALUE, so quantity checks treat it as uncapped.
 */
private fun CartResponse2.Item.mapToDomain(messages: List<String>?): CartItem {
    // When the article has an electric item, the customer's withElectronicsDisposal choice is
    // carried in Available. Otherwise that flag is dropped and the state is Unavailable.
    return CartItem(
        quantity = quantity,
        maxQuantity = article.stock.quantity ?: Int.MAX_VALUE,
        isWithAssemblyService = withAssemblyService,
        electronicDisposalState = if (article.hasElectricItem) {
            ElectronicDisposalState.Available(withElectronicsDisposal)
        } else {
            ElectronicDisposalState.Unavailable
        },
        assemblyService = mapAssembly(),
        isDelayed = mapIsDelayed(),
        isMarketplace = mapIsMarketplace(),
        shopName = mapIsShop(),
        deliveryTimes = mapToDomain(),
        article = article.fragments.baseArticle.mapToDomain(),
        breadcrumb = article.mapBreadcrumb(),
        apiErrors = messages,
        sellerAddress = selectedOffer.fragments.articleOffer.mapToMarketplaceSeller()
    )
}

@Suppress("SpellCheckingInspection")
private fun CartResponse2.Item.mapAssembly(): AssemblyService? {
    // The unit price comes from the article's own measurement prices, not from the assembly data,
    // and is null when the article has no measurement.
    val unitPrice =
        article.fragments.baseArticle.fragments.pricesFragment.prices.measurement?.fragments?.unitPriceFragment?.mapToDomain()

    // Returns null when the article offers no assembly. The assembly price is set as the regular
    // price after the Prices object is built.
    return article.assembly?.let {
        AssemblyService(
            sku = it.sku,
            title = it.title,
            prices = Prices(
                currency = it.currency,
                unitPrice = unitPrice
            ).apply { regular = RegularPrice(it.price) }
        )
    }
}

private fun CartResponse2.Item.mapIsDelayed(): Boolean {
    // True as soon as one delivery is delayed, and false when the item has no deliveries at all.
    return deliveries.any { delivery ->
        delivery.isDelayed
    }
}

private fun CartResponse2.Item.mapIsShop(): String {
    // Falls back to the article name when the best offer carries no shop.
    return article.bestOffer.shop?.name ?: article.fragments.baseArticle.name
}

private fun CartResponse2.Article2.mapBreadcrumb(): List<ArticleBreadcrumb>? {
    // An article without breadcrumbs yields null rather than an empty list.
    return fragments.baseArticle.breadcrumbs.map {
        ArticleBreadcrumb(
            id = it.fragments.productBreadcrumb.id,
            name = it.fragments.productBreadcrumb.name
        )
    }.ifEmpty { null }
}

/**
 * An item is a marketplace item when the offer it was put in the cart with is not the shop's own.
 */
private fun CartResponse2.Item.mapIsMarketplace(): Boolean {
    return !selectedOffer.fragments.articleOffer.isHome24
}

/**
 * Produces one CartItemDelivery per server delivery, in server order. Each date range is built
 * from the possible min and max dates by the shared mapToDeliveryRange.
 */
private fun CartResponse2.Item.mapToDomain(): List<CartItemDelivery> {
    return deliveries.map { delivery ->
        CartItemDelivery(
            quantity = delivery.quantity,
            isDelayed = delivery.isDelayed,
            deliveryTime = delivery.mapToDomain(),
            transportationType = delivery.transportationType,
            deliveryDateRange = mapToDeliveryRange(
                deliveryDateMin = delivery.possibleDeliveryDateMin,
                deliveryDateMax = delivery.possibleDeliveryDateMax,
            )
        )
    }.toList()
}

/**
 * Copies unit, period and numberOfDays unchanged, so no unit conversion happens here.
 */
private fun CartResponse2.Delivery2.mapToDomain(): DeliveryTime {
    return DeliveryTime(
        unit = deliveryTime.unit,
        period = deliveryTime.period,
        numberOfDays = deliveryTime.numberOfDays
    )
}

/**
 * Every sub-order repeats the cart currency it is given.
 */
private fun CartResponse2.SubOrder.mapToDomain(currency: String): CartSubOrder {
    return CartSubOrder(
        currency = currency,
        shippingSubTotal = shippingSubTotal,
        deliveryCharge = DeliveryCharge(
            name = shop.name,
            deliveryChargeApplicable = shippingSubTotal > 0,
            shopShippingInfo = shop.shippingInfo_v4?.fragments?.shopShippingInfo?.mapToDomain()
        ),
        deliveryTypes = deliveryTypes.map {
            // Any server delivery type other than the three listed maps to UNKNOWN instead of
            // failing.
            when (it) {
                type.DeliveryType2.FURNITURE_SHIPPING -> {
                    DeliveryType.FURNITURE_SHIPPING
                }
                type.DeliveryType2.PARCEL_SERVICE -> {
                    DeliveryType.PARCEL_SERVICE
                }
                type.DeliveryType2.SHIPPING_COMPANY -> {
                    DeliveryType.SHIPPING_COMPANY
                }
                else -> {
                    DeliveryType.UNKNOWN
                }
            }
        }
    )
}

/**
 * The voucher code is passed down so the cascading details carry the same code.
 */
private fun CartResponse2.Voucher2.mapToDomain(): CartVoucher {
    return CartVoucher(
        code = code,
        cascadingVoucherDetails = details?.mapVoucherDetails(code)
    )
}

private fun CartResponse2.Details.mapVoucherDetails(voucherCode: String): CascadingVoucherDetails? {
    // The relative variant is checked first, so if both variants were present the relative one
    // wins. When neither is present the result is null, while the voucher itself keeps its code.
    return if (this.asCartCascadingRelativeVoucherDetails != null) {
        CascadingVoucherDetails(
            code = voucherCode,
            amountUntilNextDiscount = asCartCascadingRelativeVoucherDetails.amountUntilNextDiscount,
            nextDiscount = asCartCascadingRelativeVoucherDetails.nextDiscount
        )
    } else if (this.asCartCascadingAbsoluteVoucherDetails != null) {
        CascadingVoucherDetails(
            code = voucherCode,
            amountUntilNextDiscount = asCartCascadingAbsoluteVoucherDetails.amountUntilNextDiscount,
            nextDiscount = asCartCascadingAbsoluteVoucherDetails.nextDiscount
        )
    } else {
        null
    }
}

/**
 * validUntil is converted with the shared parseDate helper, and both balances use the cart
 * currency.
 */
private fun CartResponse2.GiftCard2.mapToDomain(currency: String): GiftCard {
    return GiftCard(
        id = id,
        maskedCode = maskedCode,
        balance = Price.newInstance(balance, currency),
        remainingBalance = Price.newInstance(remainingBalance, currency),
        validUntil = validUntil.parseDate()
    )
}

/**
 * When the server sends no gift cards, the list is empty, the count is 0 and the remaining balance
 * is 0. Otherwise the remaining balances are summed, so cards with 10 and 15 left give 25.
 */
private fun CartResponse2.Cart2.mapGiftCardsInfo(
    giftCardsDeductionTotal: Price,
    cartError: CheckoutErrorCode?
) = GiftCardsInfo(
    giftCards = giftCards?.map { giftCard -> giftCard.mapToDomain(currency) } ?: listOf(),
    totalGiftCards = giftCards?.count() ?: 0,
    remainingBalance = Price.newInstance(giftCards?.sumOf { it.remainingBalance } ?: 0, currency),
    deductionTotal = giftCardsDeductionTotal,
    cartError = cartError
)

/**
 * The gift-card mappers throw when no cart gift-card info comes back, unlike the cart mutations,
 * which fall back to a response. JvmName is needed because every mapToDomain on Response has the same
 * erased JVM signature.
 */
@JvmName("RedeemGiftCardMutationData")
fun Response<RedeemGiftCardMutation.Data>.mapToDomain(): GiftCardsInfo {
    // Any null along the chain throws, including missing data, a missing fragment or a response
    // whose cart is null.
    return this.data()?.redeemGiftCard?.fragments?.cartResponse?.mapToDomain()?.cart?.giftCardsInfo
        ?: throw IllegalArgumentException("Required value was null.")
}

@JvmName("RemoveGiftCardMutationData")
fun Response<RemoveGiftCardMutation.Data>.mapToDomain(): GiftCardsInfo {
    return this.data()?.removeGiftCard?.fragments?.cartResponse?.mapToDomain()?.cart?.giftCardsInfo
        ?: throw IllegalArgumentException("Required value was null.")
}

/**
 * Saved items are not requested here, so a missing cart falls back to the shared empty response.
 */
@JvmName("ResponseAddToCartMutationData")
fun Response<AddToCartMutation.Data>.mapToDomain(): CartResponse {
    return this.data()?.addToCart?.fragments?.cartResponse?.mapToDomain() ?: CartResponse.EMPTY
}

@JvmName("ResponseMoveSavedItemToCartMutationData")
fun Response<MoveSavedItemToCartMutation.Data>.mapToDomain(): CartResponse {
    // The saved list comes from the removal result and defaults to empty, so the fallback response
    // still reports it.
    val savedItems =
        this.data()?.removeArticleFromSavedForLater?.articles?.map { it.fragments.baseArticle.mapToDomain() }
            ?: emptyList()
    return this.data()?.addToCart?.fragments?.cartResponse?.mapToDomain(savedItems)
        ?: CartResponse(
            cart = null,
            apiErrors = null,
            savedItems = savedItems,
            cartError = null
        )
}

@JvmName("ResponseSaveArticleForLaterMutationRemoveFromCartMutationData")
fun Response<SaveArticleForLaterMutation.Data>.mapToDomain(): CartResponse {
    // The saved list and the remaining cart come from two results in the same response, and the
    // saved list defaults to empty.
    val savedItems =
        this.data()?.saveArticleForLater?.articles?.map { it.fragments.baseArticle.mapToDomain() }
            ?: emptyList()
    return this.data()?.removeFromCart?.fragments?.cartResponse?.mapToDomain(savedItems)
        ?: CartResponse(
            cart = null,
            apiErrors = null,
            savedItems = savedItems,
            cartError = null
        )
}

@JvmName("ResponseUpdateCartItemMutationData")
fun Response<UpdateCartItemMutation.Data>.mapToDomain(): CartResponse {
    // Unlike the move and save mappers, this one carries no saved list, so a missing cart gives
    // CartResponse.EMPTY.
    return this.data()?.updateCartItem?.fragments?.cartResponse?.mapToDomain()
        ?: CartResponse.EMPTY
}

@JvmName("ResponseRemoveFromCartMutationData")
fun Response<RemoveFromCartMutation.Data>.mapToDomain(): CartResponse {
    return this.data()?.removeFromCart?.fragments?.cartResponse?.mapToDomain()
        ?: CartResponse.EMPTY
}

/**
 * Matching is exact and case-sensitive: voucher codes start with an upper-case letter and
 * gift-card codes with a lower-case one. Two quantity codes share ITEM_QUANTITY_REDUCED, and any
 * unlisted string yields null, leaving cartError null.
 */
private fun String.mapCartError(): CheckoutErrorCode? {
    return when (this) {
        "ItemQuantityAdjusted", "ItemMaxQuantityExceeded" -> CheckoutErrorCode.ITEM_QUANTITY_REDUCED
        "VoucherAccountTypeMismatch" -> CheckoutErrorCode.VOUCHER_ACCOUNT_TYPE_MISMATCH
        "VoucherNotAlteRiaMember" -> CheckoutErrorCode.VOUCHER_NOT_HOME_CLUB_MEMBER
        "VoucherExpired" -> CheckoutErrorCode.VOUCHER_EXPIRED
        "VoucherLowBalance" -> CheckoutErrorCode.VOUCHER_LOW_BALANCE
        "VoucherWrongAppDomain" -> CheckoutErrorCode.VOUCHER_WRONG_APP_DOMAIN
        "VoucherConsumed" -> CheckoutErrorCode.VOUCHER_CONSUMED
        "VoucherExclusivityInvalid" -> CheckoutErrorCode.VOUCHER_EXCLUSIVITY_INVALID
        "VoucherNoFirstPartyItem" -> CheckoutErrorCode.VOUCHER_NO_FIRST_PARTY_ITEM
        "VoucherNotApplicable" -> CheckoutErrorCode.VOUCHER_NOT_APPLICABLE
        "VoucherInvalid" -> CheckoutErrorCode.VOUCHER_INVALID
        "VoucherNotValidYet" -> CheckoutErrorCode.VOUCHER_NOT_VALID_YET
        "VoucherNotEnoughItems" -> CheckoutErrorCode.VOUCHER_NOT_ENOUGH_ITEMS
        "giftCardDuplicate" -> CheckoutErrorCode.GIFT_CARD_DUPLICATE
        "giftCardExpired" -> CheckoutErrorCode.GIFT_CARD_EXPIRED
        "giftCardInvalidCode" -> CheckoutErrorCode.GIFT_CARD_INVALID_CODE
        "giftCardInvalidPin" -> CheckoutErrorCode.GIFT_CARD_INVALID_PIN
        "giftCardLimitExceeded" -> CheckoutErrorCode.GIFT_CARD_LIMIT_EXCEEDED
        "giftCardNoBalance" -> CheckoutErrorCode.GIFT_CARD_NO_BALANCE
        "giftCardNotActive" -> CheckoutErrorCode.GIFT_CARD_NOT_ACTIVE
        "giftCardNotFound" -> CheckoutErrorCode.GIFT_CARD_NOT_FOUND
        "giftCardAppDomainNotAllowed" -> CheckoutErrorCode.GIFT_CARD_APP_DOMAIN_NOT_ALLOWED
        else -> null
    }
}

// The builders below take the argument names used by the mappings above and pass the values on to
// the domain constructors in their declared order.

private fun CartResponse(
    cart: Cart?,
    apiErrors: List<String>?,
    savedItems: List<Article>?,
    cartError: CheckoutErrorCode?
) = CartResponse(cart, apiErrors, savedItems, cartError)

private fun Cart(
    prices: CartPrices,
    cartTotalItems: Int,
    voucher: CartVoucher?,
    items: List<CartItem>,
    deliveries: List<CartSubOrder>,
    giftCardsInfo: GiftCardsInfo
) = Cart(prices, cartTotalItems, voucher, items, deliveries, giftCardsInfo)

/**
 * Only cartEcoMobilierContribution is nullable among the prices, matching the optional server
 * total it comes from.
 */
private fun CartPrices(
    cartTotalDiscount: Price,
    cartSubtotal: Price,
    cartGrandTotal: Price,
    totalAmountPrices: TotalAmountPrices,
    cartShippingTotal: Price,
    cartEcoMobilierContribution: Price?,
    cartGiftCardsDeduction: Price,
    savingsPrices: SavingsPrices
) = CartPrices(
    cartTotalDiscount,
    cartSubtotal,
    cartGrandTotal,
    totalAmountPrices,
    cartShippingTotal,
    cartEcoMobilierContribution,
    cartGiftCardsDeduction,
    savingsPrices
)

private fun CartItem(
    quantity: Int,
    maxQuantity: Int,
    isWithAssemblyService: Boolean,
    electronicDisposalState: ElectronicDisposalState,
    assemblyService: AssemblyService?,
    isDelayed: Boolean,
    isMarketplace: Boolean,
    shopName: String,
    deliveryTimes: List<CartItemDelivery>,
    article: Article,
    breadcrumb: List<ArticleBreadcrumb>?,
    apiErrors: List<String>?,
    sellerAddress: MarketplaceSeller
) = CartItem(
    quantity,
    maxQuantity,
    isWithAssemblyService,
    electronicDisposalState,
    assemblyService,
    isDelayed,
    isMarketplace,
    shopName,
    deliveryTimes,
    article,
    apiErrors,
    breadcrumb,
    sellerAddress
)
