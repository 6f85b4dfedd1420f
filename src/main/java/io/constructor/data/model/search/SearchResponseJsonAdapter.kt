/*
 * Converts a SearchResponse to and from a JSON object with Moshi, using the keys response,
 * request, result_id and rawData. fromJson walks the object's names once, matches each against a
 * prebuilt options table and passes the value to a delegate adapter made in the constructor.
 * toJson writes the four names in a fixed order through the same delegates.
 */
package io.constructor.data.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  /**
   * selectName returns a position in this list, so the indices 0 to 3 in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "request",
      "result_id", "rawData")

  private val responseAdapter: JsonAdapter<SearchResponseInner> =
      moshi.adapter(SearchResponseInner::class.java, emptySet(), "response")

  private val requestAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "request")

  /**
   * This one adapter serves both result_id and rawData.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultId")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): SearchResponse {
    var response: SearchResponseInner? = null
    var request: Map<String, Any>? = null
    var resultId: String? = null
    var rawData: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "result_id" yields 2, and a key not in the list yields -1.
      when (reader.selectName(options)) {
        0 -> response = responseAdapter.fromJson(reader)
        1 -> request = requestAdapter.fromJson(reader)
        2 -> resultId = stringAdapter.fromJson(reader)
        3 -> rawData = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so the next hasNext sees the
          // following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON stay null, and a repeated key keeps the last value read.
    return SearchResponse(
        response = response,
        request = request,
        resultId = resultId,
        rawData = rawData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    // A null top-level value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the four names is written even when its value is null.
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("request")
    requestAdapter.toJson(writer, value_.request)
    writer.name("result_id")
    stringAdapter.toJson(writer, value_.resultId)
    writer.name("rawData")
    stringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }
}
