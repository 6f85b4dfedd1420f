package errors

import android.content.Context
import androidx.annotation.StringRes

/**
 * An error message to show: either text as given or a string resource.
 */
sealed class ErrorMessage {

    data class Text(val text: String) : ErrorMessage()

    data class Resource(@StringRes val resId: Int) : ErrorMessage()

    fun resolve(context: Context): String = when (this) {
        is Text -> text
        is Resource -> context.getString(resId)
    }
}
