/*
 * Builds CtaButtons from a ResponseReader through CtaButtons.mapper.read, usable as a function
 * value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadCtaButtonsAdapter : (ResponseReader) -> CtaButtons {
  override fun invoke(reader: ResponseReader): CtaButtons = CtaButtons.mapper.read(reader)
}
