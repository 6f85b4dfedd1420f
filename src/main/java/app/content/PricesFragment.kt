/*
 * Maps an article's price data between GraphQL response readers and writers and typed Kotlin
 * values, in both directions. Each data class pairs a companion `invoke`, which builds an instance
 * from a ResponseReader, with a `marshaller()`, which writes the same values back through a
 * ResponseWriter. Both sides address response keys through the class's private `fields` array by
 * index. Reading goes from PricesFragment into Prices and then into each nested price block, and
 * Measurement passes its own reader on to UnitPriceFragment. Required values are forced with `!!`,
 * so a missing one stops parsing with an exception, while optional blocks stay null.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds the fragment's GraphQL type name and one required prices block.
 */
data class PricesFragment(
    val __typename: String,
    val prices: Prices
) {
    /**
     * Each call returns a new marshaller that captures this immutable instance. It writes the type
     * name and then hands the nested prices object to Prices.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The indices 0 and 1 must match the order of the companion's `fields` array;
                // reordering that array would write these values under the wrong keys.
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], prices.marshaller())
            }
        }
    }

    companion object {
        /**
         * This is the GraphQL text of the selection that the nested classes follow field by field.
         * The measurement block spreads UnitPriceFragment, which is why Measurement carries a
         * Fragments holder instead of its own value fields.
         */
        private const val fragmentDefinition: String = """fragment PricesFragment on Article {
  __typename
  prices {
    __typename
    currency
    regular {
      __typename
      value
    }
    special {
      __typename
      value
      discount
    }
    rrp {
      __typename
      value
      discount
    }
    installment {
      __typename
      value
      rate
      months
    }
    tax {
      __typename
      ecoMobilier {
        __typename
        code
        codeDescription
        ecoCode
        amountWithoutVat
        amountWithVat
      }
    }
    measurement {
      __typename
      ...UnitPriceFragment
    }
  }
}"""

        /**
         * These are the response keys for this level. The fourth argument, false, marks both keys
         * as required, and invoke relies on that when it applies `!!`.
         */
        private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("prices", "prices", null, false, null)
        )

        /**
         * Reads the type name, then gives the nested reader for prices to Prices.invoke. If either
         * value comes back null, `!!` throws a NullPointerException instead of returning a partly
         * built object.
         */
        operator fun invoke(reader: ResponseReader): PricesFragment {
            val __typename = reader.readString(fields[0])!!
            // The lambda's `reader` parameter shadows the outer one. It reads the nested prices
            // object, so Prices resolves its keys relative to that object.
            val prices = reader.readObject<Prices>(fields[1]) { reader ->
                        Prices.invoke(reader)
                    }!!
            return PricesFragment(
                    __typename = __typename,
                    prices = prices
            )
        }
    }

    /**
     * The type name and currency are required, while each of the six sub-blocks may be absent and
     * is then null.
     */
    data class Prices(
        val __typename: String,
        val currency: String,
        val regular: Regular?,
        val special: Special?,
        val rrp: Rrp?,
        val installment: Installment?,
        val tax: Tax?,
        val measurement: Measurement?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], currency)
                    // For a null block, the safe call passes a null marshaller to writeObject, and
                    // the key is still visited in the same index order as invoke reads it.
                    writer.writeObject(fields[2], regular?.let { regular ->
                                regular.marshaller()
                            })
                    writer.writeObject(fields[3], special?.let { special ->
                                special.marshaller()
                            })
                    writer.writeObject(fields[4], rrp?.let { rrp ->
                                rrp.marshaller()
                            })
                    writer.writeObject(fields[5], installment?.let { installment ->
                                installment.marshaller()
                            })
                    writer.writeObject(fields[6], tax?.let { tax ->
                                tax.marshaller()
                            })
                    writer.writeObject(fields[7], measurement?.let { measurement ->
                                measurement.marshaller()
                            })
                }
            }
        }

        companion object {
            /**
             * This order fixes the indices used in marshal and invoke: 0 is the type name, 1 is
             * the currency, and 2 to 7 are the sub-blocks, whose fourth argument, true, marks them
             * as nullable.
             */
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("currency", "currency", null, false, null),
                    ResponseField.forObject("regular", "regular", null, true, null),
                    ResponseField.forObject("special", "special", null, true, null),
                    ResponseField.forObject("rrp", "rrp", null, true, null),
                    ResponseField.forObject("installment", "installment", null, true, null),
                    ResponseField.forObject("tax", "tax", null, true, null),
                    ResponseField.forObject("measurement", "measurement", null, true, null)
            )

            /**
             * Forces the two required strings with `!!`, then reads each optional block. A block
             * read as null leaves its property null, and a present block is built by the matching
             * companion invoke from the nested reader.
             */
            operator fun invoke(reader: ResponseReader): Prices {
                val __typename = reader.readString(fields[0])!!
                val currency = reader.readString(fields[1])!!
                val regular = reader.readObject<Regular>(fields[2]) { reader ->
                            Regular.invoke(reader)
                        }
                val special = reader.readObject<Special>(fields[3]) { reader ->
                            Special.invoke(reader)
                        }
                val rrp = reader.readObject<Rrp>(fields[4]) { reader ->
                            Rrp.invoke(reader)
                        }
                val installment = reader.readObject<Installment>(fields[5]) { reader ->
                            Installment.invoke(reader)
                        }
                val tax = reader.readObject<Tax>(fields[6]) { reader ->
                            Tax.invoke(reader)
                        }
                // Measurement.invoke reads its own type name and then passes the same nested
                // reader on to its fragment holder.
                val measurement = reader.readObject<Measurement>(fields[7]) { reader ->
                            Measurement.invoke(reader)
                        }
                return Prices(
                        __typename = __typename,
                        currency = currency,
                        regular = regular,
                        special = special,
                        rrp = rrp,
                        installment = installment,
                        tax = tax,
                        measurement = measurement
                )
            }
        }
    }

    /**
     * Holds a required Int value. For a response object with value 1999, invoke yields a Regular
     * with value 1999, and marshal writes 1999 back under the same key.
     */
    data class Regular(
        val __typename: String,
        val value: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeInt(fields[1], value)
                }
            }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null)
            )

            /**
             * Both reads are forced, so a null value throws here instead of defaulting to 0.
             */
            operator fun invoke(reader: ResponseReader): Regular {
                val __typename = reader.readString(fields[0])!!
                val value = reader.readInt(fields[1])!!
                return Regular(
                        __typename = __typename,
                        value = value
                )
            }
        }
    }

    /**
     * Has the same shape as Rrp, a required Int value and a required Int discount. Because they
     * are separate types, one cannot be passed where the other is expected.
     */
    data class Special(
        val __typename: String,
        val value: Int,
        val discount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeInt(fields[1], value)
                    writer.writeInt(fields[2], discount)
                }
            }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null),
                    ResponseField.forInt("discount", "discount", null, false, null)
            )

            /**
             * Reads the type name, value and discount in the order of `fields`. If any of the
             * three is null, its `!!` throws.
             */
            operator fun invoke(reader: ResponseReader): Special {
                val __typename = reader.readString(fields[0])!!
                val value = reader.readInt(fields[1])!!
                val discount = reader.readInt(fields[2])!!
                return Special(
                        __typename = __typename,
                        value = value,
                        discount = discount
                )
            }
        }
    }

    /**
     * Uses the same three-key layout as Special, with separate `fields` and its own marshaller.
     */
    data class Rrp(
        val __typename: String,
        val value: Int,
        val discount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeInt(fields[1], value)
                    writer.writeInt(fields[2], discount)
                }
            }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null),
                    ResponseField.forInt("discount", "discount", null, false, null)
            )

            /**
             * A response whose discount is 0 is kept as 0; only a null value throws.
             */
            operator fun invoke(reader: ResponseReader): Rrp {
                val __typename = reader.readString(fields[0])!!
                val value = reader.readInt(fields[1])!!
                val discount = reader.readInt(fields[2])!!
                return Rrp(
                        __typename = __typename,
                        value = value,
                        discount = discount
                )
            }
        }
    }

    /**
     * Holds an Int value, a Double rate and an Int months count, all four required.
     */
    data class Installment(
        val __typename: String,
        val value: Int,
        val rate: Double,
        val months: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeInt(fields[1], value)
                    // rate is the only Double in this fragment. It pairs ResponseField.c, reader.d and
                    // writer.i, while the Int fields pair ResponseField.f, reader.b and writer.e. Changing
                    // its type means changing all three.
                    writer.writeDouble(fields[2], rate)
                    writer.writeInt(fields[3], months)
                }
            }
        }

        companion object {
            /**
             * Index 2 is the Double entry. Invoke and marshal both reach rate through fields[2],
             * so inserting a field before it would shift both rate and months to new indices.
             */
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("value", "value", null, false, null),
                    ResponseField.forDouble("rate", "rate", null, false, null),
                    ResponseField.forInt("months", "months", null, false, null)
            )

            /**
             * Reads value, rate and months. A rate of 0.0 is kept as it is; only a null rate
             * throws.
             */
            operator fun invoke(reader: ResponseReader): Installment {
                val __typename = reader.readString(fields[0])!!
                val value = reader.readInt(fields[1])!!
                val rate = reader.readDouble(fields[2])!!
                val months = reader.readInt(fields[3])!!
                return Installment(
                        __typename = __typename,
                        value = value,
                        rate = rate,
                        months = months
                )
            }
        }
    }

    /**
     * Wraps one optional ecoMobilier block, so a Tax can exist with ecoMobilier null.
     */
    data class Tax(
        val __typename: String,
        val ecoMobilier: EcoMobilier?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeObject(fields[1], ecoMobilier?.let { ecoMobilier ->
                                ecoMobilier.marshaller()
                            })
                }
            }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("ecoMobilier", "ecoMobilier", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Tax {
                val __typename = reader.readString(fields[0])!!
                // ecoMobilier stays null when the response holds null for it. Otherwise
                // EcoMobilier.invoke reads all six of its required keys from the nested reader.
                val ecoMobilier = reader.readObject<EcoMobilier>(fields[1]) { reader ->
                            EcoMobilier.invoke(reader)
                        }
                return Tax(
                        __typename = __typename,
                        ecoMobilier = ecoMobilier
                )
            }
        }
    }

    /**
     * Holds four required strings followed by two Int amounts. The amounts are read and written as
     * given, with no check on how one relates to the other.
     */
    data class EcoMobilier(
        val __typename: String,
        val code: String,
        val codeDescription: String,
        val ecoCode: String,
        val amountWithoutVat: Int,
        val amountWithVat: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], code)
                    writer.writeString(fields[2], codeDescription)
                    writer.writeString(fields[3], ecoCode)
                    writer.writeInt(fields[4], amountWithoutVat)
                    writer.writeInt(fields[5], amountWithVat)
                }
            }
        }

        companion object {
            /**
             * This order puts the strings at indices 0 to 3 and the Ints at 4 and 5, matching both
             * marshal and invoke.
             */
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forString("codeDescription", "codeDescription", null, false,
                            null),
                    ResponseField.forString("ecoCode", "ecoCode", null, false, null),
                    ResponseField.forInt("amountWithoutVat", "amountWithoutVat", null, false, null),
                    ResponseField.forInt("amountWithVat", "amountWithVat", null, false, null)
            )

            /**
             * If any of the six keys is null, its `!!` throws, so a partly filled block is
             * rejected as a whole.
             */
            operator fun invoke(reader: ResponseReader): EcoMobilier {
                val __typename = reader.readString(fields[0])!!
                val code = reader.readString(fields[1])!!
                val codeDescription = reader.readString(fields[2])!!
                val ecoCode = reader.readString(fields[3])!!
                val amountWithoutVat = reader.readInt(fields[4])!!
                val amountWithVat = reader.readInt(fields[5])!!
                return EcoMobilier(
                        __typename = __typename,
                        code = code,
                        codeDescription = codeDescription,
                        ecoCode = ecoCode,
                        amountWithoutVat = amountWithoutVat,
                        amountWithVat = amountWithVat
                )
            }
        }
    }

    /**
     * Apart from its type name, this carries only what UnitPriceFragment reads from the same
     * response object.
     */
    data class Measurement(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    // The fragment's marshaller writes into this same writer rather than into a
                    // nested object, so its keys land beside __typename in the measurement object.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Measurement {
                val __typename = reader.readString(fields[0])!!
                // Fragments gets the measurement reader itself rather than a child reader, because
                // the spread fragment's fields sit at this level of the response.
                val fragments = Fragments(reader)
                return Measurement(
                        __typename = __typename,
                        fragments = fragments
                )
            }
        }

        /**
         * Holds the data of the spread UnitPriceFragment as one required property.
         */
        data class Fragments(
            val unitPriceFragment: UnitPriceFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment takes the fragment's own marshaller, so UnitPriceFragment
                        // decides which keys are written here.
                        writer.writeFragment(unitPriceFragment.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * This single fragment entry is keyed on __typename, and readFragment below uses
                 * it to reach the spread's data.
                 */
                private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // UnitPriceFragment.make_map builds the fragment from the reader it is given.
                    // A null result makes `!!` throw, so a Measurement cannot be built without its
                    // unit price data.
                    val unitPriceFragment = reader.readFragment<UnitPriceFragment>(fields[0]) {
                                reader -> UnitPriceFragment.make_map(reader) }!!
                    return Fragments(
                            unitPriceFragment = unitPriceFragment
                    )
                }
            }
        }
    }
}
