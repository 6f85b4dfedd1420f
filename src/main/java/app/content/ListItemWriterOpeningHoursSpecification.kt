/*
 * Writes each OpeningHoursSpecification, keeping list order, as an object through its marshaller;
 * invoke simply forwards to writeList. A null list writes nothing, while a null element passes
 * null to writeObject.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemWriterOpeningHoursSpecification : (List<ContentFragments.OpeningHoursSpecification?>?, ResponseWriter.ListItemWriter) -> Unit {
    fun writeList(list: List<ContentFragments.OpeningHoursSpecification?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->

            listItemWriter.writeObject(value?.marshaller())
        }
    }

    override fun invoke(list: List<ContentFragments.OpeningHoursSpecification?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        writeList(list, listItemWriter)
    }
}
