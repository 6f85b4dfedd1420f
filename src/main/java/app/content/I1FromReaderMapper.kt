/*
 * Wraps PrevArticle.fromReader as a stateless Function1, with one shared INSTANCE for any caller
 * needing a reader-to-PrevArticle mapper.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class I1FromReaderMapper : Function1<ResponseReader, PrevArticle> {
  override fun invoke(reader: ResponseReader): PrevArticle {
    return PrevArticle.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: I1FromReaderMapper = I1FromReaderMapper()
  }
}
