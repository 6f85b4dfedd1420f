/*
 * Optional cap shared by the relative and cascading relative types.
 */
package com.dalvitro.android.domain.entity.voucher.type

interface WithMaxAmount {

	val maxAmount: Int?
}
