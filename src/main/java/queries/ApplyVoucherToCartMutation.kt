/*
 * Sends a mutation that applies a voucher code to the cart, and turns the reply into immutable
 * Kotlin values. The five constructor values become the operation variables: valueMap lists them
 * as a map, and marshaller writes them out, using the names that QUERY_DOCUMENT declares. On the
 * response side, responseFieldMapper hands a ResponseReader to Data.invoke. From there each nested
 * type's invoke reads its own RESPONSE_FIELDS by index, and its marshaller writes the same entries
 * back in the same order. Voucher kinds arrive as type-conditioned fragments on Type, and the cart
 * arrives as one CartResponse2 fragment that is parsed outside this file.
 */
package queries

import app.content.CartResponse2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.ApplicableToItemsOnSale
import type.ArticleImageFormat
import type.CustomScalar
import type.Locale2
import type.VoucherApplicationSource

/**
 * The constructor values are the only state an instance holds: equals, hashCode, toString and both
 * variable views read them. zipCode is the only Input-wrapped value, so it is the only one that
 * can be left out of the request entirely. The other four are always sent.
 */
class ApplyVoucherToCartMutation(
  val code: String,
  val zipCode: Input<String>,
  val imagesFormat: ArticleImageFormat,
  val locale: Locale2,
  val source: VoucherApplicationSource
) : BaseMutation<ApplyVoucherToCartMutation.Data, ApplyVoucherToCartMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a fresh map on each call, so callers can change it without touching the operation.
    // Enum-typed values go in as the Kotlin enum objects here, not as their raw strings.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["code"] = code
      // Input.defined tells an absent value apart from one that was explicitly given, even a null
      // one. When zipCode is absent, the key is missing from the map. When it is present but null,
      // the map holds the key with a null value.
      if (zipCode.defined) {
        result["zipCode"] = zipCode.value
      }
      // imagesFormat is not an argument of applyVoucher_V2. The query document uses it only inside
      // the BaseArticle fragment, as images(format:), but it must still be sent because the
      // mutation declares it as non-null.
      result["imagesFormat"] = imagesFormat
      result["locale"] = locale
      result["source"] = source
      // The map's insertion order follows the order of the writes in marshaller below, so the two
      // views list the variables the same way.
      return result
    }

    // This is the wire form of the variables. Unlike valueMap, each enum is written as its
    // rawValue string, which is the form the GraphQL enum literal takes in JSON.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("code", code)
      // Uses the same defined check as valueMap, so an absent zipCode writes no key, while a
      // defined null writes "zipCode": null. The server can treat those two cases differently.
      if (zipCode.defined) {
        writer.writeString("zipCode", zipCode.value)
      }
      // rawValue is the string sent over the wire. Renaming the Kotlin enum constant leaves
      // requests unchanged as long as rawValue stays the same.
      writer.writeString("imagesFormat", imagesFormat.rawValue)
      writer.writeString("locale", locale.rawValue)
      writer.writeString("source", source.rawValue)
    }
  }

  /**
   * Returns a fixed string and does not compute it from QUERY_DOCUMENT.
   * OperationRequestBodyComposer receives this operation and can send this id in place of, or next
   * to, the document text.
   */
  override fun operationId(): String = "1233f2d5fece798a122120084501b65f3d8bd2ee03b09435b2b9c8e18b52942a"

  /**
   * Returns the minified document, which is built once when the companion object is initialized.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are both Data here, so wrapping returns its argument
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same Variables object on every call. Its methods read the current constructor
   * values each time they run.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * This is the entry point for parsing a response. Each call builds a new mapper that sends the
   * reader into Data.invoke, which starts the nested invoke chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * The name is shared by all instances through the companion object, and it matches the operation
   * name written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds no JSON itself. It passes this operation and both flags to
   * OperationRequestBodyComposer, which then reads operationId, queryDocument, name and variables
   * from this object.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Prints zipCode through Input's own toString, so the text shows the wrapper and does not tell
   * you directly whether the value is defined.
   */
  override fun toString(): String = "ApplyVoucherToCartMutation(code=$code, zipCode=$zipCode, imagesFormat=$imagesFormat, locale=$locale, source=$source)"

  /**
   * Two operations are equal when all five constructor values are equal. The variables object is
   * left out because it is derived entirely from those values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // Also rejects null, because a null reference never passes an is-check.
    if (other !is ApplyVoucherToCartMutation) return false

    if (code != other.code) return false

    // Compares the Input wrappers with their own equals. Whether an absent zipCode equals a
    // defined null one depends on Input, not on this class.
    if (zipCode != other.zipCode) return false

    if (imagesFormat != other.imagesFormat) return false

    if (locale != other.locale) return false

    if (source != other.source) return false

    return true
  }

  /**
   * Folds the same five values that equals compares, so operations that are equal always get the
   * same hash. The result is 31^4·code + 31^3·zipCode + 31^2·imagesFormat + 31·locale + source,
   * with Int overflow wrapping around.
   */
  override fun hashCode(): Int {
    // Starting from 0 means the first value's hash carries the largest multiplier. For example, if
    // all five hashes were 1, the result would be 923521 + 29791 + 961 + 31 + 1 = 954305.
    var result = 0
    result = 31 * result + (code.hashCode())

    result = 31 * result + (zipCode.hashCode())

    result = 31 * result + (imagesFormat.hashCode())

    result = 31 * result + (locale.hashCode())

    // The multiply-and-add steps must stay in this order. Swapping two of them changes the
    // resulting hash value, though it does not break the link between equals and hashCode.
    result = 31 * result + (source.hashCode())

    return result
  }

  /**
   * This is the root of the parsed response. applyVoucher_V2 is null when the server returns null
   * for that field, because the field is declared optional.
   */
  data class Data(
    val applyVoucher_V2: ApplyVoucher_V2?
  ) : Operation.Data {
    /**
     * Writes the one root field. A null result hands writeObject a null marshaller, not an object
     * with no fields.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], applyVoucher_V2?.marshaller())
    }

    companion object {
      /**
       * The argument map uses "Variable" entries that point at operation variable names, so the
       * field's argument values can be resolved from variables() when needed. imagesFormat is not
       * among them, which matches the query document.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "applyVoucher_V2", 
          fieldName = "applyVoucher_V2",
          arguments = mapOf(
            "code" to mapOf(
              "kind" to "Variable",
              "variableName" to "code"
            ),
            "locale" to mapOf(
              "kind" to "Variable",
              "variableName" to "locale"
            ),
            "zipCode" to mapOf(
              "kind" to "Variable",
              "variableName" to "zipCode"
            ),
            "source" to mapOf(
              "kind" to "Variable",
              "variableName" to "source"
            )
          ),
          optional = true, 
          conditions = null
        )
      )

      /**
       * Reads index 0 of RESPONSE_FIELDS, so that entry must stay the applyVoucher_V2 field.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          applyVoucher_V2 = reader.readObject<ApplyVoucher_V2>(RESPONSE_FIELDS[0]) { reader ->
            ApplyVoucher_V2.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * This is the mutation's result object. Both requestedVoucher and cart may be null, so callers
   * have to handle a reply that carries either one alone, or neither.
   */
  data class ApplyVoucher_V2(
    val __typename: String,
    val requestedVoucher: RequestedVoucher?,
    val cart: Cart?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order: __typename, then the two nested objects. A null child is
     * passed to writeObject as a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], requestedVoucher?.marshaller())
      // The cart is written under RESPONSE_FIELDS[2], whose response name is the alias "cart", not
      // the schema field name "cartResponse".
      writer.writeObject(RESPONSE_FIELDS[2], cart?.marshaller())
    }

    companion object {
      /**
       * The third entry pairs the response name "cart" with the field name "cartResponse". This
       * mirrors the alias cart: cartResponse in QUERY_DOCUMENT, so the reader looks up the key
       * "cart" in the JSON.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "requestedVoucher", 
          fieldName = "requestedVoucher", 
          arguments = null, 
          optional = true, 
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "cart", 
          fieldName = "cartResponse", 
          arguments = null, 
          optional = true, 
          conditions = null
        )
      )

      /**
       * __typename is required, so the !! throws if the reader returns null for it. The two object
       * fields stay nullable and call their own invoke only when a value is present.
       */
      operator fun invoke(reader: ResponseReader): ApplyVoucher_V2 {
        return ApplyVoucher_V2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          requestedVoucher = reader.readObject<RequestedVoucher>(RESPONSE_FIELDS[1]) { reader ->
            RequestedVoucher.invoke(reader)
          },
          cart = reader.readObject<Cart>(RESPONSE_FIELDS[2]) { reader ->
            Cart.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * Describes the voucher the caller asked for. All five fields are required, so parsing fails if
   * any of them comes back null.
   */
  data class RequestedVoucher(
    val __typename: String,
    val code: String,
    val currency: String,
    val type: Type,
    val conditions: Conditions
  ) {
    /**
     * Writes the fields in the order of the indices 0 to 4 in RESPONSE_FIELDS. type and conditions
     * are never null here, so their marshallers are always called.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], code)
      writer.writeString(RESPONSE_FIELDS[2], currency)
      writer.writeObject(RESPONSE_FIELDS[3], type.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], conditions.marshaller())
    }

    /**
     * The order of these entries is the contract between invoke and marshaller. Inserting a field
     * means shifting every index used by both of them.
     */
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forString(
          responseName = "code", 
          fieldName = "code", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forString(
          responseName = "currency", 
          fieldName = "currency", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "type", 
          fieldName = "type", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "conditions", 
          fieldName = "conditions", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * Each !! turns a missing required value into a NullPointerException while the response is
       * being parsed, so a RequestedVoucher is never built with gaps.
       */
      operator fun invoke(reader: ResponseReader): RequestedVoucher {
        return RequestedVoucher(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          code = reader.readString(RESPONSE_FIELDS[1])!!,
          currency = reader.readString(RESPONSE_FIELDS[2])!!,
          type = reader.readObject<Type>(RESPONSE_FIELDS[3]) { reader ->
            Type.invoke(reader)
          }!!,
          conditions = reader.readObject<Conditions>(RESPONSE_FIELDS[4]) { reader ->
            Conditions.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * Holds one nullable field for each concrete voucher type that QUERY_DOCUMENT selects with ...
   * on. Each type condition names a different type, so a given __typename matches at most one
   * branch. A type not listed here leaves all five branches null.
   */
  data class Type(
    val __typename: String,
    val asVoucherRelative: AsVoucherRelative?,
    val asVoucherAbsolute: AsVoucherAbsolute?,
    val asVoucherFreeShipping: AsVoucherFreeShipping?,
    val asVoucherCascadingAbsolute: AsVoucherCascadingAbsolute?,
    val asVoucherCascadingRelative: AsVoucherCascadingRelative?
  ) {
    /**
     * Writes __typename and then each branch through writeFragment. Only the branch that was read
     * is non-null; the others are passed in as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asVoucherRelative?.marshaller())
      writer.writeFragment(asVoucherAbsolute?.marshaller())
      writer.writeFragment(asVoucherFreeShipping?.marshaller())
      writer.writeFragment(asVoucherCascadingAbsolute?.marshaller())
      writer.writeFragment(asVoucherCascadingRelative?.marshaller())
    }

    companion object {
      /**
       * Entry 0 is the plain __typename. Entries 1 to 5 are fragment fields, each guarded by a
       * typeCondition with one type name, and their order matches the asVoucher fields and the
       * reads in invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forFragment(
          responseName = "__typename", 
          fieldName = "__typename",
          conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf("VoucherRelative"))
          )
        ),
        ResponseField.forFragment(
          responseName = "__typename", 
          fieldName = "__typename",
          conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf("VoucherAbsolute"))
          )
        ),
        ResponseField.forFragment(
          responseName = "__typename", 
          fieldName = "__typename",
          conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf("VoucherFreeShipping"))
          )
        ),
        ResponseField.forFragment(
          responseName = "__typename", 
          fieldName = "__typename",
          conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf("VoucherCascadingAbsolute"))
          )
        ),
        ResponseField.forFragment(
          responseName = "__typename", 
          fieldName = "__typename",
          conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf("VoucherCascadingRelative"))
          )
        )
      )

      /**
       * Each readFragment is given its own guarded entry, so which branch gets built depends on
       * how the reader matches the object's __typename against that entry's condition.
       */
      operator fun invoke(reader: ResponseReader): Type {
        return Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asVoucherRelative = reader.readFragment<AsVoucherRelative>(RESPONSE_FIELDS[1]) { reader ->
            AsVoucherRelative.invoke(reader)
          },
          asVoucherAbsolute = reader.readFragment<AsVoucherAbsolute>(RESPONSE_FIELDS[2]) { reader ->
            AsVoucherAbsolute.invoke(reader)
          },
          asVoucherFreeShipping = reader.readFragment<AsVoucherFreeShipping>(RESPONSE_FIELDS[3]) { reader ->
            AsVoucherFreeShipping.invoke(reader)
          },
          asVoucherCascadingAbsolute = reader.readFragment<AsVoucherCascadingAbsolute>(RESPONSE_FIELDS[4]) { reader ->
            AsVoucherCascadingAbsolute.invoke(reader)
          },
          asVoucherCascadingRelative = reader.readFragment<AsVoucherCascadingRelative>(RESPONSE_FIELDS[5]) { reader ->
            AsVoucherCascadingRelative.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * This branch's percentage is required, but amount may be null, because the schema field is
   * marked optional.
   */
  data class AsVoucherRelative(
    val __typename: String,
    val amount: Int?,
    val percentage: Int
  ) {
    /**
     * writeInt accepts the nullable amount directly, so a null amount is written as null rather
     * than being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      writer.writeInt(RESPONSE_FIELDS[2], percentage)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "amount", 
          fieldName = "amount", 
          arguments = null, 
          optional = true, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "percentage", 
          fieldName = "percentage", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * Only percentage carries !!. A missing amount stays null, while a missing percentage stops
       * the whole parse.
       */
      operator fun invoke(reader: ResponseReader): AsVoucherRelative {
        return AsVoucherRelative(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readInt(RESPONSE_FIELDS[1]),
          percentage = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * This branch has a single amount field, which may be null.
   */
  data class AsVoucherAbsolute(
    val __typename: String,
    val amount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "amount", 
          fieldName = "amount", 
          arguments = null, 
          optional = true, 
          conditions = null
        )
      )

      /**
       * Reads only from this branch's own two-entry RESPONSE_FIELDS, so indices 0 and 1 here are
       * unrelated to the indices in Type.
       */
      operator fun invoke(reader: ResponseReader): AsVoucherAbsolute {
        return AsVoucherAbsolute(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readInt(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  /**
   * The default __typename lets callers build this branch with no arguments. When a response is
   * parsed, invoke still replaces it with the value that was read.
   */
  data class AsVoucherFreeShipping(
    val __typename: String = "VoucherFreeShipping"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * The only content is __typename, so a non-null AsVoucherFreeShipping just tells you the
       * voucher is of this type.
       */
      operator fun invoke(reader: ResponseReader): AsVoucherFreeShipping {
        return AsVoucherFreeShipping(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
        )
      }
    }
  }

  /**
   * ranges is non-null and holds no null elements after parsing, so callers can iterate it without
   * null checks.
   */
  data class AsVoucherCascadingAbsolute(
    val __typename: String,
    val ranges: List<Range>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes each Range as an object, in list order. The null-safe forEach is there because the
      // writer callback receives a nullable list.
      writer.writeList(RESPONSE_FIELDS[1], ranges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forList(
          responseName = "ranges", 
          fieldName = "ranges", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * The first !! fails when the list itself is null. map { it!! } then fails on the first null
       * element. Either way the whole voucher fails to parse, and a list of three ranges comes
       * back as three Range values in the same order.
       */
      operator fun invoke(reader: ResponseReader): AsVoucherCascadingAbsolute {
        return AsVoucherCascadingAbsolute(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ranges = reader.readList<Range>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<Range> { reader ->
              Range.invoke(reader)
            }
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * This is an element of AsVoucherCascadingAbsolute.ranges. Both integers are required.
   */
  data class Range(
    val __typename: String,
    val from: Int,
    val discount: Int
  ) {
    /**
     * Writes the three fields in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], from)
      writer.writeInt(RESPONSE_FIELDS[2], discount)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "from", 
          fieldName = "from", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "discount", 
          fieldName = "discount", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * A missing from or discount throws through !!, which then fails the enclosing list read in
       * AsVoucherCascadingAbsolute.invoke.
       */
      operator fun invoke(reader: ResponseReader): Range {
        return Range(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          from = reader.readInt(RESPONSE_FIELDS[1])!!,
          discount = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * This branch is like the cascading absolute one, plus an optional maxAmount. Its list elements
   * use Range1, not Range, so the two branches can change independently.
   */
  data class AsVoucherCascadingRelative(
    val __typename: String,
    val maxAmount: Int?,
    val ranges: List<Range1>
  ) {
    /**
     * maxAmount sits at index 1, which pushes ranges to index 2. This differs from the cascading
     * absolute branch, where ranges sits at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], maxAmount)
      writer.writeList(RESPONSE_FIELDS[2], ranges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "maxAmount", 
          fieldName = "maxAmount", 
          arguments = null, 
          optional = true, 
          conditions = null
        ),
        ResponseField.forList(
          responseName = "ranges", 
          fieldName = "ranges", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * Reads ranges the same way as AsVoucherCascadingAbsolute.invoke: a null list or a null
       * element throws, and the list keeps the order it had in the response.
       */
      operator fun invoke(reader: ResponseReader): AsVoucherCascadingRelative {
        return AsVoucherCascadingRelative(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          maxAmount = reader.readInt(RESPONSE_FIELDS[1]),
          ranges = reader.readList<Range1>(RESPONSE_FIELDS[2]) { listItemReader ->
            listItemReader.readObject<Range1> { reader ->
              Range1.invoke(reader)
            }
          }!!.map { it!! }
        )
      }
    }
  }

  /**
   * Has the same shape as Range but is a separate class, used only for
   * AsVoucherCascadingRelative.ranges.
   */
  data class Range1(
    val __typename: String,
    val from: Int,
    val discount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], from)
      writer.writeInt(RESPONSE_FIELDS[2], discount)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "from", 
          fieldName = "from", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "discount", 
          fieldName = "discount", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * All three fields are required. A null value throws here and stops the parent list read.
       */
      operator fun invoke(reader: ResponseReader): Range1 {
        return Range1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          from = reader.readInt(RESPONSE_FIELDS[1])!!,
          discount = reader.readInt(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }

  /**
   * These are the voucher's conditions. active and validTo are required. minOrderValue,
   * applicableToItemsOnSale and articlesList may each be null.
   */
  data class Conditions(
    val __typename: String,
    val active: Boolean,
    val validTo: String,
    val minOrderValue: Int?,
    val applicableToItemsOnSale: ApplicableToItemsOnSale?,
    val articlesList: ArticlesList?
  ) {
    /**
     * Writes each field with the writer call that matches its declared kind: Boolean, custom
     * scalar, Int, enum as string, and object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], active)
      // The cast is needed because RESPONSE_FIELDS is typed as the base ResponseField. It holds
      // because entry 2 is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, validTo)
      writer.writeInt(RESPONSE_FIELDS[3], minOrderValue)
      // The enum goes out as its rawValue, which is the same string that invoke passes to
      // safeValueOf, so parsing it again yields the same constant.
      writer.writeString(RESPONSE_FIELDS[4], applicableToItemsOnSale?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], articlesList?.marshaller())
    }

    companion object {
      /**
       * validTo is declared with the CustomScalar.TIME scalar type. The ScalarTypeAdapters in use
       * decide how its JSON value is turned into the String stored here.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forBoolean(
          responseName = "active", 
          fieldName = "active", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forCustomType(
          responseName = "validTo", 
          fieldName = "validTo", 
          arguments = null, 
          optional = false, 
          scalarType = CustomScalar.TIME, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "minOrderValue", 
          fieldName = "minOrderValue", 
          arguments = null, 
          optional = true, 
          conditions = null
        ),
        ResponseField.forEnum(
          responseName = "applicableToItemsOnSale", 
          fieldName = "applicableToItemsOnSale", 
          arguments = null, 
          optional = true, 
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "articlesList", 
          fieldName = "articlesList", 
          arguments = null, 
          optional = true, 
          conditions = null
        )
      )

      /**
       * Reads the fields in index order. The !! calls guard the three required fields, and the
       * optional fields simply stay null when they are absent.
       */
      operator fun invoke(reader: ResponseReader): Conditions {
        return Conditions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          active = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          validTo = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          minOrderValue = reader.readInt(RESPONSE_FIELDS[3]),
          applicableToItemsOnSale = reader.readString(RESPONSE_FIELDS[4])?.let { ApplicableToItemsOnSale.safeValueOf(it) },
          articlesList = reader.readObject<ArticlesList>(RESPONSE_FIELDS[5]) { reader ->
            ArticlesList.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * Exposes only the size of the voucher's article list. totalCount is required whenever
   * articlesList itself is present.
   */
  data class ArticlesList(
    val __typename: String,
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalCount)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "totalCount", 
          fieldName = "totalCount", 
          arguments = null, 
          optional = false, 
          conditions = null
        )
      )

      /**
       * A missing totalCount throws here, even though the enclosing articlesList field is
       * optional.
       */
      operator fun invoke(reader: ResponseReader): ArticlesList {
        return ArticlesList(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  /**
   * Cart state after the voucher is applied, carried entirely by the CartResponse2 fragment.
   */
  data class Cart(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The Cart's own __typename is written first, at index 0. The fragment's fields follow in the
     * same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into this same writer, not a nested object. The CartResponse2
      // fields therefore sit beside __typename, the way the spread places them in the response.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the CartResponse2 fragment as one value instead of copying its fields.
     */
    data class Fragments(
      val cartResponse: CartResponse2
    ) {
      /**
       * Delegates all field writing to CartResponse2's marshaller. This class knows nothing about
       * the cart's inner fields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(cartResponse.marshaller)
      }

      companion object {
        /**
         * The one fragment entry has no conditions, unlike the fragment entries in Type.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename", 
            fieldName = "__typename", 
            conditions = null
          )
        )

        /**
         * The fragment has no type condition, so it is always read. A missing CartResponse2 payload
         * makes the !! throw, and the whole Cart fails to parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          cartResponse = reader.readFragment<CartResponse2>(RESPONSE_FIELDS[0]) { reader ->
            CartResponse2.map(reader)
          }!!
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename", 
          fieldName = "__typename", 
          arguments = null, 
          optional = false, 
          conditions = null
        ),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the same reader to Fragments.invoke. The CartResponse2 fields are read at the same
       * JSON level as __typename, not from a nested object.
       */
      operator fun invoke(reader: ResponseReader): Cart {
        return Cart(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    /**
     * The name returned here must stay equal to the mutation name in QUERY_DOCUMENT,
     * ApplyVoucherToCart, because both identify the same operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ApplyVoucherToCart"
    }

    /**
     * The ${'$'} template puts a literal dollar sign into the raw string, giving the $code
     * variable syntax, and trimMargin strips each line up to its leading |. The document holds the
     * mutation and every fragment it uses, directly or through other fragments, and minify
     * compacts the text once, when the companion is initialized. $locale is used both by
     * applyVoucher_V2 and inside the fragments, and $zipCode feeds each shop(zip:) argument. The
     * CartResponse fields are parsed by CartResponse2.map, not by classes in this file.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation ApplyVoucherToCart(${'$'}code: String!, ${'$'}zipCode: String, ${'$'}imagesFormat: ArticleImageFormat!, ${'$'}locale: Locale!, ${'$'}source: VoucherApplicationSource!) {
        |  applyVoucher_V2(code: ${'$'}code, locale: ${'$'}locale, zipCode: ${'$'}zipCode, source: ${'$'}source) {
        |    __typename
        |    requestedVoucher {
        |      __typename
        |      code
        |      currency
        |      type {
        |        __typename
        |        ... on VoucherRelative {
        |          amount
        |          percentage
        |        }
        |        ... on VoucherAbsolute {
        |          amount
        |        }
        |        ... on VoucherFreeShipping {
        |          __typename
        |        }
        |        ... on VoucherCascadingAbsolute {
        |          ranges {
        |            __typename
        |            from
        |            discount
        |          }
        |        }
        |        ... on VoucherCascadingRelative {
        |          maxAmount
        |          ranges {
        |            __typename
        |            from
        |            discount
        |          }
        |        }
        |      }
        |      conditions {
        |        __typename
        |        active
        |        validTo
        |        minOrderValue
        |        applicableToItemsOnSale
        |        articlesList {
        |          __typename
        |          totalCount
        |        }
        |      }
        |    }
        |    cart: cartResponse {
        |      __typename
        |      ...CartResponse
        |    }
        |  }
        |}
        |fragment CartResponse on CartResponse {
        |  __typename
        |  cart {
        |    __typename
        |    currency
        |    discountTotal
        |    subTotal
        |    grandTotal
        |    totalItems
        |    voucher {
        |      __typename
        |      code
        |      method
        |      details {
        |        __typename
        |        ... on CartCascadingRelativeVoucherDetails {
        |          amountUntilNextDiscount
        |          nextDiscount
        |        }
        |        ... on CartCascadingAbsoluteVoucherDetails {
        |          amountUntilNextDiscount
        |          nextDiscount
        |        }
        |      }
        |    }
        |    savingsTotal
        |    shippingTotal
        |    giftCardsDeductionTotal
        |    amountDue
        |    preShipping {
        |      __typename
        |      amountDue
        |      savingsTotal
        |    }
        |    ecoMobilierTotal
        |    giftCards {
        |      __typename
        |      id
        |      maskedCode
        |      balance
        |      remainingBalance
        |      validUntil
        |    }
        |    subOrders {
        |      __typename
        |      shippingSubTotal
        |      deliveryTypes
        |      shop(locale: ${'$'}locale) {
        |        __typename
        |        name
        |        shippingInfo_v4 {
        |          __typename
        |          ...ShopShippingInfo
        |        }
        |      }
        |    }
        |    items {
        |      __typename
        |      quantity
        |      withAssemblyService
        |      withElectronicsDisposal
        |      deliveries {
        |        __typename
        |        quantity
        |        isDelayed
        |        deliveryTime {
        |          __typename
        |          unit
        |          period
        |          numberOfDays
        |        }
        |        deliveryGroup
        |        transportationType
        |        possibleDeliveryDateMin
        |        possibleDeliveryDateMax
        |      }
        |      article(locale: ${'$'}locale) {
        |        __typename
        |        ...BaseArticle
        |        stock {
        |          __typename
        |          quantity
        |        }
        |        bestOffer {
        |          __typename
        |          shop(zip: ${'$'}zipCode) {
        |            __typename
        |            name
        |            shippingInfo_v4 {
        |              __typename
        |              ...ShopShippingInfo
        |            }
        |          }
        |        }
        |        assembly {
        |          __typename
        |          sku
        |          title
        |          price
        |          currency
        |        }
        |        hasElectricItem
        |      }
        |      selectedOffer {
        |        __typename
        |        ...ArticleOffer
        |      }
        |    }
        |  }
        |  messages {
        |    __typename
        |    code
        |    global
        |    affectedItems {
        |      __typename
        |      article(locale: ${'$'}locale) {
        |        __typename
        |        sku
        |      }
        |    }
        |  }
        |  error
        |}
        |fragment ShopShippingInfo on ShopShippingInfoV4 {
        |  __typename
        |  description
        |  legalInfo
        |  tables {
        |    __typename
        |    rows {
        |      __typename
        |      ...ShopShippingInfoTableHeaderRow
        |      ...ShopShippingInfoTableDataRow
        |    }
        |    title
        |  }
        |}
        |fragment ShopShippingInfoTableHeaderRow on ShippingInfoTableHeaderRow {
        |  __typename
        |  columns {
        |    __typename
        |    ...ShippingInfoTableColumn
        |  }
        |}
        |fragment ShopShippingInfoTableDataRow on ShippingInfoTableDataRow {
        |  __typename
        |  columns {
        |    __typename
        |    ...ShippingInfoTableColumn
        |  }
        |}
        |fragment ShippingInfoTableColumn on ShippingInfoTableDataColumn {
        |  __typename
        |  textColor
        |  value
        |}
        |fragment BaseArticle on Article {
        |  __typename
        |  sku
        |  parentSku
        |  images(limit: 1, format: ${'$'}imagesFormat) {
        |    __typename
        |    path
        |  }
        |  name
        |  variantName
        |  labels {
        |    __typename
        |    type
        |    value
        |  }
        |  energyClass_v3 {
        |    __typename
        |    class
        |  }
        |  bestOffer {
        |    __typename
        |    blockedForB2B
        |    shop(zip: ${'$'}zipCode) {
        |      __typename
        |      name
        |    }
        |  }
        |  ...PricesFragment
        |  brand {
        |    __typename
        |    name
        |  }
        |  breadcrumbs {
        |    __typename
        |    ...ProductBreadcrumb
        |  }
        |  ...DeliveryFragment
        |  resources(type: MODEL_3D_WITH_TEXTURE) {
        |    __typename
        |    path
        |  }
        |  ratings {
        |    __typename
        |    count
        |    average
        |  }
        |  sponsored {
        |    __typename
        |    id
        |  }
        |  sellable
        |  materialType_v2
        |}
        |fragment PricesFragment on Article {
        |  __typename
        |  prices {
        |    __typename
        |    currency
        |    regular {
        |      __typename
        |      value
        |    }
        |    special {
        |      __typename
        |      value
        |      discount
        |    }
        |    rrp {
        |      __typename
        |      value
        |      discount
        |    }
        |    installment {
        |      __typename
        |      value
        |      rate
        |      months
        |    }
        |    tax {
        |      __typename
        |      ecoMobilier {
        |        __typename
        |        code
        |        codeDescription
        |        ecoCode
        |        amountWithoutVat
        |        amountWithVat
        |      }
        |    }
        |    measurement {
        |      __typename
        |      ...UnitPriceFragment
        |    }
        |  }
        |}
        |fragment DeliveryFragment on Article {
        |  __typename
        |  delivery_v2 {
        |    __typename
        |    type
        |    time {
        |      __typename
        |      ...ArticleDeliveryTime
        |    }
        |    flags {
        |      __typename
        |      fastDelivery
        |      deliveryToCurb
        |      lowWarehouseQuantity
        |    }
        |    availability {
        |      __typename
        |      possibleDeliveryDateMin
        |      possibleDeliveryDateMax
        |      possibleShippingTime {
        |        __typename
        |        ...ArticleDeliveryTime
        |      }
        |      totalWarehouseQuantity
        |    }
        |    shippingMethod
        |  }
        |}
        |fragment ProductBreadcrumb on ArticleBreadcrumb {
        |  __typename
        |  id
        |  name
        |}
        |fragment UnitPriceFragment on ArticleUnitPricingMeasure {
        |  __typename
        |  unit
        |  quantity
        |  value
        |}
        |fragment ArticleDeliveryTime on ArticleDeliveryTime {
        |  __typename
        |  numberOfDays
        |  unit
        |  period
        |}
        |fragment ArticleOffer on ArticleOffer {
        |  __typename
        |  isHome24
        |  blockedForB2B
        |  shop(zip: ${'$'}zipCode) {
        |    __typename
        |    name
        |    logo(format: PNG)
        |    email
        |    phone
        |    workingHours
        |    legalInfo {
        |      __typename
        |      title
        |      content
        |    }
        |    shippingInfo_v4 {
        |      __typename
        |      ...ShopShippingInfo
        |    }
        |  }
        |}
        """.trimMargin()
    )
  }
}
