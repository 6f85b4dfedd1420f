/*
 * Gson-parsed link strings for customer account pages and gift card checkout; a missing key leaves
 * an empty string.
 */
package app.config4

data class WebViewPageLinks(
  @com.google.gson.annotations.SerializedName("customer_addresses") val addresses: String = "",
  @com.google.gson.annotations.SerializedName("customer_notifications") val notifications: String = "",
  @com.google.gson.annotations.SerializedName("customer_orders") val orders: String = "",
  @com.google.gson.annotations.SerializedName("giftcard_checkout") val giftcardCheckout: String = ""
)
