/*
 * Event carrying the chosen marketplace seller, which may be null.
 */
package app.events3

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.article.MarketplaceSeller

class SellerSelectedEvent(val seller: MarketplaceSeller?) : IRxEvent
