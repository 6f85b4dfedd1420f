/*
 * Immutable record of a button click within a campaign, with a Long timestamp.
 */
package campaigns

data class ButtonClicked(val campaignId: String, val buttonId: String, val timestamp: Long)
