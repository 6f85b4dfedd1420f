package app.config4

/**
 * Each link defaults to an empty string when not supplied, never null.
 */
data class WebViewPageLinks(
  @wh.c_2("customer_addresses") val addresses: String = "",
  @wh.c_2("customer_notifications") val notifications: String = "",
  @wh.c_2("customer_orders") val orders: String = "",
  @wh.c_2("giftcard_checkout") val giftcardCheckout: String = ""
)
