/*
 * Converts a visitor configuration query response into the domain configuration. The nullable
 * source-type extension turns the search setting into a tracking owner.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.config

import app.config4.AppDomainConfiguration
import app.config4.TrackingOwner
import com.apollographql.apollo.api.Response
import queries.GetVisitorConfigQuery
import type.GraphQLSourceType

/**
 * Every absent field gets a default: an empty hash, false flags, and the Home24 owner when search
 * is null. The single visitor config pairs a fixed header key and cookie name with the marketplace
 * flag.
 */
fun Response<GetVisitorConfigQuery.Data>.mapToDomain() =
    AppDomainConfiguration(
        crossDeviceHash = data?.visitorConfiguration?.crossDeviceHash ?: "",
        alteRiaEnabled = data?.visitorConfiguration?.alteRia ?: false,
        searchProvider = data?.visitorConfiguration?.search.mapToDomain(),
        visitorConfigs = listOf(
            AppDomainConfiguration.VisitorConfig(
                headerKey = "X-H24-Feature-Marketplace",
                cookieName = "FeatureToggle_Marketplace",
                value = data?.visitorConfiguration?.marketplace ?: false,
            ),
        )
    )


// Missing or unknown source types fall back to Home24.
fun GraphQLSourceType?.mapToDomain() = if (this == GraphQLSourceType.THIRDPARTY) {
    TrackingOwner.ThirdParty
} else {
    TrackingOwner.Home24
}
