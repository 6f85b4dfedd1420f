package app.content

import r4.p_2

/**
 * Uses toMarshaller, not marshaller, like the ArticleSliceItem writer.
 */
internal object ListItemWriterPictureTextSliceItem : (List<ContentFragments.PictureTextSliceItem?>?, p_2.b_2) -> Unit {
    /**
     * A null list writes nothing.
     */
    fun writeList(list: List<ContentFragments.PictureTextSliceItem?>?, listItemWriter: p_2.b_2) {
        // Each element gives one write call, null included, so order and count match the list.
        list?.forEach { value ->

            listItemWriter.b(value?.toMarshaller())
        }
    }

    /**
     * Same behaviour as writeList.
     */
    override fun invoke(list: List<ContentFragments.PictureTextSliceItem?>?, listItemWriter: p_2.b_2) {
        writeList(list, listItemWriter)
    }
}
