/*
 * Shows either a live countdown to countdownEndTimeUtcMillis or that moment as a static date,
 * styled from XML attributes. Assigning mode drives everything: its setter calls updateDisplay,
 * which cancels any running TickTimer and then starts a new one or formats the date, and applyMode
 * swaps the background and font. Set countdownEndTimeUtcMillis before mode, since changing it
 * alone refreshes nothing.
 */
package com.dalvitro.gateway.ui.view.banners

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import res.StyleableIds
import app.resources4.ColorResources
import app.resources4.DimenIds
import design.FontIds
import app.ui.getCurrentLocale
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("detekt:all")
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Mode {
        TIMER, STATIC_DATE,
    }

    private val staticDateFormat by lazy {
        // Day number and stand-alone month name in the current locale; the !! throws on first use
        // if getCurrentLocale returns null.
        SimpleDateFormat("d. LLLL", getCurrentLocale(context)!!)
    }
    private val fontRegular by lazy {
        ResourcesCompat.getFont(context, FontIds.regular)
    }
    private val fontBold by lazy {
        ResourcesCompat.getFont(context, FontIds.bold)
    }
    private val density = resources.displayMetrics.density
    private var timer: TickTimer? = null

    /**
     * The initial value skips the setter, so no timer runs and onAttachedToWindow does nothing
     * until mode is assigned once.
     */
    var mode = Mode.TIMER
        set(value) {
            field = value
            updateDisplay()
        }

    var countdownEndTimeUtcMillis: Long = 0
    var fontColor: Int = resources.getColor(ColorResources.defaultFontColor, null)

    init {
        var textSize: Float = resources.getDimension(DimenIds.defaultTextSize)
        if (attrs != null) {
            // Styleable.CountdownTextView
            val a = context.obtainStyledAttributes(attrs, StyleableIds.CountdownTextView)
            fontColor = a.getColor(StyleableIds.textColor, fontColor)
            textSize = a.getDimension(StyleableIds.textSize, textSize)
            a.recycle()
        }
        setTextColor(fontColor)
        // getDimension returns pixels while setTextSize(Float) takes scaled units, so dividing by
        // density converts back, e.g. 48 px at density 3 becomes 16.
        setTextSize(textSize / density)
    }

    /**
     * Ticks every 1000 ms; if the remaining time is zero or negative, CountDownTimer.start calls
     * onFinish at once, showing all zeros.
     */
    private inner class TickTimer(timeToLive: Long) :
        CountDownTimer(timeToLive, 1000) {

        override fun onFinish() {
            text = formatRemaining(0)
            Logger2.log("Countdown finished!")
        }

        override fun onTick(millisUntilFinished: Long) {
            when (mode) {
                Mode.TIMER -> text = formatRemaining(millisUntilFinished)
                else -> {}
            }
        }

    }

    private fun applyMode(mode: Mode) {
        when (mode) {
            Mode.TIMER -> {
                background = BorderDrawable().apply {
                    // Two density-independent pixels rounded down, e.g. 6 px at density 3, drawn
                    // in the current fontColor.
                    setBottomBorder((2 * density).toInt(), fontColor)
                }
                typeface = fontBold
            }

            Mode.STATIC_DATE -> {
                background = null
                typeface = fontRegular
            }
            else -> {}
        }
        setTextColor(fontColor)
    }

    private fun updateDisplay() {
        this.timer?.cancel()
        when (mode) {
            Mode.TIMER -> {
                val timeToLive = countdownEndTimeUtcMillis - Date().time
                val timer = TickTimer(timeToLive).apply {
                    start()
                }
                this.timer = timer
            }

            Mode.STATIC_DATE -> {
                text = this.staticDateFormat.format(Date(this.countdownEndTimeUtcMillis))
            }
            else -> {}
        }
        applyMode(mode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // timer is non-null only after a TIMER-mode updateDisplay, and detaching keeps the
        // reference, so this restarts a countdown cancelled by detach with the time left now.
        if (mode == Mode.TIMER && this.timer != null) {
            updateDisplay()
        }
    }

    override fun onDetachedFromWindow() {
        this.timer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun padNumber(a: Long, dim: Int = 2) = String.format("%0${dim}d", a)

    // Formats the remaining time as "days : hours : minutes : seconds"
    private fun formatRemaining(millisUntilFinished: Long): String {
        var ms = millisUntilFinished

        // Peels off whole days, hours, minutes and seconds with integer division; e.g. 90,061,000
        // ms gives 01 : 01 : 01 : 01, leftover milliseconds are dropped, and padNumber only pads,
        // so 120 days prints as 120.
        val daysLeft: Long = ms / (60 * 60 * 1000 * 24)
        ms -= daysLeft * (60 * 60 * 1000 * 24)

        val hours: Long = ms / (60 * 60 * 1000)
        ms -= hours * (60 * 60 * 1000)

        val minutes: Long = ms / (60 * 1000)
        ms -= minutes * (60 * 1000)

        val seconds: Long = ms / 1000

        val parts = listOf(
            padNumber(daysLeft),
            padNumber(hours),
            padNumber(minutes),
            padNumber(seconds)
        )
        return parts.joinToString(separator = " : ")
    }

    private companion object
}
