/*
 * Names which side owns tracking; used as AppDomainConfiguration's searchProvider.
 */
package app.config4

enum class TrackingOwner {
  Home24,
  ThirdParty
}
