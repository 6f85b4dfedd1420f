/*
 * Serializable rules a voucher must meet: sale scope, active flag, optional expiry and minimum
 * order in cents.
 */
package com.dalvitro.android.domain.entity.voucher

import java.util.Date
import java.io.Serializable

data class Conditions(

	val onSale: OnSale,
	val active: Boolean = false,
	val validTo: Date?,
	val minOrderValueInCents: Int
) : Serializable {

	enum class OnSale {
		NOT_ON_SALE,
		ALL_ITEMS,
		ONLY_ON_SALE,
		UNKNOWN
	}
}
