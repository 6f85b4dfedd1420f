package app.text2

import java.util.Locale

/**
 * A null argument always gives false, and Locale.ROOT keeps results independent of the device
 * locale.
 */
fun String.equalsIgnoreCase(str: String?) =
    toUpperCase(Locale.ROOT) == str?.toUpperCase(Locale.ROOT)
