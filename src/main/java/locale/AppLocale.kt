package locale

import java.io.Serializable
import java.util.Locale

/**
 * A locale the shop serves, keyed by its code in "language_COUNTRY" form (for example "de_DE"),
 * with the flag image shown for it.
 */
data class AppLocale(val code: String, val flagUrl: String) : Serializable {

    val locale: Locale
        get() = toLocale()

    fun toLocale(): Locale {
        val parts = code.split('_', '-')
        return when (parts.size) {
            1 -> Locale(parts[0])
            else -> Locale(parts[0], parts[1])
        }
    }
}
