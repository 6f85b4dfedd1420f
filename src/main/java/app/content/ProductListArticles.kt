package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import type.Sort

/**
 * Each nested class pairs a companion `fields` array with `map` and `marshaller`. Both use the
 * same indices, so fields[i] always means the same field on the way in and on the way out.
 */
data class ProductListArticles(
    val __typename: String,
    val selectedSort: Sort,
    val filters: List<Filter?>,
    val articles: List<Article?>,
    val totalCount: Int
) {
    fun marshaller(): n_2 {
        return n_2 { writer ->
            writer.h(fields[0], this@ProductListArticles.__typename)
            // The sort is written as its raw string, and `map` turns that string back into a
            // `Sort` with `Sort.safeValueOf`.
            writer.h(fields[1], selectedSort.rawValue)
            // A null filter is still handed to the list writer as null, so the list keeps its
            // length and item positions.
            writer.d(fields[2], this@ProductListArticles.filters) { items, listItemWriter ->
                items?.forEach { filter ->
                    listItemWriter.b(filter?.marshaller())
                }
            }
            writer.d(fields[3], this@ProductListArticles.articles) { items, listItemWriter ->
                items?.forEach { article ->
                    listItemWriter.b(article?.marshaller())
                }
            }
            writer.e(fields[4], totalCount)
        }
    }

    data class Filter(val __typename: String, val fragments: Fragments) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.h(fields[0], __typename)
                // The fragment's fields go into this same writer rather than under a key of their
                // own. This matches `...ResponseFilter` being spread into `filters` in
                // FRAGMENT_DEFINITION.
                fragments.marshaller().a(writer)
            }
        }

        data class Fragments(val responseFilter: ResponseFilter) {
            fun marshaller(): n_2 {
                return n_2 { writer -> writer.a(responseFilter.marshaller()) }
            }

            companion object {
                val fields: Array<q_2> = arrayOf(q_2.g.e("__typename", "__typename", null))

                /**
                 * This reads from the parent object's reader, because the spread fragment's fields
                 * sit beside `__typename`, not inside a nested object.
                 */
                fun map(reader: o_2): Fragments {
                    return Fragments(reader.e(fields[0]) { ResponseFilter.map(it) }!!)
                }
            }
        }

        companion object {
            val fields: Array<q_2> = arrayOf(
                    q_2.g.i("__typename", "__typename", null, false, null),
                    q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): Filter {
                // `__typename` must be present; a null fails the `!!` with a NullPointerException.
                return Filter(reader.i(fields[0])!!, Fragments.map(reader))
            }
        }
    }

    data class Article(
            val __typename: String,
            val resources: List<Resource>,
            val ratings: Ratings,
            val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.h(fields[0], __typename)
                writer.d(fields[1], resources) { items, listItemWriter ->
                    items?.forEach { item ->
                        listItemWriter.b(item.marshaller())
                    }
                }
                writer.b(fields[2], ratings.marshaller())
                fragments.marshaller().a(writer)
            }
        }

        data class Fragments(val baseArticle: BaseArticle) {
            fun marshaller(): n_2 {
                return n_2 { writer -> writer.a(baseArticle.marshaller()) }
            }

            companion object {
                val fields: Array<q_2> = arrayOf(q_2.g.e("__typename", "__typename", null))

                fun map(reader: o_2): Fragments {
                    return Fragments(reader.e(fields[0]) { BaseArticle.map(it) }!!)
                }
            }
        }

        companion object {
            /**
             * The `resources` argument must stay the same as `resources(type:
             * MODEL_3D_WITH_TEXTURE)` in FRAGMENT_DEFINITION.
             */
            val fields: Array<q_2> = arrayOf(
                    q_2.g.i("__typename", "__typename", null, false, null),
                    q_2.g.g("resources", "resources", mapOf("type" to "MODEL_3D_WITH_TEXTURE"), false, null),
                    q_2.g.h("ratings", "ratings", null, false, null),
                    q_2.g.i("__typename", "__typename", null, false, null)
            )

            /**
             * Unlike `filters` and `articles`, `resources` allows no null items. A null list or a
             * null entry throws when `!!` runs, and so does a missing `ratings`.
             */
            fun map(reader: o_2): Article {
                return Article(reader.i(fields[0])!!,
                        reader.j(fields[1]) { listItemReader ->
                            listItemReader.b { Resource.map(it) }
                        }!!.map { it!! },
                        ratings = reader.k(fields[2]) { Ratings.map(it) }!!,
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
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.h(fields[0], __typename)
                writer.e(fields[1], count)
                writer.i(fields[2], average)
            }
        }

        companion object {
            val fields: Array<q_2> = arrayOf(
                    q_2.g.i("__typename", "__typename", null, false, null),
                    q_2.g.f("count", "count", null, false, null),
                    q_2.g.c("average", "average", null, false, null)
            )

            fun map(reader: o_2): Ratings {
                return Ratings(reader.i(fields[0])!!, reader.b(fields[1])!!, reader.d(fields[2])!!)
            }
        }
    }

    data class Resource(val __typename: String, val path: String) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.h(fields[0], __typename)
                writer.h(fields[1], path)
            }
        }

        companion object {
            val fields: Array<q_2> = arrayOf(
                    q_2.g.i("__typename", "__typename", null, false, null),
                    q_2.g.i("path", "path", null, false, null)
            )

            fun map(reader: o_2): Resource {
                return Resource(reader.i(fields[0])!!, reader.i(fields[1])!!)
            }
        }
    }

    companion object {
        /**
         * This text must list the same fields as the `fields` arrays and the `map` methods below.
         * A field added here but not there is never read.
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
        val fields: Array<q_2> = arrayOf(q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.d("selectedSort", "selectedSort", null, false, null),
                q_2.g.g("filters", "filters", null, false, null),
                q_2.g.g("articles", "articles", null, false, null),
                q_2.g.f("totalCount", "totalCount", null, false, null))

        /**
         * The `filters` and `articles` lists must be present, but their items may be null.
         * `totalCount` is read as its own field and is not derived from `articles.size`.
         */
        fun map(reader: o_2): ProductListArticles {
            return ProductListArticles(reader.i(fields[0])!!,
                    Sort.safeValueOf(reader.i(fields[1])!!),
                    filters = reader.j(fields[2]) { listItemReader ->
                        listItemReader.b { Filter.map(it) }
                    }!!,
                    articles = reader.j(fields[3]) { listItemReader ->
                        listItemReader.b { Article.map(it) }
                    }!!,
                    totalCount = reader.b(fields[4])!!
            )
        }
    }
}
