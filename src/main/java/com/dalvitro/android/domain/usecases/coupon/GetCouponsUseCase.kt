/*
 * Fetches the coupons and, on success, splits them by start time into coupons usable now and
 * coupons for future customers; on failure, the repository's exception is passed on in a new
 * failure result.
 */
package com.dalvitro.android.domain.usecases.coupon

import analytics.AnalyticsModule
import com.dalvitro.android.domain.entity.coupon.Coupons
import com.dalvitro.android.domain.repository.coupon.CouponsRepository

class GetCouponsUseCase(
    private val couponRepository: CouponsRepository,
    private val currentTimeProvider: AnalyticsModule
) {
    suspend operator fun invoke(): Result<Coupons> {
        val result = couponRepository.fetchCoupons()
        if (result.isSuccess) {
            val coupons = result.getOrThrow()
            val nowInMillis = currentTimeProvider.currentTimeMillis()
            // A coupon with no validFrom counts as starting at 0, so it always lands in the
            // current list; for example, validFrom 1000 with now 500 goes to the future list.
            // Partition keeps the original order within each list.
            val (couponsForCurrentUser, couponsForFutureCustomers) = coupons.partition {
                (it.validFrom?.time ?: 0) <= nowInMillis
            }
            return Result.success(Coupons(couponsForCurrentUser, couponsForFutureCustomers))
        }
        // This is reached only when the result failed, where exceptionOrNull is non-null, so
        // requireNotNull does not throw here.
        return Result.failure(requireNotNull(result.exceptionOrNull()))
    }
}
