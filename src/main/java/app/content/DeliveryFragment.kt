/*
 * Maps a GraphQL fragment describing an article's delivery into immutable Kotlin objects, and
 * writes those objects back through a ResponseFieldMarshaller. Each nested class pairs a companion
 * `fields` array with a `map` method that reads those fields from a ResponseReader in array order,
 * and with a `marshaller` that writes the same fields through the same indices. Mapping descends
 * from DeliveryFragment to DeliveryV2, then to Time, Flags and Availability, and from Availability
 * to PossibleShippingTime. Time and PossibleShippingTime hand their content to ArticleDeliveryTime
 * through a Fragments holder. Required values are unwrapped with `!!`, so a missing one throws
 * NullPointerException during mapping, while optional ones stay nullable. equals, hashCode and
 * toString are written out field by field, so instances compare by value.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.DeliveryType2
import type.ShippingMethod2

/**
 * GraphQL fragment `DeliveryFragment` on Article, with its response fields and mapping.
 */
class DeliveryFragment(
    val __typename: String,
    val delivery_v2: DeliveryV2?
) {

    /**
     * Builds a new writer callback on each access; it writes through fields[0] and fields[1], the
     * same descriptors map reads, so the indices must stay in step with the companion array.
     */
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@DeliveryFragment.__typename)
            // When delivery_v2 is null the safe call passes a null marshaller, which agrees with
            // fields[1] being declared optional; otherwise the nested DeliveryV2 writes its own
            // six fields.
            writer.writeObject(fields[1], this@DeliveryFragment.delivery_v2?.marshaller)
        }

    /**
     * Checks the properties in declaration order and returns false at the first mismatch;
     * delivery_v2 goes through DeliveryV2.equals, so structurally equal deliveries count as equal
     * even when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeliveryFragment) {
            return false
        } else if (__typename != other.__typename) {
            return false
        } else return if (delivery_v2 != other.delivery_v2) {
            false
        } else true
    }

    /**
     * Uses the multiply-by-31 scheme; a null delivery_v2 contributes 0, so a fragment without a
     * delivery hashes to __typename.hashCode() * 31, and Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + if (delivery_v2 == null) 0 else delivery_v2.hashCode()
        return result
    }

    override fun toString(): String {
        return ("DeliveryFragment(__typename=" + __typename + ", delivery_v2=" + delivery_v2 +
                ")")
    }

    /**
     * Holds a required type, time and shippingMethod plus optional flags and availability; the
     * enum properties are kept as DeliveryType2 and ShippingMethod2 and cross the response
     * boundary as raw strings.
     */
    class DeliveryV2(
        val __typename: String,
        val type: DeliveryType2,
        val time: Time,
        val flags: Flags?,
        val availability: Availability?,
        val shippingMethod: ShippingMethod2
    ) {

        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@DeliveryV2.__typename)
                // Enums are written as their rawValue strings, the counterpart of the fromRawValue
                // conversion in map.
                writer.writeString(fields[1], this@DeliveryV2.type.rawValue)
                // time is non-null, so its marshaller is passed directly, while flags and
                // availability use safe calls because their descriptors are optional.
                writer.writeObject(fields[2], this@DeliveryV2.time.marshaller)
                writer.writeObject(fields[3], this@DeliveryV2.flags?.marshaller)
                writer.writeObject(fields[4], this@DeliveryV2.availability?.marshaller)
                writer.writeString(fields[5], this@DeliveryV2.shippingMethod.rawValue)
            }

        /**
         * Field-by-field comparison in declaration order; the last expression is shippingMethod ==
         * other.shippingMethod written as a double negation.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DeliveryV2) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (type != other.type) {
                return false
            } else if (time != other.time) {
                return false
            } else if (flags != other.flags) {
                return false
            } else return if (availability != other.availability) {
                false
            } else !(shippingMethod != other.shippingMethod)
        }

        /**
         * Folds six property hashes with the factor 31; flags and availability contribute 0 when
         * absent, so equal objects with missing optional parts still hash alike.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + type.hashCode()
            result = result * 31 + time.hashCode()
            result = result * 31 + if (flags == null) 0 else flags.hashCode()
            result = result * 31 + if (availability == null) 0 else availability.hashCode()
            result = result * 31 + shippingMethod.hashCode()
            return result
        }

        override fun toString(): String {
            return ("Delivery_v2(__typename=" + __typename + ", type=" + type + ", time=" + time +
                    ", flags=" + flags + ", availability=" + availability + ", shippingMethod=" +
                    shippingMethod + ")")
        }

        companion object {

            /**
             * Descriptors at indices 0 to 5, shared by map and marshaller; the fourth argument
             * marks a field optional, and it is true only for flags and availability, matching the
             * nullable properties.
             */
            private val fields = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forEnum("type", "type", null, false, null),
                    ResponseField.Companion.forObject("time", "time", null, false, null),
                    ResponseField.Companion.forObject("flags", "flags", null, true, null),
                    ResponseField.Companion.forObject("availability", "availability", null, true, null),
                    ResponseField.Companion.forEnum("shippingMethod", "shippingMethod", null, false, null))

            /**
             * Reads the six fields in array order. A response lacking __typename, type, time or
             * shippingMethod throws NullPointerException here instead of yielding a partial
             * object.
             */
            fun map(reader: ResponseReader): DeliveryV2 {
                val __typename = reader.readString(fields[0])!!

                val typeRawValue = reader.readString(fields[1])!!
                // Converts the raw string through DeliveryType2's factory, and any handling of
                // unrecognised strings is left to that factory.
                val type: DeliveryType2 = DeliveryType2.DeliveryTypeFactory.fromRawValue(typeRawValue)

                // readObject hands the lambda a reader for the nested time object, and the
                // trailing !! makes time mandatory.
                val time = reader.readObject<Time>(fields[2]) {
                    Time.map(it)
                }!!

                // flags and availability keep the nullable result of readObject, so an absent
                // object simply becomes null.
                val flags = reader.readObject<Flags>(fields[3]) {
                    Flags.map(it)
                }
                val availability = reader.readObject<Availability>(fields[4]) {
                    Availability.map(it)
                }
                val shippingMethodRawValue = reader.readString(fields[5])!!
                val shippingMethod: ShippingMethod2 =
                    ShippingMethod2.ShippingMethodFactory.fromRawValue(shippingMethodRawValue)

                return DeliveryV2(__typename, type, time, flags, availability, shippingMethod)
            }
        }
    }

    /**
     * Keeps only its own __typename and leaves the rest of the time object's content to the
     * ArticleDeliveryTime spread held in fragments.
     */
    class Time(val __typename: String, val fragments: Fragments) {

        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Time.__typename)
                // The fragment writes into the same writer rather than a nested object, because a
                // spread contributes fields at this object's own level.
                this@Time.fragments.marshaller.marshal(writer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Time) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else return fragments == other.fragments
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Time(__typename=" + __typename + ", fragments=" + fragments + ")"
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null))

            /**
             * After __typename, the same reader, not a nested one, goes to Fragments.map, so
             * ArticleDeliveryTime is mapped from this very object's fields.
             */
            fun map(reader: ResponseReader): Time {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.map(reader)

                return Time(__typename, fragments)
            }
        }

        class Fragments(
            val articleDeliveryTime: ArticleDeliveryTime
        ) {
            /**
             * ArticleDeliveryTime exposes marshaller() as a function, unlike the marshaller
             * properties in this file, and its result is handed to writeFragment.
             */
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this@Fragments.articleDeliveryTime.marshaller())
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Fragments) {
                    return false
                } else return if (articleDeliveryTime != other.articleDeliveryTime) {
                    false
                } else true
            }

            override fun hashCode(): Int {
                return articleDeliveryTime.hashCode()
            }

            override fun toString(): String {
                return ("Fragments(articleDeliveryTime=" + articleDeliveryTime + ")")
            }

            companion object {

                private val fields = arrayOf(
                    ResponseField.Companion.forFragment("__typename", "__typename", null))

                fun map(reader: ResponseReader): Fragments {
                    // The !! rejects a null fragment result with NullPointerException, so Time
                    // never holds a missing articleDeliveryTime.
                    val articleDeliveryTime = reader.readFragment(fields[0]) {
                        ArticleDeliveryTime.Companion.map(it)
                    }!!
                    return Fragments(articleDeliveryTime)
                }
            }
        }
    }

    /**
     * When the flags object is present, all three booleans are required; only the object as a
     * whole may be absent.
     */
    class Flags(
        val __typename: String,
        val fastDelivery: Boolean,
        val deliveryToCurb: Boolean,
        val lowWarehouseQuantity: Boolean
    ) {

        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Flags.__typename)
                writer.writeBoolean(fields[1], this@Flags.fastDelivery)
                writer.writeBoolean(fields[2], this@Flags.deliveryToCurb)
                writer.writeBoolean(fields[3], this@Flags.lowWarehouseQuantity)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Flags) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (fastDelivery != other.fastDelivery) {
                return false
            } else if (deliveryToCurb != other.deliveryToCurb) {
                return false
            } else return if (lowWarehouseQuantity != other.lowWarehouseQuantity) {
                false
            } else true
        }

        /**
         * Booleans hash as 1 or 0. With all three true and h the __typename hash, the result is
         * ((h*31+1)*31+1)*31+1 = h*29791 + 993; with all false it is h*29791.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (if (fastDelivery) 1 else 0)
            result = result * 31 + (if (deliveryToCurb) 1 else 0)
            result = result * 31 + (if (lowWarehouseQuantity) 1 else 0)
            return result
        }

        override fun toString(): String {
            return ("Flags(__typename=" + __typename + ", fastDelivery=" + fastDelivery +
                    ", deliveryToCurb=" + deliveryToCurb + ", lowWarehouseQuantity=" +
                    lowWarehouseQuantity + ")")
        }

        companion object {

            private val fields =
                arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forBoolean("fastDelivery", "fastDelivery", null, false, null),
                    ResponseField.Companion.forBoolean("deliveryToCurb", "deliveryToCurb", null, false, null),
                    ResponseField.Companion.forBoolean("lowWarehouseQuantity", "lowWarehouseQuantity", null, false, null))

            /**
             * Each readBoolean result is forced with !!, so one null flag aborts the whole
             * mapping.
             */
            fun map(reader: ResponseReader): Flags {
                val __typename = reader.readString(fields[0])!!
                val fastDelivery = reader.readBoolean(fields[1])!!
                val deliveryToCurb = reader.readBoolean(fields[2])!!
                val lowWarehouseQuantity = reader.readBoolean(fields[3])!!

                return Flags(__typename, fastDelivery, deliveryToCurb, lowWarehouseQuantity)
            }
        }
    }

    /**
     * Both dates stay plain strings exactly as received, with no parsing, and only
     * possibleShippingTime may be null.
     */
    class Availability(
        val __typename: String,
        val possibleDeliveryDateMin: String,
        val possibleDeliveryDateMax: String,
        val possibleShippingTime: PossibleShippingTime?,
        val totalWarehouseQuantity: Int
    ) {

        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Availability.__typename)
                writer.writeString(fields[1], this@Availability.possibleDeliveryDateMin)
                writer.writeString(fields[2], this@Availability.possibleDeliveryDateMax)
                // possibleShippingTime is the only optional value here, so this is the only write
                // that may pass a null marshaller.
                writer.writeObject(fields[3], this@Availability.possibleShippingTime?.marshaller)
                writer.writeInt(fields[4], this@Availability.totalWarehouseQuantity)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Availability) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else if (possibleDeliveryDateMin != other.possibleDeliveryDateMin) {
                return false
            } else if (possibleDeliveryDateMax != other.possibleDeliveryDateMax) {
                return false
            } else if (possibleShippingTime != other.possibleShippingTime) {
                return false
            } else return totalWarehouseQuantity == other.totalWarehouseQuantity
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + possibleDeliveryDateMin.hashCode()
            result = result * 31 + possibleDeliveryDateMax.hashCode()
            // A missing possibleShippingTime adds 0, consistent with equals treating two nulls as
            // equal.
            result = result * 31 + if (possibleShippingTime == null)
                0
            else
                possibleShippingTime.hashCode()
            // Int.hashCode() is the value itself, so a quantity of 5 adds exactly 5 at this step.
            result = result * 31 + totalWarehouseQuantity.hashCode()
            return result
        }

        override fun toString(): String {
            return ("Availability(__typename=" + __typename + ", possibleDeliveryDateMin=" +
                    possibleDeliveryDateMin + ", possibleDeliveryDateMax=" +
                    possibleDeliveryDateMax + ", possibleShippingTime=" + possibleShippingTime +
                    ", totalWarehouseQuantity=" + totalWarehouseQuantity + ")")
        }

        companion object {

            /**
             * Descriptors for indices 0 to 4; the dates and the quantity are required and only
             * possibleShippingTime is optional.
             */
            private val fields =
                arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString(
                        "possibleDeliveryDateMin", "possibleDeliveryDateMin", null, false,
                        null),
                    ResponseField.Companion.forString(
                        "possibleDeliveryDateMax", "possibleDeliveryDateMax", null, false,
                        null),
                    ResponseField.Companion.forObject(
                        "possibleShippingTime", "possibleShippingTime", null, true, null),
                    ResponseField.Companion.forInt(
                        "totalWarehouseQuantity", "totalWarehouseQuantity", null, false,
                        null))

            fun map(reader: ResponseReader): Availability {
                val __typename = reader.readString(fields[0])!!
                val possibleDeliveryDateMin = reader.readString(fields[1])!!
                val possibleDeliveryDateMax = reader.readString(fields[2])!!
                val possibleShippingTime = reader.readObject<PossibleShippingTime>(
                        fields[3]) {
                    PossibleShippingTime.map(it)
                }
                // !! turns a missing quantity into NullPointerException rather than a default such
                // as 0.
                val totalWarehouseQuantity = reader.readInt(fields[4])!!

                return Availability(
                        __typename, possibleDeliveryDateMin, possibleDeliveryDateMax,
                        possibleShippingTime, totalWarehouseQuantity)
            }
        }
    }

    /**
     * Same shape as Time, a __typename plus an ArticleDeliveryTime spread, but nested under
     * availability instead of directly under the delivery.
     */
    class PossibleShippingTime(val __typename: String, val fragments: Fragments) {

        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@PossibleShippingTime.__typename)
                this@PossibleShippingTime.fragments.marshaller.marshal(writer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PossibleShippingTime) {
                return false
            } else if (__typename != other.__typename) {
                return false
            } else return fragments == other.fragments
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return ("PossibleShippingTime(__typename=" + __typename + ", fragments=" + fragments +
                    ")")
        }

        companion object {

            private val fields =
                arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString(
                        "__typename", "__typename", null, false, null))

            /**
             * Like Time.map, it passes the same reader to Fragments.map so the spread reads from
             * this object's own fields.
             */
            fun map(reader: ResponseReader): PossibleShippingTime {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.map(reader)

                return PossibleShippingTime(__typename, fragments)
            }
        }

        /**
         * A separate type from Time.Fragments even though both wrap ArticleDeliveryTime, so the
         * `is Fragments` check in equals never matches a Time.Fragments.
         */
        class Fragments(
            val articleDeliveryTime: ArticleDeliveryTime
        ) {

            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this@Fragments.articleDeliveryTime.marshaller())
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Fragments) {
                    return false
                } else if (articleDeliveryTime != other.articleDeliveryTime) {
                    return false
                } else return true
            }

            override fun hashCode(): Int {
                return articleDeliveryTime.hashCode()
            }

            override fun toString(): String {
                return ("Fragments(articleDeliveryTime=" + articleDeliveryTime + ")")
            }

            companion object {

                private val fields = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null))

                fun map(reader: ResponseReader): Fragments {
                    val articleDeliveryTime = reader.readFragment(
                            fields[0]) { ArticleDeliveryTime.Companion.map(it) }!!

                    return Fragments(articleDeliveryTime)
                }
            }
        }
    }

    companion object {

        /**
         * __typename is required and delivery_v2 optional, matching the nullable delivery_v2
         * property.
         */
        private val fields =
            arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("delivery_v2", "delivery_v2", null, true, null))

        // GraphQL definition of this fragment.
        private val queryDocument: String =
            "fragment DeliveryFragment on Article {\n" +
                    "  __typename\n" +
                    "  delivery_v2 {\n" +
                    "    __typename\n" +
                    "    type\n" +
                    "    time {\n" +
                    "      __typename\n" +
                    "      ...ArticleDeliveryTime\n" +
                    "    }\n" +
                    "    flags {\n" +
                    "      __typename\n" +
                    "      fastDelivery\n" +
                    "      deliveryToCurb\n" +
                    "      lowWarehouseQuantity\n" +
                    "    }\n" +
                    "    availability {\n" +
                    "      __typename\n" +
                    "      possibleDeliveryDateMin\n" +
                    "      possibleDeliveryDateMax\n" +
                    "      possibleShippingTime {\n" +
                    "        __typename\n" +
                    "        ...ArticleDeliveryTime\n" +
                    "      }\n" +
                    "      totalWarehouseQuantity\n" +
                    "    }\n" +
                    "    shippingMethod\n" +
                    "  }\n" +
                    "}"

        /**
         * Takes a reader on an Article object. Only __typename is mandatory; when delivery_v2 is
         * absent the result carries null and none of the nested map methods run.
         */
        fun map(reader: ResponseReader): DeliveryFragment {
            val __typename = reader.readString(fields[0])!!
            // The lambda receives a reader for the nested delivery_v2 object, from which
            // DeliveryV2.map descends into time, flags and availability.
            val delivery_v2 = reader.readObject<DeliveryV2>(fields[1]) {
                DeliveryV2.map(it)
            }

            return DeliveryFragment(__typename, delivery_v2)
        }
    }
}
