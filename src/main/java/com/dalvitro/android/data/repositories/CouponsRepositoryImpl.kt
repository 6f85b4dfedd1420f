/*
 * Fetches coupons from the API and maps each one to the domain model, returning the outcome as a
 * Result.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.mapper.mapToDomain
import com.dalvitro.android.data.network.api.contract.CouponsApi
import com.dalvitro.android.domain.entity.coupon.Coupon
import com.dalvitro.android.domain.repository.coupon.CouponsRepository
import java.util.concurrent.CancellationException

class CouponsRepositoryImpl(
    private val couponsApi: CouponsApi
) : CouponsRepository {

    override suspend fun fetchCoupons(): Result<List<Coupon>> {
        val result = couponsApi.fetchCoupons()
        val coupons = result.getOrNull()
        return if (coupons != null) {
            // Mapping failures become a failed result; cancellation is propagated.
            try {
                // If any single coupon fails to map, the whole call fails; no partial list is
                // returned.
                Result.success(coupons.map { it.mapToDomain() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // A failed API result passes on its own exception. error throws IllegalStateException
            // only if the result holds neither coupons nor an exception.
            Result.failure(result.exceptionOrNull() ?: error("Unreachable state"))
        }
    }
}
