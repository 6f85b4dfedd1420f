package app.content

import r4.o_2

/**
 * Function object for the o_2.b_2 form; pairs with OpeningHoursSpecificationReader.
 */
internal object OpeningHoursSpecificationFromBuilder : (o_2.b_2) -> ContentFragments.OpeningHoursSpecification? {
    override fun invoke(reader: o_2.b_2): ContentFragments.OpeningHoursSpecification? {

        // The reader object itself is the argument, not its result.
        return reader.b(OpeningHoursSpecificationReader)
    }
}
