package app.content

import r4.p_2

/**
 * Writes each ArticleSliceItem in list order; also usable directly as a two-argument function.
 */
internal object ListItemWriterArticleSliceItem : (List<ContentFragments.ArticleSliceItem?>?, p_2.b_2) -> Unit {
    /**
     * A null list writes nothing, and an empty list writes nothing either.
     */
    fun writeList(list: List<ContentFragments.ArticleSliceItem?>?, listItemWriter: p_2.b_2) {
        // Null elements are still written (as null) rather than skipped, so positions stay
        // aligned.
        list?.forEach { value ->

            listItemWriter.b(value?.toMarshaller())
        }
    }

    /**
     * Same behaviour as writeList.
     */
    override fun invoke(list: List<ContentFragments.ArticleSliceItem?>?, listItemWriter: p_2.b_2) {
        writeList(list, listItemWriter)
    }
}
