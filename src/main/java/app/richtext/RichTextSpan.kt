/*
 * Represents one inline span, read from a JSON object with integer start and end, a type string
 * and an optional data object. The range and SpanType are worked out once at construction;
 * toSpanType maps the type name and, for labels, the label found in data. For Java serialization
 * only the JSON text is written, and readResolve rebuilds a fresh instance from it, so range and
 * type are derived again.
 */
package app.richtext

import java.io.Serializable

import org.json.JSONObject

/**
 * Equality and hashing go through jsonObj, so two spans match exactly when their JSONObjects
 * compare equal.
 */
class RichTextSpan(@Transient private val jsonObj: JSONObject) : Serializable {

  private val jsonText: String = jsonObj.toString()

  private enum class JsonKey(private val keyName: String) {
    START("start"),
    END("end"),
    TYPE("type"),
    DATA("data");

    fun getKey(): String {
      return keyName
    }
  }

  enum class CheckmarkType {
    GREEN_CHECKMARK, RED_CROSSMARK
  }

  sealed class SpanType : Serializable {
    object Strong : SpanType()
    object Emphasis : SpanType()
    object Subheading : SpanType()
    object HighlightedText : SpanType()
    object CenterAligned : SpanType()
    data class Hyperlink(private val url: String?) : SpanType() {
      fun getUrl(): String? {
        return url
      }
    }

    data class ListItemCustom(private val option: CheckmarkType) : SpanType() {
      fun getOption(): CheckmarkType {
        return option
      }
    }

    class Unknown(private val typeString: String) : SpanType() {
      fun getTypeString(): String {
        return typeString
      }
    }
  }

  @Transient
  private val range: SpanRange = run {
    // Both offsets must be stored as JSON integers; any other value type makes the cast throw
    // while the span is being built.
    val start = jsonObj[JsonKey.START.getKey()] as Int
    val end = jsonObj[JsonKey.END.getKey()] as Int
    SpanRange(start = start, end = end)
  }

  @Transient
  private val type: SpanType = run {
    val typeString = jsonObj[JsonKey.TYPE.getKey()].toString()
    val dataObject =
      if (jsonObj.has(JsonKey.DATA.getKey())) {
        jsonObj.getJSONObject(JsonKey.DATA.getKey())
      } else {
        null
      }
    toSpanType(typeString = typeString, dataObject = dataObject)
  }

  fun getRange(): SpanRange {
    return range
  }

  fun getType(): SpanType {
    return type
  }

  private fun toSpanType(typeString: String, dataObject: JSONObject?): SpanType {
    when {
      typeString == "strong" -> {
        return SpanType.Strong
      }

      typeString == "em" -> {
        return SpanType.Emphasis
      }

      typeString == "hyperlink" -> {
        // A missing data object or url yields an empty URL, and any error while reading it gives
        // the same empty link instead of failing.
        return try {
          val url = dataObject?.get("url")?.toString() ?: ""
          SpanType.Hyperlink(url = url)
        } catch (
          @Suppress("TooGenericExceptionCaught") e: Exception
        ) {
          SpanType.Hyperlink(url = "")
        }
      }

      typeString == "label" -> {
        val label = dataObject?.get("label")?.toString()

        // An unrecognised or missing label becomes Unknown carrying the type string "label", not
        // the label value.
        when (label) {
          "subheading" -> return SpanType.Subheading
          "highlighted-text" -> return SpanType.HighlightedText
          "center-aligned" -> return SpanType.CenterAligned
          "green-checkmark" -> return SpanType.ListItemCustom(
            CheckmarkType.GREEN_CHECKMARK
          )

          "red-crossmark" -> return SpanType.ListItemCustom(
            CheckmarkType.RED_CROSSMARK
          )
          else -> {
            return SpanType.Unknown(typeString = typeString)
          }
        }
      }

      else -> {
        return SpanType.Unknown(typeString = typeString)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RichTextSpan) return false
    return jsonObj == other.jsonObj
  }

  override fun hashCode(): Int {
    return jsonObj.hashCode()
  }

  override fun toString(): String {
    return "RichTextSpan(jsonObj=$jsonObj)"
  }

  /**
   * Runs on deserialisation: the transient fields are not restored, so a new span is parsed from
   * the saved text.
   */
  private fun readResolve(): Any {
    return RichTextSpan(JSONObject(jsonText))
  }
}
