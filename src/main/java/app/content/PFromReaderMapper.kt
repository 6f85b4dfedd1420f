package app.content

import r4.ResponseReader

/**
 * Stateless adapter exposing ContentVoucherPromotionsFragment.fromReader as a reusable function
 * value.
 */
class PFromReaderMapper : Function1<ResponseReader, ContentVoucherPromotionsFragment> {
  override fun invoke(reader: ResponseReader): ContentVoucherPromotionsFragment {
    return ContentVoucherPromotionsFragment.fromReader(reader)
  }

  companion object {
    @JvmField val INSTANCE: PFromReaderMapper = PFromReaderMapper()
  }
}
