/*
 * Declares a presenter bound to ShowroomsView that is told when the user picks a showroom from the
 * list.
 */
package app.article

import app.contract.ValueContract
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem

interface ShowroomsPresenter : ValueContract<ShowroomsView> {

    fun onShowroomSelected(showroom: BaseStoreListItem)
}
