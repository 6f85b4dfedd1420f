/*
 * Writes each CtaButton of the list, in order, as its marshaller through the ListItemWriter. A
 * null list writes nothing, and null elements are written as null, not skipped.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

class Y0ListWriter : Function2<List<CtaButton?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<CtaButton?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (`value` == null) return
    for (value_item in `value`) {
      listItemWriter.writeObject(if (value_item == null) null else value_item.toMarshaller())
    }
  }

  companion object {
    @JvmField val INSTANCE: Y0ListWriter = Y0ListWriter()
  }
}
