package text

import android.content.Context
import androidx.annotation.StringRes

/**
 * Text for the screen that is resolved only once a Context is at hand.
 */
sealed class UiText {

    data class Resource(@StringRes val resId: Int) : UiText()

    fun resolve(context: Context): String = when (this) {
        is Resource -> context.getString(resId)
    }
}
