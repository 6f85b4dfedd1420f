/*
 * Shows a full-screen toast over an activity, with a dark blocking view behind it, and closes it
 * by itself after a countdown of about five seconds. The Builder picks a drawable from the overlay
 * type and then calls show if an action callback was given, or showMessage if not. Both reset the
 * views, fade in the blocking view, animate the toast in and start the timer. Taps on the blocking
 * view or the toast, the toast's own dismissal and the timer's last tick all lead to paths that
 * cancel the timer and fade the views out. The callback and timerSubscription fields are shared
 * across these paths.
 */
package com.dalvitro.android.ui.overlay

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.dalvitro.android.ui.overlay.OverlayView.OverlayType
import resources.R
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class MessageOverlay private constructor(targetActivity: Activity) {

    /**
     * Only show sets this; onOverlayDismissed clears it right after calling onDismiss.
     */
    private var callback: Callback? = null
    /**
     * cancelTimer disposes this without nulling it; the final tick and onOverlayDismissed both
     * dispose and null it.
     */
    private var timerSubscription: Disposable? = null
    private val visibilityHelper = OverlayAnimator(targetActivity)
    private val disposables = CompositeDisposable()
    private val toastView: OverlayView = OverlayView(targetActivity)
    private val blockingView: View
    private val isActive = true

    init {
        // The toast is added full-size on top of the activity content and stays hidden until
        // showOverlay runs.
        targetActivity.addContentView(toastView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        toastView.visibility = View.GONE

        // The blocking view comes from the activity's own layout; show and showMessage each
        // replace the click listener set here.
        blockingView = targetActivity.findViewById(R.id.dark_blocking_overlay)
        blockingView.setOnClickListener(::onBlockingClicked)
        toastView.setOverlayClickListener(::onToastClicked)
        toastView.setOnDismissListener(::onToastDismissed)
    }

    /**
     * Only show passes this to the toast as its dismissal handler; it notifies and drops the
     * callback and stops the timer before fading out.
     */
    private fun onOverlayDismissed() {
        callback?.onDismiss()
        callback = null
        timerSubscription?.dispose()
        timerSubscription = null
        hideView(dismissCallback = null)
    }

    /**
     * show's lambda passes its own callback here, so a tap on the blocking area hides the overlay
     * and then runs the action.
     */
    private fun onConfirmClicked(callback: Callback?, view: View) {
        hide()
        callback?.onAction()
    }

    /**
     * Resetting first hides any state left over from an earlier overlay before the fade-in and
     * animation start.
     */
    private fun showOverlay() {
        resetView()
        visibilityHelper.fadeIn(blockingView, 0)
        toastView.showWithAnimation(isActive)
    }

    private fun onCloseClicked(view: View) {
        hide()
    }

    private fun onBlockingClicked(view: View) {
        hide()
    }

    /**
     * A tap on the toast hides the overlay without calling onAction here.
     */
    private fun onToastClicked(view: View) {
        hideWithoutCallback()
    }

    /**
     * Stops the countdown and hides both views at once, then starts the blocking view's fade-out.
     */
    private fun onToastDismissed(view: View) {
        cancelTimer()
        resetView()
        visibilityHelper.fadeOut(blockingView, View.GONE)
    }

    // Ticks every millisecond, counts the progress down from 100 to 0 over 5 seconds
    // and then fires the action and hides the overlay.
    private fun startAutoDismissTimer() {
        val ticks = Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        timerSubscription = ticks.subscribe({
            // Integer division gives whole steps: tick 2500 yields 100 - 250000 / 5000 = 50, while
            // tick 49 yields 100 - 4900 / 5000 = 100 - 0 = 100.
            val progress: Long = 100 - it * 100 / 5000
            toastView.setProgress(progress)

            // Only tick 5000 runs the action; the subscription is disposed first, so no later tick
            // can run it again.
            if (it == 5000L) {
                timerSubscription?.dispose()
                timerSubscription = null
                callback?.onAction()
                hideView(null)
            }
        }) {
            // Errors from the interval stream are only printed, and the overlay stays as it is.
            it?.printStackTrace()
        }
    }

    /**
     * dismissCallback is forwarded to the toast's hide animation.
     */
    private fun hideView(dismissCallback: Runnable? = null) {
        visibilityHelper.fadeOut(blockingView, View.GONE)
        toastView.hideWithAnimation(isActive, dismissCallback)
    }

    private fun resetView() {
        blockingView.visibility = View.GONE
        toastView.hideImmediately()
    }

    private fun hide() {
        cancelTimer()
        hideView(dismissCallback = null)
    }

    private fun hideWithoutCallback() {
        cancelTimer()
        hideView()
    }

    /**
     * Disposing an already disposed Disposable does nothing, so this may run more than once per
     * overlay.
     */
    private fun cancelTimer() {
        timerSubscription?.dispose()
    }

    /**
     * The fourth argument to the toast is the callback's getMessage text resolved against the
     * toast's resources, or null without a callback.
     */
    fun show(title: String?, message: String, styleRes: Int, callback: Callback?, type: OverlayType) {
        this.callback = callback
        toastView.showMessage(type, title, message,
                callback?.getMessage(toastView.resources), styleRes, ::onOverlayDismissed)
        blockingView.setOnClickListener { view -> onConfirmClicked(callback, view) }
        showOverlay()
        startAutoDismissTimer()
    }

    /**
     * With no callback, the toast gets no action text and no dismissal handler, and a tap on the
     * blocking area only hides.
     */
    fun showMessage(messageType: OverlayType, title: String?, message: String, styleRes: Int) {
        toastView.showMessage(messageType, title, message, null, styleRes, null)
        blockingView.setOnClickListener(::onCloseClicked)
        showOverlay()
        startAutoDismissTimer()
    }

    /**
     * Hides both views at once without animation, after stopping the timer.
     */
    fun clear() {
        disposables.dispose()
        cancelTimer()
        resetView()
    }

    /**
     * onAction runs on a blocking-area tap after show, or on the final timer tick; onDismiss runs
     * from onOverlayDismissed.
     */
    interface Callback {
        fun getMessage(resources: Resources): String
        fun onAction()
        fun onDismiss()
    }

    class Builder(private val activity: Activity, private var type: OverlayType) {
        private var title: String? = null
        private var message: String? = null
        private var callback: Callback? = null
        /**
         * Stays -1 until resolveStyle, which build always runs before using it.
         */
        @StyleRes private var styleRes = -1

        fun setMessageRes(@StringRes messageRes: Int): Builder {
            message = activity.getString(messageRes)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setAction(action: Callback): Builder {
            callback = action
            return this
        }

        /**
         * A null id leaves any title set earlier unchanged.
         */
        fun setTitleRes(@StringRes titleRes: Int?): Builder {
            titleRes?.let {
                title = activity.getString(titleRes)
            }
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * ERROR, WARNING and INFO share one drawable, and SUCCESS gets its own.
         */
        private fun resolveStyle() {
            styleRes = when (type) {
                OverlayType.ERROR,
                OverlayType.WARNING, OverlayType.INFO ->
                    R.drawable.overlay_alert
                OverlayType.SUCCESS ->
                    R.drawable.overlay_success
            }
        }

        /**
         * The overlay is shown as soon as it is built. let returns a non-null Unit, so showMessage
         * runs only when no callback was set, and a null message becomes an empty string.
         */
        fun build(): MessageOverlay {
            resolveStyle()
            val overlay = MessageOverlay(activity)
            callback?.let {
                overlay.show(title, message ?: "", styleRes, it, type)
            } ?: overlay.showMessage(type, title, message ?: "", styleRes)
            return overlay
        }

    }

    companion object
}
