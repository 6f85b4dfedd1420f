/*
 * Builds a TextBlock from a ResponseReader via TextBlock.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadTextBlockAdapter : (ResponseReader) -> TextBlock {
  override fun invoke(reader: ResponseReader): TextBlock = TextBlock.read(reader)
}
