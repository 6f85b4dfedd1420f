/*
 * This is a data class, so two instances that carry the same disposal flag compare equal.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

data class ElectronicDisposalChangedEvent(val electronicsDisposalSelected: Boolean) : IRxEvent
