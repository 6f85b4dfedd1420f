/*
 * Holds campaign attribution values in one immutable data class; every field is a nullable String
 * but defaults to an empty string rather than null.
 */
package app.campaign

data class CampaignParamValues(
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = "",
    val utmTerm: String? = "",
    val utmContent: String? = "",
    val gclid: String? = "",
    val efId: String? = "",
    val adjustNetwork: String? = "",
    val adjustCampaign: String? = "",
    val adjustAdGroup: String? = "",
    val adjustCreative: String? = "",
    val adjustClicklabel: String? = "",
    val clientId: String? = ""
)
