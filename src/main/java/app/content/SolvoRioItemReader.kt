/*
 * Reads a nullable SolvoRioItem through ContentFragments.SolvoRioItem.invoke;
 * SolvoRioItemFromBuilder calls it inside readObject and rejects a null with !!.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passed as a value by SolvoRioItemFromBuilder.
 */
internal object SolvoRioItemReader : (ResponseReader) -> ContentFragments.SolvoRioItem? {
    override fun invoke(reader: ResponseReader): ContentFragments.SolvoRioItem? {

        return ContentFragments.SolvoRioItem.invoke(reader)
    }
}
