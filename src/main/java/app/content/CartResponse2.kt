/*
 * Maps the cart response fragment of a GraphQL query onto immutable Kotlin classes and back
 * through the Apollo response reader and writer. Reading starts at the companion map of
 * CartResponse2 and moves down the tree: each nested class has a companion map that pulls its
 * fields from a ResponseReader, using its own FIELDS array, and hands child objects to reader
 * objects. Writing runs the other way: each marshaller getter writes its fields in FIELDS index
 * order and nests the marshallers of its children. Within each class, the FIELDS index used by map
 * and the one used by the marshaller must name the same field and type.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.DeliveryType2
import type.VoucherMethod

/**
 * Root of the tree. Only typename is required: cart, messages and error may each be absent, and
 * map keeps such a field as null instead of failing. For example, a response that carries only an
 * error string maps to an instance whose cart and messages are null.
 */
class CartResponse2(
    val typename: String,
    val cart: Cart2?,
    val messages: List<Message2>?,
    val error: String?,
) {
    /**
     * Each access builds a new marshaller whose lambda captures this instance, so the values it
     * writes are the ones held at the moment marshal runs. The writes go in FIELDS order 0 to 3.
     */
    val marshaller: ResponseFieldMarshaller
        get() {
            return ResponseFieldMarshaller {
                it.writeString(FIELDS[0], typename)
                // A null cart passes a null marshaller to writeObject, so the field is written as
                // absent rather than as an empty object.
                it.writeObject(FIELDS[1], cart?.marshaller)
                // The list is passed to writeObject's list counterpart together with
                // ContentItemListWriter, which receives the elements; a null messages list is
                // passed through as null.
                it.writeList(FIELDS[2], messages, ContentItemListWriter)
                it.writeString(FIELDS[3], error)
            }
        }

    /**
     * Compares the four properties in declaration order and returns at the first mismatch. Lists
     * are compared with List.equals, so two responses that hold the same messages in a different
     * order are not equal. Nested values use the equals methods defined further down.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CartResponse2) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (cart != other.cart) {
            return false
        }
        if (messages != other.messages) {
            return false
        }
        if (error != other.error) {
            return false
        }
        return true
    }

    /**
     * Folds the properties into one Int with the factor 31, and a null property adds 0. With cart,
     * messages and error all null and a typename hash of h, the result is ((h*31)*31)*31 =
     * h*29791. Int arithmetic wraps on overflow without an error. Every property read by equals is
     * included, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var i = typename.hashCode()
        i = i * 31 + (cart?.hashCode() ?: 0)
        i = i * 31 + (messages?.hashCode() ?: 0)
        i = i * 31 + (error?.hashCode() ?: 0)
        return i
    }

    /**
     * The text is labelled CartResponse and prints the type name under the key __typename, so log
     * output shows that label rather than the class name.
     */
    override fun toString(): String {
        return "CartResponse(__typename=$typename, cart=$cart, messages=$messages, error=$error)"
    }

    /**
     * Cart body. Money amounts and counts are plain Int values. Only voucher, ecoMobilierTotal and
     * giftCards may be null. subOrders and items are required, but they can still be empty lists.
     */
    class Cart2(
        val typename: String,
        val currency: String,
        val discountTotal: Int,
        val subTotal: Int,
        val grandTotal: Int,
        val totalItems: Int,
        val voucher: Voucher2?,
        val savingsTotal: Int,
        val shippingTotal: Int,
        val giftCardsDeductionTotal: Int,
        val amountDue: Int,
        val preShipping: PreShipping,
        val ecoMobilierTotal: Int?,
        val giftCards: List<GiftCard2>?,
        val subOrders: List<SubOrder>,
        val items: List<Item>,
    ) {
        /**
         * Writes all sixteen fields in FIELDS order. Each write method has to match the factory
         * used for that index: writeString for forString, writeInt for forInt, writeObject for
         * forObject and writeList for forList. Reordering either side without the other would put
         * a value under the wrong field.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], currency)
                    it.writeInt(FIELDS[2], discountTotal)
                    it.writeInt(FIELDS[3], subTotal)
                    it.writeInt(FIELDS[4], grandTotal)
                    it.writeInt(FIELDS[5], totalItems)
                    // A missing voucher becomes a null marshaller passed to writeObject.
                    // preShipping, two lines below, is non-null, so its marshaller is read
                    // directly.
                    it.writeObject(FIELDS[6], voucher?.marshaller)
                    it.writeInt(FIELDS[7], savingsTotal)
                    it.writeInt(FIELDS[8], shippingTotal)
                    it.writeInt(FIELDS[9], giftCardsDeductionTotal)
                    it.writeInt(FIELDS[10], amountDue)
                    it.writeObject(FIELDS[11], preShipping.marshaller)
                    // ecoMobilierTotal is an Int? and is passed to writeInt as it is, so a null
                    // value is written as null.
                    it.writeInt(FIELDS[12], ecoMobilierTotal)
                    // Each list goes with its own list writer object: gift cards, sub-orders and
                    // items each use a separate writer. A null giftCards list is passed on as
                    // null.
                    it.writeList(FIELDS[13], giftCards, CartGiftCardWriter)
                    it.writeList(FIELDS[14], subOrders, CartSubOrderWriter)
                    it.writeList(FIELDS[15], items, CartItemWriter)
                }
            }

        /**
         * Checks all sixteen properties in the order they are declared. Int comparisons are by
         * value. voucher, preShipping and the three lists compare through their own equals, so a
         * difference deep inside one item makes two carts unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Cart2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (currency != other.currency) {
                return false
            }
            if (discountTotal != other.discountTotal) {
                return false
            }
            if (subTotal != other.subTotal) {
                return false
            }
            if (grandTotal != other.grandTotal) {
                return false
            }
            if (totalItems != other.totalItems) {
                return false
            }
            if (voucher != other.voucher) {
                return false
            }
            if (savingsTotal != other.savingsTotal) {
                return false
            }
            if (shippingTotal != other.shippingTotal) {
                return false
            }
            if (giftCardsDeductionTotal != other.giftCardsDeductionTotal) {
                return false
            }
            if (amountDue != other.amountDue) {
                return false
            }
            if (preShipping != other.preShipping) {
                return false
            }
            if (ecoMobilierTotal != other.ecoMobilierTotal) {
                return false
            }
            if (giftCards != other.giftCards) {
                return false
            }
            if (subOrders != other.subOrders) {
                return false
            }
            if (items != other.items) {
                return false
            }
            return true
        }

        /**
         * Folds the same sixteen properties as equals, multiplying by 31 before each step.
         * Int.hashCode returns the number itself, so a subTotal of 500 adds 500 at its step. The
         * nullable voucher, ecoMobilierTotal and giftCards add 0 when absent.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + currency.hashCode()
            i = i * 31 + discountTotal.hashCode()
            i = i * 31 + subTotal.hashCode()
            i = i * 31 + grandTotal.hashCode()
            i = i * 31 + totalItems.hashCode()
            i = i * 31 + (voucher?.hashCode() ?: 0)
            i = i * 31 + savingsTotal.hashCode()
            i = i * 31 + shippingTotal.hashCode()
            i = i * 31 + giftCardsDeductionTotal.hashCode()
            i = i * 31 + amountDue.hashCode()
            i = i * 31 + preShipping.hashCode()
            i = i * 31 + (ecoMobilierTotal?.hashCode() ?: 0)
            i = i * 31 + (giftCards?.hashCode() ?: 0)
            i = i * 31 + subOrders.hashCode()
            i = i * 31 + items.hashCode()
            return i
        }

        /**
         * Prints every property under the label Cart. Nested objects and lists print through their
         * own toString, so one call shows the whole cart tree.
         */
        override fun toString(): String {
            return "Cart(__typename=$typename, currency=$currency, discountTotal=$discountTotal, subTotal=$subTotal, grandTotal=$grandTotal, totalItems=$totalItems, voucher=$voucher, savingsTotal=$savingsTotal, shippingTotal=$shippingTotal, giftCardsDeductionTotal=$giftCardsDeductionTotal, amountDue=$amountDue, preShipping=$preShipping, ecoMobilierTotal=$ecoMobilierTotal, giftCards=$giftCards, subOrders=$subOrders, items=$items)"
        }

        companion object {
            /**
             * For each factory, the arguments are the response name, the field name, the
             * arguments, whether the field is optional, and the conditions. Only voucher,
             * ecoMobilierTotal and giftCards are marked optional (true). These are exactly the
             * nullable properties, and they are also the reads in map that carry no !!.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("currency", "currency", null, false, null),
                ResponseField.Companion.forInt("discountTotal", "discountTotal", null, false, null),
                ResponseField.Companion.forInt("subTotal", "subTotal", null, false, null),
                ResponseField.Companion.forInt("grandTotal", "grandTotal", null, false, null),
                ResponseField.Companion.forInt("totalItems", "totalItems", null, false, null),
                ResponseField.Companion.forObject("voucher", "voucher", null, true, null),
                ResponseField.Companion.forInt("savingsTotal", "savingsTotal", null, false, null),
                ResponseField.Companion.forInt("shippingTotal", "shippingTotal", null, false, null),
                ResponseField.Companion.forInt(
                    "giftCardsDeductionTotal",
                    "giftCardsDeductionTotal",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forInt("amountDue", "amountDue", null, false, null),
                ResponseField.Companion.forObject("preShipping", "preShipping", null, false, null),
                ResponseField.Companion.forInt("ecoMobilierTotal", "ecoMobilierTotal", null, true, null),
                ResponseField.Companion.forList("giftCards", "giftCards", null, true, null),
                ResponseField.Companion.forList("subOrders", "subOrders", null, false, null),
                ResponseField.Companion.forList("items", "items", null, false, null)
            )

            /**
             * Reads every field by its FIELDS index. A required field that comes back null fails
             * at its !! with a NullPointerException, and the whole map call fails with it. For
             * giftCards, a missing list stays null but a null element inside a present list
             * throws. For subOrders and items, a missing list throws as well.
             */
            fun map(reader: ResponseReader): Cart2 {
                return Cart2(
                    typename = reader.readString(FIELDS[0])!!,
                    currency = reader.readString(FIELDS[1])!!,
                    discountTotal = reader.readInt(FIELDS[2])!!,
                    subTotal = reader.readInt(FIELDS[3])!!,
                    grandTotal = reader.readInt(FIELDS[4])!!,
                    totalItems = reader.readInt(FIELDS[5])!!,
                    voucher = reader.readObject(FIELDS[6], CartVoucherReader),
                    savingsTotal = reader.readInt(FIELDS[7])!!,
                    shippingTotal = reader.readInt(FIELDS[8])!!,
                    giftCardsDeductionTotal = reader.readInt(FIELDS[9])!!,
                    amountDue = reader.readInt(FIELDS[10])!!,
                    preShipping = reader.readObject(FIELDS[11], CartPreShippingReader)!!,
                    ecoMobilierTotal = reader.readInt(FIELDS[12]),
                    giftCards = reader.readList(FIELDS[13], CartGiftCardReader)?.map { it!! },
                    subOrders = reader.readList(FIELDS[14], CartSubOrderReader)!!.map { it!! },
                    items = reader.readList(FIELDS[15], CartItemReader)!!.map { it!! }
                )
            }
        }
    }

    /**
     * Holds two required Int figures for the cart, amountDue and savingsTotal, next to the type
     * name.
     */
    class PreShipping(
        val typename: String,
        val amountDue: Int,
        val savingsTotal: Int,
    ) {
        /**
         * Writes FIELDS 0 to 2 in order: the type name, then amountDue, then savingsTotal.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], amountDue)
                    it.writeInt(FIELDS[2], savingsTotal)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PreShipping) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (amountDue != other.amountDue) {
                return false
            }
            if (savingsTotal != other.savingsTotal) {
                return false
            }
            return true
        }

        /**
         * Example: for a type name hash of h, amountDue 100 and savingsTotal 5, the steps give
         * h*31+100, then (h*31+100)*31+5 = h*961+3105.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + amountDue.hashCode()
            i = i * 31 + savingsTotal.hashCode()
            return i
        }

        override fun toString(): String {
            return "PreShipping(__typename=$typename, amountDue=$amountDue, savingsTotal=$savingsTotal)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("amountDue", "amountDue", null, false, null),
                ResponseField.Companion.forInt("savingsTotal", "savingsTotal", null, false, null)
            )

            /**
             * All three fields are required, so a null from the reader throws at the matching !!.
             */
            fun map(reader: ResponseReader): PreShipping {
                return PreShipping(
                    typename = reader.readString(FIELDS[0])!!,
                    amountDue = reader.readInt(FIELDS[1])!!,
                    savingsTotal = reader.readInt(FIELDS[2])!!
                )
            }
        }
    }

    /**
     * A voucher applied to the cart. method is the enum VoucherMethod, while the response carries
     * it as a string. details is nullable.
     */
    class Voucher2(
        val typename: String,
        val code: String,
        val method: VoucherMethod,
        val details: Details?,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], code)
                    // The enum is written as its rawValue string, the same text that map passes to
                    // VoucherMethod.fromRawValue, so a write followed by a read gives back the
                    // same constant.
                    it.writeString(FIELDS[2], method.rawValue)
                    it.writeObject(FIELDS[3], details?.marshaller)
                }
            }

        /**
         * method is compared as an enum value, and details through the equals of Details, which
         * also covers whichever fragment it holds.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Voucher2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (method != other.method) {
                return false
            }
            if (details != other.details) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + code.hashCode()
            i = i * 31 + method.hashCode()
            i = i * 31 + (details?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "Voucher(__typename=$typename, code=$code, method=$method, details=$details)"
        }

        companion object {
            /**
             * method is declared with forEnum, but map reads it with readString and converts the
             * result itself.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("code", "code", null, false, null),
                ResponseField.Companion.forEnum("method", "method", null, false, null),
                ResponseField.Companion.forObject("details", "details", null, true, null)
            )

            /**
             * fromRawValue receives the non-null string. What it returns for unknown text is
             * decided in VoucherMethod, outside this class.
             */
            fun map(reader: ResponseReader): Voucher2 {
                return Voucher2(
                    typename = reader.readString(FIELDS[0])!!,
                    code = reader.readString(FIELDS[1])!!,
                    method = VoucherMethod.fromRawValue(reader.readString(FIELDS[2])!!),
                    details = reader.readObject(FIELDS[3], VoucherDetailsReader)
                )
            }
        }
    }

    /**
     * Polymorphic voucher details. typename names the concrete type, and at most one of the two
     * fragment properties is filled: the relative one when typename is
     * CartCascadingRelativeVoucherDetails, the absolute one when it is
     * CartCascadingAbsoluteVoucherDetails. For any other type name, both are null.
     */
    class Details(
        val typename: String,
        val asCartCascadingRelativeVoucherDetails: AsCartCascadingRelativeVoucherDetails?,
        val asCartCascadingAbsoluteVoucherDetails: AsCartCascadingAbsoluteVoucherDetails?,
    ) {
        /**
         * Writes the type name first. Each fragment marshaller is then passed to writeFragment;
         * the absent fragment yields null here.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeFragment(asCartCascadingRelativeVoucherDetails?.marshaller)
                    it.writeFragment(asCartCascadingAbsoluteVoucherDetails?.marshaller)
                }
            }

        /**
         * Two Details objects match only if the same fragment is present with equal values. A
         * relative fragment never equals an absolute one, because each fragment's equals checks
         * its own class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Details) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (asCartCascadingRelativeVoucherDetails != other.asCartCascadingRelativeVoucherDetails) {
                return false
            }
            if (asCartCascadingAbsoluteVoucherDetails != other.asCartCascadingAbsoluteVoucherDetails) {
                return false
            }
            return true
        }

        /**
         * In any one instance, at most one of the fragment terms is non-zero. A details object
         * with an unknown type name therefore hashes as h*961.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + (asCartCascadingRelativeVoucherDetails?.hashCode() ?: 0)
            i = i * 31 + (asCartCascadingAbsoluteVoucherDetails?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "Details(__typename=$typename, asCartCascadingRelativeVoucherDetails=$asCartCascadingRelativeVoucherDetails, asCartCascadingAbsoluteVoucherDetails=$asCartCascadingAbsoluteVoucherDetails)"
        }

        companion object {
            // The inline fragments are only read when the type name matches their condition.
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("CartCascadingRelativeVoucherDetails")))
                ),
                ResponseField.Companion.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("CartCascadingAbsoluteVoucherDetails")))
                )
            )

            /**
             * typename is read first and is required. The two readFragment calls use the type
             * conditions in FIELDS to decide whether each fragment applies, and a non-matching
             * fragment comes back as null.
             */
            fun map(reader: ResponseReader): Details {
                return Details(
                    typename = reader.readString(FIELDS[0])!!,
                    asCartCascadingRelativeVoucherDetails = reader.readFragment(FIELDS[1], RelativeVoucherDetailsReader),
                    asCartCascadingAbsoluteVoucherDetails = reader.readFragment(FIELDS[2], AbsoluteVoucherDetailsReader)
                )
            }
        }
    }

    /**
     * Fields of the relative cascading voucher. Both amounts are nullable and are kept as null
     * when the response leaves them out.
     */
    class AsCartCascadingRelativeVoucherDetails(
        val typename: String,
        val amountUntilNextDiscount: Int?,
        val nextDiscount: Int?,
    ) {
        /**
         * Both Int? values are passed to writeInt unchanged, so null stays null when written.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], amountUntilNextDiscount)
                    it.writeInt(FIELDS[2], nextDiscount)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsCartCascadingRelativeVoucherDetails) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (amountUntilNextDiscount != other.amountUntilNextDiscount) {
                return false
            }
            if (nextDiscount != other.nextDiscount) {
                return false
            }
            return true
        }

        /**
         * A null amount adds 0, the same as a value of 0. Two instances that differ only in null
         * versus 0 therefore share a hash, but equals still tells them apart.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + (amountUntilNextDiscount?.hashCode() ?: 0)
            i = i * 31 + (nextDiscount?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "AsCartCascadingRelativeVoucherDetails(__typename=$typename, amountUntilNextDiscount=$amountUntilNextDiscount, nextDiscount=$nextDiscount)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt(
                    "amountUntilNextDiscount",
                    "amountUntilNextDiscount",
                    null,
                    true,
                    null
                ),
                ResponseField.Companion.forInt("nextDiscount", "nextDiscount", null, true, null)
            )

            /**
             * Only typename uses !!. The two amounts are read without it, in line with the
             * optional flag set to true in FIELDS.
             */
            fun map(reader: ResponseReader): AsCartCascadingRelativeVoucherDetails {
                return AsCartCascadingRelativeVoucherDetails(
                    typename = reader.readString(FIELDS[0])!!,
                    amountUntilNextDiscount = reader.readInt(FIELDS[1]),
                    nextDiscount = reader.readInt(FIELDS[2])
                )
            }
        }
    }

    /**
     * Has the same fields and layout as the relative variant but is a separate class. The is-check
     * in equals keeps the two apart even when every value matches.
     */
    class AsCartCascadingAbsoluteVoucherDetails(
        val typename: String,
        val amountUntilNextDiscount: Int?,
        val nextDiscount: Int?,
    ) {
        /**
         * Writes FIELDS 0 to 2 in the same order as the relative variant.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], amountUntilNextDiscount)
                    it.writeInt(FIELDS[2], nextDiscount)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsCartCascadingAbsoluteVoucherDetails) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (amountUntilNextDiscount != other.amountUntilNextDiscount) {
                return false
            }
            if (nextDiscount != other.nextDiscount) {
                return false
            }
            return true
        }

        /**
         * Uses the same fold as the relative variant, so instances of the two classes with equal
         * values also get equal hashes. Only equals separates them.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + (amountUntilNextDiscount?.hashCode() ?: 0)
            i = i * 31 + (nextDiscount?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "AsCartCascadingAbsoluteVoucherDetails(__typename=$typename, amountUntilNextDiscount=$amountUntilNextDiscount, nextDiscount=$nextDiscount)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt(
                    "amountUntilNextDiscount",
                    "amountUntilNextDiscount",
                    null,
                    true,
                    null
                ),
                ResponseField.Companion.forInt("nextDiscount", "nextDiscount", null, true, null)
            )

            /**
             * Same as the relative variant: the type name is required and both amounts are
             * optional.
             */
            fun map(reader: ResponseReader): AsCartCascadingAbsoluteVoucherDetails {
                return AsCartCascadingAbsoluteVoucherDetails(
                    typename = reader.readString(FIELDS[0])!!,
                    amountUntilNextDiscount = reader.readInt(FIELDS[1]),
                    nextDiscount = reader.readInt(FIELDS[2])
                )
            }
        }
    }

    /**
     * A gift card applied to the cart. maskedCode and validUntil are kept as the strings the
     * response returns, without parsing. balance and remainingBalance are separate Int values.
     */
    class GiftCard2(
        val typename: String,
        val id: String,
        val maskedCode: String,
        val balance: Int,
        val remainingBalance: Int,
        val validUntil: String,
    ) {
        /**
         * Writes the six fields in FIELDS order: three strings, two Ints, then validUntil as a
         * string.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], id)
                    it.writeString(FIELDS[2], maskedCode)
                    it.writeInt(FIELDS[3], balance)
                    it.writeInt(FIELDS[4], remainingBalance)
                    it.writeString(FIELDS[5], validUntil)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GiftCard2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (maskedCode != other.maskedCode) {
                return false
            }
            if (balance != other.balance) {
                return false
            }
            if (remainingBalance != other.remainingBalance) {
                return false
            }
            if (validUntil != other.validUntil) {
                return false
            }
            return true
        }

        /**
         * id takes part in the hash like every other field. Two cards with the same id but a
         * different remainingBalance hash differently and are not equal.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + id.hashCode()
            i = i * 31 + maskedCode.hashCode()
            i = i * 31 + balance.hashCode()
            i = i * 31 + remainingBalance.hashCode()
            i = i * 31 + validUntil.hashCode()
            return i
        }

        override fun toString(): String {
            return "GiftCard(__typename=$typename, id=$id, maskedCode=$maskedCode, balance=$balance, remainingBalance=$remainingBalance, validUntil=$validUntil)"
        }

        companion object {
            /**
             * Every field is marked non-optional, so none of the reads in map tolerates a null.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("id", "id", null, false, null),
                ResponseField.Companion.forString("maskedCode", "maskedCode", null, false, null),
                ResponseField.Companion.forInt("balance", "balance", null, false, null),
                ResponseField.Companion.forInt("remainingBalance", "remainingBalance", null, false, null),
                ResponseField.Companion.forString("validUntil", "validUntil", null, false, null)
            )

            /**
             * Each read carries a !!, so a gift card that is missing any of its six fields makes
             * the whole cart mapping throw.
             */
            fun map(reader: ResponseReader): GiftCard2 {
                return GiftCard2(
                    typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1])!!,
                    maskedCode = reader.readString(FIELDS[2])!!,
                    balance = reader.readInt(FIELDS[3])!!,
                    remainingBalance = reader.readInt(FIELDS[4])!!,
                    validUntil = reader.readString(FIELDS[5])!!
                )
            }
        }
    }

    /**
     * Part of the cart grouped by shop. deliveryTypes holds DeliveryType2 enum values, and shop is
     * required.
     */
    class SubOrder(
        val typename: String,
        val shippingSubTotal: Int,
        val deliveryTypes: List<DeliveryType2>,
        val shop: Shop,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], shippingSubTotal)
                    // The enum list goes through SubOrderDeliveryTypeWriter. shop is non-null, so
                    // its marshaller is used directly.
                    it.writeList(FIELDS[2], deliveryTypes, SubOrderDeliveryTypeWriter)
                    it.writeObject(FIELDS[3], shop.marshaller)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SubOrder) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (shippingSubTotal != other.shippingSubTotal) {
                return false
            }
            if (deliveryTypes != other.deliveryTypes) {
                return false
            }
            if (shop != other.shop) {
                return false
            }
            return true
        }

        /**
         * deliveryTypes adds List.hashCode, which depends on element order. The same types in a
         * different order give a different hash and, through List.equals, unequal sub-orders.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + shippingSubTotal.hashCode()
            i = i * 31 + deliveryTypes.hashCode()
            i = i * 31 + shop.hashCode()
            return i
        }

        override fun toString(): String {
            return "SubOrder(__typename=$typename, shippingSubTotal=$shippingSubTotal, deliveryTypes=$deliveryTypes, shop=$shop)"
        }

        companion object {
            /**
             * The argument map on shop is a variable reference: the locale argument takes the
             * operation variable named locale. This matches shop(locale: $locale) in
             * QUERY_DOCUMENT, so the variable has to be supplied when the query runs.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("shippingSubTotal", "shippingSubTotal", null, false, null),
                ResponseField.Companion.forList("deliveryTypes", "deliveryTypes", null, false, null),
                ResponseField.Companion.forObject(
                    "shop",
                    "shop",
                    mapOf<String, Any?>(
                        "locale" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Fails when the deliveryTypes list is missing, when any element in it is null, or
             * when shop is missing.
             */
            fun map(reader: ResponseReader): SubOrder {
                return SubOrder(
                    typename = reader.readString(FIELDS[0])!!,
                    shippingSubTotal = reader.readInt(FIELDS[1])!!,
                    deliveryTypes = reader.readList(FIELDS[2], SubOrderDeliveryTypeReader)!!.map { it!! },
                    shop = reader.readObject(FIELDS[3], SubOrderShopReader)!!
                )
            }
        }
    }

    /**
     * Shop reached through a sub-order. shippingInfo_v4 is optional and stays null when the
     * response omits it.
     */
    class Shop(
        val typename: String,
        val name: String,
        val shippingInfo_v4: ShippingInfoV4?,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], name)
                    // A missing shippingInfo_v4 is passed to writeObject as a null marshaller.
                    it.writeObject(FIELDS[2], shippingInfo_v4?.marshaller)
                }
            }

        /**
         * name is compared by exact string, so a difference in case alone makes two shops unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Shop) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (shippingInfo_v4 != other.shippingInfo_v4) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + name.hashCode()
            i = i * 31 + (shippingInfo_v4?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "Shop(__typename=$typename, name=$name, shippingInfo_v4=$shippingInfo_v4)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("name", "name", null, false, null),
                ResponseField.Companion.forObject("shippingInfo_v4", "shippingInfo_v4", null, true, null)
            )

            /**
             * name is required. shippingInfo_v4 is handed to ShopShippingInfoReader without !!, so
             * it may be null.
             */
            fun map(reader: ResponseReader): Shop {
                return Shop(
                    typename = reader.readString(FIELDS[0])!!,
                    name = reader.readString(FIELDS[1])!!,
                    shippingInfo_v4 = reader.readObject(FIELDS[2], ShopShippingInfoReader)
                )
            }
        }
    }

    /**
     * Wraps the ShopShippingInfo fragment. The fragment's fields sit in the same response object
     * as __typename instead of in a nested one, which is why map hands the same reader to
     * Fragments.map.
     */
    class ShippingInfoV4(
        val typename: String,
        val fragments: Fragments,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    // The fragment marshaller runs on the same writer, so its fields land next to
                    // __typename. Wrapping them in writeObject would nest them one level too deep.
                    fragments.marshaller.marshal(it)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ShippingInfoV4) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + fragments.hashCode()
            return i
        }

        override fun toString(): String {
            return "ShippingInfo_v4(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name, then lets Fragments.map read the fragment fields from the same
             * reader position.
             */
            fun map(reader: ResponseReader): ShippingInfoV4 {
                return ShippingInfoV4(
                    typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Holds the one fragment spread under this object, typed as ShopShippingInfo2.
         */
        class Fragments(
            val shopShippingInfo: ShopShippingInfo2,
        ) {
            val marshaller: ResponseFieldMarshaller
                get() {
                    return ResponseFieldMarshaller {
                        // The fragment exposes marshaller as a function, called here, while the
                        // classes in this tree expose it as a property.
                        it.writeFragment(shopShippingInfo.marshaller())
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (shopShippingInfo != other.shopShippingInfo) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // With a single property, the hash is the fragment's own hash and nothing else.
                var i = shopShippingInfo.hashCode()
                return i
            }

            override fun toString(): String {
                return "Fragments(shopShippingInfo=$shopShippingInfo)"
            }

            companion object {
                /**
                 * A fragment field with no type conditions (null), so nothing in this entry limits
                 * which type names it applies to.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The fragment is required. A null result from Shipping4FragmentReader throws
                    // at the !!.
                    return Fragments(shopShippingInfo = reader.readFragment(FIELDS[0], Shipping4FragmentReader)!!)
                }
            }
        }
    }

    /**
     * One cart line. quantity is an Int, the two service flags are required Booleans, and
     * deliveries, article and selectedOffer must all be present.
     */
    class Item(
        val typename: String,
        val quantity: Int,
        val withAssemblyService: Boolean,
        val withElectronicsDisposal: Boolean,
        val deliveries: List<Delivery2>,
        val article: Article2,
        val selectedOffer: SelectedOffer,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], quantity)
                    // Both flags are written with writeBoolean in FIELDS positions 2 and 3,
                    // directly after quantity.
                    it.writeBoolean(FIELDS[2], withAssemblyService)
                    it.writeBoolean(FIELDS[3], withElectronicsDisposal)
                    // deliveries goes through ItemDeliveryWriter. article and selectedOffer are
                    // non-null, so their marshallers are read directly.
                    it.writeList(FIELDS[4], deliveries, ItemDeliveryWriter)
                    it.writeObject(FIELDS[5], article.marshaller)
                    it.writeObject(FIELDS[6], selectedOffer.marshaller)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Item) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (quantity != other.quantity) {
                return false
            }
            if (withAssemblyService != other.withAssemblyService) {
                return false
            }
            if (withElectronicsDisposal != other.withElectronicsDisposal) {
                return false
            }
            if (deliveries != other.deliveries) {
                return false
            }
            if (article != other.article) {
                return false
            }
            if (selectedOffer != other.selectedOffer) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + quantity.hashCode()
            // Each flag adds 1 when true and 0 when false. Example: with a type name hash of h,
            // quantity 2 and both flags true, the first steps give h*31+2, then (h*31+2)*31+1,
            // then that value times 31 plus 1.
            i = i * 31 + (if (withAssemblyService) 1 else 0)
            i = i * 31 + (if (withElectronicsDisposal) 1 else 0)
            i = i * 31 + deliveries.hashCode()
            i = i * 31 + article.hashCode()
            i = i * 31 + selectedOffer.hashCode()
            return i
        }

        override fun toString(): String {
            return "Item(__typename=$typename, quantity=$quantity, withAssemblyService=$withAssemblyService, withElectronicsDisposal=$withElectronicsDisposal, deliveries=$deliveries, article=$article, selectedOffer=$selectedOffer)"
        }

        companion object {
            /**
             * The article field carries the same locale variable reference as the sub-order shop,
             * matching article(locale: $locale) in QUERY_DOCUMENT.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("quantity", "quantity", null, false, null),
                ResponseField.Companion.forBoolean("withAssemblyService", "withAssemblyService", null, false, null),
                ResponseField.Companion.forBoolean(
                    "withElectronicsDisposal",
                    "withElectronicsDisposal",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forList("deliveries", "deliveries", null, false, null),
                ResponseField.Companion.forObject(
                    "article",
                    "article",
                    mapOf<String, Any?>(
                        "locale" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        )
                    ),
                    false,
                    null
                ),
                ResponseField.Companion.forObject("selectedOffer", "selectedOffer", null, false, null)
            )

            /**
             * Every field is required. A missing deliveries list, a null delivery inside it, or a
             * missing article or selectedOffer makes the read throw.
             */
            fun map(reader: ResponseReader): Item {
                return Item(
                    typename = reader.readString(FIELDS[0])!!,
                    quantity = reader.readInt(FIELDS[1])!!,
                    withAssemblyService = reader.readBoolean(FIELDS[2])!!,
                    withElectronicsDisposal = reader.readBoolean(FIELDS[3])!!,
                    deliveries = reader.readList(FIELDS[4], ItemDeliveryReader)!!.map { it!! },
                    article = reader.readObject(FIELDS[5], ItemArticleReader)!!,
                    selectedOffer = reader.readObject(FIELDS[6], ItemSelectedOfferReader)!!
                )
            }
        }
    }

    /**
     * The offer chosen for the line. Its fields come from the ArticleOffer fragment, which is read
     * from the same reader as its __typename.
     */
    class SelectedOffer(
        val typename: String,
        val fragments: Fragments,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    // Writes the fragment into the same writer, right after the type name, so no
                    // nested object is created.
                    fragments.marshaller.marshal(it)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SelectedOffer) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + fragments.hashCode()
            return i
        }

        override fun toString(): String {
            return "SelectedOffer(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The type name comes first, and Fragments.map then reads the ArticleOffer fields at
             * the same level.
             */
            fun map(reader: ResponseReader): SelectedOffer {
                return SelectedOffer(
                    typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Holds the ArticleOffer fragment of the selected offer.
         */
        class Fragments(
            val articleOffer: ArticleOffer,
        ) {
            val marshaller: ResponseFieldMarshaller
                get() {
                    return ResponseFieldMarshaller {
                        // articleOffer.marshaller() is a function call on the fragment type, and
                        // its result is handed to writeFragment.
                        it.writeFragment(articleOffer.marshaller())
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (articleOffer != other.articleOffer) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var i = articleOffer.hashCode()
                return i
            }

            override fun toString(): String {
                return "Fragments(articleOffer=$articleOffer)"
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The fragment is required. A null result from SelectedOfferArticleOfferReader
                    // throws at the !!.
                    return Fragments(articleOffer = reader.readFragment(FIELDS[0], SelectedOfferArticleOfferReader)!!)
                }
            }
        }
    }

    /**
     * One planned delivery for a cart line. The two possible delivery dates and the group and
     * transport fields are kept as strings exactly as received, with no parsing or range check
     * between Min and Max.
     */
    class Delivery2(
        val typename: String,
        val quantity: Int,
        val isDelayed: Boolean,
        val deliveryTime: DeliveryTime2,
        val deliveryGroup: String,
        val transportationType: String,
        val possibleDeliveryDateMin: String,
        val possibleDeliveryDateMax: String,
    ) {
        /**
         * Writes the eight fields in FIELDS order. deliveryTime is required, so its marshaller is
         * used without a null check.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], quantity)
                    it.writeBoolean(FIELDS[2], isDelayed)
                    it.writeObject(FIELDS[3], deliveryTime.marshaller)
                    it.writeString(FIELDS[4], deliveryGroup)
                    it.writeString(FIELDS[5], transportationType)
                    it.writeString(FIELDS[6], possibleDeliveryDateMin)
                    it.writeString(FIELDS[7], possibleDeliveryDateMax)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Delivery2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (quantity != other.quantity) {
                return false
            }
            if (isDelayed != other.isDelayed) {
                return false
            }
            if (deliveryTime != other.deliveryTime) {
                return false
            }
            if (deliveryGroup != other.deliveryGroup) {
                return false
            }
            if (transportationType != other.transportationType) {
                return false
            }
            if (possibleDeliveryDateMin != other.possibleDeliveryDateMin) {
                return false
            }
            if (possibleDeliveryDateMax != other.possibleDeliveryDateMax) {
                return false
            }
            return true
        }

        /**
         * Folds all eight properties. isDelayed adds 1 or 0, and deliveryTime adds its own hash.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + quantity.hashCode()
            i = i * 31 + (if (isDelayed) 1 else 0)
            i = i * 31 + deliveryTime.hashCode()
            i = i * 31 + deliveryGroup.hashCode()
            i = i * 31 + transportationType.hashCode()
            i = i * 31 + possibleDeliveryDateMin.hashCode()
            i = i * 31 + possibleDeliveryDateMax.hashCode()
            return i
        }

        override fun toString(): String {
            return "Delivery(__typename=$typename, quantity=$quantity, isDelayed=$isDelayed, deliveryTime=$deliveryTime, deliveryGroup=$deliveryGroup, transportationType=$transportationType, possibleDeliveryDateMin=$possibleDeliveryDateMin, possibleDeliveryDateMax=$possibleDeliveryDateMax)"
        }

        companion object {
            /**
             * Every field is marked non-optional, and map applies !! to each read.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("quantity", "quantity", null, false, null),
                ResponseField.Companion.forBoolean("isDelayed", "isDelayed", null, false, null),
                ResponseField.Companion.forObject(
                    "deliveryTime",
                    "deliveryTime",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forString("deliveryGroup", "deliveryGroup", null, false, null),
                ResponseField.Companion.forString("transportationType", "transportationType", null, false, null),
                ResponseField.Companion.forString(
                    "possibleDeliveryDateMin",
                    "possibleDeliveryDateMin",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forString(
                    "possibleDeliveryDateMax",
                    "possibleDeliveryDateMax",
                    null,
                    false,
                    null
                )
            )

            /**
             * deliveryTime is read through DeliveryTimeReader and is required. A delivery without
             * it fails the whole cart mapping.
             */
            fun map(reader: ResponseReader): Delivery2 {
                return Delivery2(
                    typename = reader.readString(FIELDS[0])!!,
                    quantity = reader.readInt(FIELDS[1])!!,
                    isDelayed = reader.readBoolean(FIELDS[2])!!,
                    deliveryTime = reader.readObject(
                        FIELDS[3],
                        DeliveryTimeReader
                    )!!,
                    deliveryGroup = reader.readString(FIELDS[4])!!,
                    transportationType = reader.readString(FIELDS[5])!!,
                    possibleDeliveryDateMin = reader.readString(FIELDS[6])!!,
                    possibleDeliveryDateMax = reader.readString(FIELDS[7])!!
                )
            }
        }
    }

    /**
     * How long a delivery takes. unit and period are free strings, and numberOfDays is a required
     * Int.
     */
    class DeliveryTime2(
        val typename: String,
        val unit: String,
        val period: String,
        val numberOfDays: Int,
    ) {
        /**
         * Writes the type name, unit, period and numberOfDays in FIELDS order.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], unit)
                    it.writeString(FIELDS[2], period)
                    it.writeInt(FIELDS[3], numberOfDays)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeliveryTime2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (unit != other.unit) {
                return false
            }
            if (period != other.period) {
                return false
            }
            // Returns the last comparison directly instead of through an if, which gives the same
            // result as the pattern used in the other equals methods.
            return numberOfDays == other.numberOfDays
        }

        /**
         * Example: for a type name hash of h, with unit and period hashes u and p and numberOfDays
         * 3, the result is ((h*31+u)*31+p)*31+3.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + unit.hashCode()
            i = i * 31 + period.hashCode()
            i = i * 31 + numberOfDays.hashCode()
            return i
        }

        override fun toString(): String {
            return "DeliveryTime(__typename=$typename, unit=$unit, period=$period, numberOfDays=$numberOfDays)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("unit", "unit", null, false, null),
                ResponseField.Companion.forString("period", "period", null, false, null),
                ResponseField.Companion.forInt("numberOfDays", "numberOfDays", null, false, null)
            )

            /**
             * All four fields are required and read in FIELDS order.
             */
            fun map(reader: ResponseReader): DeliveryTime2 {
                return DeliveryTime2(
                    typename = reader.readString(FIELDS[0])!!,
                    unit = reader.readString(FIELDS[1])!!,
                    period = reader.readString(FIELDS[2])!!,
                    numberOfDays = reader.readInt(FIELDS[3])!!
                )
            }
        }
    }

    /**
     * The article of a cart line. stock, bestOffer and hasElectricItem are required, assembly is
     * optional, and the BaseArticle fragment fields are read through fragments from the same
     * response object.
     */
    class Article2(
        val typename: String,
        val stock: Stock2,
        val bestOffer: BestOffer,
        val assembly: Assembly?,
        val hasElectricItem: Boolean,
        val fragments: Fragments,
    ) {
        /**
         * Writes the own fields in FIELDS positions 0 to 4, then lets the BaseArticle fragment
         * write into the same writer.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeObject(FIELDS[1], stock.marshaller)
                    it.writeObject(FIELDS[2], bestOffer.marshaller)
                    it.writeObject(FIELDS[3], assembly?.marshaller)
                    it.writeBoolean(FIELDS[4], hasElectricItem)
                    fragments.marshaller.marshal(it)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Article2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (stock != other.stock) {
                return false
            }
            if (bestOffer != other.bestOffer) {
                return false
            }
            if (assembly != other.assembly) {
                return false
            }
            if (hasElectricItem != other.hasElectricItem) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        /**
         * assembly adds 0 when absent, and hasElectricItem adds 1 or 0. The fragment's hash is
         * folded in last.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + stock.hashCode()
            i = i * 31 + bestOffer.hashCode()
            i = i * 31 + (assembly?.hashCode() ?: 0)
            i = i * 31 + (if (hasElectricItem) 1 else 0)
            i = i * 31 + fragments.hashCode()
            return i
        }

        override fun toString(): String {
            return "Article(__typename=$typename, stock=$stock, bestOffer=$bestOffer, assembly=$assembly, hasElectricItem=$hasElectricItem, fragments=$fragments)"
        }

        companion object {
            /**
             * Only assembly is marked optional, matching the one read in map without !!.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("stock", "stock", null, false, null),
                ResponseField.Companion.forObject("bestOffer", "bestOffer", null, false, null),
                ResponseField.Companion.forObject("assembly", "assembly", null, true, null),
                ResponseField.Companion.forBoolean("hasElectricItem", "hasElectricItem", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * assembly may be null. The fragment is read last through Fragments.map on the same
             * reader, after the article's own fields.
             */
            fun map(reader: ResponseReader): Article2 {
                return Article2(
                    typename = reader.readString(FIELDS[0])!!,
                    stock = reader.readObject(FIELDS[1], ArticleStockReader)!!,
                    bestOffer = reader.readObject(FIELDS[2], ArticleBestOfferReader)!!,
                    assembly = reader.readObject(FIELDS[3], ArticleAssemblyReader),
                    hasElectricItem = reader.readBoolean(FIELDS[4])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Holds the BaseArticle fragment of the article.
         */
        class Fragments(
            val baseArticle: BaseArticle,
        ) {
            val marshaller: ResponseFieldMarshaller
                get() {
                    return ResponseFieldMarshaller {
                        // The fragment's marshaller is obtained by a function call and handed to
                        // writeFragment.
                        it.writeFragment(baseArticle.marshaller())
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (baseArticle != other.baseArticle) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var i = baseArticle.hashCode()
                return i
            }

            override fun toString(): String {
                return "Fragments(baseArticle=$baseArticle)"
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The fragment is required. A null result from ArticleBaseArticleReader throws
                    // at the !!.
                    return Fragments(baseArticle = reader.readFragment(FIELDS[0], ArticleBaseArticleReader)!!)
                }
            }
        }
    }

    /**
     * Stock of an article. quantity is nullable, and a missing quantity stays null rather than
     * becoming 0.
     */
    class Stock2(
        val typename: String,
        val quantity: Int?,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeInt(FIELDS[1], quantity)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stock2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (quantity != other.quantity) {
                return false
            }
            return true
        }

        /**
         * A null quantity and a quantity of 0 both add 0, so they hash the same, while equals
         * still treats them as different.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + (quantity?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "Stock(__typename=$typename, quantity=$quantity)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forInt("quantity", "quantity", null, true, null)
            )

            /**
             * Only the type name is required. quantity is read without !!.
             */
            fun map(reader: ResponseReader): Stock2 {
                return Stock2(
                    typename = reader.readString(FIELDS[0])!!,
                    quantity = reader.readInt(FIELDS[1])
                )
            }
        }
    }

    /**
     * The best offer for an article. shop is optional.
     */
    class BestOffer(
        val typename: String,
        val shop: Shop1?,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeObject(FIELDS[1], shop?.marshaller)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BestOffer) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (shop != other.shop) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + (shop?.hashCode() ?: 0)
            return i
        }

        override fun toString(): String {
            return "BestOffer(__typename=$typename, shop=$shop)"
        }

        companion object {
            /**
             * The shop argument zip is bound to the operation variable zipCode, so the argument
             * name and the variable name differ. This matches shop(zip: $zipCode) in
             * QUERY_DOCUMENT. The field is optional.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject(
                    "shop",
                    "shop",
                    mapOf<String, Any?>(
                        "zip" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "zipCode"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * shop is read through BestOfferShopReader and may be null.
             */
            fun map(reader: ResponseReader): BestOffer {
                return BestOffer(
                    typename = reader.readString(FIELDS[0])!!,
                    shop = reader.readObject(FIELDS[1], BestOfferShopReader)
                )
            }
        }
    }

    /**
     * Shop reached through an article's best offer. It has the same fields as Shop, but its
     * shippingInfo_v4 is a ShippingInfoAlt. Because the two are separate classes, a Shop and a
     * Shop1 are never equal.
     */
    class Shop1(
        val typename: String,
        val name: String,
        val shippingInfo_v4: ShippingInfoAlt?,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], name)
                    it.writeObject(FIELDS[2], shippingInfo_v4?.marshaller)
                }
            }

        /**
         * The is-check on Shop1 rejects a Shop instance even when name and shipping info match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Shop1) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (shippingInfo_v4 != other.shippingInfo_v4) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + name.hashCode()
            i = i * 31 + (shippingInfo_v4?.hashCode() ?: 0)
            return i
        }

        /**
         * Prints under the label Shop1 with the same keys as Shop.
         */
        override fun toString(): String {
            return "Shop1(__typename=$typename, name=$name, shippingInfo_v4=$shippingInfo_v4)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("name", "name", null, false, null),
                ResponseField.Companion.forObject("shippingInfo_v4", "shippingInfo_v4", null, true, null)
            )

            /**
             * name is required. shippingInfo_v4 goes to Shop1ShippingInfoReader and may be null.
             */
            fun map(reader: ResponseReader): Shop1 {
                return Shop1(
                    typename = reader.readString(FIELDS[0])!!,
                    name = reader.readString(FIELDS[1])!!,
                    shippingInfo_v4 = reader.readObject(FIELDS[2], Shop1ShippingInfoReader)
                )
            }
        }
    }

    /**
     * Wraps the ShopShippingInfo fragment for the best-offer shop path. It mirrors ShippingInfoV4
     * but is a separate type.
     */
    class ShippingInfoAlt(
        val typename: String,
        val fragments: Fragments,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    // The fragment writes into the same writer right after the type name, keeping
                    // its fields at the same level.
                    fragments.marshaller.marshal(it)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ShippingInfoAlt) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + fragments.hashCode()
            return i
        }

        /**
         * Prints under the label ShippingInfo_v41, which is the text that shows up in logs for
         * this class.
         */
        override fun toString(): String {
            return "ShippingInfo_v41(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the type name, then the fragment fields from the same reader through
             * Fragments.map.
             */
            fun map(reader: ResponseReader): ShippingInfoAlt {
                return ShippingInfoAlt(
                    typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Holds the ShopShippingInfo2 fragment reached through the best-offer shop.
         */
        class Fragments(
            val shopShippingInfo: ShopShippingInfo2,
        ) {
            val marshaller: ResponseFieldMarshaller
                get() {
                    return ResponseFieldMarshaller {
                        it.writeFragment(shopShippingInfo.marshaller())
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (shopShippingInfo != other.shopShippingInfo) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var i = shopShippingInfo.hashCode()
                return i
            }

            override fun toString(): String {
                return "Fragments(shopShippingInfo=$shopShippingInfo)"
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // Uses ShippingInfoAltShopShippingInfoReader instead of the reader used by
                    // ShippingInfoV4. A null result throws at the !!.
                    return Fragments(shopShippingInfo = reader.readFragment(FIELDS[0], ShippingInfoAltShopShippingInfoReader)!!)
                }
            }
        }
    }

    /**
     * An assembly service offered for an article. price is an Int, and currency is a separate
     * string, independent of the cart currency.
     */
    class Assembly(
        val typename: String,
        val sku: String,
        val title: String,
        val price: Int,
        val currency: String,
    ) {
        /**
         * Writes sku, title, price and currency after the type name, in FIELDS order.
         */
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], sku)
                    it.writeString(FIELDS[2], title)
                    it.writeInt(FIELDS[3], price)
                    it.writeString(FIELDS[4], currency)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Assembly) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (sku != other.sku) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (price != other.price) {
                return false
            }
            if (currency != other.currency) {
                return false
            }
            return true
        }

        /**
         * All five properties are non-null, so every one adds its own hash without a null branch.
         */
        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + sku.hashCode()
            i = i * 31 + title.hashCode()
            i = i * 31 + price.hashCode()
            i = i * 31 + currency.hashCode()
            return i
        }

        override fun toString(): String {
            return "Assembly(__typename=$typename, sku=$sku, title=$title, price=$price, currency=$currency)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("sku", "sku", null, false, null),
                ResponseField.Companion.forString("title", "title", null, false, null),
                ResponseField.Companion.forInt("price", "price", null, false, null),
                ResponseField.Companion.forString("currency", "currency", null, false, null)
            )

            /**
             * All five fields are required. Any null from the reader throws at its !!.
             */
            fun map(reader: ResponseReader): Assembly {
                return Assembly(
                    typename = reader.readString(FIELDS[0])!!,
                    sku = reader.readString(FIELDS[1])!!,
                    title = reader.readString(FIELDS[2])!!,
                    price = reader.readInt(FIELDS[3])!!,
                    currency = reader.readString(FIELDS[4])!!
                )
            }
        }
    }

    /**
     * A message attached to the response. code is a string, global is a required Boolean, and
     * affectedItems is a required list that may be empty.
     */
    class Message2(
        val typename: String,
        val code: String,
        val global: Boolean,
        val affectedItems: List<AffectedItem>,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], code)
                    it.writeBoolean(FIELDS[2], global)
                    // The affected items go through MessageAffectedItemWriter in FIELDS position
                    // 3.
                    it.writeList(FIELDS[3], affectedItems, MessageAffectedItemWriter)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Message2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (global != other.global) {
                return false
            }
            if (affectedItems != other.affectedItems) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + code.hashCode()
            // global adds 1 when true and 0 when false, before the affected items list is folded
            // in.
            i = i * 31 + (if (global) 1 else 0)
            i = i * 31 + affectedItems.hashCode()
            return i
        }

        override fun toString(): String {
            return "Message(__typename=$typename, code=$code, global=$global, affectedItems=$affectedItems)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("code", "code", null, false, null),
                ResponseField.Companion.forBoolean("global", "global", null, false, null),
                ResponseField.Companion.forList("affectedItems", "affectedItems", null, false, null)
            )

            /**
             * The affectedItems list and each of its elements must be present. A null list or a
             * null element throws.
             */
            fun map(reader: ResponseReader): Message2 {
                return Message2(
                    typename = reader.readString(FIELDS[0])!!,
                    code = reader.readString(FIELDS[1])!!,
                    global = reader.readBoolean(FIELDS[2])!!,
                    affectedItems = reader.readList(FIELDS[3], MessageAffectedItemReader)!!.map { it!! }
                )
            }
        }
    }

    /**
     * A line named by a message. It holds only a reference to an article.
     */
    class AffectedItem(
        val typename: String,
        val article: ArticleRef,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeObject(FIELDS[1], article.marshaller)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AffectedItem) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (article != other.article) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + article.hashCode()
            return i
        }

        override fun toString(): String {
            return "AffectedItem(__typename=$typename, article=$article)"
        }

        companion object {
            /**
             * The article field uses the locale variable reference, matching article(locale:
             * $locale) under affectedItems in QUERY_DOCUMENT.
             */
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject(
                    "article",
                    "article",
                    mapOf<String, Any?>(
                        "locale" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The article is read through AffectedItemArticleReader and is required.
             */
            fun map(reader: ResponseReader): AffectedItem {
                return AffectedItem(typename = reader.readString(FIELDS[0])!!, article = reader.readObject(FIELDS[1],
                        AffectedItemArticleReader)!!)
            }
        }
    }

    /**
     * A short article reference made of the type name and sku, as selected under a message's
     * affected items.
     */
    class ArticleRef(
        val typename: String,
        val sku: String,
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller {
                    it.writeString(FIELDS[0], typename)
                    it.writeString(FIELDS[1], sku)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ArticleRef) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (sku != other.sku) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var i = typename.hashCode()
            i = i * 31 + sku.hashCode()
            return i
        }

        /**
         * Prints under the label Article1, the text to look for in logs for this class.
         */
        override fun toString(): String {
            return "Article1(__typename=$typename, sku=$sku)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("sku", "sku", null, false, null)
            )

            /**
             * Both fields are required. A missing sku throws at its !!.
             */
            fun map(reader: ResponseReader): ArticleRef {
                return ArticleRef(typename = reader.readString(FIELDS[0])!!, sku = reader.readString(FIELDS[1])!!)
            }
        }
    }

    /**
     * Root companion. It holds the fragment text, the top-level field list and the entry point
     * that maps a reader to a CartResponse2.
     */
    companion object Companion {
        /**
         * The GraphQL fragment text that selects the fields read by the FIELDS arrays above; a
         * field added to one has to be added to the other. It spreads ShopShippingInfo,
         * BaseArticle and ArticleOffer and uses $locale and $zipCode, so the enclosing operation
         * has to declare those variables and include those fragments. The backslash before each
         * dollar sign keeps Kotlin from reading $locale as a string template.
         */
        val QUERY_DOCUMENT: String = "fragment CartResponse on CartResponse {\n  __typename\n  cart {\n    __typename\n    currency\n    discountTotal\n    subTotal\n    grandTotal\n    totalItems\n    voucher {\n      __typename\n      code\n      method\n      details {\n        __typename\n        ... on CartCascadingRelativeVoucherDetails {\n          amountUntilNextDiscount\n          nextDiscount\n        }\n        ... on CartCascadingAbsoluteVoucherDetails {\n          amountUntilNextDiscount\n          nextDiscount\n        }\n      }\n    }\n    savingsTotal\n    shippingTotal\n    giftCardsDeductionTotal\n    amountDue\n    preShipping {\n      __typename\n      amountDue\n      savingsTotal\n    }\n    ecoMobilierTotal\n    giftCards {\n      __typename\n      id\n      maskedCode\n      balance\n      remainingBalance\n      validUntil\n    }\n    subOrders {\n      __typename\n      shippingSubTotal\n      deliveryTypes\n      shop(locale: \$locale) {\n        __typename\n        name\n        shippingInfo_v4 {\n          __typename\n          ...ShopShippingInfo\n        }\n      }\n    }\n    items {\n      __typename\n      quantity\n      withAssemblyService\n      withElectronicsDisposal\n      deliveries {\n        __typename\n        quantity\n        isDelayed\n        deliveryTime {\n          __typename\n          unit\n          period\n          numberOfDays\n        }\n        deliveryGroup\n        transportationType\n        possibleDeliveryDateMin\n        possibleDeliveryDateMax\n      }\n      article(locale: \$locale) {\n        __typename\n        ...BaseArticle\n        stock {\n          __typename\n          quantity\n        }\n        bestOffer {\n          __typename\n          shop(zip: \$zipCode) {\n            __typename\n            name\n            shippingInfo_v4 {\n              __typename\n              ...ShopShippingInfo\n            }\n          }\n        }\n        assembly {\n          __typename\n          sku\n          title\n          price\n          currency\n        }\n        hasElectricItem\n      }\n      selectedOffer {\n        __typename\n        ...ArticleOffer\n      }\n    }\n  }\n  messages {\n    __typename\n    code\n    global\n    affectedItems {\n      __typename\n      article(locale: \$locale) {\n        __typename\n        sku\n      }\n    }\n  }\n  error\n}"

        /**
         * Unlike the private arrays in the nested classes, this one is public. cart, messages and
         * error are marked optional, matching the nullable root properties.
         */
        val FIELDS = arrayOf(
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forObject("cart", "cart", null, true, null),
            ResponseField.Companion.forList("messages", "messages", null, true, null),
            ResponseField.Companion.forString("error", "error", null, true, null)
        )

        /**
         * Builds the root by position, in constructor order: typename, cart, messages, error. Only
         * typename is required. A missing messages list stays null, but a null element inside a
         * present list throws at the !!.
         */
        fun map(reader: ResponseReader): CartResponse2 {
            return CartResponse2(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1],
                    CartReader), reader.readList(FIELDS[2],
                    MessageReader)?.map { it!! }, reader.readString(FIELDS[3]))
        }
    }
}
