/*
 * Sealed serializable root, so when expressions over voucher types are exhaustive.
 */
package com.dalvitro.android.domain.entity.voucher.type

import java.io.Serializable

sealed interface VoucherType : Serializable
