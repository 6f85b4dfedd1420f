package app.content

import r4.o_2

/**
 * Function-typed wrapper; the result may be null.
 */
internal object TopBannerSliceReader : (o_2) -> TopBannerSlice? {
    override fun invoke(reader: o_2): TopBannerSlice? {

        // Parsing is done by TopBannerSlice's companion invoke.
        return TopBannerSlice.invoke(reader)
    }
}
