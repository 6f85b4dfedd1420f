/*
 * Defines the Apollo GraphQL operation that fetches the coupons for one locale, and the typed
 * classes that read its response and write it back out. The locale goes out through the variables
 * object, and the request body is built by OperationRequestBodyComposer from this query's id,
 * document and variables. A response comes back through DataMapper, then Data.map, Coupon.map,
 * Image.map and Fragments.map, ending in ContentImageSet. Each nested class keeps a private fields
 * array that its map and marshaller index by position, so both must follow the same order.
 * Equality and hashing compare values throughout.
 */
package queries

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.ContentImageSet
import okio.ByteString
import type.CouponStoreKind
import type.CustomScalar
import type.Locale2
import java.util.LinkedHashMap

/**
 * Query for the coupons of a locale.
 */
class CouponsQuery(val locale: Locale2) : BaseQuery<CouponsQuery.Data, CouponsQuery.Data, Operation.Variables> {

    /**
     * Marked transient so Java serialization skips it. The anonymous object reads the locale
     * property each time it is called, so it always reflects this query's locale.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map holds the Locale2 value itself, not its raw string. LinkedHashMap keeps the
        // insertion order of the single "locale" entry.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map.put("locale", locale)
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the string form under "locale". That name must match the $locale variable in
            // the document and the variableName in Data.fields, or the coupons argument would not
            // resolve.
            return InputFieldMarshaller { writer ->
                writer.writeString("locale", locale.rawValue)
            }
        }
    }

    override fun operationId(): String {
        // This is a fixed constant, the same for every instance whatever its locale. It identifies
        // the document, not the variable values.
        return "b53902e211296581cf0c2e326d603cbf98fe3ab5246087bbd4764100a372e077"
    }

    /**
     * Returns the minified text built once in the companion, so repeated calls do no work.
     */
    override fun queryDocument(): String = query

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Data is both the raw and the wrapped result type here, so the data passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Fully delegated. The two flags are passed on as given, and the variables come from
     * variables().
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Only the locale is compared, so two queries for the same locale are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CouponsQuery) return false
        return this.locale == other.locale
    }

    override fun hashCode(): Int = locale.hashCode()

    override fun toString(): String = "CouponsQuery(locale=$locale)"

    class Data(
        val coupons: List<Coupon>
    ) : Operation.Data {

        /**
         * Writes the list under fields[0], and each coupon through its marshaller getter. The
         * null-safe call never triggers here, because coupons is non-null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(Data.fields.get(0), coupons) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller) } }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Data) return false
            return this.coupons == other.coupons
        }

        override fun hashCode(): Int = coupons.hashCode()

        override fun toString(): String = "Data(coupons=$coupons)"

        companion object {
            /**
             * The list is declared non-nullable (false). Its locale argument is a Variable
             * reference, so the value is taken from the operation variables when the request is
             * sent.
             */
            private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forList(
                            "coupons", "coupons",
                            mapOf(
                            "locale" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locale"
                    )
                    ),
                            false,
                            null
                    )
            )

            /**
             * Both !! operators throw NullPointerException if the list is missing or any item
             * reads as null. Items keep the order the response gives them.
             */
            fun map(reader: ResponseReader): Data = Data(
                    coupons = reader.readList(fields.get(0)) { listReader ->
                        listReader.readObject { itemReader -> Coupon.map(itemReader) }
                    }!!.map { it!! }
            )
        }
    }

    /**
     * Adapter that lets the Apollo runtime call Data.map through the ResponseFieldMapper
     * interface.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
    }


    /**
     * Only image and legalInfo may be null, matching the two fields marked optional in
     * Coupon.fields.
     */
    class Coupon(
            val __typename: String,
            val title: String,
            val content: String,
            val image: Image?,
            val validFrom: String,
            val validTo: String,
            val storeType: CouponStoreKind,
            val legalInfo: String?
    ) {

        /**
         * A getter, so each access builds a fresh marshaller. Writes must use the same indexes as
         * fields and map: index 3 is image, 4 and 5 are the TIME scalars, 6 is the enum.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields.get(0), __typename)
                writer.writeString(fields.get(1), title)
                writer.writeString(fields.get(2), content)
                // When image is null, a null marshaller is passed, so the field is written as
                // null.
                writer.writeObject(fields.get(3), image?.marshaller)
                // The cast is valid because fields[4] and fields[5] were built with forCustomType.
                // The value stays a String even though the scalar is TIME.
                writer.writeCustom(fields.get(4) as ResponseField.CustomTypeField, validFrom)
                writer.writeCustom(fields.get(5) as ResponseField.CustomTypeField, validTo)
                // The enum is written as its rawValue string, the same form that map reads back at
                // index 6.
                writer.writeString(fields.get(6), storeType.rawValue)
                writer.writeString(fields.get(7), legalInfo)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Coupon) return false
            if (this.__typename != other.__typename) return false
            if (this.title != other.title) return false
            if (this.content != other.content) return false
            if (this.image != other.image) return false
            if (this.validFrom != other.validFrom) return false
            if (this.validTo != other.validTo) return false
            if (this.storeType != other.storeType) return false
            if (this.legalInfo != other.legalInfo) return false
            return true
        }

        /**
         * Standard 31-multiplier fold over the fields in declaration order. A null image or
         * legalInfo adds 0 at its step.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + validFrom.hashCode()
            result = 31 * result + validTo.hashCode()
            result = 31 * result + storeType.hashCode()
            result = 31 * result + (legalInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Coupon(__typename="+ __typename +", title="+ title +", content="+ content +", image="+ image +", validFrom="+ validFrom +", validTo="+ validTo +", storeType="+ storeType +", legalInfo="+ legalInfo +")"

        companion object {
            /**
             * The fourth argument is the optional flag: true only for image and legalInfo. Keep
             * the order aligned with map and marshaller.
             */
            private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("content", "content", null, false, null),
                    ResponseField.forObject("image", "image", null, true, null),
                    ResponseField.forCustomType("validFrom", "validFrom", null, false, CustomScalar.TIME, null),
                    ResponseField.forCustomType("validTo", "validTo", null, false, CustomScalar.TIME, null),
                    ResponseField.forEnum("storeType", "storeType", null, false, null),
                    ResponseField.forString("legalInfo", "legalInfo", null, true, null)
            )

            /**
             * Each !! throws NullPointerException if a required field is missing. The image lambda
             * runs only when the image object is present; otherwise image is null.
             */
            fun map(reader: ResponseReader): Coupon = Coupon(
                    __typename = reader.readString(fields.get(0))!!,
                    title = reader.readString(fields.get(1))!!,
                    content = reader.readString(fields.get(2))!!,
                    image = reader.readObject(fields.get(3)) { imageReader -> Image.map(imageReader) },
                    validFrom = reader.readCustomType<String>(fields.get(4) as ResponseField.CustomTypeField)!!,
                    validTo = reader.readCustomType<String>(fields.get(5) as ResponseField.CustomTypeField)!!,
                    storeType = CouponStoreKind.Companion.safeValueOf(reader.readString(fields.get(6))!!),
                    legalInfo = reader.readString(fields.get(7))
            )
        }
    }

    class Image(
            val __typename: String,
            val fragments: Fragments
    ) {

        /**
         * Writes the typename, then lets the fragments marshaller write into the same writer. The
         * fragment's fields therefore land in the image object itself, not in a nested one.
         */
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields.get(0), __typename)
                fragments.marshaller.marshal(writer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Image) return false
            if (this.__typename != other.__typename) return false
            if (this.fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Image(__typename="+ __typename +", fragments="+ fragments +")"

        class Fragments(
                val contentImageSet: ContentImageSet
        ) {

            /**
             * writeFragment takes the fragment's own marshaller, so ContentImageSet decides which
             * keys it writes.
             */
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(contentImageSet.marshaller())
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || other !is Fragments) return false
                if (this.contentImageSet != other.contentImageSet) return false
                return true
            }

            override fun hashCode(): Int {
                return contentImageSet.hashCode()
            }

            override fun toString(): String = "Fragments(contentImageSet="+ contentImageSet +")"

            companion object {
                /**
                 * The fragment is keyed on "__typename", matching the spread ...ContentImageSet
                 * inside the image selection.
                 */
                private val fields: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws NullPointerException if readFragment yields null, so an image that
                 * is present must carry the fragment data.
                 */
                fun map(reader: ResponseReader): Fragments = Fragments(
                        contentImageSet = reader.readFragment(fields.get(0)) { fragmentReader -> ContentImageSet.Companion.invoke(fragmentReader) }!!
                )
            }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed to Fragments.map. The fragment fields are read from the
             * image object the typename came from, so this read must stay inside Image.map.
             */
            fun map(reader: ResponseReader): Image = Image(
                    __typename = reader.readString(fields.get(0))!!,
                    fragments = Fragments.map(reader)
            )
        }
    }

    companion object {
        /**
         * "Coupons" matches the operation name written in the query document below.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Coupons"
        }

        /**
         * Minified once when the class loads. The ContentImageSet fragment definition is appended
         * to the same document, because the image selection spreads it, and a document that
         * spreads a fragment must also define it.
         */
        private val query: String = QueryDocumentMinifier.minify("query Coupons(\$locale: Locale!) {\n" +
                "  coupons(locale: \$locale) {\n" +
                "    __typename\n" +
                "    title\n" +
                "    content\n" +
                "    image {\n" +
                "      __typename\n" +
                "      ...ContentImageSet\n" +
                "    }\n" +
                "    validFrom\n" +
                "    validTo\n" +
                "    storeType\n" +
                "    legalInfo\n" +
                "  }\n" +
                "}\n" +
                "fragment ContentImageSet on ContentFullContentImageSet {\n" +
                "  __typename\n" +
                "  forMobile {\n" +
                "    __typename\n" +
                "    x2 {\n" +
                "      __typename\n" +
                "      url\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "  }\n" +
                "  forTablet {\n" +
                "    __typename\n" +
                "    x2 {\n" +
                "      __typename\n" +
                "      url\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }
}
