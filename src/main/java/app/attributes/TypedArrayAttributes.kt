/*
 * Adapts an Android TypedArray to AttributeSource. Object-typed getters first check whether the
 * attribute points at a null marker resource and, if so, return null (or 0 for resource ids);
 * primitive getters pass straight through with a fixed fallback of false or -1. Fonts come from a
 * font resource when one is referenced, otherwise from the attribute's string used as a family
 * name.
 */
package app.attributes

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat as TypefaceLoader

class TypedArrayAttributes(
    private val context: Context,
    private val typedArray: TypedArray
) : AttributeSource() {

    // An attribute pointing at one of the null marker resources is treated as unset
    private fun isNullAttribute(index: Int): Boolean {
        // Default 0 is what comes back when the attribute is unset or does not hold a reference.
        val resource = typedArray.getResourceId(index, 0)
        return isNullResource(resource)
    }

    override fun getBoolean(index: Int): Boolean {
        return typedArray.getBoolean(index, false)
    }

    override fun getColorStateList(index: Int): ColorStateList? {
        return when {
            isNullAttribute(index) -> null
            else -> typedArray.getColorStateList(index)
        }
    }

    override fun getDimensionPixelSize(index: Int): Int {
        // -1 is returned when the attribute is unset, so callers can tell an absent size from a
        // real size of 0.
        return typedArray.getDimensionPixelSize(index, -1)
    }

    override fun getDrawable(index: Int): Drawable? {
        return when {
            isNullAttribute(index) -> null
            else -> typedArray.getDrawable(index)
        }
    }

    override fun getFloat(index: Int): Float {
        return typedArray.getFloat(index, -1f)
    }

    override fun getFont(index: Int): Typeface? {
        return when {
            isNullAttribute(index) -> null
            else -> {
                val fontResId = typedArray.getResourceId(index, 0)
                when {
                    // A non-zero id means a font resource reference; otherwise the raw string is
                    // used as a family name, e.g. "sans-serif" gives that family in normal style.
                    fontResId != 0 -> TypefaceLoader.getFont(context, fontResId)
                    else -> Typeface.create(typedArray.getString(index), Typeface.NORMAL)
                }
            }
        }
    }

    override fun getInt(index: Int): Int {
        return typedArray.getInt(index, -1)
    }

    override fun getLayoutDimension(index: Int): Int {
        return typedArray.getLayoutDimension(index, -1)
    }

    override fun getResourceId(index: Int): Int {
        return when {
            isNullAttribute(index) -> 0
            else -> typedArray.getResourceId(index, 0)
        }
    }

    override fun getText(index: Int): CharSequence? {
        return when {
            isNullAttribute(index) -> null
            else -> typedArray.getText(index)
        }
    }

    override fun hasValue(index: Int): Boolean {
        return typedArray.hasValue(index)
    }

    override fun recycle() {
        // Returns the TypedArray to the framework; no getter on this instance may be called
        // afterwards.
        typedArray.recycle()
    }

}
