/*
 * Turns the raw response of the start-up query into the domain AppStartContent. Every field falls
 * back to a default when the response data, or any part nested in it, is missing.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.init

import app.config4.AppDomainConfiguration
import app.config4.AppDomainConfiguration.VisitorConfig
import com.dalvitro.android.data.network.api.implementation.apollo.account.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.config.mapToDomain
import com.dalvitro.android.domain.entity.AppStartContent
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.apollographql.apollo.api.Response
import queries.GetInitialAppContentQuery

/**
 * Each field reads data() again through safe calls, so a response with no data still maps. In that
 * case the marketplace and alteRia flags are false, crossDeviceHash and the index key are empty
 * strings, and the cart total is 0. The wish list is empty, and AlteRia has a null code and
 * UNKNOWN status. The single visitor config pairs a fixed header key and cookie name with the
 * marketplace flag.
 */
internal fun Response<GetInitialAppContentQuery.Data>.mapToDomain(): AppStartContent =
    AppStartContent(
        appConfiguration = AppDomainConfiguration(
            visitorConfigs = listOf(
                VisitorConfig(
                    headerKey = "X-H24-Feature-Marketplace",
                    cookieName = "FeatureToggle_Marketplace",
                    value = data()?.visitorConfiguration?.marketplace ?: false
                )
            ),
            alteRiaEnabled = data()?.visitorConfiguration?.alteRia ?: false,
            crossDeviceHash = data()?.visitorConfiguration?.crossDeviceHash ?: "",
            searchProvider =
                data()?.visitorConfiguration?.search.mapToDomain()
        ),

        totalCartItems = data()?.user?.cart?.cart?.totalItems ?: 0,
        wishList = data()?.user?.wishlist?.articles?.map { item ->
            item.fragments.baseArticle.mapToDomain()
        }.orEmpty(),
        thirdPartySearchIndex = data()?.apiKey.orEmpty(),
        alteRia = AlteRia(
            code = data()?.user?.alteRia?.code,
            status = data()?.user?.alteRia?.status?.mapToDomain() ?: AlteRia.Status.UNKNOWN
        )
    )
