/*
 * Converts one teaser slice of a GraphQL response into an immutable Kotlin value and back again.
 * The companion map reads each field through a ResponseReader in RESPONSE_FIELDS order and hands
 * nested objects to the nested types' own map functions. The marshaller walks the same order and
 * writes each value to a ResponseWriter. The link and image wrappers carry a __typename plus a
 * Fragments holder whose ContentLinkResponse or ContentImageSet is read from, and written to, the
 * same object level as the wrapper. Each type's RESPONSE_FIELDS array is shared by its map and its
 * marshaller, so array index, constructor parameter order and write order must stay aligned.
 */
package content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import app.content.ContentImageSet
import app.content.ContentLinkResponse

/**
 * Every property except __typename is nullable because its ResponseField is declared optional. map
 * passes on whatever the reader yields, so a field absent from the response becomes null rather
 * than failing the mapping.
 */
data class TopTeaserSliceV2(
    val __typename: String,
    val textColor: String?,
    val backgroundColor: String?,
    val countdownEndDate: String?,
    val campaignDuration: String?,
    val voucherCode: String?,
    val isMultiVoucher: Boolean?,
    val name: String?,
    val title: String?,
    val subtitle: String?,
    val legalDisclaimerContent: String?,
    val ctaButtonLabel: String?,
    val ctaButtonUrl: CtaButtonUrl?,
    val ctaButtonType: String?,
    val textContainerOpacity: String?,
    val isFullWidth: Boolean?,
    val logoImage: LogoImage?,
    val mobileImage: MobileImage?,
    val mobileImageSlim: MobileImageSlim?,
    val desktopImage: DesktopImage?,
    val desktopImageSlim: DesktopImageSlim?
) {
    /**
     * Builds a new marshaller on each call, and that marshaller captures this instance. The write
     * at position i must use RESPONSE_FIELDS[i] with the writer method for that field's kind. For
     * example, index 6 is the Boolean isMultiVoucher and goes through writeBoolean, not
     * writeString. Nested objects go through writeObject with their own marshaller. A null child
     * gives a null marshaller through ?., so that field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[0], __typename)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[1], textColor)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[2], backgroundColor)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[3], countdownEndDate)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[4], campaignDuration)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[5], voucherCode)
                writer.writeBoolean(TopTeaserSliceV2.RESPONSE_FIELDS[6], isMultiVoucher)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[7], name)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[8], title)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[9], subtitle)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[10], legalDisclaimerContent)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[11], ctaButtonLabel)
                // Index 12 is an object field. Its marshaller writes __typename and then the link
                // fragment's fields into the object that writeObject writes for this key.
                writer.writeObject(TopTeaserSliceV2.RESPONSE_FIELDS[12], ctaButtonUrl?.marshaller())
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[13], ctaButtonType)
                writer.writeString(TopTeaserSliceV2.RESPONSE_FIELDS[14], textContainerOpacity)
                writer.writeBoolean(TopTeaserSliceV2.RESPONSE_FIELDS[15], isFullWidth)
                writer.writeObject(TopTeaserSliceV2.RESPONSE_FIELDS[16], logoImage?.marshaller())
                writer.writeObject(TopTeaserSliceV2.RESPONSE_FIELDS[17], mobileImage?.marshaller())
                writer.writeObject(TopTeaserSliceV2.RESPONSE_FIELDS[18], mobileImageSlim?.marshaller())
                writer.writeObject(TopTeaserSliceV2.RESPONSE_FIELDS[19], desktopImage?.marshaller())
                writer.writeObject(TopTeaserSliceV2.RESPONSE_FIELDS[20], desktopImageSlim?.marshaller())
            }
        }
    }

    /**
     * Wraps a link object. Only __typename is read as a plain field; the link data itself comes
     * from the ContentLinkResponse fragment, which is parsed from the same reader.
     */
    data class CtaButtonUrl(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets the fragment marshaller write into the same
         * writer. The fragment's fields therefore end up beside __typename in one object instead
         * of under a key of their own.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(CtaButtonUrl.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Holds the fragment model that shares the enclosing object's fields. Its property is
         * non-null, so a Fragments only exists once the fragment has been read.
         */
        data class Fragments(
            val contentLinkResponse: ContentLinkResponse
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment hands the writer to ContentLinkResponse's marshaller,
                        // which emits that fragment's fields at the current level.
                        writer.writeFragment(contentLinkResponse.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * This single fragment entry is given to readFragment as the field descriptor; it
                 * is not used to read a string under the __typename key.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the fragment from the reader of the enclosing object. If readFragment
                 * returns null, the !! throws a NullPointerException. A link object whose fragment
                 * cannot be read therefore fails the whole mapping instead of producing a partial
                 * value.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val contentLinkResponse = reader.readFragment(RESPONSE_FIELDS[0]) {
                        ContentLinkResponse.map(it)
                    }!!
                    return Fragments(contentLinkResponse)
                }
            }
        }

        companion object {
            /**
             * Both entries describe __typename. In this type, map and marshaller use only index 0,
             * which is a required string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Must be called with the reader positioned on the ctaButtonUrl object. The same
             * reader is passed on to Fragments.map, so __typename and the fragment are both read
             * from that one object. A missing __typename throws through !!.
             */
            fun map(reader: ResponseReader): CtaButtonUrl {
                return CtaButtonUrl(
                    reader.readString(CtaButtonUrl.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * An image slot with a required __typename and a ContentImageSet fragment read from the same
     * object level. It has the same shape as MobileImage, MobileImageSlim and DesktopImageSlim.
     */
    data class DesktopImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes the same two parts that map reads, in the same order: __typename, then the image
         * fragment's fields at the same level.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(DesktopImage.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Holds the image fragment for the desktop slot. Its non-null property means a
         * DesktopImage always carries a parsed ContentImageSet.
         */
        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * ContentImageSet is built through its companion's invoke, not through a map
                 * function. As with the link fragment, !! rejects a null result with a
                 * NullPointerException.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val contentImageSet = reader.readFragment(RESPONSE_FIELDS[0]) {
                        ContentImageSet.invoke(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the required __typename first, then passes the same reader to Fragments.map
             * for the image data.
             */
            fun map(reader: ResponseReader): DesktopImage {
                return DesktopImage(
                    reader.readString(DesktopImage.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Structurally identical to DesktopImage but a separate type, so a value of one cannot be
     * passed where the other is expected. Moving data between them means building a new instance
     * from fragments.
     */
    data class DesktopImageSlim(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Same write order as map: __typename, then the fragment written inline.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(DesktopImageSlim.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Fails with a NullPointerException through !! when the fragment cannot be read,
                 * just like the other image slots.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val contentImageSet = reader.readFragment(RESPONSE_FIELDS[0]) {
                        ContentImageSet.invoke(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): DesktopImageSlim {
                return DesktopImageSlim(
                    reader.readString(DesktopImageSlim.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Unlike the other image wrappers, it reads no fragment. Its only payload is an optional x3
     * object, mapped by X3.map.
     */
    data class LogoImage(
        val __typename: String,
        val x3: X3?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(LogoImage.RESPONSE_FIELDS[0], __typename)
                    // When x3 is null, the ?. gives writeObject a null marshaller, so x3 is
                    // written as null instead of being skipped.
                    writer.writeObject(LogoImage.RESPONSE_FIELDS[1], x3?.marshaller())
                }
            }
        }

        companion object {
            /**
             * x3 is marked optional (true), matching its nullable property. When the response has
             * no x3, readObject returns null and X3.map is not called.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("x3", "x3", null, true, null)
            )

            fun map(reader: ResponseReader): LogoImage {
                return LogoImage(
                    reader.readString(LogoImage.RESPONSE_FIELDS[0])!!,
                    reader.readObject(LogoImage.RESPONSE_FIELDS[1]) {
                        X3.map(it)
                    }
                )
            }
        }
    }

    /**
     * Image slot for mobile. Its mapping and marshalling follow the same two-part pattern as
     * DesktopImage.
     */
    data class MobileImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(MobileImage.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! here means a mobile image object without a readable ContentImageSet
                 * aborts mapping of the whole slice.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val contentImageSet = reader.readFragment(RESPONSE_FIELDS[0]) {
                        ContentImageSet.invoke(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): MobileImage {
                return MobileImage(
                    reader.readString(MobileImage.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Slim variant of the mobile slot. It is a distinct type from MobileImage even though the
     * fields match.
     */
    data class MobileImageSlim(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(MobileImageSlim.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    val contentImageSet = reader.readFragment(RESPONSE_FIELDS[0]) {
                        ContentImageSet.invoke(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Same order as the other wrappers: required __typename from index 0, then the
             * fragment from the same reader.
             */
            fun map(reader: ResponseReader): MobileImageSlim {
                return MobileImageSlim(
                    reader.readString(MobileImageSlim.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * A single image rendition with a url and pixel dimensions. All four fields are non-null, so
     * any missing value makes map throw.
     */
    data class X3(
        val __typename: String,
        val url: String,
        val width: Int,
        val height: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(X3.RESPONSE_FIELDS[0], __typename)
                    writer.writeString(X3.RESPONSE_FIELDS[1], url)
                    writer.writeInt(X3.RESPONSE_FIELDS[2], width)
                    writer.writeInt(X3.RESPONSE_FIELDS[3], height)
                }
            }
        }

        companion object {
            /**
             * All four entries are required (false). width and height are integers, read and
             * written through readInt and writeInt.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("url", "url", null, false, null),
                ResponseField.Companion.forInt("width", "width", null, false, null),
                ResponseField.Companion.forInt("height", "height", null, false, null)
            )

            /**
             * For an x3 object with url "logo.png", width 120 and height 40, map reads the four
             * values in array order and builds X3(__typename, "logo.png", 120, 40). If width is
             * null, the !! on readInt's result throws a NullPointerException.
             */
            fun map(reader: ResponseReader): X3 {
                return X3(
                    reader.readString(X3.RESPONSE_FIELDS[0])!!,
                    reader.readString(X3.RESPONSE_FIELDS[1])!!,
                    reader.readInt(X3.RESPONSE_FIELDS[2])!!,
                    reader.readInt(X3.RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    companion object {
        /**
         * Index order here fixes both the argument order in map and the write order in marshaller.
         * Index 0 is the required __typename. Indexes 1–11 and 13–15 are optional scalars. Index
         * 12 and indexes 16–20 are optional objects handled by the nested types. Inserting a field
         * means shifting every later index in both places.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forString("textColor", "textColor", null, true, null),
            ResponseField.Companion.forString("backgroundColor", "backgroundColor", null, true, null),
            ResponseField.Companion.forString("countdownEndDate", "countdownEndDate", null, true, null),
            ResponseField.Companion.forString("campaignDuration", "campaignDuration", null, true, null),
            ResponseField.Companion.forString("voucherCode", "voucherCode", null, true, null),
            ResponseField.Companion.forBoolean("isMultiVoucher", "isMultiVoucher", null, true, null),
            ResponseField.Companion.forString("name", "name", null, true, null),
            ResponseField.Companion.forString("title", "title", null, true, null),
            ResponseField.Companion.forString("subtitle", "subtitle", null, true, null),
            ResponseField.Companion.forString("legalDisclaimerContent", "legalDisclaimerContent", null, true, null),
            ResponseField.Companion.forString("ctaButtonLabel", "ctaButtonLabel", null, true, null),
            ResponseField.Companion.forObject("ctaButtonUrl", "ctaButtonUrl", null, true, null),
            ResponseField.Companion.forString("ctaButtonType", "ctaButtonType", null, true, null),
            ResponseField.Companion.forString("textContainerOpacity", "textContainerOpacity", null, true, null),
            ResponseField.Companion.forBoolean("isFullWidth", "isFullWidth", null, true, null),
            ResponseField.Companion.forObject("logoImage", "logoImage", null, true, null),
            ResponseField.Companion.forObject("mobileImage", "mobileImage", null, true, null),
            ResponseField.Companion.forObject("mobileImageSlim", "mobileImageSlim", null, true, null),
            ResponseField.Companion.forObject("desktopImage", "desktopImage", null, true, null),
            ResponseField.Companion.forObject("desktopImageSlim", "desktopImageSlim", null, true, null)
        )

        // GraphQL fragment definition this class maps
        private const val QUERY_DOCUMENT: String =
            "fragment TopTeaserSliceV2 on ContentTopTeaserV2Slice {\n  __typename\n  textColor\n  backgroundColor\n  countdownEndDate\n  campaignDuration\n  voucherCode\n  isMultiVoucher\n  name\n  title\n  subtitle\n  legalDisclaimerContent\n  ctaButtonLabel\n  ctaButtonUrl {\n    __typename\n    ...ContentLinkResponse\n  }\n  ctaButtonType\n  textContainerOpacity\n  isFullWidth\n  logoImage {\n    __typename\n    x3 {\n      __typename\n      url\n      width\n      height\n    }\n  }\n  mobileImage {\n    __typename\n    ...ContentImageSet\n  }\n  mobileImageSlim {\n    __typename\n    ...ContentImageSet\n  }\n  desktopImage {\n    __typename\n    ...ContentImageSet\n  }\n  desktopImageSlim {\n    __typename\n    ...ContentImageSet\n  }\n}"

        /**
         * Reads the top-level slice. Each nested object is parsed inside a readObject lambda,
         * which gets a reader scoped to that object. Only __typename is forced with !!, so a
         * response without it throws, while every other absent field becomes null.
         */
        fun map(reader: ResponseReader): TopTeaserSliceV2 {
            return TopTeaserSliceV2(
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[0])!!,
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[1]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[2]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[3]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[4]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[5]),
                reader.readBoolean(TopTeaserSliceV2.RESPONSE_FIELDS[6]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[7]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[8]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[9]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[10]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[11]),
                reader.readObject(TopTeaserSliceV2.RESPONSE_FIELDS[12]) {
                    // The scoped reader goes to CtaButtonUrl.map, which reads both __typename and
                    // the link fragment from it.
                    CtaButtonUrl.map(it)
                },
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[13]),
                reader.readString(TopTeaserSliceV2.RESPONSE_FIELDS[14]),
                reader.readBoolean(TopTeaserSliceV2.RESPONSE_FIELDS[15]),
                reader.readObject(TopTeaserSliceV2.RESPONSE_FIELDS[16]) {
                    // LogoImage follows the x3 sub-object path instead of reading a fragment.
                    LogoImage.map(it)
                },
                reader.readObject(TopTeaserSliceV2.RESPONSE_FIELDS[17]) {
                    // Indexes 17 to 20 are the four image slots. Each uses its own wrapper type,
                    // so swapping two of these lambdas would compile only if the types matched,
                    // and here they do not.
                    MobileImage.map(it)
                },
                reader.readObject(TopTeaserSliceV2.RESPONSE_FIELDS[18]) {
                    MobileImageSlim.map(it)
                },
                reader.readObject(TopTeaserSliceV2.RESPONSE_FIELDS[19]) {
                    DesktopImage.map(it)
                },
                reader.readObject(TopTeaserSliceV2.RESPONSE_FIELDS[20]) {
                    // Last constructor argument. It matches index 20 and the final write in
                    // marshaller.
                    DesktopImageSlim.map(it)
                }
            )
        }
    }
}
