package app.content

import r4.o_2

/**
 * Goes through BaseArticle.mapper.
 */
internal object BaseArticleReader : (o_2) -> BaseArticle? {
    override fun invoke(reader: o_2): BaseArticle? {

        // The result may be null.
        return BaseArticle.mapper.invoke(reader)
    }
}
