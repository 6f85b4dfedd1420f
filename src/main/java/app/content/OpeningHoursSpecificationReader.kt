/*
 * Delegates to ContentFragments.OpeningHoursSpecification.invoke;
 * OpeningHoursSpecificationFromBuilder calls it inside readObject for each element it reads.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object OpeningHoursSpecificationReader : (ResponseReader) -> ContentFragments.OpeningHoursSpecification? {
    override fun invoke(reader: ResponseReader): ContentFragments.OpeningHoursSpecification? {

        return ContentFragments.OpeningHoursSpecification.invoke(reader)
    }
}
