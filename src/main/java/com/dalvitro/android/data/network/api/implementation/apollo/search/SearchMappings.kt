/*
 * Maps the tracking owner passed in by callers onto the backend source type that both the search
 * query and the suggestion query send.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search

import app.config4.TrackingOwner
import type.GraphQLSourceType

internal fun TrackingOwner.toDataModel(): GraphQLSourceType {
    return when(this) {
        TrackingOwner.Home24 -> GraphQLSourceType.HOME24
        TrackingOwner.ThirdParty -> GraphQLSourceType.THIRDPARTY
    }
}
