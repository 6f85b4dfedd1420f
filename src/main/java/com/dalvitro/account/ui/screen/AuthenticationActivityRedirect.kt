/*
 * Serializable redirect data carried into authentication and returned as its result.
 */
package com.dalvitro.account.ui.screen

import java.io.Serializable

data class AuthenticationActivityRedirect(
    val title: Int?,
    val redirectUrl: String?,
    val screenSuffix: String,
    val screenName: String = ""
) : Serializable
