/*
 * Turns a themed Android color resource into the packed bits of a Compose Color, returned as a
 * signed Long.
 */
package app.compose.resources

import android.content.Context
import androidx.annotation.ColorRes

internal object ColorResolver {

    fun resolveColor(context: Context, @ColorRes id: Int): Long {
        val color = context.resources.getColor(id, context.theme)

        val value = androidx.compose.ui.graphics.Color(color).value

        return value.toLong()
    }
}
