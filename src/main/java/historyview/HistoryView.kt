package historyview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.history.contract.HistoryContainerView
import history.HistoryPresenter

/**
 * Hosts the views of a history container: the presenter decides which view shows, this view adds,
 * removes and animates them. The presenter is attached while this view is in a window.
 */
@SuppressLint("ViewConstructor")
class HistoryView(context: Context, private val presenter: HistoryPresenter) : FrameLayout(context), HistoryContainerView {

    private val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showView(view: View, onDone: Runnable) {
        addIfAbsent(view)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).withEndAction(onDone)
    }

    override fun hideView(view: View, onDone: Runnable) {
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            removeView(view)
            onDone.run()
        }
    }

    override fun replaceView(oldView: View, newView: View, onDone: Runnable) {
        addIfAbsent(newView)
        if (oldView !== newView) removeView(oldView)
        onDone.run()
    }

    /** The new view slides in from the end while the old one leaves towards the start. */
    override fun slideIn(oldView: View, newView: View, onDone: Runnable) = slide(oldView, newView, width.toFloat(), onDone)

    /** The old view slides out towards the end while the new one comes in from the start. */
    override fun slideOut(oldView: View, newView: View, onDone: Runnable) = slide(oldView, newView, -width.toFloat(), onDone)

    private fun slide(oldView: View, newView: View, offset: Float, onDone: Runnable) {
        addIfAbsent(newView)
        newView.translationX = offset
        oldView.animate().translationX(-offset).setDuration(duration)
        newView.animate().translationX(0f).setDuration(duration).withEndAction {
            if (oldView !== newView) removeView(oldView)
            oldView.translationX = 0f
            onDone.run()
        }
    }

    private fun addIfAbsent(view: View) {
        if (view.parent !== this) {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
