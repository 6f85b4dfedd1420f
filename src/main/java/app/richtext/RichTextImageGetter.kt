package app.richtext

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import d6.d_2
import e6.g_2
import e6.h_2
import f6.b_2

class RichTextImageGetter(
    private val context: Context,
    private val textView: TextView,
    private val width: Int,
    private val height: Int
) : Html.ImageGetter {

    /**
     * Each call starts its own load and returns the target at once; the image appears only after
     * the load finishes.
     */
    override fun getDrawable(source: String): Drawable {
        val drawableTarget = DrawableTarget(textView, width, height)
        Glide.with(context).load(source).into(drawableTarget)
        return drawableTarget
    }

    /**
     * Serves both as the drawable handed to Html and as the load target; it draws nothing until a
     * resource arrives.
     */
    class DrawableTarget : BitmapDrawable, h_2<Drawable> {
        private var drawable: Drawable? = null
        private var request: d_2? = null
        private var height: Int = 0
        private var width: Int = 0
        private lateinit var textView: TextView

        constructor() : super()

        /**
         * Only this constructor sets textView, which applyDrawable needs.
         */
        constructor(textView: TextView, width: Int, height: Int) : this() {
            this.textView = textView
            this.height = height
            this.width = width
        }

        override fun k(): d_2? {
            return request
        }

        override fun a(request: d_2?) {
            this.request = request
        }

        override fun i(resource: Drawable, transition: b_2<in Drawable>?) {
            applyDrawable(resource)
        }

        private fun applyDrawable(drawable: Drawable) {
            this.drawable = drawable
            // Both drawables get the fixed size from the constructor, so the image is scaled to it
            // whatever its natural size.
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
            // Re-setting the text makes the TextView redraw with the loaded image
            textView.text = textView.text
        }

        override fun draw(canvas: Canvas) {
            // Draws nothing until a resource has been applied.
            drawable?.draw(canvas)
        }

        override fun f(errorDrawable: Drawable?) {
        }

        override fun h(placeholder: Drawable?) {
        }

        override fun g(cb: g_2) {
        }

        override fun l(placeholder: Drawable?) {
        }

        override fun b() {
        }

        override fun onStop() {
        }

        override fun c() {
        }

        // Requests the image at its original size
        override fun d(cb: g_2) {
            cb.e(Int.MIN_VALUE, Int.MIN_VALUE)
        }
    }
}
