/*
 * Writes each HalfPictureTextItem of the list, in order, as its marshaller through the
 * ListItemWriter. A null list writes nothing, and null elements are written as null rather than
 * skipped.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

class U0ListWriter : Function2<List<HalfPictureTextItem?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<HalfPictureTextItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (`value` == null) return
    for (value_item in `value`) {
      listItemWriter.writeObject(if (value_item == null) null else value_item.toMarshaller())
    }
  }

  companion object {
    @JvmField val INSTANCE: U0ListWriter = U0ListWriter()
  }
}
