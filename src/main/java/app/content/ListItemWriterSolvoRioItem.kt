/*
 * Writes every SolvoRioItem in list order through its marshaller, with invoke forwarding to
 * writeList. Elements are non-null, so marshaller is called directly; a null list writes nothing.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemWriterSolvoRioItem : (List<ContentFragments.SolvoRioItem>?, ResponseWriter.ListItemWriter) -> Unit {
    fun writeList(list: List<ContentFragments.SolvoRioItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->

            listItemWriter.writeObject(value.marshaller())
        }
    }

    override fun invoke(list: List<ContentFragments.SolvoRioItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
        writeList(list, listItemWriter)
    }
}
