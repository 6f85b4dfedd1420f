/*
 * Holds one campaign identifier, with data-class value equality and copy.
 */
package notification

data class NotificationInformation(
    val campaignId: String
)
