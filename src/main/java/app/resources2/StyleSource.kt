/*
 * Contract for turning attribute ids into an AttributeSource for a Context, plus a
 * theme-inheritance flag.
 */
package app.resources2

import android.content.Context
import app.attributes.AttributeSource

public interface StyleSource {
    val inheritsTheme: Boolean
    fun obtainAttributes(context: Context, attrs: IntArray): AttributeSource
}
