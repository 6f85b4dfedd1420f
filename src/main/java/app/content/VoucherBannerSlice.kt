/*
 * Maps a GraphQL fragment for a voucher banner content slice onto Kotlin data classes, reads them
 * from an Apollo response and writes them back out. Each class pairs a companion `fields` array
 * with two methods: `map` reads values through a ResponseReader, and `marshaller` writes them
 * through a ResponseFieldMarshaller, both indexing that array in the same order. The top-level
 * `map` hands the nested voucherType object to VoucherType.map, which tries one inline fragment
 * per concrete voucher type; the cascading types then read lists of ranges. Indices tie the array,
 * reader, writer and FRAGMENT_DEFINITION together, so adding or reordering a field means changing
 * all four.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Property nullability follows the optional flag (the fourth argument) of the matching `fields`
 * entry: contentId is optional (true) and is String?, while shortName is not (false) and is
 * String.
 */
data class VoucherBannerSlice(
    val __typename: String,
    val campaignBackgroundColor: String,
    val campaignTextColor: String,
    val contentId: String?,
    val countdownEndDate: String?,
    val extraDisclaimerContent: String?,
    val isAlteRiaExclusive: Boolean,
    val isMultiVoucherCampaign: Boolean,
    val label: String?,
    val legalDisclaimerContent: String?,
    val name: String?,
    val priceAfterDiscount: Int?,
    val shortName: String,
    val voucherCode: String,
    val voucherType: VoucherType
) {
    /**
     * Writes every property under fields[i] in declaration order; nullable properties are passed
     * through unchanged, so a null label is written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(
            VoucherBannerSlice.fields[0], __typename)
        writer.writeString(
            VoucherBannerSlice.fields[1], campaignBackgroundColor)
        writer.writeString(
            VoucherBannerSlice.fields[2], campaignTextColor)
        writer.writeString(VoucherBannerSlice.fields[3],
            contentId)
        writer.writeString(VoucherBannerSlice.fields[4],
            countdownEndDate)
        writer.writeString(
            VoucherBannerSlice.fields[5], extraDisclaimerContent)
        // Booleans use writeBoolean so the descriptor type from forBoolean at index 6 and the
        // value type agree.
        writer.writeBoolean(
            VoucherBannerSlice.fields[6], isAlteRiaExclusive)
        writer.writeBoolean(
            VoucherBannerSlice.fields[7], isMultiVoucherCampaign)
        writer.writeString(VoucherBannerSlice.fields[8],
            label)
        writer.writeString(VoucherBannerSlice.fields[9],
            legalDisclaimerContent)
        writer.writeString(VoucherBannerSlice.fields[10],
            name)
        // priceAfterDiscount is Int? and may be written as null; fields[11] is declared optional
        // to allow this.
        writer.writeInt(
            VoucherBannerSlice.fields[11], priceAfterDiscount)
        writer.writeString(
            VoucherBannerSlice.fields[12], shortName)
        writer.writeString(
            VoucherBannerSlice.fields[13], voucherCode)
        // The nested object is written through VoucherType's own marshaller, which emits its
        // __typename and whichever inline fragment is set.
        writer.writeObject(VoucherBannerSlice.fields[14],
            voucherType.marshaller())
    }

    /**
     * Static metadata shared by every instance; `map` here is the entry point used to build an
     * instance from a response.
     */
    companion object {
        /**
         * Fifteen descriptors, indices 0 to 14, consumed positionally by both `map` and
         * `marshaller`; each entry gives response name, field name, no arguments, the optional
         * flag and no conditions.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("campaignBackgroundColor",
                "campaignBackgroundColor", null, false, null),
            ResponseField.forString("campaignTextColor", "campaignTextColor", null,
                false, null),
            ResponseField.forString("contentId", "contentId", null, true, null),
            ResponseField.forString("countdownEndDate", "countdownEndDate", null,
                true, null),
            ResponseField.forString("extraDisclaimerContent",
                "extraDisclaimerContent", null, true, null),
            ResponseField.forBoolean("isAlteRiaExclusive", "isAlteRiaExclusive",
                null, false, null),
            ResponseField.forBoolean("isMultiVoucherCampaign",
                "isMultiVoucherCampaign", null, false, null),
            ResponseField.forString("label", "label", null, true, null),
            ResponseField.forString("legalDisclaimerContent",
                "legalDisclaimerContent", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("priceAfterDiscount", "priceAfterDiscount", null,
                true, null),
            ResponseField.forString("shortName", "shortName", null, false, null),
            ResponseField.forString("voucherCode", "voucherCode", null, false, null),
            ResponseField.forObject("voucherType", "voucherType", null, false, null)
        )

        /**
         * Query text for this fragment; its selections must match the `fields` arrays, and the
         * voucherType block lists the five concrete types handled by the As classes, with
         * VoucherFreeShipping selecting only __typename.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment VoucherBannerSlice on ContentVoucherBannerSlice_V2 {\n" +
                    "  __typename\n" +
                    "  campaignBackgroundColor\n" +
                    "  campaignTextColor\n" +
                    "  contentId\n" +
                    "  countdownEndDate\n" +
                    "  extraDisclaimerContent\n" +
                    "  isAlteRiaExclusive\n" +
                    "  isMultiVoucherCampaign\n" +
                    "  label\n" +
                    "  legalDisclaimerContent\n" +
                    "  name\n" +
                    "  priceAfterDiscount\n" +
                    "  shortName\n" +
                    "  voucherCode\n" +
                    "  voucherType {\n" +
                    "    __typename\n" +
                    "    ... on VoucherRelative {\n" +
                    "      amount\n" +
                    "      percentage\n" +
                    "    }\n" +
                    "    ... on VoucherAbsolute {\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    ... on VoucherFreeShipping {\n" +
                    "      __typename\n" +
                    "    }\n" +
                    "    ... on VoucherCascadingAbsolute {\n" +
                    "      ranges {\n" +
                    "        __typename\n" +
                    "        from\n" +
                    "        discount\n" +
                    "      }\n" +
                    "    }\n" +
                    "    ... on VoucherCascadingRelative {\n" +
                    "      maxAmount\n" +
                    "      ranges {\n" +
                    "        __typename\n" +
                    "        from\n" +
                    "        discount\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"

        // Builds the fragment from a response; missing required fields throw.
        fun map(reader: ResponseReader): VoucherBannerSlice {
            // Reads happen in index order; `!!` turns a null for a non-optional field into an
            // exception before construction.
            val `field$typename` = reader.readString(
                VoucherBannerSlice.fields[0])!!
            val `field$campaignBackgroundColor` = reader.readString(
                VoucherBannerSlice.fields[1]
            )!!
            val `field$campaignTextColor` = reader.readString(
                VoucherBannerSlice.fields[2])!!
            // Optional fields are read without `!!`, so an absent contentId stays null in the
            // result.
            val `field$contentId` = reader.readString(
                VoucherBannerSlice.fields[3])
            val `field$countdownEndDate` = reader.readString(
                VoucherBannerSlice.fields[4])
            val `field$extraDisclaimerContent` = reader.readString(
                VoucherBannerSlice.fields[5])
            // readBoolean returns Boolean?, and `!!` narrows it to the non-null Boolean property.
            val `field$isAlteRiaExclusive` = reader.readBoolean(
                VoucherBannerSlice.fields[6]
            )!!
            val `field$isMultiVoucherCampaign` = reader.readBoolean(
                VoucherBannerSlice.fields[7])!!
            val `field$label` = reader.readString(
                VoucherBannerSlice.fields[8])
            val `field$legalDisclaimerContent` = reader.readString(
                VoucherBannerSlice.fields[9])
            val `field$name` = reader.readString(
                VoucherBannerSlice.fields[10])
            // readInt yields Int?, kept nullable because priceAfterDiscount is optional.
            val `field$priceAfterDiscount` = reader.readInt(
                VoucherBannerSlice.fields[11])
            val `field$shortName` = reader.readString(
                VoucherBannerSlice.fields[12])!!
            val `field$voucherCode` = reader.readString(
                VoucherBannerSlice.fields[13])!!
            // readObject gives the lambda a reader scoped to the voucherType object; the lambda
            // parameter shadows the outer `reader`, and `!!` enforces that the object is present.
            val `field$voucherType` =
                reader.readObject<VoucherType>(VoucherBannerSlice.fields[14]) { reader ->
                    VoucherType.Companion.map(reader)
                }!!
            // Arguments are positional, so the order must match the constructor; swapping the two
            // colour Strings, for example, would still compile but put each value in the other's
            // property.
            return VoucherBannerSlice(`field$typename`, `field$campaignBackgroundColor`,
                `field$campaignTextColor`, `field$contentId`, `field$countdownEndDate`,
                `field$extraDisclaimerContent`, `field$isAlteRiaExclusive`,
                `field$isMultiVoucherCampaign`, `field$label`, `field$legalDisclaimerContent`,
                `field$name`, `field$priceAfterDiscount`, `field$shortName`,
                `field$voucherCode`, `field$voucherType`)
        }
    }

    /**
     * Union holder: __typename plus one nullable property per concrete type; the five type
     * conditions name distinct types, so at most one can match a given __typename, and a type not
     * listed leaves all five null.
     */
    data class VoucherType(
        val __typename: String,
        val asVoucherRelative: AsVoucherRelative?,
        val asVoucherAbsolute: AsVoucherAbsolute?,
        val asVoucherFreeShipping: AsVoucherFreeShipping?,
        val asVoucherCascadingAbsolute: AsVoucherCascadingAbsolute?,
        val asVoucherCascadingRelative: AsVoucherCascadingRelative?
    ) {
        /**
         * Writes __typename, then each fragment; for unset fragments the safe call passes a null
         * marshaller, which writes nothing.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                VoucherType.fields[0], __typename)
            writer.writeFragment(asVoucherRelative?.marshaller())
            writer.writeFragment(asVoucherAbsolute?.marshaller())
            writer.writeFragment(asVoucherFreeShipping?.marshaller())
            writer.writeFragment(asVoucherCascadingAbsolute?.marshaller())
            writer.writeFragment(asVoucherCascadingRelative?.marshaller())
        }

        /**
         * Entries 1 to 5 all use the response name __typename and differ only in their type
         * condition, so index, not name, decides which fragment is read.
         */
        companion object {
            // One inline fragment per concrete voucher type.
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("VoucherRelative")))
                ),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("VoucherAbsolute")))
                ),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("VoucherFreeShipping")))
                ),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("VoucherCascadingAbsolute")))
                ),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("VoucherCascadingRelative")))
                )
            )

            /**
             * __typename is read first and is required; each fragment read after it depends on
             * that value to decide whether its condition matches.
             */
            fun map(reader: ResponseReader): VoucherType {
                val `field$typename` = reader.readString(
                    VoucherType.fields[0])!!
                // Apollo's readFragment yields null when the object's __typename does not satisfy
                // the fragment's type condition, so a VoucherAbsolute response leaves this
                // property null.
                val `field$asVoucherRelative` =
                    reader.readFragment<AsVoucherRelative>(VoucherType.fields[1]) { reader ->
                        AsVoucherRelative.Companion.map(reader)
                    }
                val `field$asVoucherAbsolute` =
                    reader.readFragment<AsVoucherAbsolute>(VoucherType.fields[2]) { reader ->
                        AsVoucherAbsolute.Companion.map(reader)
                    }
                val `field$asVoucherFreeShipping` =
                    reader.readFragment<AsVoucherFreeShipping>(VoucherType.fields[3]) { reader ->
                        AsVoucherFreeShipping.Companion.map(reader)
                    }
                val `field$asVoucherCascadingAbsolute` =
                    reader.readFragment<AsVoucherCascadingAbsolute>(VoucherType.fields[4]) { reader ->
                        AsVoucherCascadingAbsolute.Companion.map(reader)
                    }
                val `field$asVoucherCascadingRelative` =
                    reader.readFragment<AsVoucherCascadingRelative>(VoucherType.fields[5]) { reader ->
                        AsVoucherCascadingRelative.Companion.map(reader)
                    }
                return VoucherType(`field$typename`, `field$asVoucherRelative`,
                    `field$asVoucherAbsolute`, `field$asVoucherFreeShipping`,
                    `field$asVoucherCascadingAbsolute`, `field$asVoucherCascadingRelative`)
            }
        }
    }

    /**
     * Relative voucher data: percentage is required, while amount is optional and may be null.
     */
    data class AsVoucherRelative(
        val __typename: String,
        val amount: Int?,
        val percentage: Int
    ) {
        /**
         * Writes in index order 0, 1, 2, matching the `fields` array below.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                AsVoucherRelative.fields[0],
                __typename)
            writer.writeInt(
                AsVoucherRelative.fields[1],
                amount)
            writer.writeInt(
                AsVoucherRelative.fields[2],
                percentage)
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("amount", "amount", null, true, null),
                ResponseField.forInt("percentage", "percentage", null, false, null)
            )

            /**
             * Reads percentage with `!!` and amount without, following the optional flags at
             * indices 2 and 1.
             */
            fun map(reader: ResponseReader): AsVoucherRelative {
                val `field$typename` = reader.readString(
                    AsVoucherRelative.fields[0])!!
                val `field$amount` = reader.readInt(
                    AsVoucherRelative.fields[1])
                val `field$percentage` = reader.readInt(
                    AsVoucherRelative.fields[2])!!
                return AsVoucherRelative(`field$typename`, `field$amount`,
                    `field$percentage`)
            }
        }
    }

    /**
     * Absolute voucher data holding only an optional amount besides __typename.
     */
    data class AsVoucherAbsolute(
        val __typename: String,
        val amount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                AsVoucherAbsolute.fields[0],
                __typename)
            writer.writeInt(
                AsVoucherAbsolute.fields[1],
                amount)
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("amount", "amount", null, true, null)
            )

            /**
             * A null amount is kept as null; only a missing __typename throws.
             */
            fun map(reader: ResponseReader): AsVoucherAbsolute {
                val `field$typename` = reader.readString(
                    AsVoucherAbsolute.fields[0])!!
                val `field$amount` = reader.readInt(
                    AsVoucherAbsolute.fields[1])
                return AsVoucherAbsolute(`field$typename`, `field$amount`)
            }
        }
    }

    /**
     * The default __typename applies only when constructing directly; `map` always passes the
     * value read from the response.
     */
    data class AsVoucherFreeShipping(
        val __typename: String = "VoucherFreeShipping"
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                AsVoucherFreeShipping.fields[0],
                __typename)
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the single required __typename; free shipping carries no other data in this
             * fragment.
             */
            fun map(reader: ResponseReader): AsVoucherFreeShipping {
                val `field$typename` = reader.readString(
                    AsVoucherFreeShipping.fields[0])!!
                return AsVoucherFreeShipping(`field$typename`)
            }
        }
    }

    /**
     * ranges is a non-null list whose elements are also non-null, both enforced in `map`.
     */
    data class AsVoucherCascadingAbsolute(
        val __typename: String,
        val ranges: List<Range>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                AsVoucherCascadingAbsolute.fields[0],
                __typename)
            // The writeList callback receives the list and writes each Range through its own
            // marshaller; the null check only guards the callback's nullable parameter, since
            // ranges itself is non-null.
            writer.writeList(
                AsVoucherCascadingAbsolute.fields[1],
                ranges) { value, listItemWriter ->
                if (value != null) {
                    for (item1 in value) {
                        listItemWriter.writeObject(item1.marshaller())
                    }
                }
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("ranges", "ranges", null, false, null)
            )

            /**
             * The list is read item by item; readObject gives each element its own scoped reader,
             * and Range.map builds the element.
             */
            fun map(reader: ResponseReader): AsVoucherCascadingAbsolute {
                val `field$typename` = reader.readString(
                    AsVoucherCascadingAbsolute.fields[0])!!
                // `!!` on readList throws when the whole ranges list is missing or null.
                val `field$ranges` = reader.readList<Range>(
                    AsVoucherCascadingAbsolute.fields[1]) { listItemReader ->
                    listItemReader.readObject<Range> { reader ->
                        Range.Companion.map(reader)
                    }
                }!!
                // map { it!! } turns List<Range?> into List<Range>, throwing on any null element;
                // [Range(..), null] fails on the second item.
                return AsVoucherCascadingAbsolute(`field$typename`, `field$ranges`.map { it!! })
            }
        }
    }

    /**
     * Cascading relative voucher: optional maxAmount plus a required list of Range1 items.
     */
    data class AsVoucherCascadingRelative(
        val __typename: String,
        val maxAmount: Int?,
        val ranges: List<Range1>
    ) {
        /**
         * Writes __typename, then maxAmount (possibly null), then the ranges list, following
         * indices 0 to 2.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                AsVoucherCascadingRelative.fields[0],
                __typename)
            writer.writeInt(
                AsVoucherCascadingRelative.fields[1],
                maxAmount)
            writer.writeList(
                AsVoucherCascadingRelative.fields[2],
                ranges) { value, listItemWriter ->
                if (value != null) {
                    for (item1 in value) {
                        listItemWriter.writeObject(item1.marshaller())
                    }
                }
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("maxAmount", "maxAmount", null, true, null),
                ResponseField.forList("ranges", "ranges", null, false, null)
            )

            fun map(reader: ResponseReader): AsVoucherCascadingRelative {
                val `field$typename` = reader.readString(
                    AsVoucherCascadingRelative.fields[0])!!
                val `field$maxAmount` = reader.readInt(
                    AsVoucherCascadingRelative.fields[1])
                // Same list handling as the absolute case, but the elements are built by
                // Range1.map, so they are Range1 instances.
                val `field$ranges` = reader.readList<Range1>(
                    AsVoucherCascadingRelative.fields[2]) { listItemReader ->
                    listItemReader.readObject<Range1> { reader ->
                        Range1.Companion.map(reader)
                    }
                }!!
                // Nulls inside the list throw here, after the list itself has already passed its
                // `!!` check.
                return AsVoucherCascadingRelative(`field$typename`, `field$maxAmount`,
                    `field$ranges`.map { it!! })
            }
        }
    }

    /**
     * Tier of the cascading absolute voucher; from and discount are both required Ints.
     */
    data class Range(
        val __typename: String,
        val from: Int,
        val discount: Int
    ) {
        /**
         * Field order 0, 1, 2 must stay aligned with `fields` and `map`.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                Range.fields[0],
                __typename)
            writer.writeInt(
                Range.fields[1],
                from)
            writer.writeInt(
                Range.fields[2],
                discount)
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("from", "from", null, false, null),
                ResponseField.forInt("discount", "discount", null, false, null)
            )

            /**
             * Every field is required, so any null in the response throws here.
             */
            fun map(reader: ResponseReader): Range {
                val `field$typename` = reader.readString(
                    Range.fields[0])!!
                val `field$from` = reader.readInt(
                    Range.fields[1])!!
                val `field$discount` = reader.readInt(
                    Range.fields[2])!!
                return Range(`field$typename`, `field$from`, `field$discount`)
            }
        }
    }

    /**
     * Same shape as Range but a separate class; a Range cannot be passed where a Range1 is
     * expected, so code handling both cascading types must treat them separately.
     */
    data class Range1(
        val __typename: String,
        val from: Int,
        val discount: Int
    ) {
        /**
         * Writes the same three fields as Range.marshaller, in the same order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                Range1.fields[0],
                __typename)
            writer.writeInt(
                Range1.fields[1],
                from)
            writer.writeInt(
                Range1.fields[2],
                discount)
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("from", "from", null, false, null),
                ResponseField.forInt("discount", "discount", null, false, null)
            )

            /**
             * Every field is required; null from or discount throws before construction.
             */
            fun map(reader: ResponseReader): Range1 {
                val `field$typename` = reader.readString(
                    Range1.fields[0])!!
                val `field$from` = reader.readInt(
                    Range1.fields[1])!!
                val `field$discount` = reader.readInt(
                    Range1.fields[2])!!
                return Range1(`field$typename`, `field$from`, `field$discount`)
            }
        }
    }
}
