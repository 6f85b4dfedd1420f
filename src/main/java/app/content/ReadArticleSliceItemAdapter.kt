package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> ArticleSliceItem function value.
 */
internal object ReadArticleSliceItemAdapter : (ResponseReader) -> ArticleSliceItem {
  override fun invoke(reader: ResponseReader): ArticleSliceItem = ArticleSliceItem.read(reader)
}
