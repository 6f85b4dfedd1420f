package com.dalvitro.android.domain.usecases.pdp

import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.domain.entity.pdp.detailed.ReviewsSorting
import com.dalvitro.android.domain.exceptions.NullLocaleException
import com.dalvitro.android.domain.repository.pdp.PdpRepository

class GetPdpReviewsUseCase(private val pdpRepository: PdpRepository) {

    /**
     * Offset, limit and the rating cap go to the repository unchecked, so
     * negative values are not rejected here.
     */
    @Throws(NullLocaleException::class)
    suspend fun execute(
        sku: String,
        offset: Int,
        limit: Int,
        reviewsSorting: ReviewsSorting,
        filterOptionMaxRating: Int
    ): Reviews {
        return pdpRepository.getReviews(sku, offset, limit, reviewsSorting, filterOptionMaxRating)
    }
}
