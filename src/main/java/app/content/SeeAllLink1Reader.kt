package app.content

import r4.o_2

/**
 * Goes through the mapper property; the result may be null.
 */
internal object SeeAllLink1Reader : (o_2) -> ContentFragments.SeeAllLink1? {
    override fun invoke(reader: o_2): ContentFragments.SeeAllLink1? {

        // Parsing is done by SeeAllLink1's mapper.
        return ContentFragments.SeeAllLink1.mapper.invoke(reader)
    }
}
