/*
 * Converts vouchers both ways between the domain Voucher with its VoucherType subclasses and the
 * flat VoucherEntity. Writing splits the type into an enum tag, an amount, an optional percentage
 * and a range list. Reading rebuilds the type from those fields in toVoucherType, and OnSale and
 * OnSaleStatus map one to one. On reading, discountTotal is multiplied by 100 and a missing
 * validTo becomes a Date of 0 ms.
 */
package com.dalvitro.android.data.mapper

import app.config4.CheckoutErrorCode
import app.voucher.VoucherEntity
import app.voucher.VoucherEntity.OnSaleStatus
import app.voucher.VoucherEntity.VoucherType2
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.voucher.Conditions
import com.dalvitro.android.domain.entity.voucher.Conditions.OnSale
import com.dalvitro.android.domain.entity.voucher.Voucher
import com.dalvitro.android.domain.entity.voucher.type.AbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingAbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingRelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingVoucherRange
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import com.dalvitro.android.domain.entity.voucher.type.RelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.UnknownVoucherType
import com.dalvitro.android.domain.entity.voucher.type.VoucherType
import app.discount.DiscountRange
import java.util.Date

/**
 * Codes are upper-cased. Types without an amount store 0, a missing discountTotal stores 0.0, and
 * validTo is stored as epoch milliseconds or null.
 */
fun Voucher.toVoucherEntity(
  selected: Boolean = false,
  discountTotal: Price?,
  cartError: CheckoutErrorCode?
) = VoucherEntity(
  code = this@toVoucherEntity.code.uppercase(),
  amount = this@toVoucherEntity.type.amount() ?: 0,
  percentage = (this@toVoucherEntity.type as? RelativeVoucherType)?.percentage,
  minOrderValueInCents = this@toVoucherEntity.conditions.minOrderValueInCents,
  selected = selected,
  discountTotal = discountTotal?.amount ?: 0.0,
  validTo = this@toVoucherEntity.conditions.validTo?.time,
  cartError = cartError,
  active = this@toVoucherEntity.conditions.active,
  type = this@toVoucherEntity.type.toVoucherEntityType(),
  onSaleStatus = this@toVoucherEntity.conditions.onSale.toOnSaleStatus(),
  discountRanges = this@toVoucherEntity.type.toEntityDiscountRanges()
)

/**
 * Only the two cascading types carry discount ranges; every other type stores an empty list.
 */
private fun VoucherType.toEntityDiscountRanges() = when (this) {
  is AbsoluteVoucherType -> emptyList()
  is RelativeVoucherType -> emptyList()
  is FreeShippingVoucherType -> emptyList()
  is CascadingAbsoluteVoucherType -> this.ranges.mapToEntityRange()
  is CascadingRelativeVoucherType -> this.ranges.mapToEntityRange()
  is UnknownVoucherType -> emptyList()
}

private fun List<CascadingVoucherRange>.mapToEntityRange() =
  this.map { DiscountRange(from = it.from, discount = it.discount) }

/**
 * A cascading relative voucher stores its maxAmount here, and toVoucherType restores it only when
 * it is above 0.
 */
private fun VoucherType.amount() = when (this) {
  is AbsoluteVoucherType -> this.amount
  is RelativeVoucherType -> this.amount
  is FreeShippingVoucherType -> null
  is CascadingAbsoluteVoucherType -> null
  is CascadingRelativeVoucherType -> this.maxAmount
  is UnknownVoucherType -> null
}

/**
 * Each OnSale value maps to the status of the same name, and toOnSale below is its exact inverse.
 */
fun OnSale.toOnSaleStatus() = when (this) {
  OnSale.NOT_ON_SALE -> OnSaleStatus.NOT_ON_SALE
  OnSale.ALL_ITEMS -> OnSaleStatus.ALL_ITEMS
  OnSale.ONLY_ON_SALE -> OnSaleStatus.ONLY_ON_SALE
  OnSale.UNKNOWN -> OnSaleStatus.UNKNOWN
}

fun OnSaleStatus.toOnSale() = when (this) {
  OnSaleStatus.NOT_ON_SALE -> OnSale.NOT_ON_SALE
  OnSaleStatus.ALL_ITEMS -> OnSale.ALL_ITEMS
  OnSaleStatus.ONLY_ON_SALE -> OnSale.ONLY_ON_SALE
  OnSaleStatus.UNKNOWN -> OnSale.UNKNOWN
}

fun VoucherType.toVoucherEntityType() = when (this) {
  is AbsoluteVoucherType -> VoucherType2.ABSOLUTE
  is RelativeVoucherType -> VoucherType2.RELATIVE
  is FreeShippingVoucherType -> VoucherType2.FREE_SHIPPING
  is CascadingAbsoluteVoucherType -> VoucherType2.CASCADING_ABSOLUTE
  is CascadingRelativeVoucherType -> VoucherType2.CASCADING_RELATIVE
  is UnknownVoucherType -> VoucherType2.UNKNOWN
}

/**
 * The stored discountTotal is multiplied by 100, so 12.5 becomes 1250.0. A null validTo becomes
 * Date(0).
 */
fun VoucherEntity.toVoucher() = Voucher(
  code = this.code.uppercase(),
  conditions = Conditions(
    onSale = onSaleStatus.toOnSale(),
    active = active,
    validTo = Date(validTo ?: 0),
    minOrderValueInCents = minOrderValueInCents
  ),
  type = this.toVoucherType(),
  selected = selected,
  discountTotal = discountTotal * 100,
  cartError = cartError
)

/**
 * Branch order matters: a non-null percentage always yields a relative type whatever the stored
 * enum, so the enum checks apply only to entries without one.
 */
fun VoucherEntity.toVoucherType() = when {
  percentage != null -> RelativeVoucherType(
    amount = this.amount,
    percentage = this.percentage ?: 0
  )
  this.type == VoucherType2.UNKNOWN -> UnknownVoucherType
  // An amount of 0 or less, which the writer stores for a null maxAmount, restores null.
  this.type == VoucherType2.CASCADING_RELATIVE -> CascadingRelativeVoucherType(
    maxAmount = if (this.amount > 0) this.amount else null,
    ranges = this.mapVoucherRanges()
  )
  this.type == VoucherType2.CASCADING_ABSOLUTE -> CascadingAbsoluteVoucherType(ranges = this.mapVoucherRanges())
  this.type == VoucherType2.FREE_SHIPPING -> FreeShippingVoucherType
  else -> AbsoluteVoucherType(amount = this.amount)
}

/**
 * A null range list is treated as empty.
 */
private fun VoucherEntity.mapVoucherRanges(): List<CascadingVoucherRange> = this.discountRanges
  .orEmpty()
  .map {
    CascadingVoucherRange(
      from = it.from,
      discount = it.discount
    )
  }
