/*
 * Holds the production base URLs for API versions one and two as compile-time constants.
 */
package com.dalvitro.android.data.network

object Production {
    const val ENDPOINT = "https://api-mobile.shop.example/api/v1/"
    const val ENDPOINT_V2 = "https://api-mobile.shop.example/api/v2/"
}
