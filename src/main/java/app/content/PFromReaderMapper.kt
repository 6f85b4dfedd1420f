/*
 * Passes the reader to ContentVoucherPromotionsFragment.invoke and returns the fragment, so that
 * call is available as a stateless Function1 through one shared INSTANCE.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

class PFromReaderMapper : Function1<ResponseReader, ContentVoucherPromotionsFragment> {
  override fun invoke(reader: ResponseReader): ContentVoucherPromotionsFragment {
    return ContentVoucherPromotionsFragment.invoke(reader)
  }

  companion object {
    @JvmField val INSTANCE: PFromReaderMapper = PFromReaderMapper()
  }
}
