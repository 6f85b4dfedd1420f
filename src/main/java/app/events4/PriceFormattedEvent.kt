/*
 * Event that carries three preformatted strings: the regular price, the installment price and the
 * installment rate.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class PriceFormattedEvent(
        val regularPriceFormatted: String,
        val installmentPriceFormatted: String,
        val installmentRateFormatted: String
) : IRxEvent
