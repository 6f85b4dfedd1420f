/*
 * Compares strings case-insensitively by root-locale uppercasing; a null argument gives false.
 */
package app.text2

import java.util.Locale

fun String.equalsIgnoreCase(str: String?) =
    uppercase(Locale.ROOT) == str?.uppercase(Locale.ROOT)
