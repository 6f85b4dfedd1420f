/*
 * Lists where a voucher came from, with UNKNOWN as a fallback.
 */
package com.dalvitro.android.domain.entity.voucher

enum class VoucherSource {

	VOUCHER_MANAGER,
	CUSTOMER,
	UNKNOWN
}
