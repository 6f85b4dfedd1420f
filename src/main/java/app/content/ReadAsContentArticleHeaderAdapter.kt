/*
 * Builds an AsContentArticleHeader from a ResponseReader by delegating to
 * AsContentArticleHeader.read, as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentArticleHeaderAdapter : (ResponseReader) -> AsContentArticleHeader {
  override fun invoke(reader: ResponseReader): AsContentArticleHeader =
      AsContentArticleHeader.read(reader)
}
