/*
 * Holds a voucher code with its label, text colour and box background colour; all four may be
 * null.
 */
package com.dalvitro.android.domain.entity.banner

import com.dalvitro.android.domain.entity.DomainEntity

data class VoucherCodeComponent(
    val voucherCodeLabel: String?,
    val voucherCode: String?,
    val voucherCodeTextColor: String?,
    val voucherCodeBoxBgColor: String?
) : DomainEntity
