/*
 * Turns an incoming Deeplink into a DeeplinkHandler action for MainFragmentActivity, chosen by the
 * link's destination type. createAction only builds the action, and the action gets the activity
 * when it is invoked. Most branches then drive the activity's router, some after popping it to the
 * root. The login and register branches check sessionManager to choose between opening
 * authentication and only logging. Destinations not listed give null.
 */
package com.dalvitro.gateway.ui.presentation.screen.main

import app.ui.recycler.extractPath
import app.util.isNotNullOrEmpty
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.gateway.deeplink.DeeplinkHandler
import com.dalvitro.gateway.deeplink.DeeplinkHandler2
import com.dalvitro.gateway.deeplink.toUtmLinkParams
import logging.Logger2

class MainDeepLinkHandler(activity: MainFragmentActivity) : DeeplinkHandler2<MainFragmentActivity>(activity) {

  /**
   * Create a [DeeplinkHandler] action that will launch depending on the [DeeplinkDestination]
   * and the [Deeplink] fields
   */
  public override fun createAction(deeplink: Deeplink): DeeplinkHandler<MainFragmentActivity>? {
    // HOME, CATEGORY, CART, WISHLIST, REGISTER and LOGIN (through handleReferralDeeplink) pass the
    // link to handleDeeplink first; the other branches go straight to the router.
    return when (deeplink.type) {
      DeeplinkDestination.HOME -> DeeplinkHandler { activity ->
        handleDeeplink(deeplink)
        activity.router.showContentTree()
      }
      // The link's param, sortOrder, extraParams and quick-view child are passed on as the list's
      // id, sort query, filters and quick-view product id.
      DeeplinkDestination.CATALOGUE -> DeeplinkHandler { activity ->
        activity.router.showProductList(deeplink.param, deeplinkSortQueryValue = deeplink.sortOrder,
            deepLinkFilters = deeplink.extraParams, quickViewProductId = deeplink.getQvChild())
      }
      // CATEGORY calls only handleDeeplink and makes no router call of its own.
      DeeplinkDestination.CATEGORY -> DeeplinkHandler { activity ->
        handleDeeplink(deeplink)
      }
      DeeplinkDestination.SEARCH -> DeeplinkHandler { activity ->
        val searchString: String? = deeplink.getParam("q")
        // The value of parameter q, e.g. "boots", becomes the search string; the other two
        // arguments are passed as null.
        activity.router.showSearchResults(searchString!!, null, null)
      }
      DeeplinkDestination.CART -> DeeplinkHandler { activity ->
        handleDeeplink(deeplink)
        activity.router.showCartRoot()
      }
      DeeplinkDestination.WISHLIST -> DeeplinkHandler { activity ->
        handleDeeplink(deeplink)
        activity.router.showWishListRoot()
      }
      DeeplinkDestination.LOGIN -> DeeplinkHandler { activity ->
        handleReferralDeeplink(deeplink, activity)
      }
      DeeplinkDestination.REGISTER -> DeeplinkHandler { activity ->
        handleDeeplink(deeplink)
        // A logged-in user stays on the current screen and only a debug line is logged.
        if (!sessionManager.isLoggedIn()) {
          AuthenticationActivity.startScreen(activity)
        } else {
          Logger2.debug("User logged in, no need to go further")
        }
      }
      DeeplinkDestination.CONTENT_PAGE -> DeeplinkHandler { activity ->
        val id = deeplink.getParam("id")
        // Without an id nothing opens; the token parameter is passed as it is, null included.
        if (id != null) {
          activity.router.openContentPage(id, deeplink.getParam("token"))
        }
      }
      // All three home club variants share one action: the router returns to its root and the
      // link's UTM parameters are tracked.
      DeeplinkDestination.HOME_CLUB, DeeplinkDestination.HOME_CLUB_INTERNAL, DeeplinkDestination.HOME_CLUB_WEB ->
        DeeplinkHandler { activity ->
          activity.router.popToRoot()
          activity.trackUtmLink(deeplink.toUtmLinkParams())
        }
      DeeplinkDestination.BRANDS_INTERNAL -> DeeplinkHandler { activity ->
        activity.router.openZalleFen()
      }
      DeeplinkDestination.INBOX -> DeeplinkHandler { activity ->
        activity.router.popToRoot()
        activity.router.goToInbox(deeplink)
      }

      DeeplinkDestination.DETAIL -> DeeplinkHandler { activity ->
        activity.router.popToRoot()
        activity.router.openPdp(deeplink)
      }

      DeeplinkDestination.ORDER_OVERVIEW -> DeeplinkHandler { activity ->
        activity.router.openMyOrders(activity)
      }

      DeeplinkDestination.MY_ORDERS -> DeeplinkHandler { activity ->
        val url = deeplink.uri.toString()
        activity.router.openUserOrdersWebPage(activity, url.extractPath())
      }

      DeeplinkDestination.PRODUCT_CATEGORIES -> DeeplinkHandler { activity ->
        deeplink.getParam("id")?.let {
          activity.router.showProductCategories(it, activity.constructorIOService.backendConfig())
        }
      }

      DeeplinkDestination.FRIEND_REFERRAL_INVITATION -> DeeplinkHandler { activity ->
        activity.router.openFriendReferralInvitation()
      }

      DeeplinkDestination.ARTICLES_SHARE -> DeeplinkHandler { activity ->
        val skus = deeplink.getParam("skus").orEmpty().split(',')
        activity.router.popToRoot()
        activity.router.showImportProducts(skus)
      }

      else -> null
    }
  }

  /**
   * After handleDeeplink, login state and the referralId parameter choose one of four outcomes:
   * plain authentication, referral authentication, the offers overlay, or only a log line.
   */
  private fun handleReferralDeeplink(deeplink: Deeplink, activity: MainFragmentActivity) {
    handleDeeplink(deeplink)
    val referralId = deeplink.getParam("referralId")
    val isLoggedIn = sessionManager.isLoggedIn()

    if (!isLoggedIn) {
      // isNullOrBlank counts a whitespace-only id as missing, so " " opens plain authentication.
      if (referralId.isNullOrBlank()) {
        AuthenticationActivity.startScreen(activity)
      } else {
        activity.router.openReferralAuthentication(referralId)
      }
    } else {
      Logger2.debug("User logged in, no need to go further")
      // With a referralId, a logged-in user goes through showLoginIfNeeded and then sees the
      // discover-offers overlay, in that order.
      if (referralId.isNotNullOrEmpty()) {
        this.activity.router.showLoginIfNeeded()
        this.activity.showDiscoverOffersOverlay()
      }
    }
  }
}
