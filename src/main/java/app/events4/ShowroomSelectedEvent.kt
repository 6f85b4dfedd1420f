/*
 * Event whose single non-null payload is the selected BaseStoreListItem.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem

class ShowroomSelectedEvent(val showroom: BaseStoreListItem) : IRxEvent
