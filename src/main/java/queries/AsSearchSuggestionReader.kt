/*
 * Wraps AutoSuggestionQuery.AsSearchSuggestion.invoke as a function object, so readFragment can
 * parse the SearchSuggestion fragment's fields.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSearchSuggestionReader : Function1<ResponseReader, AutoSuggestionQuery.AsSearchSuggestion> {
  override operator fun invoke(reader: ResponseReader): AutoSuggestionQuery.AsSearchSuggestion {
    return AutoSuggestionQuery.AsSearchSuggestion.invoke(reader)
  }
}
