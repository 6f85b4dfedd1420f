package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object for the ResponseReader.ListItemReader form.
 */
internal object SolvoRioItemFromBuilder : (ResponseReader.ListItemReader) -> ContentFragments.SolvoRioItem? {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentFragments.SolvoRioItem? {

        // SolvoRioItemReader is passed uncalled.
        return reader.readObject { SolvoRioItemReader(it)!! }
    }
}
