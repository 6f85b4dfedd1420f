/*
 * Writes an autoSuggestion_v2 list item by item through each entry's marshaller; a null list
 * writes nothing, and null entries pass a null marshaller to writeObject.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AutoSuggestionV2ListWriter : Function2<List<AutoSuggestionQuery.AutoSuggestionV2?>?, ListItemWriter, Unit> {
  override operator fun invoke(list: List<AutoSuggestionQuery.AutoSuggestionV2?>?, listItemWriter: ListItemWriter): Unit {
    if (list != null) {
      list.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }
    }
  }
}
