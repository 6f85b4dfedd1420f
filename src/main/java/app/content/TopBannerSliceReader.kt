/*
 * Reads a nullable TopBannerSlice, the type imported from package ip, by calling its invoke with
 * the ResponseReader.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader
import ip.TopBannerSlice

internal object TopBannerSliceReader : (ResponseReader) -> TopBannerSlice? {
    override fun invoke(reader: ResponseReader): TopBannerSlice? {

        return TopBannerSlice.invoke(reader)
    }
}
