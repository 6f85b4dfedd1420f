/*
 * Reads and writes BrowseResultLoadRequestBody as a JSON object with snake_case keys, using one
 * Moshi adapter per field type that is looked up once, at construction. fromJson matches each name
 * against a fixed options table and sends it by index to the right adapter, storing the value in a
 * local variable. It then checks the required values and builds the body. toJson writes every
 * property in a fixed order with the same adapters, so the position of each key in options must
 * stay in step with the branches of fromJson.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import io.constructor.data.model.common.TrackingItem
import java.io.IOException

@Suppress("DEPRECATION")
class BrowseResultLoadRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowseResultLoadRequestBody>() {
  /**
   * selectName returns a name's position in this list, so "result_count" gives 3 and "key" gives
   * 8, and a name not listed gives -1. Inserting or reordering a name here shifts every later
   * branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_name",
      "filter_value", "items", "result_count", "url", "c", "i", "s", "key", "ui", "us",
      "analytics_tags", "beacon", "section", "_dt")

  /**
   * Shared by every non-null string property (filterName, filterValue, url, c, i, key); a JSON
   * null is rejected by the caller, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterName")

  private val trackingItemListAdapter: JsonAdapter<List<TrackingItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingItem::class.java),
      emptySet(), "items")

  /**
   * Backs both resultCount and s.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCount")

  /**
   * Same String lookup as stringAdapter, but typed nullable so that ui and section may hold JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ui")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "us")

  private val stringMapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "analyticsTags")

  /**
   * The boxed Boolean and Long types let beacon and _dt stay null when absent or null, instead of
   * taking primitive defaults.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "beacon")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "_dt")

  /**
   * A required key that is present with JSON null fails at once via unexpectedNull, while a
   * required key that is absent fails via missingProperty only after the whole object is consumed;
   * a key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BrowseResultLoadRequestBody {
    reader.beginObject()

    var filterName: String? = null
    var filterValue: String? = null
    var items: List<TrackingItem>? = null
    var resultCount: Int? = null
    var url: String? = null
    var c: String? = null
    var i: String? = null
    var s: Int? = null
    var key: String? = null
    var ui: String? = null
    var us: List<String>? = null
    var analyticsTags: Map<String, String>? = null
    var beacon: Boolean? = null
    var section: String? = null
    var _dt: Long? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filterName = stringAdapter.fromJson(reader)
          if (filterName == null) {
            throw unexpectedNull("filterName", "filter_name", reader)
          }
        }
        1 -> {
          filterValue = stringAdapter.fromJson(reader)
          if (filterValue == null) {
            throw unexpectedNull("filterValue", "filter_value", reader)
          }
        }
        // items, analyticsTags, beacon, section and _dt treat null and absence alike and pass
        // straight through to the body.
        2 -> items = trackingItemListAdapter.fromJson(reader)
        3 -> {
          resultCount = intAdapter.fromJson(reader)
          if (resultCount == null) {
            throw unexpectedNull("resultCount", "result_count", reader)
          }
        }
        4 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw unexpectedNull("url", "url", reader)
          }
        }
        5 -> {
          c = stringAdapter.fromJson(reader)
          if (c == null) {
            throw unexpectedNull("c", "c", reader)
          }
        }
        6 -> {
          i = stringAdapter.fromJson(reader)
          if (i == null) {
            throw unexpectedNull("i", "i", reader)
          }
        }
        7 -> {
          s = intAdapter.fromJson(reader)
          if (s == null) {
            throw unexpectedNull("s", "s", reader)
          }
        }
        8 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw unexpectedNull("key", "key", reader)
          }
        }
        9 -> {
          ui = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          us = stringListAdapter.fromJson(reader)
          if (us == null) {
            throw unexpectedNull("us", "us", reader)
          }
        }
        11 -> analyticsTags = stringMapAdapter.fromJson(reader)
        12 -> beacon = booleanAdapter.fromJson(reader)
        13 -> section = nullableStringAdapter.fromJson(reader)
        14 -> _dt = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed before the loop can read the next name.
          reader.skipValue()
        }
      }
    }
    // The checks run in this order, so an object lacking both filter_name and url reports
    // filter_name.
    reader.endObject()
    if (filterName == null) {
      throw missingProperty("filterName", "filter_name", reader)
    }

    if (filterValue == null) {
      throw missingProperty("filterValue", "filter_value", reader)
    }

    if (resultCount == null) {
      throw missingProperty("resultCount", "result_count", reader)
    }

    if (url == null) {
      throw missingProperty("url", "url", reader)
    }

    if (c == null) {
      throw missingProperty("c", "c", reader)
    }

    if (i == null) {
      throw missingProperty("i", "i", reader)
    }

    if (s == null) {
      throw missingProperty("s", "s", reader)
    }

    if (key == null) {
      throw missingProperty("key", "key", reader)
    }

    if (us == null) {
      throw missingProperty("us", "us", reader)
    }

    // Each required local is smart-cast to non-null here by the throws above.
    return BrowseResultLoadRequestBody(
        filterName = filterName,
        filterValue = filterValue,
        items = items,
        resultCount = resultCount,
        url = url,
        c = c,
        i = i,
        s = s,
        key = key,
        ui = ui,
        us = us,
        analyticsTags = analyticsTags,
        beacon = beacon,
        section = section,
        _dt = _dt)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: BrowseResultLoadRequestBody?) {
    // A top-level null is refused; wrapping this adapter with nullSafe() is the way to write JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the options order, and nullable properties are still named; in Moshi, a null
    // value then drops its name unless the writer serializes nulls.
    writer.beginObject()
    writer.name("filter_name")
    stringAdapter.toJson(writer, value.filterName)
    writer.name("filter_value")
    stringAdapter.toJson(writer, value.filterValue)
    writer.name("items")
    trackingItemListAdapter.toJson(writer, value.items)
    writer.name("result_count")
    intAdapter.toJson(writer, value.resultCount)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("c")
    stringAdapter.toJson(writer, value.c)
    writer.name("i")
    stringAdapter.toJson(writer, value.i)
    writer.name("s")
    intAdapter.toJson(writer, value.s)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("ui")
    nullableStringAdapter.toJson(writer, value.ui)
    writer.name("us")
    stringListAdapter.toJson(writer, value.us)
    writer.name("analytics_tags")
    stringMapAdapter.toJson(writer, value.analyticsTags)
    writer.name("beacon")
    booleanAdapter.toJson(writer, value.beacon)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value.section)
    writer.name("_dt")
    longAdapter.toJson(writer, value._dt)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 27 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BrowseResultLoadRequestBody").append(')')
  }
}
