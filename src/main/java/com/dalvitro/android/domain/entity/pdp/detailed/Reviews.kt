/*
 * Serializable review summary with rating distributions, individual feedback entries, a total
 * count and an average. Each Feedback entry has a nullable date and a flag for translated text.
 */
package com.dalvitro.android.domain.entity.pdp.detailed

import com.dalvitro.android.domain.entity.DomainEntity
import java.io.Serializable
import java.util.Date

data class Reviews(
    val distributions: List<Distribution>,
    val feedbacks: List<Feedback>,
    val count: Int,
    val average: Float
) : Serializable {

    data class Distribution(
        val rating: Int,
        val count: Int
    ) : DomainEntity

    data class Feedback(
        val title: String,
        val name: String,
        val message: String,
        val rate: Int,
        val date: Date?,
        val isTranslation: Boolean
    ) : Serializable
}
