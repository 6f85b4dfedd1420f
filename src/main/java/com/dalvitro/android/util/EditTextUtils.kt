/*
 * Copies an EditText's content into a new char array.
 */
package com.dalvitro.android.util

import android.widget.EditText

internal fun EditText.getTextChars(): CharArray {
    val length = length()
    val chars = CharArray(length)
    text?.getChars(0, length, chars, 0)
    return chars
}

object EditTextUtils {
    fun getTextChars(editText: EditText): CharArray = editText.getTextChars()
}
