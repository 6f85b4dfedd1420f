/*
 * Holds per-domain settings, including a list of visitor flags that each tie a header key to a
 * cookie name.
 */
package app.config4

data class AppDomainConfiguration constructor(
  val visitorConfigs: List<VisitorConfig>,
  val alteRiaEnabled: Boolean,
  val searchProvider: TrackingOwner,
  val crossDeviceHash: String
) {

  /**
   * The first entry with the marketplace header key wins, and the result is null when no entry
   * matches.
   */
  fun getMarketplaceFeatureEnabled(): Boolean? {
    return this.visitorConfigs.find { it.headerKey == HEADER_H24_FEATURE_MARKETPLACE }?.value
  }

  data class VisitorConfig(
    val headerKey: String,
    val cookieName: String,
    val value: Boolean
  )

  companion object {

    const val HEADER_H24_FEATURE_MARKETPLACE = "X-H24-Feature-Marketplace"
  }

}
