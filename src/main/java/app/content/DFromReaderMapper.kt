/*
 * Wraps BaseArticle.map as a stateless Function1, and its one shared INSTANCE serves anywhere a
 * reader-to-BaseArticle mapper is taken.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class DFromReaderMapper : Function1<ResponseReader, BaseArticle> {
  override fun invoke(reader: ResponseReader): BaseArticle {
    return BaseArticle.map(reader)
  }

  companion object {
    @JvmField val INSTANCE: DFromReaderMapper = DFromReaderMapper()
  }
}
