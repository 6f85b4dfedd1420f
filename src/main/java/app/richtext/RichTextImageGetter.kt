/*
 * Supplies images to Html-rendered text without blocking: getDrawable hands back an empty
 * DrawableTarget at once and starts a Glide load into that same object. The target is both the
 * Drawable that Html embeds and Glide's Target. When the image arrives, the target stores it,
 * gives it and itself the fixed width and height, and reassigns the TextView's text so layout
 * picks up the new size. Until then, or after a failed load, draw paints nothing.
 */
package app.richtext

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class RichTextImageGetter(
    private val context: Context,
    private val textView: TextView,
    private val width: Int,
    private val height: Int
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val drawableTarget = DrawableTarget(textView, width, height)
        Glide.with(context).load(source).into(drawableTarget)
        // Returned before loading completes; its bounds stay 0x0 until onResourceReady sets them.
        return drawableTarget
    }

    class DrawableTarget : BitmapDrawable, Target<Drawable> {
        private var drawable: Drawable? = null
        private var request: Request? = null
        private var height: Int = 0
        private var width: Int = 0
        private lateinit var textView: TextView

        constructor() : super()

        constructor(textView: TextView, width: Int, height: Int) : this() {
            this.textView = textView
            this.height = height
            this.width = width
        }

        override fun getRequest(): Request? {
            return request
        }

        override fun setRequest(request: Request?) {
            this.request = request
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            applyDrawable(resource)
        }

        private fun applyDrawable(drawable: Drawable) {
            this.drawable = drawable
            drawable.setBounds(0, 0, width, height)
            // The wrapper's bounds decide the space the text reserves and the inner bounds the
            // size the image is drawn at, so both get the same values.
            setBounds(0, 0, width, height)
            // Re-setting the text makes the TextView redraw with the loaded image
            textView.text = textView.text
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        /**
         * No fallback image is set, so a failed source stays an empty 0x0 area.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onLoadStarted(placeholder: Drawable?) {
        }

        override fun removeCallback(cb: SizeReadyCallback) {
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onStart() {
        }

        override fun onStop() {
        }

        override fun onDestroy() {
        }

        // Requests the image at its original size
        override fun getSize(cb: SizeReadyCallback) {
            cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
        }
    }
}
