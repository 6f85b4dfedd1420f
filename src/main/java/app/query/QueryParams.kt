/*
 * Holds query options: the pairs are kept as one encoded string, next to a cursor and optional
 * position, value and key collections that are set and read separately. setPairs encodes each pair
 * and joins the pairs, and toPairs splits the string and decodes it back.
 */
package app.query

import codec.decode
import codec.encode
import kotlin.Pair as MappingPair
import kotlin.to

/**
 * Query options; the key/value pairs are kept encoded as `key=value` joined by `;`.
 */
class QueryParams {
    private var encodedQuery: String = ""
    private var cursor: String? = null

    private var positions: Map<String, Int>? = null
    private var values: Map<String, String>? = null
    private var keys: List<String> = listOf()

    fun getValues(): Map<String, String>? = values

    fun getKeys(): List<String> = keys

    fun toPairs(): List<MappingPair<String, String>> {
        val pairs = mutableListOf<MappingPair<String, String>>()
        // An empty query gives an empty list, not one blank pair.
        if (encodedQuery.isNotEmpty()) {
            encodedQuery.split(";").forEach {
                val pair = it.split("=")
                pairs.add(pair[0].decode().toString() to pair[1].decode())
            }
        }

        return pairs
    }

    fun getCursor(): String? {
        return cursor
    }

    fun setPositions(positions: Map<String, Int>?) {
        this.positions = positions
    }

    fun setValues(values: Map<String, String>?) {
        this.values = values
    }

    fun setKeys(keys: List<String>) {
        this.keys = keys
    }

    fun setPairs(pairs: List<MappingPair<String, String>?>) {
        // Null pairs are dropped before indexing, so the first remaining pair gets no leading
        // separator. For example, [a to 1, null, b to 2] becomes a=1;b=2 if encode leaves these
        // unchanged.
        encodedQuery = pairs.filter { it != null }.foldIndexed("") { index, acc, pair ->
            if (index == 0) {
                val (first, second) = pair!!
                acc + "${first.encode()}=${second.encode()}"
            } else {
                val (first, second) = pair!!
                acc + ";${first.encode()}=${second.encode()}"
            }
        }
    }

    fun setCursor(cursor: String?) {
        this.cursor = cursor
    }
}
