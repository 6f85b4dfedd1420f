/*
 * Writes every TopNewsItem in list order as an object through its marshaller, with invoke
 * forwarding to writeList. A null list writes nothing; a null element hands null to writeObject.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemWriterTopNewsItem : (List<ContentFragments.TopNewsItem?>?, ResponseWriter.ListItemWriter) -> Unit {
    fun writeList(list: List<ContentFragments.TopNewsItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->

            listItemWriter.writeObject(value?.marshaller())
        }
    }

    override fun invoke(list: List<ContentFragments.TopNewsItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        writeList(list, listItemWriter)
    }
}
