package app.content

import p4.q_2
import r4.n_2
import r4.o_2

data class DYRecoSlider(
    val __typename: String,
    val title: String?,
    val slots: List<Slot>
) {
    fun toMarshaller() = n_2 {
        it.h(fields[0], __typename)
        it.h(fields[1], title)
        it.d(fields[2], slots) { value, listItemWriter -> value?.forEach { listItemWriter.b(it.toMarshaller()) } }
    }

    companion object DynamicRecoSliderMapper {
        /**
         * map and toMarshaller address these entries by index, so reordering them breaks both.
         */
        val fields: Array<q_2> = arrayOf(
            q_2.i("__typename", "__typename", null, false, null),
            q_2.i("title", "title", null, true, null),
            q_2.g("slots", "slots", null, false, null)
        )

        val fragmentDefinition: String = "fragment DYRecoSlider on DynamicYieldRecommendations {\n  __typename\n  title\n  slots {\n    __typename\n    article {\n      __typename\n      ...BaseArticle\n    }\n  }\n}"

        fun map(reader: o_2): DYRecoSlider {
            val typename = reader.i(fields[0])!!
            val title = reader.i(fields[1])
            // Both the list and every slot in it are asserted non-null, so a missing list or a
            // null slot throws instead of being dropped.
            val slots = reader.j(fields[2]) { it.b { Slot.SlotMapper.map(it) } }!!.map { it!! }
            return DYRecoSlider(typename, title, slots)
        }
    }

    data class Slot(
        val __typename: String,
        val article: Article?
    ) {
        fun toMarshaller() = n_2 {
            it.h(fields[0], __typename)
            it.b(fields[1], article?.toMarshaller())
        }

        companion object SlotMapper {
            val fields: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.h("article", "article", null, true, null)
            )

            fun map(reader: o_2): Slot {
                val typename = reader.i(fields[0])!!
                // The article may be null; the slot is kept either way.
                val article = reader.k(fields[1]) { Article.ArticleMapper.map(it) }
                return Slot(typename, article)
            }
        }
    }

    data class Article(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun toMarshaller() = n_2 {
            it.h(fields[0], __typename)
            // Writes the BaseArticle fields into the same object as the article rather than a
            // nested one, matching how Fragments.map reads them.
            fragments.toMarshaller().a(it)
        }

        companion object ArticleMapper {
            val fields: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): Article {
                val typename = reader.i(fields[0])!!
                // Passes the article's own reader, so the fragment is read from the same object.
                val fragments = Fragments.ArticleFragmentsMapper.map(reader)
                return Article(typename, fragments)
            }
        }

        data class Fragments(val baseArticle: BaseArticle) {
            fun toMarshaller() = n_2 {
                it.a(baseArticle.marshaller())
            }

            companion object ArticleFragmentsMapper {
                val fields: Array<q_2> = arrayOf(
                    q_2.e("__typename", "__typename", null)
                )

                // The BaseArticle fragment is read from the same object as the enclosing article.
                fun map(reader: o_2): Fragments {
                    // Throws if the fragment read yields null.
                    val baseArticle = reader.e(fields[0], { BaseArticle.map(it) })!!
                    return Fragments(baseArticle)
                }

            }
        }
    }
}
