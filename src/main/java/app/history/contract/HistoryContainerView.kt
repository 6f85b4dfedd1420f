package app.history.contract

import android.content.Context
import android.view.View
import presentation.base.MvpView

/**
 * The view that shows a history container's current view and animates the changes between views.
 * Each call runs [onDone] once its transition has finished.
 */
interface HistoryContainerView : MvpView {
    fun getContext(): Context
    fun showView(view: View, onDone: Runnable)
    fun hideView(view: View, onDone: Runnable)
    fun replaceView(oldView: View, newView: View, onDone: Runnable)
    fun slideIn(oldView: View, newView: View, onDone: Runnable)
    fun slideOut(oldView: View, newView: View, onDone: Runnable)
}
