/*
 * Opening the wishlist here only posts a ResetEvent on the rx bus.
 */
package app.navigation5

import app.navigation4.WishlistNavigator
import com.dalvitro.android.data.rxbus.RxBus
import events.ResetEvent

class ResetNavigator(private val rxBus: RxBus) : WishlistNavigator {
    override fun openWishlist() {
        rxBus.send(ResetEvent())
    }
}
