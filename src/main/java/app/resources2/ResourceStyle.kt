/*
 * StyleSource backed by a style resource id. Attributes are read with obtainStyledAttributes on
 * that style and wrapped in TypedArrayAttributes, and the theme is always inherited.
 */
package app.resources2

import android.content.Context
import app.attributes.AttributeSource
import app.attributes.TypedArrayAttributes

class ResourceStyle(private val styleRes: Int, private var name: String? = null) : StyleSource {
    override val inheritsTheme: Boolean = true
    private val cacheable: Boolean = true

    override fun obtainAttributes(context: Context, attrs: IntArray): AttributeSource {
        val ta = context.obtainStyledAttributes(styleRes, attrs)
        return TypedArrayAttributes(context, ta)
    }

    override fun equals(other: Any?): Boolean {
        // Name is part of identity: ResourceStyle(1) and ResourceStyle(1, "x") are not equal.
        return this === other || (other is ResourceStyle && styleRes == other.styleRes && name == other.name)
    }

    override fun hashCode(): Int {
        return styleRes.hashCode() * 31 + (name?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ResourceStyle(styleRes=$styleRes, name=$name)"
    }
}
