package app.content

import r4.o_2

/**
 * Function object so it can be passed wherever an (o_2.b_2) -> ArticleSliceItem? is expected; the
 * result may be null.
 */
internal object ArticleSliceItemFromBuilder : (o_2.b_2) -> ContentFragments.ArticleSliceItem? {
    override fun invoke(reader: o_2.b_2): ContentFragments.ArticleSliceItem? {

        // ArticleSliceItemReader is handed over as a value, not invoked here.
        return reader.b(ArticleSliceItemReader)
    }
}
