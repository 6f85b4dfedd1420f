package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object so it can be passed wherever an (ResponseReader.ListItemReader) -> ArticleSliceItem? is expected; the
 * result may be null.
 */
internal object ArticleSliceItemFromBuilder : (ResponseReader.ListItemReader) -> ContentFragments.ArticleSliceItem? {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentFragments.ArticleSliceItem? {

        // ArticleSliceItemReader is handed over as a value, not invoked here.
        return reader.readObject(ReadArticleSliceItemAdapter)
    }
}
