/*
 * Keeps its fixed message private, so callers read it only through the inherited message property.
 */
package com.dalvitro.android.domain.exceptions

class NullLocaleException : Exception(MESSAGE) {
    private companion object {
        const val MESSAGE = "Locale value is null."
    }
}
