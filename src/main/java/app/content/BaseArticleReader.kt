/*
 * Exposes BaseArticle.map as a function value that reads a nullable BaseArticle from a
 * ResponseReader.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object BaseArticleReader : (ResponseReader) -> BaseArticle? {
    override fun invoke(reader: ResponseReader): BaseArticle? {

        return BaseArticle.map(reader)
    }
}
