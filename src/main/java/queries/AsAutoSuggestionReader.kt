/*
 * Wraps AutoSuggestionQuery.AsAutoSuggestion.invoke as a function object, so readFragment can
 * parse the AutoSuggestion fragment's fields.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAutoSuggestionReader : Function1<ResponseReader, AutoSuggestionQuery.AsAutoSuggestion> {
  override operator fun invoke(reader: ResponseReader): AutoSuggestionQuery.AsAutoSuggestion {
    return AutoSuggestionQuery.AsAutoSuggestion.invoke(reader)
  }
}
