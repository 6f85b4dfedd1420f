package com.dalvitro.android.domain.entity

import app.config4.AppDomainConfiguration
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.alteria.AlteRia

/**
 * A grouping of basic items used on app startup
 */
data class AppStartContent(
    val appConfiguration: AppDomainConfiguration,
    val totalCartItems: Int,
    val wishList: List<Article>,
    val thirdPartySearchIndex: String,
    val alteRia: AlteRia
)
