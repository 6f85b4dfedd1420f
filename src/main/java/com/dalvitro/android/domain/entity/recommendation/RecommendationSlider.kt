/*
 * Groups a titled list of articles with the trackable section it belongs to, and can be
 * Java-serialized.
 */
package com.dalvitro.android.domain.entity.recommendation

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.common.content.DyTrackableSection
import java.io.Serializable

/**
 * Java serialization at runtime also needs Article and DyTrackableSection to be serializable.
 */
data class RecommendationSlider(
    val title: String,
    val trackingEventSource: DyTrackableSection,
    val articles: List<Article>
) : Serializable
