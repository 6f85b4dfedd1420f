package app.content

import r4.p_2

/**
 * Writes TopNewsItem entries in list order.
 */
internal object ListItemWriterTopNewsItem : (List<ContentFragments.TopNewsItem?>?, p_2.b_2) -> Unit {
    /**
     * A null list writes nothing.
     */
    fun writeList(list: List<ContentFragments.TopNewsItem?>?, listItemWriter: p_2.b_2) {
        // Null entries still get one write call each, as null.
        list?.forEach { value ->

            listItemWriter.b(value?.marshaller())
        }
    }

    /**
     * Same behaviour as writeList.
     */
    override fun invoke(list: List<ContentFragments.TopNewsItem?>?, listItemWriter: p_2.b_2) {
        writeList(list, listItemWriter)
    }
}
