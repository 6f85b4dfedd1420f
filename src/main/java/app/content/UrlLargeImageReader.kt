package app.content

import r4.o_2

/**
 * Goes through the parser property, not a companion invoke.
 */
internal object UrlLargeImageReader : (o_2) -> ContentFragments.UrlLargeImage? {
    override fun invoke(reader: o_2): ContentFragments.UrlLargeImage? {

        // The result may be null.
        return ContentFragments.UrlLargeImage.parser.invoke(reader)
    }
}
