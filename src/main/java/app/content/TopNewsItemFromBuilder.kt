package app.content

import r4.o_2

/**
 * Function object for the o_2.b_2 form.
 */
internal object TopNewsItemFromBuilder : (o_2.b_2) -> ContentFragments.TopNewsItem? {
    override fun invoke(reader: o_2.b_2): ContentFragments.TopNewsItem? {

        // TopNewsItemReader is passed uncalled.
        return reader.b(TopNewsItemReader)
    }
}
