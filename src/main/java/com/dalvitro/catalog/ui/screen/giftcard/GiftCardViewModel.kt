/*
 * Contract for the gift card screen: the view sends actions into onAction and observes the state
 * and events streams.
 */
package com.dalvitro.catalog.ui.screen.giftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class GiftCardViewModel : ViewModel() {
    abstract val state: LiveData<GiftCardState>
    abstract val events: LiveData<GiftCardEvent>
    abstract fun onAction(action: GiftCardAction)
}
