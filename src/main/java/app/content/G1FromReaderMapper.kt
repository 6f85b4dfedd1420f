/*
 * Wraps NextArticle.fromReader as a stateless Function1, with one shared INSTANCE for any caller
 * needing a reader-to-NextArticle mapper.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class G1FromReaderMapper : Function1<ResponseReader, NextArticle> {
  override fun invoke(reader: ResponseReader): NextArticle {
    return NextArticle.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: G1FromReaderMapper = G1FromReaderMapper()
  }
}
