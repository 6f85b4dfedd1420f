package app.content

import r4.o_2

/**
 * Passed as a value by SolvoRioItemFromBuilder.
 */
internal object SolvoRioItemReader : (o_2) -> ContentFragments.SolvoRioItem? {
    override fun invoke(reader: o_2): ContentFragments.SolvoRioItem? {

        // The result may be null.
        return ContentFragments.SolvoRioItem.invoke(reader)
    }
}
