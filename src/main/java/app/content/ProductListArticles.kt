/*
 * Holds a GraphQL product-list result (the selected sort, filters, articles and a total count) and
 * converts it both ways between response data and Kotlin objects. Each companion map reads values
 * from a ResponseReader by index into its class's fields array, and each marshaller writes them
 * back through the same array, so the indexes used by map and marshaller must stay paired. Nested
 * objects are read by handing the reader to the child class's map. Fragment data (ResponseFilter,
 * BaseArticle) is read and written at the same level as the enclosing object's own fields.
 * Required values are forced with !!, so a missing one throws instead of producing null.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.Sort

data class ProductListArticles(
    val __typename: String,
    val selectedSort: Sort,
    val filters: List<Filter?>,
    val articles: List<Article?>,
    val totalCount: Int
) {
    /**
     * Writes the five fields in the order of the companion fields array; selectedSort goes out as
     * its raw string, the same string form map reads it back from.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@ProductListArticles.__typename)
            writer.writeString(fields[1], selectedSort.rawValue)
            // A null filter is written as a null object, so a list [f, null] yields two entries
            // with the second null; only a null list as a whole makes forEach write nothing.
            writer.writeList(fields[2], this@ProductListArticles.filters) { items, listItemWriter ->
                items?.forEach { filter ->
                    listItemWriter.writeObject(filter?.marshaller())
                }
            }
            writer.writeList(fields[3], this@ProductListArticles.articles) { items, listItemWriter ->
                items?.forEach { article ->
                    listItemWriter.writeObject(article?.marshaller())
                }
            }
            writer.writeInt(fields[4], totalCount)
        }
    }

    /**
     * One filter entry; besides its type name, its data is carried entirely by the ResponseFilter
     * fragment.
     */
    data class Filter(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // Writes the fragment's fields into this same writer rather than into a nested
                // object, matching how Fragments.map reads them from the same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val responseFilter: ResponseFilter) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(responseFilter.marshaller) }
            }

            companion object {
                val fields: Array<ResponseField> = arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

                fun map(reader: ResponseReader): Fragments {
                    // The fragment is read under the __typename field; !! makes a null result
                    // throw a NullPointerException instead of building Fragments without its
                    // ResponseFilter.
                    return Fragments(reader.readFragment(fields[0]) { ResponseFilter.map(it) }!!)
                }
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Filter {
                // Reads the type name first, then passes the same reader to Fragments.map, so both
                // come from one response object.
                return Filter(reader.readString(fields[0])!!, Fragments.map(reader))
            }
        }
    }

    data class Article(
            val __typename: String,
            val resources: List<Resource>,
            val ratings: Ratings,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // Resource items are non-null in this class, so no null entries can be written
                // here, unlike the filters and articles lists above.
                writer.writeList(fields[1], resources) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                writer.writeObject(fields[2], ratings.marshaller())
                // Adds the BaseArticle fragment's fields beside __typename, resources and ratings
                // in the same object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val baseArticle: BaseArticle) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(baseArticle.marshaller()) }
            }

            companion object {
                val fields: Array<ResponseField> = arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

                fun map(reader: ResponseReader): Fragments {
                    return Fragments(reader.readFragment(fields[0]) { BaseArticle.map(it) }!!)
                }
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forList("resources", "resources", mapOf("type" to "MODEL_3D_WITH_TEXTURE"), false, null),
                    ResponseField.Companion.forObject("ratings", "ratings", null, false, null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Article {
                return Article(reader.readString(fields[0])!!,
                        reader.readList(fields[1]) { listItemReader ->
                            listItemReader.readObject { Resource.map(it) }
                        }!!.map { it!! },
                        ratings = reader.readObject(fields[2]) { Ratings.map(it) }!!,
                        fragments = Fragments.map(reader)
                )
            }
        }
    }

    data class Ratings(
            val __typename: String,
            val count: Int,
            val average: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeInt(fields[1], count)
                writer.writeDouble(fields[2], average)
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forInt("count", "count", null, false, null),
                    ResponseField.Companion.forDouble("average", "average", null, false, null)
            )

            fun map(reader: ResponseReader): Ratings {
                // All three values are required; any absent one throws through !!.
                return Ratings(reader.readString(fields[0])!!, reader.readInt(fields[1])!!, reader.readDouble(fields[2])!!)
            }
        }
    }

    data class Resource(val __typename: String, val path: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], path)
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("path", "path", null, false, null)
            )

            fun map(reader: ResponseReader): Resource {
                // Both the type name and path are required; a missing path throws rather than
                // yielding an empty Resource.
                return Resource(reader.readString(fields[0])!!, reader.readString(fields[1])!!)
            }
        }
    }

    companion object {
        /**
         * GraphQL text of this fragment; its selections must stay in step with the fields arrays
         * of this class and its nested classes, since map and marshaller only touch fields listed
         * there.
         */
        val FRAGMENT_DEFINITION: String = "fragment ProductListArticles on ProductListArticles {\n" +
                "  __typename\n" +
                "  selectedSort\n" +
                "  filters {\n" +
                "    __typename\n" +
                "    ...ResponseFilter\n" +
                "  }\n" +
                "  articles {\n" +
                "    __typename\n" +
                "    ...BaseArticle\n" +
                "    resources(type: MODEL_3D_WITH_TEXTURE) {\n" +
                "      __typename\n" +
                "      path\n" +
                "    }\n" +
                "    ratings {\n" +
                "      __typename\n" +
                "      count\n" +
                "      average\n" +
                "    }\n" +
                "  }\n" +
                "  totalCount\n" +
                "}"
        /**
         * map and marshaller use indexes 0 to 4 by position, so reordering this array without
         * updating both breaks the pairing of keys and values.
         */
        val fields: Array<ResponseField> = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forEnum("selectedSort", "selectedSort", null, false, null),
                ResponseField.Companion.forList("filters", "filters", null, false, null),
                ResponseField.Companion.forList("articles", "articles", null, false, null),
                ResponseField.Companion.forInt("totalCount", "totalCount", null, false, null))

        fun map(reader: ResponseReader): ProductListArticles {
            return ProductListArticles(reader.readString(fields[0])!!,
                    Sort.safeValueOf(reader.readString(fields[1])!!),
                    filters = reader.readList(fields[2]) { listItemReader ->
                        listItemReader.readObject { Filter.map(it) }
                    }!!,
                    articles = reader.readList(fields[3]) { listItemReader ->
                        listItemReader.readObject { Article.map(it) }
                    }!!,
                    totalCount = reader.readInt(fields[4])!!
            )
        }
    }
}
