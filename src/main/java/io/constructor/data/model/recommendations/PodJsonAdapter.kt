/*
 * Converts Pod to and from JSON by hand, using Moshi's streaming reader and writer. One shared
 * nullable String adapter reads and writes both fields. The options table fixes which key goes to
 * which field: index 0 fills response and index 1 fills resultId. Reading never fails on a missing
 * key, because both Pod fields accept null.
 */
package io.constructor.data.model.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "display_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "response")

  /**
   * The capacity 25 is the exact length of "GeneratedJsonAdapter(Pod)", that is 21 + 3 + 1
   * characters.
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Pod").append(')')
  }

  override fun fromJson(reader: JsonReader): Pod {
    var response: String? = null
    var resultId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = stringAdapter.fromJson(reader)
        1 -> resultId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pod(
        response = response,
        resultId = resultId
    )
  }

  override fun toJson(writer: JsonWriter, value: Pod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.response)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.resultId)
    writer.endObject()
  }
}
