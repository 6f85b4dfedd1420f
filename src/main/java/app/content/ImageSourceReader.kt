package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object ImageSourceReader : (o_2) -> ContentFragments.ImageSource? {
    override fun invoke(reader: o_2): ContentFragments.ImageSource? {

        // Parsing is done by ImageSource's companion invoke.
        return ContentFragments.ImageSource.invoke(reader)
    }
}
