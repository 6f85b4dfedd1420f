/*
 * Writes each entry of a nullable list of image items; a null list writes nothing, and null
 * entries write null objects.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

private object ListItemsWriter: Function2<List<ContentFragments.ImageItem?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContentFragments.ImageItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
