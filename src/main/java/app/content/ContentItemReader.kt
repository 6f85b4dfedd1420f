/*
 * Wraps CartResponse2.Details.map as a function value, so Apollo read calls can build Details
 * objects.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

object ContentItemReader : Function1<ResponseReader, CartResponse2.Details> {
    override operator fun invoke(reader: ResponseReader): CartResponse2.Details {
        return CartResponse2.Details.map(reader)
    }
}
