/*
 * Deep-link contract that opens the wishlist and needs no Activity or Context.
 */
package app.navigation4

import app.core.di.DeepLinkContract

interface WishlistNavigator : DeepLinkContract {

  fun openWishlist()

}
