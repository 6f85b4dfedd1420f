/*
 * Models one GraphQL fragment result for a top banner slice. A Mapper builds it from an Apollo
 * ResponseReader, and a marshaller writes it back through a ResponseFieldMarshaller. Both
 * directions reach each value by its index in the companion's fields array, so the read order in
 * Mapper.map, the write order in marshaller and the FIELDS array must stay aligned. Scalar
 * properties are read directly, while the logo and the four image properties are nested objects,
 * each with its own Mapper, fields array and marshaller. The four image types hold a Fragments
 * wrapper whose ContentImageSet is read and written at the same object level as their __typename,
 * not as a child object.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A plain class rather than a data class, so equality, hashing and printing come from the
 * hand-written overrides below. Of the twenty properties, only __typename is non-null, matching
 * the single required entry in FIELDS.
 */
class TopBannerSliceV2 (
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
    val ctaDisclaimerContent: String?,
    val textContainerOpacity: String?,
    val isFullWidth: Boolean?,
    val logoImage: LogoImage?,
    val mobileImage: MobileImage?,
    val mobileImageSlim: MobileImageSlim?,
    val desktopImage: DesktopImage?,
    val desktopImageSlim: DesktopImageSlim?
) {
    /**
     * Compares all twenty properties in declaration order and returns false at the first
     * difference. Nested image values compare through their data-class equals, so two banners with
     * structurally equal images are equal. The same twenty properties feed hashCode, which keeps
     * the two methods consistent.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits the field-by-field comparison.
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this check admits only TopBannerSliceV2
        // instances and smart-casts other for the comparisons below.
        if (other !is TopBannerSliceV2) return false
        if (__typename != other.__typename) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (countdownEndDate != other.countdownEndDate) return false
        if (campaignDuration != other.campaignDuration) return false
        if (voucherCode != other.voucherCode) return false
        if (isMultiVoucher != other.isMultiVoucher) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (legalDisclaimerContent != other.legalDisclaimerContent) return false
        if (ctaButtonLabel != other.ctaButtonLabel) return false
        if (ctaDisclaimerContent != other.ctaDisclaimerContent) return false
        if (textContainerOpacity != other.textContainerOpacity) return false
        if (isFullWidth != other.isFullWidth) return false
        if (logoImage != other.logoImage) return false
        if (mobileImage != other.mobileImage) return false
        if (mobileImageSlim != other.mobileImageSlim) return false
        if (desktopImage != other.desktopImage) return false
        if (desktopImageSlim != other.desktopImageSlim) return false

        return true
    }

    /**
     * Folds each property into a running value with the usual multiply-by-31 step, and a null
     * property contributes 0. Example: with every nullable property null, the nineteen steps only
     * multiply, giving __typename.hashCode() times 31 to the 19th power, wrapped in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        // __typename is non-null, so it seeds the hash without a null check.
        var result = __typename.hashCode()
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (countdownEndDate?.hashCode() ?: 0)
        result = 31 * result + (campaignDuration?.hashCode() ?: 0)
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (isMultiVoucher?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (legalDisclaimerContent?.hashCode() ?: 0)
        result = 31 * result + (ctaButtonLabel?.hashCode() ?: 0)
        result = 31 * result + (ctaDisclaimerContent?.hashCode() ?: 0)
        result = 31 * result + (textContainerOpacity?.hashCode() ?: 0)
        result = 31 * result + (isFullWidth?.hashCode() ?: 0)
        result = 31 * result + (logoImage?.hashCode() ?: 0)
        result = 31 * result + (mobileImage?.hashCode() ?: 0)
        result = 31 * result + (mobileImageSlim?.hashCode() ?: 0)
        result = 31 * result + (desktopImage?.hashCode() ?: 0)
        result = 31 * result + (desktopImageSlim?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property as name=value in declaration order. Nested images print through their
     * generated data-class toString, and null properties print as null.
     */
    override fun toString(): String {
        return """TopBannerSliceV2(__typename=${__typename}, textColor=$textColor, backgroundColor=$backgroundColor, countdownEndDate=$countdownEndDate, campaignDuration=$campaignDuration, voucherCode=$voucherCode, isMultiVoucher=$isMultiVoucher, name=$name, title=$title, subtitle=$subtitle, legalDisclaimerContent=$legalDisclaimerContent, ctaButtonLabel=$ctaButtonLabel, ctaDisclaimerContent=$ctaDisclaimerContent, textContainerOpacity=$textContainerOpacity, isFullWidth=$isFullWidth, logoImage=$logoImage, mobileImage=$mobileImage, mobileImageSlim=$mobileImageSlim, desktopImage=$desktopImage, desktopImageSlim=$desktopImageSlim)"""
    }

    /**
     * Returns a marshaller that, when run with a writer, emits each property at the same index
     * Mapper.map reads it from, so writing and reading through these field definitions line up
     * value for value. Properties are taken from this instance when the marshaller runs, not when
     * it is created.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], this@TopBannerSliceV2.__typename)
        writer.writeString(fields[1], this@TopBannerSliceV2.textColor)
        writer.writeString(fields[2], this@TopBannerSliceV2.backgroundColor)
        writer.writeString(fields[3], this@TopBannerSliceV2.countdownEndDate)
        writer.writeString(fields[4], this@TopBannerSliceV2.campaignDuration)
        writer.writeString(fields[5], this@TopBannerSliceV2.voucherCode)
        // Boolean properties use writeBoolean at indexes 6 and 14, matching the forBoolean entries
        // in FIELDS. A null value is passed through unchanged.
        writer.writeBoolean(fields[6], this@TopBannerSliceV2.isMultiVoucher)
        writer.writeString(fields[7], this@TopBannerSliceV2.name)
        writer.writeString(fields[8], this@TopBannerSliceV2.title)
        writer.writeString(fields[9], this@TopBannerSliceV2.subtitle)
        writer.writeString(fields[10], this@TopBannerSliceV2.legalDisclaimerContent)
        writer.writeString(fields[11], this@TopBannerSliceV2.ctaButtonLabel)
        writer.writeString(fields[12], this@TopBannerSliceV2.ctaDisclaimerContent)
        writer.writeString(fields[13], this@TopBannerSliceV2.textContainerOpacity)
        writer.writeBoolean(fields[14], this@TopBannerSliceV2.isFullWidth)
        // A null nested object passes a null marshaller to writeObject. Otherwise the nested
        // type's own marshaller writes its fields under this slot.
        writer.writeObject(fields[15], this@TopBannerSliceV2.logoImage?.marshaller())
        writer.writeObject(fields[16], this@TopBannerSliceV2.mobileImage?.marshaller())
        writer.writeObject(fields[17], this@TopBannerSliceV2.mobileImageSlim?.marshaller())
        writer.writeObject(fields[18], this@TopBannerSliceV2.desktopImage?.marshaller())
        writer.writeObject(fields[19], this@TopBannerSliceV2.desktopImageSlim?.marshaller())
    }

    /**
     * The logo selection holds a required __typename and an optional x3 image. Its fields are
     * spelled out inline in the query rather than taken from a shared fragment.
     */
    data class LogoImage(
        val __typename: String,
        val x3: X3?
    ) {
        /**
         * Writes __typename at index 0 and the nested x3 at index 1, passing null when x3 is
         * absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@LogoImage.__typename)
            writer.writeObject(fields[1], this@LogoImage.x3?.marshaller())
        }

        /**
         * Holds one shared Mapper and the field definitions that both Mapper.map and marshaller
         * index into.
         */
        companion object {
            @JvmField val FACTORY: Mapper = Mapper()

            /**
             * The getter returns the same FIELDS array on every call rather than a copy.
             */
            @JvmStatic val fields: Array<ResponseField>
                get() = FIELDS

            /**
             * Index 0 is required (optional flag false) and index 1 is optional (flag true), which
             * is why map applies !! only to the first.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("x3", "x3", null, true, null)
            )
        }

        /**
         * Keeps no state, so the single FACTORY instance serves every call.
         */
        class Mapper {
            fun map(reader: ResponseReader): LogoImage {
                // A missing __typename makes !! throw a NullPointerException, which aborts mapping
                // of the whole logo.
                val typename = reader.readString(fields[0])!!
                // The nested x3 is built by the X3 mapper through the nested reader, and the
                // nullable result is stored as is.
                val x3 = reader.readObject(fields[1]) { reader ->
                    TopBannerSliceV2.X3.FACTORY.map(reader)
                }
                return LogoImage(
                    __typename = typename,
                    x3 = x3
                )
            }
        }
    }

    /**
     * An image selection whose content comes from the ContentImageSet fragment. Its __typename
     * sits beside the fragment's fields in the same response object.
     */
    data class MobileImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragment marshaller runs on this same writer rather than through writeObject, so its
         * fields land at the same level as __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@MobileImage.__typename)
            this@MobileImage.fragments.marshaller().marshal(writer)
        }

        companion object {
            @JvmField val FACTORY: Mapper = Mapper()

            @JvmStatic val fields: Array<ResponseField>
                get() = FIELDS

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        class Mapper {
            fun map(reader: ResponseReader): MobileImage {
                // Required; a missing value throws a NullPointerException.
                val typename = reader.readString(fields[0])!!
                // Passes this same reader on, so the fragment's fields are read from the object
                // that holds __typename rather than from a child object.
                val fragments = Fragments.FACTORY.map(reader)
                return MobileImage(
                    __typename = typename,
                    fragments = fragments
                )
            }
        }

        /**
         * Wraps the fragment data spread into the image selection. Because contentImageSet is
         * non-null, mapping fails instead of producing an empty wrapper.
         */
        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            /**
             * writeFragment hands the fragment's own marshaller to the current writer, so nothing
             * is nested.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.contentImageSet.marshaller())
            }

            companion object {
                @JvmField val FACTORY: Mapper = Mapper()

                @JvmStatic val fields: Array<ResponseField>
                    get() = FIELDS

                /**
                 * A single fragment slot keyed on __typename, which Mapper reads at index 0.
                 */
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            class Mapper {
                fun map(reader: ResponseReader): Fragments {
                    // The fragment is built by ContentImageSet.invoke from the reader. !! turns a
                    // null result into a NullPointerException, so Fragments never holds null.
                    val contentImageSet = reader.readFragment(fields[0]) { reader ->
                        ContentImageSet.invoke(reader)
                    }!!
                    return Fragments(
                        contentImageSet = contentImageSet
                    )
                }
            }
        }
    }

    /**
     * Same layout and reading path as MobileImage: a __typename plus a ContentImageSet fragment at
     * the same level. Only its slot in the parent, index 17, differs.
     */
    data class MobileImageSlim(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * As in MobileImage, the fragment is marshalled onto this writer, not into a nested
         * object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@MobileImageSlim.__typename)
            this@MobileImageSlim.fragments.marshaller().marshal(writer)
        }

        companion object {
            @JvmField val FACTORY: Mapper = Mapper()

            @JvmStatic val fields: Array<ResponseField>
                get() = FIELDS

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        class Mapper {
            fun map(reader: ResponseReader): MobileImageSlim {
                val typename = reader.readString(fields[0])!!
                // Reads the fragment from the same reader, at this object's level.
                val fragments = Fragments.FACTORY.map(reader)
                return MobileImageSlim(
                    __typename = typename,
                    fragments = fragments
                )
            }
        }

        /**
         * Same wrapper shape as MobileImage.Fragments, declared separately so each image type owns
         * its nested type.
         */
        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.contentImageSet.marshaller())
            }

            companion object {
                @JvmField val FACTORY: Mapper = Mapper()

                @JvmStatic val fields: Array<ResponseField>
                    get() = FIELDS

                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            class Mapper {
                fun map(reader: ResponseReader): Fragments {
                    // A null fragment result throws here, so the property stays non-null.
                    val contentImageSet = reader.readFragment(fields[0]) { reader ->
                        ContentImageSet.invoke(reader)
                    }!!
                    return Fragments(
                        contentImageSet = contentImageSet
                    )
                }
            }
        }
    }

    /**
     * Same layout as MobileImage, filling the parent slot at index 18.
     */
    data class DesktopImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@DesktopImage.__typename)
            // Fragment fields are written at this object's level, beside __typename.
            this@DesktopImage.fragments.marshaller().marshal(writer)
        }

        companion object {
            @JvmField val FACTORY: Mapper = Mapper()

            @JvmStatic val fields: Array<ResponseField>
                get() = FIELDS

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        class Mapper {
            fun map(reader: ResponseReader): DesktopImage {
                val typename = reader.readString(fields[0])!!
                // Reads the fragment from the same reader, at this object's level.
                val fragments = Fragments.FACTORY.map(reader)
                return DesktopImage(
                    __typename = typename,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.contentImageSet.marshaller())
            }

            companion object {
                @JvmField val FACTORY: Mapper = Mapper()

                @JvmStatic val fields: Array<ResponseField>
                    get() = FIELDS

                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            class Mapper {
                fun map(reader: ResponseReader): Fragments {
                    // A null fragment result throws here, so the property stays non-null.
                    val contentImageSet = reader.readFragment(fields[0]) { reader ->
                        ContentImageSet.invoke(reader)
                    }!!
                    return Fragments(
                        contentImageSet = contentImageSet
                    )
                }
            }
        }
    }

    /**
     * Same layout as MobileImage, filling the parent slot at index 19.
     */
    data class DesktopImageSlim(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@DesktopImageSlim.__typename)
            // Fragment fields are written at this object's level, beside __typename.
            this@DesktopImageSlim.fragments.marshaller().marshal(writer)
        }

        companion object {
            @JvmField val FACTORY: Mapper = Mapper()

            @JvmStatic val fields: Array<ResponseField>
                get() = FIELDS

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        class Mapper {
            fun map(reader: ResponseReader): DesktopImageSlim {
                val typename = reader.readString(fields[0])!!
                // Reads the fragment from the same reader, at this object's level.
                val fragments = Fragments.FACTORY.map(reader)
                return DesktopImageSlim(
                    __typename = typename,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.contentImageSet.marshaller())
            }

            companion object {
                @JvmField val FACTORY: Mapper = Mapper()

                @JvmStatic val fields: Array<ResponseField>
                    get() = FIELDS

                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            class Mapper {
                fun map(reader: ResponseReader): Fragments {
                    // A null fragment result throws here, so the property stays non-null.
                    val contentImageSet = reader.readFragment(fields[0]) { reader ->
                        ContentImageSet.invoke(reader)
                    }!!
                    return Fragments(
                        contentImageSet = contentImageSet
                    )
                }
            }
        }
    }

    /**
     * A single logo rendition. Every property is required, so if any of the four is missing from
     * the response, mapping fails.
     */
    data class X3(
        val __typename: String,
        val url: String,
        val width: Int,
        val height: Int
    ) {
        /**
         * Writes the four values at indexes 0 to 3, the same positions map reads them from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@X3.__typename)
            writer.writeString(fields[1], this@X3.url)
            writer.writeInt(fields[2], this@X3.width)
            writer.writeInt(fields[3], this@X3.height)
        }

        companion object {
            @JvmField val FACTORY: Mapper = Mapper()

            @JvmStatic val fields: Array<ResponseField>
                get() = FIELDS

            /**
             * All four entries have the optional flag false, matching the non-null properties.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forInt("width", "width", null, false, null),
                ResponseField.forInt("height", "height", null, false, null)
            )
        }

        /**
         * Reads the four required values in index order and unwraps each with !!.
         */
        class Mapper {
            fun map(reader: ResponseReader): X3 {
                val typename = reader.readString(fields[0])!!
                val url = reader.readString(fields[1])!!
                // readInt yields Int?; !! unwraps it to the Int property and throws when width is
                // absent.
                val width = reader.readInt(fields[2])!!
                // Same unwrap for height; a missing value throws a NullPointerException.
                val height = reader.readInt(fields[3])!!
                return X3(
                    __typename = typename,
                    url = url,
                    width = width,
                    height = height
                )
            }
        }
    }

    /**
     * The top-level companion: one shared Mapper plus the twenty field definitions that both map
     * and marshaller index into.
     */
    companion object {
        /**
         * The Mapper keeps no state, so a single instance serves every call.
         */
        @JvmField val FACTORY: Mapper = Mapper()

        @JvmStatic val fields: Array<ResponseField>
            get() = FIELDS

        /**
         * Position is the contract: Mapper.map and marshaller refer to entries only by index. For
         * example, index 6 is isMultiVoucher and index 15 is logoImage. Inserting an entry shifts
         * every later index and must be mirrored in both methods. Only index 0 has the optional
         * flag false.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("textColor", "textColor", null, true, null),
            ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
            ResponseField.forString("countdownEndDate", "countdownEndDate", null, true, null),
            ResponseField.forString("campaignDuration", "campaignDuration", null, true, null),
            ResponseField.forString("voucherCode", "voucherCode", null, true, null),
            ResponseField.forBoolean("isMultiVoucher", "isMultiVoucher", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forString("subtitle", "subtitle", null, true, null),
            ResponseField.forString("legalDisclaimerContent", "legalDisclaimerContent", null,
                true, null),
            ResponseField.forString("ctaButtonLabel", "ctaButtonLabel", null, true, null),
            ResponseField.forString("ctaDisclaimerContent", "ctaDisclaimerContent", null, true,
                null),
            ResponseField.forString("textContainerOpacity", "textContainerOpacity", null, true,
                null),
            ResponseField.forBoolean("isFullWidth", "isFullWidth", null, true, null),
            ResponseField.forObject("logoImage", "logoImage", null, true, null),
            ResponseField.forObject("mobileImage", "mobileImage", null, true, null),
            ResponseField.forObject("mobileImageSlim", "mobileImageSlim", null, true, null),
            ResponseField.forObject("desktopImage", "desktopImage", null, true, null),
            ResponseField.forObject("desktopImageSlim", "desktopImageSlim", null, true, null)
        )

        // GraphQL definition of this fragment
        private val DOCUMENT: String =
            """fragment TopBannerSliceV2 on ContentTopBannerV2Slice {
              |  __typename
              |  textColor
              |  backgroundColor
              |  countdownEndDate
              |  campaignDuration
              |  voucherCode
              |  isMultiVoucher
              |  name
              |  title
              |  subtitle
              |  legalDisclaimerContent
              |  ctaButtonLabel
              |  ctaDisclaimerContent
              |  textContainerOpacity
              |  isFullWidth
              |  logoImage {
              |    __typename
              |    x3 {
              |      __typename
              |      url
              |      width
              |      height
              |    }
              |  }
              |  mobileImage {
              |    __typename
              |    ...ContentImageSet
              |  }
              |  mobileImageSlim {
              |    __typename
              |    ...ContentImageSet
              |  }
              |  desktopImage {
              |    __typename
              |    ...ContentImageSet
              |  }
              |  desktopImageSlim {
              |    __typename
              |    ...ContentImageSet
              |  }
              |}""".trimMargin()
    }

    /**
     * Builds a TopBannerSliceV2 from a reader over the fragment's response object, reading the
     * fields in index order.
     */
    class Mapper {
        fun map(reader: ResponseReader): TopBannerSliceV2 {
            // The one required value. A missing __typename throws a NullPointerException before
            // anything else is read.
            val typename = reader.readString(fields[0])!!
            // Optional strings are stored as read, null included, with no defaulting.
            val textColor = reader.readString(fields[1])
            val backgroundColor = reader.readString(fields[2])
            val countdownEndDate = reader.readString(fields[3])
            val campaignDuration = reader.readString(fields[4])
            val voucherCode = reader.readString(fields[5])
            // A nullable Boolean; a missing value stays null rather than becoming false.
            val isMultiVoucher = reader.readBoolean(fields[6])
            val name = reader.readString(fields[7])
            val title = reader.readString(fields[8])
            val subtitle = reader.readString(fields[9])
            val legalDisclaimerContent = reader.readString(fields[10])
            val ctaButtonLabel = reader.readString(fields[11])
            val ctaDisclaimerContent = reader.readString(fields[12])
            val textContainerOpacity = reader.readString(fields[13])
            val isFullWidth = reader.readBoolean(fields[14])
            // Each nested object is built by its own type's FACTORY, and the nullable result is
            // stored unchanged.
            val logoImage = reader.readObject(fields[15]) { reader ->
                LogoImage.FACTORY.map(reader)
            }
            // The four image reads share one pattern. Each nested mapper throws if its own
            // required __typename or fragment is missing, and that exception propagates out of
            // this map.
            val mobileImage = reader.readObject(fields[16]) { reader ->
                MobileImage.FACTORY.map(reader)
            }
            val mobileImageSlim = reader.readObject(fields[17]) { reader ->
                MobileImageSlim.FACTORY.map(reader)
            }
            val desktopImage = reader.readObject(fields[18]) { reader ->
                DesktopImage.FACTORY.map(reader)
            }
            val desktopImageSlim = reader.readObject(fields[19]) { reader ->
                DesktopImageSlim.FACTORY.map(reader)
            }
            // Named arguments tie each local to its property, so the read order and the
            // constructor order can differ without mixing values up.
            return TopBannerSliceV2(
                __typename = typename,
                textColor = textColor,
                backgroundColor = backgroundColor,
                countdownEndDate = countdownEndDate,
                campaignDuration = campaignDuration,
                voucherCode = voucherCode,
                isMultiVoucher = isMultiVoucher,
                name = name,
                title = title,
                subtitle = subtitle,
                legalDisclaimerContent = legalDisclaimerContent,
                ctaButtonLabel = ctaButtonLabel,
                ctaDisclaimerContent = ctaDisclaimerContent,
                textContainerOpacity = textContainerOpacity,
                isFullWidth = isFullWidth,
                logoImage = logoImage,
                mobileImage = mobileImage,
                mobileImageSlim = mobileImageSlim,
                desktopImage = desktopImage,
                desktopImageSlim = desktopImageSlim
            )
        }
    }
}
