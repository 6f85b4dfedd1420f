package pdpcontract

import android.content.Intent
import app.history.contract.HistoryContainer
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import io.reactivex.functions.Consumer
import java.util.ArrayDeque
import presentation.base.ChildPresenterHost

/**
 * The product detail screen's presenter: the article shown, its navigation history and the state
 * kept across re-creation.
 */
interface GeneralPresenter : ChildPresenterHost<PdpViewContract> {
    fun getSku(): String

    fun setSku(articleSku: String)

    fun setDeeplinkFilters(filters: HashMap<String, String>?)

    fun setStickyToolbarShown(shown: Boolean)

    fun getNavigationHistory(): ArrayDeque<String>

    fun getHistoryContainer(): HistoryContainer?

    fun getStateToSave(): PdpPresenter.SavedData

    fun restoreState(savedData: PdpPresenter.SavedData)

    /** True when the back press was handled. */
    fun onBackPressed(): Boolean

    fun reloadData(onGeneralPresenterReadyCallback: Consumer<PdpGeneralPresenter>)

    fun onGeneralPresenterReady(presenter: PdpGeneralPresenter)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
