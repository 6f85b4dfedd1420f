/*
 * Writes each PictureItem of the list, in order, as its marshaller through the ListItemWriter. A
 * null list writes nothing, and null elements are written as null rather than skipped.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

class S0ListWriter : Function2<List<PictureItem?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<PictureItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (`value` == null) return
    for (value_item in `value`) {
      listItemWriter.writeObject(if (value_item == null) null else value_item.toMarshaller())
    }
  }

  companion object {
    @JvmField val INSTANCE: S0ListWriter = S0ListWriter()
  }
}
