/*
 * LinearLayout base for section views that ties its presenter to the window lifetime. The view
 * attaches itself to the presenter when it enters a window and detaches before the platform detach
 * runs, so the presenter holds the view only while it is on screen.
 */
package app.ui.section

import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.contract.ValueContract
import com.annimon.stream.Optional
import presentation.base.BaseViewModel
import presentation.base.ChildPresenterHost

/**
 * Base section view that attaches its presenter while it is attached to a window.
 */
abstract class BaseSectionView<V : BaseViewModel, P>(context: Context, protected val presenter: P) :
    LinearLayout(context), BaseViewModel where P : ValueContract<V> {

    protected fun getStringRes(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    protected fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return resources.getString(resId, *formatArgs)
    }

    fun getActivity(): Optional<AppCompatActivity> {
        return Optional.ofNullable(context as AppCompatActivity)
    }

    /**
     * Unchecked cast: the caller picks P, and a wrong choice fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return presenter as P
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unchecked cast, so a subclass must itself implement V.
        presenter.attachView(this as V)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

}
