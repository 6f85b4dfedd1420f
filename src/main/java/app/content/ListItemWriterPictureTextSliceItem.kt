/*
 * Writes each PictureTextSliceItem, in list order, as an object via toMarshaller; invoke only
 * forwards to writeList. A null list writes nothing, and a null element passes null to
 * writeObject.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemWriterPictureTextSliceItem : (List<ContentFragments.PictureTextSliceItem?>?, ResponseWriter.ListItemWriter) -> Unit {
    fun writeList(list: List<ContentFragments.PictureTextSliceItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->

            listItemWriter.writeObject(value?.toMarshaller())
        }
    }

    override fun invoke(list: List<ContentFragments.PictureTextSliceItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        writeList(list, listItemWriter)
    }
}
