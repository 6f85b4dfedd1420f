/*
 * Declares a view that receives the showroom list items to display.
 */
package app.article

import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import presentation.base.MvpView

interface ShowroomsView : MvpView {

    fun setShowrooms(showrooms: List<BaseStoreListItem>)
}
