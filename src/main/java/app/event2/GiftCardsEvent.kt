/*
 * Event that carries an activity and optional gift card info, plus a private clear flag that
 * defaults to false.
 */
package app.event2

import androidx.fragment.app.FragmentActivity
import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.cart.GiftCardsInfo

class GiftCardsEvent(
    val activity: FragmentActivity,
    val giftCardsInfo: GiftCardsInfo?,
    private val clear: Boolean = false) : IRxEvent
