/*
 * Checks two things about Voucher. First, a round trip through toVoucherEntity and toVoucher keeps
 * type and conditions and upper-cases the code. Second, status and isVoucherValid decide validity
 * from active, validTo, the type, discountTotal and cartError.
 */
package com.dalvitro.android.domain.entity.voucher

import app.config4.CheckoutErrorCode
import com.dalvitro.android.data.mapper.toVoucher
import com.dalvitro.android.data.mapper.toVoucherEntity
import com.dalvitro.android.domain.entity.voucher.type.AbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingRelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingVoucherRange
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

// the voucher manager's rules: what a stored voucher keeps, and when a voucher counts as valid
class VoucherRulesTest {
    /**
     * About a year after the moment the test runs, so these conditions are never expired when it
     * runs.
     */
    private val nextYear = Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)
    /**
     * Base conditions for every voucher here. Each status case copies them with one field changed,
     * so that field alone decides the result.
     */
    private val conditions = Conditions(Conditions.OnSale.NOT_ON_SALE, true, nextYear, 0)

    @Test
    fun aStoredVoucherKeepsItsDiscountRules() {
        // A type holding a list of ranges, so the round trip must keep the whole list.
        // assertEquals on the type compares the ranges too.
        val cascading = Voucher("staffel", conditions, CascadingRelativeVoucherType(null, listOf(CascadingVoucherRange(50000, 5), CascadingVoucherRange(100000, 10))))
        // The code goes in as staffel and comes back as STAFFEL.
        val stored = cascading.toVoucherEntity(true, null, null).toVoucher()
        assertEquals("STAFFEL", stored.code)
        assertEquals(cascading.type, stored.type)
        assertEquals(Conditions.OnSale.NOT_ON_SALE, stored.conditions.onSale)

        val absolute = Voucher("sofa50", conditions.copy(onSale = Conditions.OnSale.ONLY_ON_SALE), AbsoluteVoucherType(5000))
        assertEquals(AbsoluteVoucherType(5000), absolute.toVoucherEntity(false, null, null).toVoucher().type)
    }

    @Test
    fun aVoucherIsValidWhileActiveUnexpiredAndGivingSomething() {
        assertEquals(Voucher.Status.INVALID_INACTIVE, Voucher("A", conditions.copy(active = false), AbsoluteVoucherType(5)).status)
        assertEquals(Voucher.Status.INVALID_EXPIRED, Voucher("A", conditions.copy(validTo = Date(0)), AbsoluteVoucherType(5)).status)

        // Free shipping counts as valid with no discountTotal given, while an absolute voucher
        // without one does not.
        assertTrue(Voucher("A", conditions, FreeShippingVoucherType).isVoucherValid(null))
        assertFalse(Voucher("A", conditions, AbsoluteVoucherType(5)).isVoucherValid(null))
        // With discountTotal 5.0, the cart error VOUCHER_NOT_ENOUGH_ITEMS still leaves the voucher
        // valid, but VOUCHER_EXPIRED makes it invalid.
        assertTrue(Voucher("A", conditions, AbsoluteVoucherType(5), discountTotal = 5.0, cartError = CheckoutErrorCode.VOUCHER_NOT_ENOUGH_ITEMS).isVoucherValid(null))
        assertFalse(Voucher("A", conditions, AbsoluteVoucherType(5), discountTotal = 5.0, cartError = CheckoutErrorCode.VOUCHER_EXPIRED).isVoucherValid(null))
    }

    @Test
    fun aVoucherWithoutAnEndDateIsNotExpired() {
        // A null validTo yields VALID, so the expiry check only applies when an end date is set.
        assertEquals(Voucher.Status.VALID, Voucher("A", conditions.copy(validTo = null), AbsoluteVoucherType(5)).status)
    }
}
