/*
 * capitalizeFirst title-cases a lowercase first character using the default locale.
 * isNotNullOrEmpty declares a contract so callers get a non-null smart cast when it returns true.
 */
package app.util

import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String.capitalizeFirst(): String {
    return if (isNotEmpty()) {
        val firstChar = this[0]
        (if (Character.isLowerCase(firstChar)) {
            firstChar.titlecase(Locale.getDefault())
        }
        else {
            firstChar.toString()
        }) + substring(1)
    }
    else {
        this
    }
}

@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
