/*
 * Sends the cart voucher mutations through the Apollo client and maps each response to a domain
 * type. Both mutations are built from the current locale, the user's zip code and the default
 * image format. Each call is handed to the authentication service's executeRequest rather than run
 * directly. The two methods differ in how they handle a missing locale and request errors.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.voucher

import com.dalvitro.android.data.network.api.contract.VoucherApi
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder
import com.dalvitro.android.data.network.api.implementation.apollo.asInput
import com.dalvitro.android.data.network.api.implementation.apollo.requireLocale
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.android.util.DefaultImageFormats
import com.dalvitro.android.util.apollo.toLocaleCode
import com.dalvitro.android.util.result.suspendRunCatching
import queries.ApplyVoucherToCartMutation
import queries.RemoveVoucherFromCartMutation

class VoucherApiImpl(
    private val apolloClientHolder: ApolloClientHolder,
    private val authService: ApolloAuthenticationService,
    private val localeRepository: LocaleRepository,
    private val zipCodeRepository: ZipCodeRepository
) : VoucherApi {

    /**
     * The whole body runs inside suspendRunCatching, including the locale lookup, the zip code
     * lookup, the request and the mapping, so the caller receives a Result.
     */
    override suspend fun applyVoucher(voucherCode: String, voucherSource: VoucherSource): Result<VoucherResponse> {
        return suspendRunCatching {
            // The voucher source is converted with mapToNetworkData. Unlike removeVoucher, the
            // locale here comes from requireLocale, not from the nullable getLocale.
            val apolloQuery = ApplyVoucherToCartMutation(
                locale = localeRepository.requireLocale().toLocaleCode(),
                code = voucherCode,
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                imagesFormat = DefaultImageFormats.defaultFormat,
                source = voucherSource.mapToNetworkData()
            )
            // Passing mutate into executeRequest lets the authentication service wrap the call
            // before the response is read.
            val response = authService.executeRequest(apolloClientHolder.client.mutate(apolloQuery))
            response.ResponseApplyVoucherToCartMutation()
        }
    }

    /**
     * Without a locale no mutation is sent and CartResponse.EMPTY is returned. Unlike applyVoucher, errors from
     * the request are not caught here and reach the caller.
     */
    override suspend fun removeVoucher(): CartResponse {
        return localeRepository.getLocale()?.let { locale ->
            val apolloQuery = RemoveVoucherFromCartMutation(
                locale = locale.toLocaleCode(),
                zipCode = zipCodeRepository.getUserZipCode().asInput(),
                imagesFormat = DefaultImageFormats.defaultFormat
            )
            val response = authService.executeRequest(apolloClientHolder.client.mutate(apolloQuery))
            // The mapped cart is returned only when a locale was found; otherwise the elvis
            // operator below supplies the empty cart.
            response.ResponseRemoveVoucherFromCartMutationData()
        } ?: CartResponse.EMPTY
    }
}
