/*
 * Event that holds an optional HTML description and an optional delivery, a string resource ID for
 * the title, and a screen suffix string.
 */
package app.events4

import androidx.annotation.StringRes
import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.article.Delivery

class DeliveryInfoEvent(
        val descriptionHtml: String?,
        val delivery: Delivery?,
        @StringRes val titleStringResource: Int,
        val screenSuffix: String
) : IRxEvent
