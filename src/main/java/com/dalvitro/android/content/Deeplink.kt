/*
 * Maps an incoming Uri to a DeeplinkDestination, keeps its query parameters and can rebuild a Uri
 * from them. parse2 resolves the destination through fromUri, takes the host as country code and
 * joins repeated parameter values with "|". The getters then read that map, and uri either returns
 * the original link for root destinations or rebuilds one under the home24 scheme.
 */
package com.dalvitro.android.content

import android.net.Uri
import android.text.TextUtils
import logging.Logger2
import java.io.Serializable

class Deeplink(val type: DeeplinkDestination, private val countryCode: String?,
               private val originalUri : String) : Serializable {

    enum class DeeplinkDestination constructor(val path: String, val queryParamName: String? = null) {

      HOME("/"),
      CATEGORY("/n", "id"),
      CATALOGUE("/c", "id"),
      SEARCH("/s", "q"),
      WISHLIST("/w"),
      DETAIL("/d", "sku"),
      INBOX("/ib"),
      CART("/cart"),
      LOGIN("/l"),
      MY_ORDERS("/myaccount/orders/"),
      ORDER_OVERVIEW("/o"),
      REGISTER("/r"),
      HOME_CLUB("/hc"),
      HOME_CLUB_INTERNAL("/_home_club_internal"),
      HOME_CLUB_WEB("/home-club"),
      BRANDS_INTERNAL("/_brands_internal"),
      VOUCHER("/vc"),
      VOUCHER_ADD("/vc", "code"),
      CONTENT_PAGE("/cp", "id"),
      PRODUCT_CATEGORIES("/_categories_navigation","id"),
      FRIEND_REFERRAL_INVITATION("/freunde-werben-freunde-einladung"),
      ARTICLES_SHARE("/_articles_share")

      ;
      companion object{
        /**
         * Filled in declaration order, so where two entries share a path the later one wins: "/vc"
         * maps to VOUCHER_ADD, never to VOUCHER.
         */
        private val ROUTES = LinkedHashMap<String, DeeplinkDestination>()
        init {
          for (destination in DeeplinkDestination.values()) {
            ROUTES[destination.path] = destination
          }
        }

        fun fromUri(uri: Uri?): DeeplinkDestination? {
          if (uri != null) {
            // An empty path is treated as the root route
            val uriPath = if (TextUtils.isEmpty(uri.path)) "/" else uri?.path
            val fromRoutes: DeeplinkDestination? = ROUTES[uriPath]

            // Example: "/vc?code=X" stays VOUCHER_ADD, while a bare "/vc" falls back to VOUCHER.
            return if (fromRoutes == VOUCHER_ADD &&
                !uri.queryParameterNames.contains(fromRoutes?.queryParamName)) {

              // A VOUCHER_ADD link without its query parameter is treated as VOUCHER
              DeeplinkDestination.VOUCHER

            } else if (fromRoutes?.queryParamName == null ||
                uri.queryParameterNames.contains(fromRoutes?.queryParamName)) {

              // Unknown paths carry no queryParamName, so they land here; "/myaccount/orders/123"
              // then matches MY_ORDERS by prefix.
              if(fromRoutes==null) {
                // Unknown path: use the first root destination whose path prefixes it
                return  getRootDestinations().firstOrNull { uriPath!!.startsWith(it.path)}

              } else {
                fromRoutes
              }

            } else {
              // Reached when a known destination lacks its required parameter, for example "/d"
              // without sku.
              null
            }
          }

          return null
        }
      }

  }

  private val queryParams: HashMap<String, String> = HashMap()

  /**
   * Rebuilt on every read; drops the destination's own parameter plus sort, order and
   * deeplink_source, and keeps everything else.
   */
  val extraParams: HashMap<String, String>
      get() {
        val extras = HashMap<String, String>()

        queryParams.entries.forEach { (key, value) ->
              if (key != type.queryParamName && key != "sort" && key != "order" && key != "deeplink_source") {
                extras[key] = value
              }
            }

        return extras
      }

  val param: String?
    get() = queryParams[type.queryParamName]

  fun getParam(key: String): String? {
    return queryParams[key]
  }

  fun getQvChild():String?=queryParams["qv_child"]

  /**
   * Prefers "sort" and falls back to "order" when sort is absent or empty.
   */
  val sortOrder: String?
    get() {
      var order = queryParams["sort"]

      if (order == null || order.isEmpty()) {
        order = queryParams["order"]
      }

      return order
    }

  val uri: Uri
    get() {
      val uri: Uri
      // Root destinations are matched by prefix, so rebuilding from type.path would lose the rest
      // of the path; the original string is reparsed instead.
      if (ROOT_DESTINATIONS.contains(type)) {
        uri = Uri.parse(originalUri)
      } else {
        val builder = Uri.Builder()
        builder.scheme("home24")
        builder.authority(countryCode)
        builder.path(type.path)
        // Parameters come from a HashMap, so their order in the rebuilt Uri need not match the
        // incoming link.
        for (key in queryParams.keys) {
          builder.appendQueryParameter(key, queryParams[key])
        }
        uri = builder.build()
      }
      return uri
    }

  override fun toString(): String {
    return uri.toString()
  }

  companion object {
    private val ROOT_DESTINATIONS = listOf(
        DeeplinkDestination.MY_ORDERS,
        DeeplinkDestination.PRODUCT_CATEGORIES
    )

    fun getRootDestinations():List<DeeplinkDestination>{
      return ROOT_DESTINATIONS;
    }



    fun parse2(uri: Uri?): Deeplink? {
      val type = DeeplinkDestination.fromUri(uri)
      if (type != null && uri != null) {
        val countryCode = uri.host
        val originalUri = uri.toString()
        val deeplink = Deeplink(type, countryCode, originalUri)
        for (param in uri.queryParameterNames) {
          val values = uri.getQueryParameters(param)
          if (values != null) {
            // Repeated keys collapse to one entry, so ?id=1&id=2 becomes "1|2", which param and
            // getParam then return as is.
            deeplink.queryParams[param] = values.joinToString("|")
          }
        }
        return deeplink
      }

      // Reached for a null Uri or one that fromUri cannot resolve; callers get null.
      Logger2.warn("Deeplink: '$uri' could not be parsed…")

      return null
    }
  }
}
