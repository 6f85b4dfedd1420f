/*
 * Converts a GraphQL recommendation-slider fragment between Apollo response readers and
 * marshallers. Each nested level (slider, slot, article, article fragments) keeps a field array in
 * its companion, a map function that reads those fields, and a toMarshaller that writes the same
 * fields back. Reading goes slider, then each slot, then the optional article, then its
 * BaseArticle fragment. Non-null fields are forced with !!, so an absent required value throws
 * rather than yielding a partial object.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class DYRecoSlider(
    val __typename: String,
    val title: String?,
    val slots: List<Slot>
) {
    /**
     * Writes fields in the same order that map reads them, so a written object can be read back
     * into an equal one.
     */
    fun toMarshaller() = ResponseFieldMarshaller {
        it.writeString(fields[0], __typename)
        it.writeString(fields[1], title)
        // A null list writes no items, and each slot goes out as a nested object through its own
        // marshaller.
        it.writeList(fields[2], slots) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.toMarshaller()) } }
    }

    companion object DynamicRecoSliderMapper {
        /**
         * map and toMarshaller both index into this array: 0 is the non-null typename, 1 the
         * nullable title, 2 the non-null slots list.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forList("slots", "slots", null, false, null)
        )

        val fragmentDefinition: String = "fragment DYRecoSlider on DynamicYieldRecommendations {\n  __typename\n  title\n  slots {\n    __typename\n    article {\n      __typename\n      ...BaseArticle\n    }\n  }\n}"

        fun map(reader: ResponseReader): DYRecoSlider {
            val typename = reader.readString(fields[0])!!
            val title = reader.readString(fields[1])
            // The first !! throws when the slots list is absent, and map { it!! } throws on any
            // null element, so the result never holds nulls.
            val slots = reader.readList(fields[2]) { it.readObject { Slot.SlotMapper.map(it) } }!!.map { it!! }
            return DYRecoSlider(typename, title, slots)
        }
    }

    data class Slot(
        val __typename: String,
        val article: Article?
    ) {
        fun toMarshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeObject(fields[1], article?.toMarshaller())
        }

        companion object SlotMapper {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("article", "article", null, true, null)
            )

            fun map(reader: ResponseReader): Slot {
                val typename = reader.readString(fields[0])!!
                // The mapper runs only when an article object is present; otherwise article stays
                // null.
                val article = reader.readObject(fields[1]) { Article.ArticleMapper.map(it) }
                return Slot(typename, article)
            }
        }
    }

    data class Article(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun toMarshaller() = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            // The fragment's fields go into this same writer instead of a nested object, matching
            // how map reads them from the article's own reader.
            fragments.toMarshaller().marshal(it)
        }

        companion object ArticleMapper {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Article {
                val typename = reader.readString(fields[0])!!
                // Reuses the article's reader, so the fragment is parsed from the same response
                // object.
                val fragments = Fragments.ArticleFragmentsMapper.map(reader)
                return Article(typename, fragments)
            }
        }

        data class Fragments(val baseArticle: BaseArticle) {
            fun toMarshaller() = ResponseFieldMarshaller {
                it.writeFragment(baseArticle.marshaller())
            }

            companion object ArticleFragmentsMapper {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                // The BaseArticle fragment is read from the same object as the enclosing article.
                fun map(reader: ResponseReader): Fragments {
                    // The !! makes a missing fragment result throw instead of producing Fragments
                    // with a null baseArticle.
                    val baseArticle = reader.readFragment(fields[0], { BaseArticle.map(it) })!!
                    return Fragments(baseArticle)
                }

            }
        }
    }
}
