/*
 * Maps a response root to AutoSuggestionQuery.Data by delegating to Data.invoke;
 * AutoSuggestionQuery creates one per responseFieldMapper call.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<AutoSuggestionQuery.Data> {
  override fun map(responseReader: ResponseReader): AutoSuggestionQuery.Data =
      AutoSuggestionQuery.Data.invoke(responseReader)
}
