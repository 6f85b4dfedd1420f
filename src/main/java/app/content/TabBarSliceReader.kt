package app.content

import r4.o_2

/**
 * Goes through TabBarSlice.FACTORY.
 */
internal object TabBarSliceReader : (o_2) -> TabBarSlice? {
    override fun invoke(reader: o_2): TabBarSlice? {

        // The result may be null.
        return TabBarSlice.FACTORY.invoke(reader)
    }
}
