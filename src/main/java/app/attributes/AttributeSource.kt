/*
 * Declares a read-by-index interface for styled attribute values and gives subclasses a shared
 * test for the null marker resources from app.res. Subclasses use that test to report
 * marker-valued attributes as absent; callers read values by index and call recycle once finished.
 */
package app.attributes

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.res.NullAnim
import app.res.NullAnimator
import app.res.NullBool
import app.res.NullColor
import app.res.NullDimen
import app.res.NullDrawable

abstract class AttributeSource {

    protected fun isNullResource(resource: Int): Boolean = resource in resourceIds

    companion object {
        /**
         * Held in the companion, so one set serves every subclass and is built once, when the
         * companion is first loaded.
         */
        private val resourceIds = setOf(
            NullAnim.id,
            NullAnimator.id,
            NullBool.id,
            NullColor.id,
            NullDimen.id,
            NullDrawable.id
        )
    }

    abstract fun getBoolean(index: Int): Boolean

    abstract fun getColorStateList(index: Int): ColorStateList?

    abstract fun getDimensionPixelSize(index: Int): Int

    abstract fun getDrawable(index: Int): Drawable?

    abstract fun getFloat(index: Int): Float

    abstract fun getFont(index: Int): Typeface?

    abstract fun getInt(index: Int): Int

    abstract fun getLayoutDimension(index: Int): Int

    abstract fun getResourceId(index: Int): Int

    abstract fun getText(index: Int): CharSequence?

    abstract fun hasValue(index: Int): Boolean

    abstract fun recycle()

}
