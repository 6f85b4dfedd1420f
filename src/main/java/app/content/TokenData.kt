/*
 * Holds token data read from a GraphQL response and can write it back through Apollo's marshaller.
 * The companion invoke reads four values by position in the private fields array, and marshaller
 * writes them in the same order, so those positions tie the two paths together. Only refreshToken
 * may be absent.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class TokenData(
    val typename: String,
    val accessToken: String,
    val refreshToken: String?,
    val expireIn: Int
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeString(fields[1], accessToken)
            // refreshToken can be null and is passed to writeString as is, matching its optional
            // descriptor.
            writer.writeString(fields[2], refreshToken)
            writer.writeInt(fields[3], expireIn)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is TokenData) return false
        if (typename != other.typename) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (expireIn != other.expireIn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + accessToken.hashCode()
        // A null refreshToken contributes 0 to the hash.
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + expireIn
        return result
    }

    override fun toString(): String {
        return "TokenData(__typename=$typename, accessToken=$accessToken, refreshToken=$refreshToken, expireIn=$expireIn)"
    }

    companion object {
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("accessToken", "accessToken", null, false, null),
            ResponseField.forString("refreshToken", "refreshToken", null, true, null),
            ResponseField.forInt("expireIn", "expireIn", null, false, null)
        )

        /**
         * GraphQL fragment text selecting the same four fields as the descriptor array above.
         */
        private val fragment="fragment TokenData on Tokens {\n  __typename\n  accessToken\n  refreshToken\n  expireIn\n}"

        /**
         * __typename, accessToken and expireIn are asserted non-null, so a response lacking any of
         * them throws NullPointerException. refreshToken is read without assertion and may be
         * null.
         */
        operator fun invoke(reader: ResponseReader): TokenData {
            return TokenData(
                reader.readString(fields[0])!!,
                reader.readString(fields[1])!!,
                reader.readString(fields[2]),
                reader.readInt(fields[3])!!
            )
        }
    }

}
