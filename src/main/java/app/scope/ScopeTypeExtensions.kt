/*
 * Returns the enum name in lowercase, so INTERNAL becomes "internal".
 */
package app.scope

import java.util.Locale

fun ScopeType.toLowerCaseName(): String {
    return this.name.lowercase(Locale.forLanguageTag("en_US"))
}
