/*
 * Converts Apollo responses for applying and removing a cart voucher into domain voucher and cart
 * objects, and converts a domain voucher source into the network enum. The apply path reads the
 * requested voucher and the cart separately. The voucher goes through mapToDomain, which maps its
 * conditions and its type union. Type mapping checks every generated variant and keeps the first
 * one present, falling back to UnknownVoucherType. The banner slice has a parallel copy of the
 * type mapping, because its generated classes differ. Cart parts are handed to the cart mapping,
 * imported as mapToCartDomain.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.voucher

import com.dalvitro.android.data.network.api.implementation.apollo.cart.mapToDomain as mapToCartDomain
import com.dalvitro.android.domain.entity.cart.CartResponse
import com.dalvitro.android.domain.entity.voucher.Conditions
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.VoucherResponse
import com.dalvitro.android.domain.entity.voucher.VoucherSource
import com.dalvitro.android.domain.entity.voucher.type.AbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingAbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingRelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingVoucherRange
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import com.dalvitro.android.domain.entity.voucher.type.RelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.UnknownVoucherType
import com.dalvitro.android.domain.entity.voucher.type.VoucherType
import com.dalvitro.android.util.apollo.parseDate
import app.content.VoucherBannerSlice
import com.apollographql.apollo.api.Response
import queries.ApplyVoucherToCartMutation
import queries.RemoveVoucherFromCartMutation
import type.ApplicableToItemsOnSale as OnSaleType
import type.VoucherApplicationSource

/**
 * Both parts are read independently from applyVoucher_V2, so the result can hold a voucher without
 * a cart, a cart without a voucher, or neither when data is null; nothing is thrown here.
 */
fun Response<ApplyVoucherToCartMutation.Data>.ResponseApplyVoucherToCartMutation(): VoucherResponse {
	val voucher = data?.applyVoucher_V2?.requestedVoucher?.mapToDomain()
	val cart = data?.applyVoucher_V2?.cart?.fragments?.cartResponse?.mapToCartDomain()

	return VoucherResponse(voucher, cart)
}

/**
 * Callable on a null receiver, which yields null. The voucher is dropped unless both code and
 * conditions are present, while a missing or unmatched type only degrades to UnknownVoucherType.
 */
fun ApplyVoucherToCartMutation.RequestedVoucher?.mapToDomain(): Voucher? {
	val code = this?.code
	val conditions = this?.conditions?.mapConditions()
	val type = this?.type?.mapType() ?: UnknownVoucherType

	return if (code != null && conditions != null) {
		Voucher(code = code, conditions = conditions, type = type)
	} else {
		null
	}
}

/**
 * Missing fields get defaults instead of failing: an absent on-sale flag becomes UNKNOWN and an
 * absent minimum order value becomes 0.
 */
private fun ApplyVoucherToCartMutation.Conditions.mapConditions(): Conditions {
	val onSale = this.applicableToItemsOnSale?.mapOnSale() ?: Conditions.OnSale.UNKNOWN
	val active = this.active
	// validTo arrives untyped; anything that is not a String gives a null date rather than a cast
	// exception.
	val validTo = (this.validTo as? String)?.parseDate()
	val minOrderValue = this.minOrderValue ?: 0

	return Conditions(
			onSale = onSale,
			active = active,
			validTo = validTo,
			minOrderValueInCents = minOrderValue
	)
}

/**
 * UNKNOWN__ is Apollo's constant for server values missing from the generated enum, so those also
 * map to UNKNOWN.
 */
private fun OnSaleType.mapOnSale(): Conditions.OnSale {
	return when (this) {
		OnSaleType.NOT_ON_SALE -> Conditions.OnSale.NOT_ON_SALE
		OnSaleType.ALL_ITEMS -> Conditions.OnSale.ALL_ITEMS
		OnSaleType.ONLY_ON_SALE -> Conditions.OnSale.ONLY_ON_SALE
		OnSaleType.UNKNOWN__ -> Conditions.OnSale.UNKNOWN
	}
}

/**
 * All variants are computed, then the elvis chain takes the first non-null in the order relative,
 * absolute, free shipping, cascading absolute, cascading relative; e.g. only asVoucherFreeShipping
 * set gives FreeShippingVoucherType, and none set gives UnknownVoucherType. Reordering the chain
 * changes which variant wins when several are present.
 */
