/*
 * Function-object wrapper around AutoSuggestionV2.invoke, used by AutoSuggestionV2ListReader to
 * parse each suggestion object.
 */
package queries

import com.apollographql.apollo.api.internal.ResponseReader

internal object AutoSuggestionV2Reader : Function1<ResponseReader, AutoSuggestionQuery.AutoSuggestionV2> {
  override operator fun invoke(reader: ResponseReader): AutoSuggestionQuery.AutoSuggestionV2 {
    return AutoSuggestionQuery.AutoSuggestionV2.invoke(reader)
  }
}
