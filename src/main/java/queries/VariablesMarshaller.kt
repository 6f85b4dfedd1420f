/*
 * Serializes the query's variables for the request body: prefix as a string, locale and backend as
 * their rawValue strings, and the two third-party ids only under the rule noted below.
 */
package queries

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(val query: AutoSuggestionQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("prefix", query.prefix)
    // Locale2 and GraphQLSourceType are written as their rawValue strings, not as the objects that
    // valueMap stores.
    writer.writeString("locale", query.locale.rawValue)
    writer.writeString("backend", query.backend.rawValue)
    // Optional variables are only written when they were explicitly set
    if (query.thirdPartyClientId.defined) {
      writer.writeString("thirdPartyClientId", query.thirdPartyClientId.value)
    }
    if (query.thirdPartySessionId.defined) {
      writer.writeString("thirdPartySessionId", query.thirdPartySessionId.value)
    }
  }
}