private fun ApplyVoucherToCartMutation.Type.mapType(): VoucherType {
	val relativeVoucherType = asVoucherRelative?.let { relativeVoucher ->
		RelativeVoucherType(
				amount = relativeVoucher.amount,
				percentage = relativeVoucher.percentage)
	}

	val absoluteVoucherType = asVoucherAbsolute?.let { absoluteVoucher ->
		AbsoluteVoucherType(absoluteVoucher.amount)
	}

	val cascadingAbsoluteType = asVoucherCascadingAbsolute?.mapToDomain()
	val cascadingRelativeType = asVoucherCascadingRelative?.mapToDomain()

	// The fragment's fields are unused; its presence alone selects the singleton.
	val freeShippingType = asVoucherFreeShipping?.let {
		FreeShippingVoucherType
	}

	return relativeVoucherType
			?: absoluteVoucherType
			?: freeShippingType
			?: cascadingAbsoluteType
			?: cascadingRelativeType
			?: UnknownVoucherType
}

// Same mapping as mapType, for the voucher type of the banner slice, which Apollo generates as a separate class
internal fun VoucherBannerSlice.VoucherType.mapToDomain(): VoucherType {
	val relativeVoucherType = asVoucherRelative?.let { relativeVoucher ->
		RelativeVoucherType(
				amount = relativeVoucher.amount,
				percentage = relativeVoucher.percentage)
	}

	val absoluteVoucherType = asVoucherAbsolute?.let { absoluteVoucher ->
		AbsoluteVoucherType(absoluteVoucher.amount)
	}

	val cascadingAbsoluteType = asVoucherCascadingAbsolute?.mapToDomain()
	val cascadingRelativeType = asVoucherCascadingRelative?.mapToDomain()

	val freeShippingType = asVoucherFreeShipping?.let {
		FreeShippingVoucherType
	}

	// This chain is separate code from the one in mapType, so a precedence change there must be
	// repeated here for banner and applied vouchers to classify alike.
	return relativeVoucherType
			?: absoluteVoucherType
			?: freeShippingType
			?: cascadingAbsoluteType
			?: cascadingRelativeType
			?: UnknownVoucherType
}

/**
 * The server's range order is kept, and each range passes discount then from positionally to
 * CascadingVoucherRange; an empty list gives a type with no ranges.
 */
private fun ApplyVoucherToCartMutation.AsVoucherCascadingRelative.mapToDomain(): CascadingRelativeVoucherType {
	// Only the relative cascade carries maxAmount; the absolute cascade below has ranges alone.
	val maxAmount = this.maxAmount
	val ranges = this.ranges.map { range ->
		CascadingVoucherRange(range.discount, range.from)
	}

	return CascadingRelativeVoucherType(maxAmount = maxAmount, ranges = ranges)
}

private fun ApplyVoucherToCartMutation.AsVoucherCascadingAbsolute.mapToDomain(): CascadingAbsoluteVoucherType {
	val ranges = this.ranges.map { range ->
		CascadingVoucherRange(range.discount, range.from)
	}

	return CascadingAbsoluteVoucherType(ranges = ranges)
}

/**
 * Same range mapping as the mutation's cascading variants, written again for the banner's
 * generated classes.
 */
private fun VoucherBannerSlice.AsVoucherCascadingRelative.mapToDomain(): CascadingRelativeVoucherType {
	val maxAmount = this.maxAmount
	val ranges = this.ranges.map { range ->
		CascadingVoucherRange(range.discount, range.from)
	}

	return CascadingRelativeVoucherType(maxAmount = maxAmount, ranges = ranges)
}

private fun VoucherBannerSlice.AsVoucherCascadingAbsolute.mapToDomain(): CascadingAbsoluteVoucherType {
	val ranges = this.ranges.map { range ->
		CascadingVoucherRange(range.discount, range.from)
	}

	return CascadingAbsoluteVoucherType(ranges = ranges)
}

/**
 * Any missing link from data down to the cart fragment gives CartResponse.EMPTY, so callers never
 * receive null here.
 */
fun Response<RemoveVoucherFromCartMutation.Data>.ResponseRemoveVoucherFromCartMutationData(): CartResponse {
	return data?.deleteVoucher?.fragments?.cartResponse?.mapToCartDomain() ?: CartResponse.EMPTY
}

fun VoucherSource.mapToNetworkData(): VoucherApplicationSource {
	// Domain and network constants differ in spelling, e.g. VOUCHER_MANAGER becomes
	// VOUCHERMANAGER, so each pair is listed explicitly.
	return when (this) {
		VoucherSource.UNKNOWN -> VoucherApplicationSource.UNKNOWN
		VoucherSource.VOUCHER_MANAGER -> VoucherApplicationSource.VOUCHERMANAGER
		VoucherSource.CUSTOMER -> VoucherApplicationSource.CUSTOMER
		else -> VoucherApplicationSource.UNKNOWN // any other source is sent as unknown
	}
}
