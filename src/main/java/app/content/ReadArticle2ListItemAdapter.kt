/*
 * Reads one list element as an Article2 object by giving ReadArticle2Adapter to the list item
 * reader's readObject.
 */
package app.content

import app.content.PdpArticle2.Article2
import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadArticle2ListItemAdapter : (ResponseReader.ListItemReader) -> Article2 {
  override fun invoke(reader: ResponseReader.ListItemReader): Article2 =
      reader.readObject(ReadArticle2Adapter)
}
