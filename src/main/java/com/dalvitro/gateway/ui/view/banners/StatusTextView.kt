/*
 * Shows one or more status messages with a status-specific icon, text colour and background, where
 * the icon is drawn in the leading margin by IconBulletSpan. Construction reads the status and
 * sizing attributes, picks the StatusView for the status and stores the XML text as the single
 * message. setMessage, setMessages and setTitle only store values; refreshText must run afterwards
 * to rebuild the displayed text, prepending the title and choosing the single-message or list
 * layout.
 */
package com.dalvitro.gateway.ui.view.banners

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import app.res.DrawableIds
import res.StyleableIds
import app.resources4.ColorResources
import app.resources4.DimenIds

class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var icon: Drawable? = null
    private var messages: List<CharSequence> = ArrayList()
    private var title: CharSequence? = null
    private var status = Status.INFO.value
    private var iconWidth = -1
    private var iconHeight = -1
    private var bulletIndent = 0
    /**
     * Rendering only
     */
    class IconBulletSpan(private val icon: Drawable?, val indent: Int) :
        BulletSpan(indent) {

        override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout?
        ) {
            // Draw the icon once, at the start of the span, centred vertically in the layout
            if ((text as Spanned).getSpanStart(this) == start) {
                canvas.save()
                canvas.translate(
                    x.toFloat(),
                    if (icon == null) 0f else ((layout?.height ?: end) - icon.bounds.bottom) / 2f
                )
                icon?.draw(canvas)
                canvas.restore()
            }
        }
    }


    init {
        applyAttributes(attrs, defStyleAttr)
    }


    private fun appendParagraph(
        text: CharSequence,
        ssb: SpannableStringBuilder,
        placeholderBullet: IconBulletSpan,
        index: Int,
        list: List<CharSequence>
    ) {
        var str: CharSequence = text
        // first is true for every index except 0; with a title present, those later paragraphs get
        // two leading spaces and an extra plain BulletSpan.
        val first = index != 0
        val multiParagraph = title != null
        if (first && multiParagraph) {
            str = "  $text"
        }
        val tmp = SpannableStringBuilder(str)
        val bullet: BulletSpan
        // Only the last entry gets the icon span; earlier ones get an icon-less span with the same
        // indent so all paragraphs line up.
        if (index != list.size - 1) {
            bullet = IconBulletSpan(null, placeholderBullet.indent)
        } else {
            bullet = placeholderBullet
        }
        // Needs at least one character; buildMessageList skips empty entries before calling this.
        tmp.setSpan(bullet, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (first && multiParagraph) {
            tmp.setSpan(BulletSpan(), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        ssb.append(tmp)
        // Entries are separated by a blank line. Since index is measured against the full list, an
        // empty last entry leaves no paragraph with the icon and the text ending in this
        // separator.
        if (index != list.size - 1) {
            ssb.append("\n\n")
        }
    }

    private fun createIconSpan(icon: Drawable): IconBulletSpan {
        // -1 means no iconSize attribute, so the drawable's intrinsic size is used; e.g. width 48
        // with bulletIndent 16 gives indent 64.
        val intrinsicWidth = if (iconWidth == -1) icon.intrinsicWidth else iconWidth
        val intrinsicHeight = if (iconHeight == -1) icon.intrinsicHeight else iconHeight
        val indent = intrinsicWidth + bulletIndent
        // Bounds are set on the drawable itself, which the span later reads for its bottom edge.
        icon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        return IconBulletSpan(icon, indent)
    }

    private fun buildSingleMessage(message: CharSequence): SpannableStringBuilder? {
        // Without an icon this returns null, and refreshText then sets null text.
        return icon?.let {
                val span: IconBulletSpan = createIconSpan(it)
                val ssb = SpannableStringBuilder(message)
                // An empty message has no first character to carry the span.
                if (message.isNotEmpty()) {
                    ssb.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return ssb
            }
    }

    private fun buildMessageList(message: List<CharSequence>): SpannableStringBuilder? {
        return icon?.let {
                val span: IconBulletSpan = createIconSpan(it)
                val ssb = SpannableStringBuilder()
                message.forEachIndexed { index, s ->
                    if (s.isNotEmpty()) {
                        appendParagraph(s, ssb, span, index, message)
                    }
                }
                return@let ssb
            }
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.StatusTextView,
            defStyle,
            0
        )
        try {
            // The dimen value is the default, overridden by a bulletIndent attribute; both icon
            // dimensions come from the one iconSize attribute.
            val inset = context.resources.getDimension(DimenIds.bulletIndent)
            bulletIndent = inset.toInt()
            status = a.getInt(StyleableIds.status, status)
            bulletIndent = a.getInt(StyleableIds.bulletIndent, bulletIndent)
            iconWidth = a.getInt(StyleableIds.iconSize, iconWidth)
            iconHeight = a.getInt(StyleableIds.iconSize, iconHeight)
        } finally {
            a.recycle()
        }

        val statusStyle = getStatus()
        icon = context.getDrawable(statusStyle.icon)
        // Stores the XML text without rebuilding it, so spans appear only after refreshText.
        setMessage(text)
        setTextColor(context.getColor(statusStyle.textColor))
        setBackgroundColor(context.getColor(statusStyle.backgroundColor))
    }

    fun refreshText() {
        // The title is prepended to a copy of the stored messages, so it shows once however often
        // this runs.
        var shown = messages
        title?.let {
            val newMessages: ArrayList<CharSequence> = ArrayList()
            newMessages.add(it)
            newMessages.addAll(messages)
            shown = newMessages.toList()
        }
        // Exactly one entry uses the single-span layout; zero entries give an empty list build and
        // two or more the paragraph list.
        if (shown.size == 1) {
            text = buildSingleMessage(shown[0])
        } else {
            text = buildMessageList(shown)
        }
    }

    fun setMessage(message: CharSequence?) {
        // A null message leaves the stored messages unchanged.
        message?.let {
            messages = listOf<CharSequence>(it)
        }
    }

    fun setMessages(messages: List<CharSequence>) {
        this.messages = messages
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    data class StatusView(
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int,
        @DrawableRes val icon: Int,
    )


    /**
     * Maps the status int to resource ids; any value outside 1 to 4 falls back to the INFO
     * styling.
     */
    private fun getStatus() =  when(status) {
            Status.INFO.value -> {
                StatusView(
                    textColor = ColorResources.infoText,
                    backgroundColor = ColorResources.infoBackground,
                    icon = DrawableIds.infoIcon
                )
            }
            Status.DANGER.value -> {
                StatusView(
                    textColor = ColorResources.dangerText,
                    backgroundColor = ColorResources.dangerBackground,
                    icon = DrawableIds.dangerIcon
                )
            }
            Status.SUCCESS.value -> {
                StatusView(
                    textColor = ColorResources.successText,
                    backgroundColor = ColorResources.successBackground,
                    icon = DrawableIds.successIcon
                )
            }
            Status.WARNING.value -> {
                StatusView(
                    textColor = ColorResources.warningText,
                    backgroundColor = ColorResources.warningBackground,
                    icon = DrawableIds.warningIcon
                )
            }
            else ->  {
                StatusView(
                    textColor = ColorResources.infoText,
                    backgroundColor = ColorResources.infoBackground,
                    icon = DrawableIds.infoIcon
                )
            }
        }

    /**
     * value is what the status attribute's integer is compared with in getStatus.
     */
    enum class Status(val value: Int) {
        INFO(1), DANGER(2), SUCCESS(3), WARNING(4)
    }

}
