/*
 * Pairs a from value with the discount of one cascading tier.
 */
package com.dalvitro.android.domain.entity.voucher.type

import java.io.Serializable

data class CascadingVoucherRange(
	val from: Int,
	val discount: Int
) : Serializable
