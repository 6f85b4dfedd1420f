/*
 * Converts Collection to and from a JSON object keyed data, display_name and id. fromJson sends
 * each name to an adapter by its index in options and requires non-null display_name and id, while
 * it accepts an absent or null data map. toJson writes all three keys in that order.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

@Suppress("DEPRECATION")
class CollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Collection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "display_name", "id")

  /**
   * Values go through Moshi's adapter for Any, so nested JSON comes back as maps, lists, strings,
   * booleans and doubles.
   */
  private val stringMapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Any::class.java), emptySet(), "data")

  /**
   * Serves both displayName and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  override fun fromJson(reader: JsonReader): Collection {
    reader.beginObject()

    var data: Map<String, Any>? = null
    var displayName: String? = null
    var id: String? = null

    while (reader.hasNext()) {
      // Index 0 is data, 1 is display_name and 2 is id, matching options; a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
          data = stringMapAdapter.fromJson(reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw unexpectedNull("displayName", "display_name", reader)
          }
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing display_name is reported before a missing id.
    if (displayName == null) {
      throw missingProperty("displayName", "display_name", reader)
    }

    if (id == null) {
      throw missingProperty("id", "id", reader)
    }

    return Collection(
        data = data,
        displayName = displayName,
        id = id)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Collection?) {
    // A null value throws here rather than being written as JSON null; nullSafe() is the way to
    // allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringMapAdapter.toJson(writer, value.data)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 32 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 10 for "Collection" and
   * 1 for ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Collection").append(')')
  }
}
