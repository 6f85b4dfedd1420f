package com.dalvitro.android.data.network.api.implementation.apollo.init

import app.config4.AppDomainConfiguration
import app.config4.AppDomainConfiguration.VisitorConfig
import com.dalvitro.android.data.network.api.implementation.apollo.account.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.common.mapToDomain
import com.dalvitro.android.data.network.api.implementation.apollo.config.mapToDomain
import com.dalvitro.android.domain.entity.AppStartContent
import com.dalvitro.android.domain.entity.alteria.AlteRia
import p4.p_2
import queries.GetInitialAppContentQuery

/**
 * Every missing field falls back to a default: false for toggles, "" for the hash, 0 for the cart,
 * an empty wishlist and UNKNOWN status. A response with no data still yields AppStartContent.
 */
internal fun p_2<GetInitialAppContentQuery.Data>.mapToDomain(): AppStartContent =
    AppStartContent(
        appConfig = AppDomainConfiguration(
            visitorConfigs = listOf(
                VisitorConfig(
                    key = "X-H24-Feature-Marketplace",
                    growthBookKey = "FeatureToggle_Marketplace",
                    isEnabled = b()?.visitorConfiguration?.marketplace ?: false
                )
            ),
            isHomeButtonEnabled = b()?.visitorConfiguration?.alteRia ?: false,
            crossDeviceHash = b()?.visitorConfiguration?.crossDeviceHash ?: "",
            searchResultsMappingsConfig =
                b()?.visitorConfiguration?.search.mapToDomain()
        ),

        cartCount = b()?.user?.cart?.cart?.totalItems ?: 0,
        wishListItems = b()?.user?.wishlist?.articles?.map { item ->
            item.fragments.baseArticleFragment.mapToDomain()
        }.orEmpty(),
        apiKey = b()?.apiKey.orEmpty(),
        alteRia = AlteRia(
            code = b()?.user?.alteRia?.code,
            status = b()?.user?.alteRia?.status?.mapToDomain() ?: AlteRia.Status.UNKNOWN
        )
    )
