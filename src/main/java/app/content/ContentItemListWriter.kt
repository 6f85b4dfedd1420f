/*
 * Writes a nullable list of CartResponse2.Message2 values into an Apollo list writer by passing
 * each item's marshaller to writeObject, so it can serve directly as a writeList callback.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseWriter

object ContentItemListWriter : Function2<List<CartResponse2.Message2>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
            list: List<CartResponse2.Message2>?,
            listItemWriter: ResponseWriter.ListItemWriter
    ) {
        write(list, listItemWriter)
    }

    fun write(
            list: List<CartResponse2.Message2>?,
            listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no entries at all, while an empty list simply runs zero iterations.
        if (list != null) {
            for (item in list) {
                listItemWriter.writeObject(item.marshaller)
            }
        }
    }


}
