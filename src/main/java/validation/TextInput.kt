/*
 * Holds one layout's text and the tag that keys its errors.
 */
package validation

data class TextInput(val inputString: String, val inputTag: String)
