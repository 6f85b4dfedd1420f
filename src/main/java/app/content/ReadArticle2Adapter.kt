/*
 * Turns a ResponseReader into an Article2 by delegating to Article2.read, so the object can be
 * passed as a function.
 */
package app.content

import app.content.PdpArticle2.Article2
import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadArticle2Adapter : (ResponseReader) -> Article2 {
  override fun invoke(reader: ResponseReader): Article2 = Article2.read(reader)
}
