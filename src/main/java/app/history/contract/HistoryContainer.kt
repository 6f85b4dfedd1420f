package app.history.contract

import android.view.View
import com.annimon.stream.Optional
import com.dalvitro.gateway.ui.presentation.view.SectionPresenter
import io.reactivex.Observable

/**
 * A stack of views shown one at a time: views are pushed, replaced and popped, and back
 * navigation pops the stack. Each change completes its observable once the transition is done.
 */
interface HistoryContainer : SectionPresenter {
    fun getContainerView(): Optional<out View>
    fun pushView(view: View): Observable<SectionPresenter>
    fun replaceView(view: View): Observable<SectionPresenter>
    fun setRoot(view: View): Observable<SectionPresenter>
    fun popView(): Observable<SectionPresenter>
    fun canNavigateBack(): Boolean
}
