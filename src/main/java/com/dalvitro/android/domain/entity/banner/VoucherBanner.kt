/*
 * Holds what a voucher promotion banner shows: colours, campaign names, disclaimers, a countdown
 * end, a price and the voucher code with its type.
 */
package com.dalvitro.android.domain.entity.banner

import com.dalvitro.android.domain.entity.DomainEntity
import com.dalvitro.android.domain.entity.voucher.type.VoucherType

/**
 * Every one of the fourteen properties is nullable, so readers must handle any of them being
 * absent.
 */
data class VoucherBanner(
    val campaignBackgroundColor: String?,
    val campaignTextColor: String?,
    val contentId: String?,
    val countdownEndDate: Long?,
    val extraDisclaimerContent: String?,
    val isAlteRiaExclusive: Boolean?,
    val isMultiVoucherCampaign: Boolean?,
    val label: String?,
    val legalDisclaimerContent: String?,
    val name: String?,
    val priceAfterDiscount: Int?,
    val shortName: String?,
    val voucherCode: String?,
    val voucherType: VoucherType?
): DomainEntity
