/*
 * Serializable access token, optional refresh token and timing fields, plus a derived header.
 */
package com.dalvitro.android.domain.entity.authentication

import java.io.Serializable

data class Tokens(
    val accessToken: String,
    val refreshToken: String?,
    val expireInMillis: Long,
    val timeCreatedMillis: Long
): Serializable {
    /**
     * Built again on each read, so accessToken "abc" yields "Bearer abc".
     */
    val accessTokenHeader: String get() = "Bearer $accessToken"
}
