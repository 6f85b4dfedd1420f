/*
 * Holds the staging base URLs for API versions one and two as compile-time constants.
 */
package com.dalvitro.android.data.network

object Staging {
    const val ENDPOINT = "https://mapi-staging.shop.example/api/v1/"
    const val ENDPOINT_V2 = "https://mapi-staging.shop.example/api/v2/"
}
