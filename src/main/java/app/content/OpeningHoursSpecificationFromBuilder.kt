/*
 * Reads one list element as a nested object and builds it with OpeningHoursSpecificationReader.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object for the ResponseReader.ListItemReader form; pairs with OpeningHoursSpecificationReader.
 */
internal object OpeningHoursSpecificationFromBuilder : (ResponseReader.ListItemReader) -> ContentFragments.OpeningHoursSpecification? {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentFragments.OpeningHoursSpecification? {

        // The !! makes a null result from OpeningHoursSpecificationReader throw
        // NullPointerException instead of yielding a null element.
        return reader.readObject { OpeningHoursSpecificationReader(it)!! }
    }
}
