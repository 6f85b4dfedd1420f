/*
 * Builds the GraphQL mutation that adds a quantity of a SKU to a digital cart, and turns its
 * response into typed objects with Apollo's runtime API. The sku and quantity given to the
 * constructor feed the variables object, which both writes them into the request and reports them
 * as a map. composeRequestBody passes the whole operation to OperationRequestBodyComposer,
 * together with the caller's flags. Responses go through responseFieldMapper into
 * AddToDigitalCartData, which holds one nullable addToDigitalCart object parsed by
 * AddToDigitalCart into a __typename and an optional error string.
 */
package queries

import okio.ByteString
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

class AddToDigitalCartMutation(
  val sku: String,
  val quantity: Int
) :
  BaseMutation<AddToDigitalCartMutation.AddToDigitalCartData, AddToDigitalCartMutation.AddToDigitalCartData,
      Operation.Variables> {

  /**
   * Left out of Java serialization. The anonymous object reads sku and quantity from this instance
   * each time it is called, so it always reflects the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The names written here must match the $sku and $quantity variables declared in the
      // mutation document, or the server cannot bind them.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("sku", sku)
        writer.writeInt("quantity", quantity)
      }
    }

    // A fresh map is built on every call, so for sku "A1" and quantity 2 it returns {sku=A1,
    // quantity=2}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["sku"] = sku
      result["quantity"] = quantity
      return result
    }
  }

  /**
   * Fixed identifier for this operation, which the request body composer can send instead of the
   * document text or together with it.
   */
  override fun operationId(): String =
      "5993d7f5aea186609f9709ed807d45c4212e86df828ca926a807f81f0bfb8bce"

  override fun responseFieldMapper(): ResponseFieldMapper<AddToDigitalCartData> = ResponseFieldMapper.invoke { responseReader ->
    AddToDigitalCartData.map(responseReader)
  }

  /**
   * Returns the minified mutation text that the companion stores under the name operationName.
   */
  override fun queryDocument(): String = operationName

  /**
   * The two flags decide whether the operation id, the document text, or both go into the encoded
   * body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Two mutations are equal when their sku and quantity match, and hashCode is built from the same
   * two fields so that it agrees with this check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddToDigitalCartMutation) return false
    val that = other
    if (sku != that.sku) return false
    if (quantity != that.quantity) return false
    return true
  }

  override fun variables(): Operation.Variables = variables

  override fun hashCode(): Int {
    var result = sku.hashCode()
    // This is the usual 31-multiplier combination: with a sku hash of 10 and a quantity of 2, it
    // gives 10*31+2 = 312.
    result = result * 31 + quantity.hashCode()
    return result
  }

  // The parsed data is handed back as it is.
  override fun wrapData(data: AddToDigitalCartData?): AddToDigitalCartData? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "AddToDigitalCartMutation(sku=$sku, quantity=$quantity)"

  class AddToDigitalCart(
    val typename: String,
    val error: String?
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS. A null error is written as a null
     * value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeString(RESPONSE_FIELDS[1], error)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddToDigitalCart) return false
      val that = other
      if (typename != that.typename) return false
      if (error != that.error) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + (error?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AddToDigitalCart(__typename=$typename, error=$error)"

    companion object {
      /**
       * The false and true arguments mark __typename as non-nullable and error as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("error", "error", null, true, null)
      )

      fun map(reader: ResponseReader): AddToDigitalCart {
        // The !! throws if the response has no __typename, which the field declaration says can
        // never be null.
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val error = reader.readString(RESPONSE_FIELDS[1])
        return AddToDigitalCart(
            typename = typename,
            error = error
        )
      }
    }
  }

  class AddToDigitalCartData(
    val addToDigitalCart: AddToDigitalCart?
  ) : Operation.Data {
    /**
     * When addToDigitalCart is null, a null marshaller is passed, so the object is written as
     * null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], addToDigitalCart?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddToDigitalCartData) return false
      val that = other
      if (addToDigitalCart != that.addToDigitalCart) return false
      return true
    }

    override fun hashCode(): Int {
      var result = addToDigitalCart?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(addToDigitalCart=$addToDigitalCart)"

    companion object {
      /**
       * The argument map tells the reader that the field's sku and quantity arguments come from
       * the variables of the same names. The true flag makes the object nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("addToDigitalCart", "addToDigitalCart", mapOf(
              "sku" to mapOf(
              "kind" to "Variable",
              "variableName" to "sku"
          ),
              "quantity" to mapOf(
              "kind" to "Variable",
              "variableName" to "quantity"
          )), true, null)
      )

      /**
       * readObject gives null when the field is null, so addToDigitalCart can be null here without
       * any error.
       */
      fun map(reader: ResponseReader): AddToDigitalCartData = AddToDigitalCartData(
          addToDigitalCart = reader.readObject(RESPONSE_FIELDS[0]) {
            AddToDigitalCart.map(it)
          }
      )
    }
  }

  companion object {
    /**
     * trimMargin strips the leading "|" margins, and ${'$'} puts a literal dollar sign into the
     * string. minify then compacts the text before it is sent.
     */
    private val operationName: String =
        QueryDocumentMinifier.minify("""
    |mutation AddToDigitalCart(${'$'}sku: String!, ${'$'}quantity: Int!) {
    |  addToDigitalCart(sku: ${'$'}sku, quantity: ${'$'}quantity) {
    |    __typename
    |    error
    |  }
    |}
    """.trimMargin())

    /**
     * This is the name that name() reports for this operation.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddToDigitalCart"
    }
  }
}
