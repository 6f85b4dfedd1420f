/*
 * Wraps an encoded rich-text string in its own type; as an inline value class it usually needs no
 * wrapper object at runtime.
 */
package com.dalvitro.android.domain.entity.text

@JvmInline
value class RichTextHolder(val richTextEncodedContent: String)
