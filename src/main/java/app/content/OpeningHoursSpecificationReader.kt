package app.content

import r4.o_2

/**
 * Passed as a value by OpeningHoursSpecificationFromBuilder.
 */
internal object OpeningHoursSpecificationReader : (o_2) -> ContentFragments.OpeningHoursSpecification? {
    override fun invoke(reader: o_2): ContentFragments.OpeningHoursSpecification? {

        // The result may be null.
        return ContentFragments.OpeningHoursSpecification.invoke(reader)
    }
}
