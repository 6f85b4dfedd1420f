/*
 * Holds six immutable remote settings, four booleans and two JSON strings, and exposes them
 * through read-only properties. The class hand-writes equals, hashCode and toString over the same
 * six fields, so two instances with equal fields are equal and hash alike.
 */
package com.dalvitro.common.content

class RemoteConfiguration constructor(
    private val giftCardsEnabled: Boolean,
    private val friendReferralInvitationEnabled: Boolean,
    private val appSalesFeatureEnabled: Boolean,
    private val webViewLinksJson: String,
    private val arEnabled: Boolean,
    private val forceUpdateScreensJson: String
) {

    val isAppSalesFeatureEnabled: Boolean get() = appSalesFeatureEnabled
    val isArEnabled: Boolean get() = arEnabled
    val getForceUpdateScreensJson: String get() = forceUpdateScreensJson
    val isFriendReferralInvitationEnabled: Boolean get() = friendReferralInvitationEnabled
    val isGiftCardsEnabled: Boolean get() = giftCardsEnabled
    val getWebViewLinksJson: String get() = webViewLinksJson

    /**
     * The class is final, so the is check in the next lines is enough: no subclass can break
     * symmetry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfiguration) return false

        if (giftCardsEnabled != other.giftCardsEnabled) return false
        if (friendReferralInvitationEnabled != other.friendReferralInvitationEnabled) return false
        if (appSalesFeatureEnabled != other.appSalesFeatureEnabled) return false
        if (webViewLinksJson != other.webViewLinksJson) return false
        if (arEnabled != other.arEnabled) return false
        if (forceUpdateScreensJson != other.forceUpdateScreensJson) return false

        return true
    }

    /**
     * Booleans count as 1 or 0 and are combined with a multiplier of 31. For example, with only
     * giftCardsEnabled true and both strings empty, the hash is 1 × 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = if (giftCardsEnabled) 1 else 0
        result = 31 * result + (if (friendReferralInvitationEnabled) 1 else 0)
        result = 31 * result + (if (appSalesFeatureEnabled) 1 else 0)
        result = 31 * result + webViewLinksJson.hashCode()
        result = 31 * result + (if (arEnabled) 1 else 0)
        result = 31 * result + forceUpdateScreensJson.hashCode()
        return result
    }

    /**
     * Both JSON strings are printed in full, so the output grows with the payload size.
     */
    override fun toString(): String {
        return "RemoteConfiguration(" +
                "giftCardsEnabled=$giftCardsEnabled, " +
                "friendReferralInvitationEnabled=$friendReferralInvitationEnabled, " +
                "appSalesFeatureEnabled=$appSalesFeatureEnabled, " +
                "webViewLinksJson=$webViewLinksJson, " +
                "arEnabled=$arEnabled, " +
                "forceUpdateScreensJson=$forceUpdateScreensJson" +
                ")"
    }
}
