/*
 * Turns one JSON block object into a typed Block chosen by its "type" field, or wraps a Block
 * built elsewhere. The init step runs only for a non-null object; the Block constructor passes
 * null, so init does nothing and the constructor body then sets data. Text types need "text", and
 * images need "url" and "dimensions". When these are missing, data stays unassigned and reading it
 * throws UninitializedPropertyAccessException.
 */
package app.richtext

import java.io.Serializable
import org.json.JSONObject

class RichTextParser(private val jsonObj: JSONObject?) : Serializable {
    constructor(data: Block) : this(null) {
        this.data = data
    }

    lateinit var data: Block

    init {
        if (jsonObj != null) {
            // JSONObject.get throws JSONException when "type" is absent, so every parsed object
            // must carry it.
            val type = jsonObj[JsonKey.TYPE.key].toString()
            val spans: List<RichTextSpan> = if (jsonObj.has(JsonKey.SPANS.key)) {
                val spansArray = jsonObj.getJSONArray(JsonKey.SPANS.key)
                (0 until spansArray.length()).map {
                    val spanJson = spansArray.getJSONObject(it)
                    RichTextSpan(spanJson)
                }
            } else emptyList()

            val text = if (jsonObj.has(JsonKey.TEXT.key)) jsonObj[JsonKey.TEXT.key].toString() else null
            val url = if (jsonObj.has(JsonKey.URL.key)) jsonObj[JsonKey.URL.key].toString() else null

            // Built up front but assigned only for unrecognised types, e.g. {type: quote} gives
            // "type: quote, text: null, url: null".
            val additional = Block.TextBlock("type: $type, text: $text, url: $url")
            if (type == "paragraph") {
                text?.let {
                    data = Block.ParagraphBlock(RichText(it, ArrayList(spans)))
                }
            } else if (type.startsWith("heading")) {
                // The level is the type's last character, so "heading2" gives 2; a non-digit
                // ending throws NumberFormatException.
                val level = type.last().toString().toInt()
                text?.let {
                    data = Block.HeadingBlock(RichText(it, ArrayList(spans)), level)
                }
            } else if (type == "list-item") {
                text?.let {
                    data = Block.ListItemBlock(RichText(it, ArrayList(spans)))
                }
            } else if (type == "o-list-item") {
                text?.let {
                    // Each item becomes its own OrderedListBlock holding a one-element list.
                    data = Block.OrderedListBlock(arrayListOf(RichText(it, ArrayList(spans))))
                }
            } else if (type == "image") {
                url?.let {
                    if (jsonObj.has(JsonKey.DIMENSIONS.key)) {
                        val dimensionsObj = jsonObj.getJSONObject(JsonKey.DIMENSIONS.key)
                        // Integer JSON values arrive as Int; a fractional one makes these casts
                        // throw ClassCastException.
                        val width = dimensionsObj["width"] as Int
                        val height = dimensionsObj["height"] as Int
                        data = Block.ImageBlock(it, width, height)
                    }
                }
            } else data = additional
        }
    }

    /**
     * getTexts returns null for text and image blocks and the carried RichText values otherwise.
     */
    sealed interface Block {
        class TextBlock(val text: String) : Block {
            override fun getTexts(): List<RichText>? {
                return null
            }
        }

        class ImageBlock(val url: String, val width: Int?, val height: Int?) : Block {
            override fun getTexts(): List<RichText>? {
                return null
            }
        }

        class ParagraphBlock(val text: RichText) : Block {
            override fun getTexts(): List<RichText>? {
                return listOf(text)
            }
        }

        class HeadingBlock(val text: RichText, val level: Int) : Block {
            override fun getTexts(): List<RichText>? {
                return listOf(text)
            }
        }

        class ListItemBlock(val text: RichText) : Block {
            override fun getTexts(): List<RichText>? {
                return listOf(text)
            }
        }

        class OrderedListBlock(val texts: ArrayList<RichText>) : Block {
            override fun getTexts(): List<RichText>? {
                return texts
            }
        }

        fun getTexts(): List<RichText>?
    }

    /**
     * Field names read from each block object.
     */
    private enum class JsonKey(val key: String) {
        TYPE("type"),
        TEXT("text"),
        URL("url"),
        DIMENSIONS("dimensions"),
        SPANS("spans")
    }
}
