/*
 * Turns a ResponseReader into an ArticleSliceItem by delegating to ArticleSliceItem.read; the
 * object itself is the function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadArticleSliceItemAdapter : (ResponseReader) -> ArticleSliceItem {
  override fun invoke(reader: ResponseReader): ArticleSliceItem = ArticleSliceItem.read(reader)
}
