package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object ContentTopNewsSliceItemReader : (o_2) -> ContentTopNewsSliceItem? {
    override fun invoke(reader: o_2): ContentTopNewsSliceItem? {

        // Parsing is done by ContentTopNewsSliceItem's companion invoke.
        return ContentTopNewsSliceItem.invoke(reader)
    }
}
