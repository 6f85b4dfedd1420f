package queries

import okio.ByteString

class AddToDigitalCartMutation(
  val sku: String,
  val quantity: Int
) :
  p4.l_2<AddToDigitalCartMutation.AddToDigitalCartData, AddToDigitalCartMutation.AddToDigitalCartData,
      p4.m_2.c_2> {

  /**
   * Being transient, this holder is left out of Java serialization.
   */
  @Transient
  private val variables: p4.m_2.c_2 = object : p4.m_2.c_2 {
    override fun b(): r4.f_2 {
      // The written keys must match the $sku and $quantity names declared in the operation
      // document.
      return r4.f_2.invoke { writer ->
        writer.e("sku", sku)
        writer.a("quantity", quantity)
      }
    }

    // A new map is built on every call, so changing it does not touch the instance's fields.
    override fun c(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["sku"] = sku
      result["quantity"] = quantity
      return result
    }
  }

  override fun a(): String =
      "5993d7f5aea186609f9709ed807d45c4212e86df828ca926a807f81f0bfb8bce"

  override fun b(): r4.m_2<AddToDigitalCartData> = r4.m_2.invoke { responseReader ->
    AddToDigitalCartData.map(responseReader)
  }

  override fun c(): String = operationName

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: p4.s_2
  ): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Two mutations are equal when both sku and quantity match, which keeps this consistent with
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddToDigitalCartMutation) return false
    val that = other
    if (sku != that.sku) return false
    if (quantity != that.quantity) return false
    return true
  }

  override fun f(): p4.m_2.c_2 = variables

  override fun hashCode(): Int {
    var result = sku.hashCode()
    // Int.hashCode() is the value itself, so quantity 2 gives sku.hashCode() * 31 + 2. Overflow
    // wraps silently.
    result = result * 31 + quantity.hashCode()
    return result
  }

  // The parsed data is handed back as it is.
  override fun d(data: AddToDigitalCartData?): AddToDigitalCartData? = data

  override fun name(): p4.n_2 = OPERATION_NAME

  override fun toString(): String = "AddToDigitalCartMutation(sku=$sku, quantity=$quantity)"

  class AddToDigitalCart(
    val typename: String,
    val error: String?
  ) {
    fun marshaller(): r4.n_2 = r4.n_2.invoke { writer ->
      writer.h(RESPONSE_FIELDS[0], typename)
      writer.h(RESPONSE_FIELDS[1], error)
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
      // A null error adds 0 to the hash.
      result = result * 31 + (error?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AddToDigitalCart(__typename=$typename, error=$error)"

    companion object {
      /**
       * The marshaller and map read these fields by index, so the array order must stay as it is.
       * Only the nullable error field passes true as the fourth argument.
       */
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.i("__typename", "__typename", null, false, null),
          p4.q_2.i("error", "error", null, true, null)
      )

      fun map(reader: r4.o_2): AddToDigitalCart {
        // A missing __typename throws a NullPointerException here.
        val typename = reader.i(RESPONSE_FIELDS[0])!!
        val error = reader.i(RESPONSE_FIELDS[1])
        return AddToDigitalCart(
            typename = typename,
            error = error
        )
      }
    }
  }

  class AddToDigitalCartData(
    val addToDigitalCart: AddToDigitalCart?
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = r4.n_2.invoke { writer ->
      writer.b(RESPONSE_FIELDS[0], addToDigitalCart?.marshaller())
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
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.h("addToDigitalCart", "addToDigitalCart", mapOf(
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
       * A null addToDigitalCart field gives data with a null value instead of failing.
       */
      fun map(reader: r4.o_2): AddToDigitalCartData = AddToDigitalCartData(
          addToDigitalCart = reader.k(RESPONSE_FIELDS[0]) {
            AddToDigitalCart.map(it)
          }
      )
    }
  }

  companion object {
    /**
     * The raw string uses ${'$'} to produce a literal $. The declared String! and Int! match the
     * non-null sku and quantity.
     */
    private val operationName: String =
        r4.k_2.a("""
    |mutation AddToDigitalCart(${'$'}sku: String!, ${'$'}quantity: Int!) {
    |  addToDigitalCart(sku: ${'$'}sku, quantity: ${'$'}quantity) {
    |    __typename
    |    error
    |  }
    |}
    """.trimMargin())

    private val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      // This must equal the operation name in the document above.
      override fun name(): String = "AddToDigitalCart"
    }
  }
}
