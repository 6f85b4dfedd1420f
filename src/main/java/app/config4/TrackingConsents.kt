/*
 * Pairs the user's analysis and marketing tracking consent flags.
 */
package app.config4

data class TrackingConsents constructor(
  val analysisEnabled: Boolean,
  val marketingEnabled: Boolean
)
