/*
 * Converts RecommendationResultClickRequestBody to and from JSON through Moshi's streaming API,
 * with one adapter per distinct field type that is reused across every field of that type.
 * fromJson gathers each key into a local nullable variable. Once the object has closed, it builds
 * the body and throws for any required field that was JSON null or absent. toJson writes all
 * nineteen keys in the same order as the options table. The adapters are built once in the
 * constructor from the supplied Moshi and then reused on every call.
 */
package io.constructor.data.model.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonDataExceptions

class RecommendationResultClickRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationResultClickRequestBody>() {
  /**
   * A key's position in this list is the index that selectName returns. For example,
   * "result_count" sits at 7, so case 7 in fromJson stores it in resultCount. A name not in the
   * list yields -1, and the order here must stay aligned with the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pod_id", "strategy_id", "item_id", "variation_id",
          "result_id", "num_results_per_page", "result_page", "result_count",
          "result_position_on_page", "c", "i", "s", "key", "ui", "us", "analytics_tags",
          "beacon", "section", "_dt")

  /**
   * Non-null String adapter shared by podId, strategyId, itemId, c, i and key; fromJson checks
   * each of its results for null itself.
   */
  private val podIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "podId")

  /**
   * Nullable String adapter shared by the optional text fields variationId, resultId, ui and
   * section.
   */
  private val variationIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variationId")

  /**
   * Uses the boxed Integer type so that the four optional paging fields numResultsPerPage,
   * resultPage, resultCount and resultPositionOnPage can hold null.
   */
  private val numResultsPerPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numResultsPerPage")

  /**
   * Uses the primitive int type and serves only the required field s.
   */
  private val sAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "s")

  /**
   * Reads and writes us as a JSON array of strings.
   */
  private val usAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "us")

  /**
   * Reads analytics_tags as a JSON object whose values are strings; the field itself is optional.
   */
  private val analyticsTagsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "analyticsTags")

  private val beaconAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "beacon")

  private val dtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "_dt")

  /**
   * 58 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 36 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("RecommendationResultClickRequestBody").append(')')
  }

  /**
   * Every variable starts as null, so after the loop a null required variable means its key never
   * appeared.
   */
  override fun fromJson(reader: JsonReader): RecommendationResultClickRequestBody {
    var podId: String? = null
    var strategyId: String? = null
    var itemId: String? = null
    var variationId: String? = null
    var resultId: String? = null
    var numResultsPerPage: Int? = null
    var resultPage: Int? = null
    var resultCount: Int? = null
    var resultPositionOnPage: Int? = null
    var c: String? = null
    var i: String? = null
    var s: Int? = null
    var key: String? = null
    var ui: String? = null
    var us: List<String>? = null
    var analyticsTags: Map<String, String>? = null
    var beacon: Boolean? = null
    var section: String? = null
    var dt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice and the later value wins, since each branch simply
      // reassigns its variable.
      when (reader.selectName(options)) {
        0 -> {
          podId = podIdAdapter.fromJson(reader)
          // A required key that is present with JSON null fails at once, naming both the Kotlin
          // property and the JSON key, before the missing-key check below is reached.
          if (podId == null) {
            throw JsonDataExceptions.unexpectedNull("podId", "pod_id", reader)
          }
        }
        1 -> {
          strategyId = podIdAdapter.fromJson(reader)
          if (strategyId == null) {
            throw JsonDataExceptions.unexpectedNull("strategyId", "strategy_id", reader)
          }
        }
        2 -> {
          itemId = podIdAdapter.fromJson(reader)
          if (itemId == null) {
            throw JsonDataExceptions.unexpectedNull("itemId", "item_id", reader)
          }
        }
        3 -> variationId = variationIdAdapter.fromJson(reader)
        4 -> resultId = variationIdAdapter.fromJson(reader)
        5 -> numResultsPerPage = numResultsPerPageAdapter.fromJson(reader)
        6 -> resultPage = numResultsPerPageAdapter.fromJson(reader)
        7 -> resultCount = numResultsPerPageAdapter.fromJson(reader)
        8 -> resultPositionOnPage = numResultsPerPageAdapter.fromJson(reader)
        9 -> {
          c = podIdAdapter.fromJson(reader)
          if (c == null) {
            throw JsonDataExceptions.unexpectedNull("c", "c", reader)
          }
        }
        10 -> {
          i = podIdAdapter.fromJson(reader)
          if (i == null) {
            throw JsonDataExceptions.unexpectedNull("i", "i", reader)
          }
        }
        11 -> {
          s = sAdapter.fromJson(reader)
          if (s == null) {
            throw JsonDataExceptions.unexpectedNull("s", "s", reader)
          }
        }
        12 -> {
          key = podIdAdapter.fromJson(reader)
          if (key == null) {
            throw JsonDataExceptions.unexpectedNull("key", "key", reader)
          }
        }
        13 -> ui = variationIdAdapter.fromJson(reader)
        14 -> {
          us = usAdapter.fromJson(reader)
          if (us == null) {
            throw JsonDataExceptions.unexpectedNull("us", "us", reader)
          }
        }
        15 -> analyticsTags = analyticsTagsAdapter.fromJson(reader)
        16 -> beacon = beaconAdapter.fromJson(reader)
        17 -> section = variationIdAdapter.fromJson(reader)
        18 -> dt = dtAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped silently, so extra fields in the input never cause a failure.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed first, so a required key that never appeared, such as "s", is
    // reported only after the whole object has been read.
    reader.endObject()
    // Each ?: throw turns an absent required key into the exception built by missingProperty,
    // while optional fields pass through as null.
    return RecommendationResultClickRequestBody(
        podId = podId ?: throw JsonDataExceptions.missingProperty("podId", "pod_id", reader),
        strategyId = strategyId ?: throw JsonDataExceptions.missingProperty("strategyId", "strategy_id", reader),
        itemId = itemId ?: throw JsonDataExceptions.missingProperty("itemId", "item_id", reader),
        variationId = variationId,
        resultId = resultId,
        numResultsPerPage = numResultsPerPage,
        resultPage = resultPage,
        resultCount = resultCount,
        resultPositionOnPage = resultPositionOnPage,
        c = c ?: throw JsonDataExceptions.missingProperty("c", "c", reader),
        i = i ?: throw JsonDataExceptions.missingProperty("i", "i", reader),
        s = s ?: throw JsonDataExceptions.missingProperty("s", "s", reader),
        key = key ?: throw JsonDataExceptions.missingProperty("key", "key", reader),
        ui = ui,
        us = us ?: throw JsonDataExceptions.missingProperty("us", "us", reader),
        analyticsTags = analyticsTags,
        beacon = beacon,
        section = section,
        dt = dt
    )
  }

  /**
   * A null body is rejected outright; a caller that needs null support must wrap this adapter with
   * nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendationResultClickRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional values that are null still go through their adapters, so whether their keys appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("pod_id")
    podIdAdapter.toJson(writer, value_.podId)
    writer.name("strategy_id")
    podIdAdapter.toJson(writer, value_.strategyId)
    writer.name("item_id")
    podIdAdapter.toJson(writer, value_.itemId)
    writer.name("variation_id")
    variationIdAdapter.toJson(writer, value_.variationId)
    writer.name("result_id")
    variationIdAdapter.toJson(writer, value_.resultId)
    writer.name("num_results_per_page")
    numResultsPerPageAdapter.toJson(writer, value_.numResultsPerPage)
    writer.name("result_page")
    numResultsPerPageAdapter.toJson(writer, value_.resultPage)
    writer.name("result_count")
    numResultsPerPageAdapter.toJson(writer, value_.resultCount)
    writer.name("result_position_on_page")
    numResultsPerPageAdapter.toJson(writer, value_.resultPositionOnPage)
    writer.name("c")
    podIdAdapter.toJson(writer, value_.c)
    writer.name("i")
    podIdAdapter.toJson(writer, value_.i)
    writer.name("s")
    sAdapter.toJson(writer, value_.s)
    writer.name("key")
    podIdAdapter.toJson(writer, value_.key)
    writer.name("ui")
    variationIdAdapter.toJson(writer, value_.ui)
    writer.name("us")
    usAdapter.toJson(writer, value_.us)
    writer.name("analytics_tags")
    analyticsTagsAdapter.toJson(writer, value_.analyticsTags)
    writer.name("beacon")
    beaconAdapter.toJson(writer, value_.beacon)
    writer.name("section")
    variationIdAdapter.toJson(writer, value_.section)
    // The key is written with its leading underscore to match option 18 on the read side, so a
    // body written here reads back into the same dt value.
    writer.name("_dt")
    dtAdapter.toJson(writer, value_.dt)
    writer.endObject()
  }
}
