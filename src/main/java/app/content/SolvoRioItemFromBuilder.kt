package app.content

import r4.o_2

/**
 * Function object for the o_2.b_2 form.
 */
internal object SolvoRioItemFromBuilder : (o_2.b_2) -> ContentFragments.SolvoRioItem? {
    override fun invoke(reader: o_2.b_2): ContentFragments.SolvoRioItem? {

        // SolvoRioItemReader is passed uncalled.
        return reader.b(SolvoRioItemReader)
    }
}
