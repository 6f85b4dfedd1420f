/*
 * Defines a GraphQL query that takes a referral id, a uid and a locale, and reads back a
 * registration page plus a flag saying whether the referral id is valid. The three constructor
 * values are sent as request variables through the `variables` marshaller, and
 * `composeRequestBody` hands the whole operation to `OperationRequestBodyComposer`. Responses go
 * through `DataMapper` into `Data`, which then reads `Content`, then `ReferralRegistrationPage`,
 * then `TopIcon`, each through its own `FIELDS` array and `map`. Each type's `marshaller` writes
 * its fields back using the same `FIELDS` indexes in the same order, so the reading and writing
 * sides must be changed together.
 */
package queries

import okio.ByteString
import type.Locale2
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Data-class equality and copying cover only `referralId`, `uid` and `locale`; the `variables`
 * object is built in the class body, so it is not part of `equals` or `hashCode`.
 */
data class ReferralRegistrationPageQuery(val referralId: String, val uid: String, val locale: Locale2) : BaseQuery<ReferralRegistrationPageQuery.Data, ReferralRegistrationPageQuery.Data, Operation.Variables> {
    /**
     * Holds no state and simply forwards to `Data.map`; `responseFieldMapper` creates a fresh
     * instance on each call.
     */
    class DataMapper : ResponseFieldMapper<ReferralRegistrationPageQuery.Data> {
        override fun map(responseReader: ResponseReader): ReferralRegistrationPageQuery.Data = ReferralRegistrationPageQuery.Data.Companion.map(responseReader)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // These variable names must match `$referralId`, `$uid` and `$locale` in
                // `QUERY_DOCUMENT`, or the server will not bind them.
                writer.writeString("referralId", referralId)
                writer.writeString("uid", uid)
                // The writer sends the locale's raw string value, while the value map keeps the
                // Locale2 object itself.
                writer.writeString("locale", locale.rawValue)
            }
        }
        // A `LinkedHashMap` keeps insertion order, so the map always iterates as `referralId`,
        // `uid`, `locale`.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = LinkedHashMap<String, Any>()
            valueMap.put("referralId", referralId)
            valueMap.put("uid", uid)
            valueMap.put("locale", locale)
            return valueMap
        }
    }

    // Operation id of this query
    override fun operationId(): String = "313b1f9d02e54fb0b71c211a5005bf847403fd1d2e84937986f71b78d1948de8"

    // Query document text
    override fun queryDocument(): String = QUERY_DOCUMENT

    // Mapper that reads the response into Data
    override fun responseFieldMapper(): ResponseFieldMapper<ReferralRegistrationPageQuery.Data> = DataMapper()

    // Request body for this operation
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    // Operation variables
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the parsed data unchanged; a null input gives a null result.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Always the shared `OPERATION_NAME` constant, whose name equals the operation name inside the
     * query document.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both fields are non-null, so a response missing either one cannot be mapped.
     */
    data class Data(val content: Content, val isValidReferralId: Boolean) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Index 0 is `content` and index 1 is `isValidReferralId`, the same order `map`
                // reads them in.
                writer.writeObject(FIELDS[0], this@Data.content.marshaller())
                writer.writeBoolean(FIELDS[1], this@Data.isValidReferralId)
            }
        }

        companion object {
            /**
             * `content` receives its `locale` argument from the `locale` variable, and
             * `isValidReferralId` receives its `referralId` argument from the `referralId`
             * variable; the `false` flag marks both fields as non-optional.
             */
            val FIELDS = arrayOf(ResponseField.Companion.forObject("content", "content", mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null), ResponseField.Companion.forBoolean("isValidReferralId", "isValidReferralId", mapOf("referralId" to mapOf("kind" to "Variable", "variableName" to "referralId")), false, null))
            fun map(reader: ResponseReader): Data {
                // The `!!` throws `NullPointerException` if `content` is null or absent, which
                // aborts mapping of the whole response.
                val content = reader.readObject(FIELDS[0], { reader1 -> Content.Companion.map(reader1) })!!
                val isValidReferralId = reader.readBoolean(FIELDS[1])
                // A null `isValidReferralId` fails in the same way at the `!!` here.
                return Data(content, isValidReferralId!!)
            }
        }
    }

    /**
     * `referralRegistrationPage` may be null, matching the `true` optional flag in `FIELDS`; its
     * `uid` argument is taken from the `uid` variable.
     */
    data class Content(val __typename: String, val referralRegistrationPage: ReferralRegistrationPage?) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], this@Content.__typename)
                // When the page is null, the safe call passes null, so a null object is written
                // instead of a nested marshaller.
                writer.writeObject(FIELDS[1], this@Content.referralRegistrationPage?.marshaller())
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("referralRegistrationPage", "referralRegistrationPage", mapOf("uid" to mapOf("kind" to "Variable", "variableName" to "uid")), true, null))
            fun map(reader: ResponseReader): Content {
                // `__typename` is required, so a null value throws here.
                val __typename = reader.readString(FIELDS[0])!!
                val referralRegistrationPage = reader.readObject(FIELDS[1], { reader1 -> ReferralRegistrationPage.Companion.map(reader1) })
                return Content(__typename, referralRegistrationPage)
            }
        }
    }

    /**
     * Only `__typename` is required; the offer text, icon and disclaimer can each be missing
     * independently.
     */
    data class ReferralRegistrationPage(val __typename: String, val offerText: String?, val topIcon: TopIcon?, val disclaimerText: String?) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], this@ReferralRegistrationPage.__typename)
                writer.writeString(FIELDS[1], this@ReferralRegistrationPage.offerText)
                writer.writeObject(FIELDS[2], this@ReferralRegistrationPage.topIcon?.marshaller())
                writer.writeString(FIELDS[3], this@ReferralRegistrationPage.disclaimerText)
            }
        }

        companion object {
            /**
             * The `true` flags on indexes 1 to 3 mark those fields optional, which is why `map`
             * applies no `!!` to them.
             */
            val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("offerText", "offerText", null, true, null), ResponseField.Companion.forObject("topIcon", "topIcon", null, true, null), ResponseField.Companion.forString("disclaimerText", "disclaimerText", null, true, null))
            fun map(reader: ResponseReader): ReferralRegistrationPage {
                val __typename = reader.readString(FIELDS[0])!!
                val offerText = reader.readString(FIELDS[1])
                // `topIcon` is only parsed when it is present; otherwise it stays null and
                // `TopIcon.map` is never called.
                val topIcon = reader.readObject(FIELDS[2], { reader1 -> TopIcon.Companion.map(reader1) })
                val disclaimerText = reader.readString(FIELDS[3])
                return ReferralRegistrationPage(__typename, offerText, topIcon, disclaimerText)
            }
        }
    }

    /**
     * Every field is required, so an icon either has all four values or mapping fails.
     */
    data class TopIcon(val __typename: String, val width: Int, val height: Int, val url: String) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], this@TopIcon.__typename)
                writer.writeInt(FIELDS[1], this@TopIcon.width)
                writer.writeInt(FIELDS[2], this@TopIcon.height)
                writer.writeString(FIELDS[3], this@TopIcon.url)
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("width", "width", null, false, null), ResponseField.Companion.forInt("height", "height", null, false, null), ResponseField.Companion.forString("url", "url", null, false, null))
            fun map(reader: ResponseReader): TopIcon {
                val __typename = reader.readString(FIELDS[0])!!
                // If a response contains `"width": null`, this `!!` throws, and the failure
                // spreads through `ReferralRegistrationPage.map` and `Content.map` up to
                // `Data.map`.
                val width = reader.readInt(FIELDS[1])!!
                val height = reader.readInt(FIELDS[2])!!
                val url = reader.readString(FIELDS[3])!!
                return TopIcon(__typename, width, height, url)
            }
        }
    }

    companion object {
        /**
         * The query text is minified once, when the companion is initialized; `Locale!` here is
         * the server type that the `Locale2` value's raw string is sent as.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ReferralRegistrationPage(\$referralId: String!, \$uid: String!, \$locale: Locale!) {\n  content(locale: \$locale) {\n    __typename\n    referralRegistrationPage(uid: \$uid) {\n      __typename\n      offerText\n      topIcon {\n        __typename\n        width\n        height\n        url\n      }\n      disclaimerText\n    }\n  }\n  isValidReferralId(referralId: \$referralId)\n}")
        val OPERATION_NAME = object : OperationName {
            // Must stay identical to the name after `query` in `QUERY_DOCUMENT`.
            override fun name(): String = "ReferralRegistrationPage"
        }
    }
}
