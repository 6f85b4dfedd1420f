/*
 * Plain text paired with its span list, made Serializable for Java serialization.
 */
package app.richtext

import java.io.Serializable

data class RichText(
    val text: String,
    val spans: ArrayList<RichTextSpan>
) : Serializable
