/*
 * Writes a nullable list of Article2 values into a list item writer; invoke forwards to
 * writeItems, so the object can be passed as a function.
 */
package app.content

import app.content.PdpArticle2.Article2
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemWriter : (List<Article2?>?, ResponseWriter.ListItemWriter) -> Unit {
  fun writeItems(
    list: List<Article2?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes no items, and a null element sends a null marshaller to writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }

  override fun invoke(
    list: List<Article2?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    writeItems(list, listItemWriter)
  }
}
