/*
 * Reads each autoSuggestion_v2 list item as a nested object, parsing it through
 * AutoSuggestionV2Reader into an AutoSuggestionV2.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AutoSuggestionV2ListReader : Function1<ListItemReader, AutoSuggestionQuery.AutoSuggestionV2> {
  override operator fun invoke(reader: ListItemReader): AutoSuggestionQuery.AutoSuggestionV2 {
    return reader.readObject(AutoSuggestionV2Reader)
  }
}
