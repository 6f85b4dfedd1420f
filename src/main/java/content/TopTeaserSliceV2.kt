package content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

/**
 * Maps the TopTeaserSliceV2 fragment in QUERY_DOCUMENT. Every property except __typename is
 * nullable, so map accepts a slice that carries only __typename.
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
     * Writes fields in RESPONSE_FIELDS order 0..20, the same order map reads them. The nested
     * marshallers are produced on each call to a, not captured once.
     */
    fun marshaller(): n_2 {
        return object : n_2 {
            override fun a(writer: p_2) {
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[0], __typename)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[1], textColor)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[2], backgroundColor)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[3], countdownEndDate)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[4], campaignDuration)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[5], voucherCode)
                writer.g(TopTeaserSliceV2.RESPONSE_FIELDS[6], isMultiVoucher)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[7], name)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[8], title)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[9], subtitle)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[10], legalDisclaimerContent)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[11], ctaButtonLabel)
                // A null nested object passes null instead of a marshaller, so absent links and
                // images are written as null rather than skipped.
                writer.b(TopTeaserSliceV2.RESPONSE_FIELDS[12], ctaButtonUrl?.marshaller())
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[13], ctaButtonType)
                writer.h(TopTeaserSliceV2.RESPONSE_FIELDS[14], textContainerOpacity)
                writer.g(TopTeaserSliceV2.RESPONSE_FIELDS[15], isFullWidth)
                writer.b(TopTeaserSliceV2.RESPONSE_FIELDS[16], logoImage?.marshaller())
                writer.b(TopTeaserSliceV2.RESPONSE_FIELDS[17], mobileImage?.marshaller())
                writer.b(TopTeaserSliceV2.RESPONSE_FIELDS[18], mobileImageSlim?.marshaller())
                writer.b(TopTeaserSliceV2.RESPONSE_FIELDS[19], desktopImage?.marshaller())
                writer.b(TopTeaserSliceV2.RESPONSE_FIELDS[20], desktopImageSlim?.marshaller())
            }
        }
    }

    /**
     * Holds only __typename plus a fragment. The link's own fields come from ContentLinkResponse,
     * which Fragments reads from the same reader as the parent.
     */
    data class CtaButtonUrl(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(CtaButtonUrl.RESPONSE_FIELDS[0], __typename)
                    // Runs after __typename and on the same writer, so the fragment's fields sit
                    // beside __typename rather than under a separate key.
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val contentLinkResponse: ContentLinkResponse
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.a(contentLinkResponse.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.g.e("__typename", "__typename", null)
                )

                /**
                 * The !! makes a missing ContentLinkResponse throw NullPointerException, which
                 * aborts mapping of the whole slice rather than producing a link without content.
                 */
                fun map(reader: o_2): Fragments {
                    // The descriptor is named "__typename", not after the fragment, so reading it
                    // does not depend on a response key called ContentLinkResponse.
                    val contentLinkResponse = reader.e(RESPONSE_FIELDS[0]) {
                        ContentLinkResponse.map(it)
                    }!!
                    return Fragments(contentLinkResponse)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            /**
             * Required, like every __typename here: if it is absent, !! throws
             * NullPointerException. Fragments.map receives the same reader, not a nested one.
             */
            fun map(reader: o_2): CtaButtonUrl {
                return CtaButtonUrl(
                    reader.i(CtaButtonUrl.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * DesktopImage, DesktopImageSlim, MobileImage and MobileImageSlim share one shape: __typename
     * plus a required ContentImageSet fragment. A change to one usually belongs in all four.
     */
    data class DesktopImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(DesktopImage.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.a(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.g.e("__typename", "__typename", null)
                )

                /**
                 * The !! means an image object whose ContentImageSet cannot be read fails the
                 * whole map call instead of yielding an image without data.
                 */
                fun map(reader: o_2): Fragments {
                    val contentImageSet = reader.e(RESPONSE_FIELDS[0]) {
                        ContentImageSet.map(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): DesktopImage {
                return DesktopImage(
                    reader.i(DesktopImage.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    data class DesktopImageSlim(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(DesktopImageSlim.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.a(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.g.e("__typename", "__typename", null)
                )

                fun map(reader: o_2): Fragments {
                    val contentImageSet = reader.e(RESPONSE_FIELDS[0]) {
                        ContentImageSet.map(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): DesktopImageSlim {
                return DesktopImageSlim(
                    reader.i(DesktopImageSlim.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Unlike the other images, the logo uses no fragment. Its single size x3 is selected inline,
     * and x3 may be null even when logoImage itself is present.
     */
    data class LogoImage(
        val __typename: String,
        val x3: X3?
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(LogoImage.RESPONSE_FIELDS[0], __typename)
                    writer.b(LogoImage.RESPONSE_FIELDS[1], x3?.marshaller())
                }
            }
        }

        companion object {
            /**
             * In these descriptors, the boolean is false for fields read with !! and true for
             * fields passed through as nullable. Keep that flag in step with the Kotlin type.
             */
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.h("x3", "x3", null, true, null)
            )

            /**
             * x3 is taken as returned without !!, so a logo with no x3 maps to LogoImage with x3 =
             * null.
             */
            fun map(reader: o_2): LogoImage {
                return LogoImage(
                    reader.i(LogoImage.RESPONSE_FIELDS[0])!!,
                    reader.k(LogoImage.RESPONSE_FIELDS[1]) {
                        X3.map(it)
                    }
                )
            }
        }
    }

    data class MobileImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(MobileImage.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.a(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.g.e("__typename", "__typename", null)
                )

                fun map(reader: o_2): Fragments {
                    val contentImageSet = reader.e(RESPONSE_FIELDS[0]) {
                        ContentImageSet.map(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): MobileImage {
                return MobileImage(
                    reader.i(MobileImage.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    data class MobileImageSlim(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(MobileImageSlim.RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        data class Fragments(
            val contentImageSet: ContentImageSet
        ) {
            fun marshaller(): n_2 {
                return object : n_2 {
                    override fun a(writer: p_2) {
                        writer.a(contentImageSet.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                    q_2.g.e("__typename", "__typename", null)
                )

                fun map(reader: o_2): Fragments {
                    val contentImageSet = reader.e(RESPONSE_FIELDS[0]) {
                        ContentImageSet.map(it)
                    }!!
                    return Fragments(contentImageSet)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): MobileImageSlim {
                return MobileImageSlim(
                    reader.i(MobileImageSlim.RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }
    }

    /**
     * All four fields are non-null. A response missing url, width or height throws during map
     * rather than producing a partial X3.
     */
    data class X3(
        val __typename: String,
        val url: String,
        val width: Int,
        val height: Int
    ) {
        fun marshaller(): n_2 {
            return object : n_2 {
                override fun a(writer: p_2) {
                    writer.h(X3.RESPONSE_FIELDS[0], __typename)
                    writer.h(X3.RESPONSE_FIELDS[1], url)
                    writer.e(X3.RESPONSE_FIELDS[2], width)
                    writer.e(X3.RESPONSE_FIELDS[3], height)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("url", "url", null, false, null),
                q_2.g.f("width", "width", null, false, null),
                q_2.g.f("height", "height", null, false, null)
            )

            /**
             * width and height use a different descriptor builder from url and are kept as Int.
             * For example, a 120 × 40 logo maps to width = 120, height = 40.
             */
            fun map(reader: o_2): X3 {
                return X3(
                    reader.i(X3.RESPONSE_FIELDS[0])!!,
                    reader.i(X3.RESPONSE_FIELDS[1])!!,
                    reader.b(X3.RESPONSE_FIELDS[2])!!,
                    reader.b(X3.RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    companion object {
        /**
         * Each index here equals the constructor parameter position and the slot used by
         * marshaller and map. For example, 6 is isMultiVoucher, 12 is ctaButtonUrl and 20 is
         * desktopImageSlim. When adding a field, update this array, QUERY_DOCUMENT, marshaller and
         * map together at the same index, or values land in the wrong property.
         */
        private val RESPONSE_FIELDS: Array<q_2> = arrayOf(
            q_2.g.i("__typename", "__typename", null, false, null),
            q_2.g.i("textColor", "textColor", null, true, null),
            q_2.g.i("backgroundColor", "backgroundColor", null, true, null),
            q_2.g.i("countdownEndDate", "countdownEndDate", null, true, null),
            q_2.g.i("campaignDuration", "campaignDuration", null, true, null),
            q_2.g.i("voucherCode", "voucherCode", null, true, null),
            q_2.g.a("isMultiVoucher", "isMultiVoucher", null, true, null),
            q_2.g.i("name", "name", null, true, null),
            q_2.g.i("title", "title", null, true, null),
            q_2.g.i("subtitle", "subtitle", null, true, null),
            q_2.g.i("legalDisclaimerContent", "legalDisclaimerContent", null, true, null),
            q_2.g.i("ctaButtonLabel", "ctaButtonLabel", null, true, null),
            q_2.g.h("ctaButtonUrl", "ctaButtonUrl", null, true, null),
            q_2.g.i("ctaButtonType", "ctaButtonType", null, true, null),
            q_2.g.i("textContainerOpacity", "textContainerOpacity", null, true, null),
            q_2.g.a("isFullWidth", "isFullWidth", null, true, null),
            q_2.g.h("logoImage", "logoImage", null, true, null),
            q_2.g.h("mobileImage", "mobileImage", null, true, null),
            q_2.g.h("mobileImageSlim", "mobileImageSlim", null, true, null),
            q_2.g.h("desktopImage", "desktopImage", null, true, null),
            q_2.g.h("desktopImageSlim", "desktopImageSlim", null, true, null)
        )

        // GraphQL fragment definition this class maps
        private const val QUERY_DOCUMENT: String =
            "fragment TopTeaserSliceV2 on ContentTopTeaserV2Slice {\n  __typename\n  textColor\n  backgroundColor\n  countdownEndDate\n  campaignDuration\n  voucherCode\n  isMultiVoucher\n  name\n  title\n  subtitle\n  legalDisclaimerContent\n  ctaButtonLabel\n  ctaButtonUrl {\n    __typename\n    ...ContentLinkResponse\n  }\n  ctaButtonType\n  textContainerOpacity\n  isFullWidth\n  logoImage {\n    __typename\n    x3 {\n      __typename\n      url\n      width\n      height\n    }\n  }\n  mobileImage {\n    __typename\n    ...ContentImageSet\n  }\n  mobileImageSlim {\n    __typename\n    ...ContentImageSet\n  }\n  desktopImage {\n    __typename\n    ...ContentImageSet\n  }\n  desktopImageSlim {\n    __typename\n    ...ContentImageSet\n  }\n}"

        /**
         * Reads fields in RESPONSE_FIELDS order. Only __typename is forced with !!. Every other
         * scalar and nested object may be null and is stored as returned.
         */
        fun map(reader: o_2): TopTeaserSliceV2 {
            return TopTeaserSliceV2(
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[0])!!,
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[1]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[2]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[3]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[4]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[5]),
                reader.g(TopTeaserSliceV2.RESPONSE_FIELDS[6]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[7]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[8]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[9]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[10]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[11]),
                reader.k(TopTeaserSliceV2.RESPONSE_FIELDS[12]) {
                    // Nested objects are built by their own map inside the block, so each nested
                    // class reads its fields relative to that object, not the slice.
                    CtaButtonUrl.map(it)
                },
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[13]),
                reader.i(TopTeaserSliceV2.RESPONSE_FIELDS[14]),
                reader.g(TopTeaserSliceV2.RESPONSE_FIELDS[15]),
                reader.k(TopTeaserSliceV2.RESPONSE_FIELDS[16]) {
                    LogoImage.map(it)
                },
                reader.k(TopTeaserSliceV2.RESPONSE_FIELDS[17]) {
                    MobileImage.map(it)
                },
                reader.k(TopTeaserSliceV2.RESPONSE_FIELDS[18]) {
                    MobileImageSlim.map(it)
                },
                reader.k(TopTeaserSliceV2.RESPONSE_FIELDS[19]) {
                    DesktopImage.map(it)
                },
                reader.k(TopTeaserSliceV2.RESPONSE_FIELDS[20]) {
                    DesktopImageSlim.map(it)
                }
            )
        }
    }
}
