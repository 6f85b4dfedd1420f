package app.content

import r4.p_2

/**
 * Writes ContentSection entries in list order.
 */
internal object ListItemWriterContentSection : (List<ContentFragments.ContentSection?>?, p_2.b_2) -> Unit {
    /**
     * A null list writes nothing.
     */
    fun writeList(list: List<ContentFragments.ContentSection?>?, listItemWriter: p_2.b_2) {
        // Null elements are written as null, not dropped.
        list?.forEach { value ->

            listItemWriter.b(value?.marshaller())
        }
    }

    /**
     * Same behaviour as writeList.
     */
    override fun invoke(list: List<ContentFragments.ContentSection?>?, listItemWriter: p_2.b_2) {
        writeList(list, listItemWriter)
    }
}
