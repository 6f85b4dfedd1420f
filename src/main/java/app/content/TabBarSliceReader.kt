/*
 * Exposes TabBarSlice.map as a function value that reads a nullable TabBarSlice from a
 * ResponseReader.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object TabBarSliceReader : (ResponseReader) -> TabBarSlice? {
    override fun invoke(reader: ResponseReader): TabBarSlice? {

        return TabBarSlice.map(reader)
    }
}
