/*
 * Maps a GraphQL banner-decision fragment response into nested data classes and writes them back
 * out. At each level, the companion invoke reads fields from a ResponseReader through that level's
 * FIELDS array, and the marshaller writes the same fields in the same order. Reading goes from the
 * root, through the DynamicYieldHome24Variation type condition, to the campaign, its voucher
 * banner list, and each banner's VoucherBannerSlice fragment. Required values are forced with !!,
 * so a missing one stops the read with a NullPointerException.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Condition
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PdpBannerDecision(
    val __typename: String,
    val asDynamicYieldHome24Variation: AsDynamicYieldHome24Variation?
) {
    /**
     * Writes __typename first, then passes the variation's marshaller to writeFragment; when there
     * is no variation, the call gets null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(FIELDS[0], __typename)
        it.writeFragment(asDynamicYieldHome24Variation?.marshaller())
    }

    data class AsDynamicYieldHome24Variation(
        val __typename: String,
        val campaign: Campaign?
    ) {
        /**
         * The campaign is written as a nested object, and a null campaign passes a null marshaller
         * to writeObject.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeObject(FIELDS[1], campaign?.marshaller())
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("campaign", "campaign", null, true, null)
            )

            /**
             * The campaign may be null because its field is declared optional, but __typename is
             * forced non-null.
             */
            operator fun invoke(reader: ResponseReader): AsDynamicYieldHome24Variation = AsDynamicYieldHome24Variation(
                __typename = reader.readString(FIELDS[0])!!,
                campaign    = reader.readObject(FIELDS[1]) { Campaign(it) }
            )
        }
    }

    data class Campaign(
        val __typename: String,
        val voucherBanners_v2: List<VoucherBanners_v2>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // Each non-null banner writes itself through its own marshaller, so banners come out
            // in list order.
            it.writeList(FIELDS[1], voucherBanners_v2) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("voucherBanners_v2", "voucherBanners_v2", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Campaign = Campaign(
                __typename = reader.readString(FIELDS[0])!!,
                voucherBanners_v2 = reader.readList(FIELDS[1]) { it.readObject() { VoucherBanners_v2(it) } }!!.map { it!! }
            )
        }
    }

    data class VoucherBanners_v2(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // Fragment fields go into the same writer as the banner's __typename, not into a
            // nested object, matching how Fragments reads them from the same reader.
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): VoucherBanners_v2 = VoucherBanners_v2(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }

        data class Fragments(
            val voucherBannerSlice: VoucherBannerSlice
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(voucherBannerSlice.marshaller())
            }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The slice is required, and a null from readFragment throws here.
                    val voucherBannerSlice = reader.readFragment(FIELDS[0]) { VoucherBannerSlice.map(it) }!!
                    return Fragments(
                        voucherBannerSlice = voucherBannerSlice
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the GraphQL fragment text the classes model, and the FIELDS arrays follow its
         * selection.
         */
        private const val QUERY_DOCUMENT: String =
            "fragment PdpBannerDecision on DynamicYieldVariation {\n" +
                "  __typename\n" +
                "  ... on DynamicYieldHome24Variation {\n" +
                "    campaign {\n" +
                "      __typename\n" +
                "      voucherBanners_v2 {\n" +
                "        __typename\n" +
                "        ...VoucherBannerSlice\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * Index 1 is a fragment field gated by a type condition, so its content is read only when
         * __typename is DynamicYieldHome24Variation.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment(
                "__typename", "__typename",
                listOf(Condition.typeCondition(arrayOf("DynamicYieldHome24Variation")))
            )
        )

        operator fun invoke(reader: ResponseReader): PdpBannerDecision = PdpBannerDecision(
            __typename = reader.readString(FIELDS[0])!!,
            asDynamicYieldHome24Variation = reader.readFragment(FIELDS[1]) { AsDynamicYieldHome24Variation(it) }
        )
    }
}
