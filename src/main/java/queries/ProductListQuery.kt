/*
 * Builds a GraphQL request for a product list tree and parses the response into nested immutable
 * data classes. ProductListQuery holds the request arguments, exposes them as operation variables,
 * and supplies the query text, operation id and name that the Apollo runtime combines into the
 * request body. Parsing runs top-down: responseFieldMapper calls Data.fromResponse, which reads
 * each ContentTree, which in turn reads breadcrumbs, an optional parent list, an optional
 * navigation subtree down to grandchild counts, and the ProductListBaseNode fragment from the same
 * reader. Each data class also has a marshaller that writes it back out in the same field order,
 * using the FIELDS array its fromResponse reads with.
 */
package queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.content.ProductListBaseNode
import app.content.ProductListBreadcrumb
import okio.ByteString
import type.ImageType
import type.Locale2

/**
 * Three values are required and four are Apollo Inputs, matching the String!, Locale! and
 * ProductListImageFormat! declarations and the nullable variables in QUERY_DOCUMENT.
 */
class ProductListQuery(
  id: String,
  locale: Locale2,
  urlParams: Input<String>,
  imagesFormat: ImageType,
  thirdPartyClientId: Input<String>,
  thirdPartySessionId: Input<String>,
  crossDeviceHash: Input<String>
) : BaseQuery<ProductListQuery.Data, ProductListQuery.Data, Operation.Variables> {
  
  /**
   * The constructor's id is kept as listId but sent under the variable name "id", which the query
   * passes to productLists_v2 as the single entry of its ids list.
   */
  val listId: String = id
  
  val locale: Locale2 = locale
  
  val urlParams: Input<String> = urlParams
  
  /**
   * The top-level selection does not use imagesFormat. It reaches the server only through the
   * ProductListBaseNode fragment's image(format:) argument, which is why the query declares it.
   */
  val imagesFormat: ImageType = imagesFormat
  
  val thirdPartyClientId: Input<String> = thirdPartyClientId
  
  val thirdPartySessionId: Input<String> = thirdPartySessionId
  
  val crossDeviceHash: Input<String> = crossDeviceHash
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each optional Input is added only when its defined flag is set, by spreading either a
    // one-pair array or an empty array into mapOf. Example: with urlParams absent the map has no
    // "urlParams" key, while an Input defined with a null value yields "urlParams" to null, so an
    // explicit null stays distinct from an omitted variable.
    override fun valueMap(): Map<String, Any?> = mapOf<kotlin.String, kotlin.Any?>(
        "id" to listId,
        "locale" to locale,
        *if (urlParams.defined) mapOf("urlParams" to (urlParams.value)).toList().toTypedArray() else emptyArray(),
	    "imagesFormat" to imagesFormat,
        *if (thirdPartyClientId.defined) mapOf("thirdPartyClientId" to (thirdPartyClientId.value)).toList().toTypedArray() else emptyArray(),
        *if (thirdPartySessionId.defined) mapOf("thirdPartySessionId" to (thirdPartySessionId.value)).toList().toTypedArray() else emptyArray(),
        *if (crossDeviceHash.defined) mapOf("crossDeviceHash" to (crossDeviceHash.value)).toList().toTypedArray() else emptyArray()
	)

    // Writes the same keys in the same order and follows the same defined rule as valueMap. A
    // change to one of the two should be mirrored in the other.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      run {
        writer.writeString("id", listId)
        // Enum-typed variables are written as their rawValue string, the form GraphQL enum values
        // take in JSON variables.
        writer.writeString("locale", locale.rawValue)
        if (urlParams.defined) {
  writer.writeString("urlParams", urlParams.value)		
        }
        
        writer.writeString("imagesFormat", imagesFormat.rawValue)
        if (thirdPartyClientId.defined) {
  writer.writeString("thirdPartyClientId", thirdPartyClientId.value)		
        }
        if (thirdPartySessionId.defined) {
  writer.writeString("thirdPartySessionId", thirdPartySessionId.value)		
        }
        if (crossDeviceHash.defined) {
  writer.writeString("crossDeviceHash", crossDeviceHash.value)		
        }
      }
    }
		    
  }
  
  /**
   * Identifies this operation to a server that stores query documents by id. Keep it matched to
   * QUERY_DOCUMENT, since either may be sent depending on the request-body flags.
   */
  override fun operationId(): String = "0aeb5485ed97be96b0eecfeb75eebc6ea2a9dfb54497356f2048b239846b81f8"
  
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates to Apollo's OperationRequestBodyComposer, which reads operationId, queryDocument,
   * name and the variables marshaller from this object. The two flags decide whether the
   * persisted-query data and the query text go into the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
	  scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is already the result type, so wrapping is the identity and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Entry point for response parsing. The runtime passes a reader over the response data object,
   * and every nested fromResponse below is driven from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.fromResponse(responseReader)
  }
  
  override fun name(): OperationName = OPERATION_NAME
  
  override fun variables(): Operation.Variables = variables
  
  /**
   * Compares all seven constructor values and not the variables object. Two queries with equal
   * arguments are therefore equal even though each holds its own Variables instance. Inputs are
   * compared with Input's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this)
      return true
    if (other !is ProductListQuery)
      return false
    
    if (listId != other.listId)
      return false
    
    if (locale != other.locale)
      return false
    
    if (urlParams != other.urlParams)
      return false
    
    if (imagesFormat != other.imagesFormat)
      return false
    
    if (thirdPartyClientId != other.thirdPartyClientId)
      return false
    
    if (thirdPartySessionId != other.thirdPartySessionId)
      return false
    
    if (crossDeviceHash != other.crossDeviceHash)
      return false
    
    return true
  }
  
  /**
   * Combines the same seven values in the same order with the usual 31 multiplier, so equal
   * queries hash equally. Overflow simply wraps, as Int arithmetic does.
   */
  override fun hashCode(): Int {
    var result = listId.hashCode()
    result = result * 31 + (locale.hashCode())
    result = result * 31 + (urlParams.hashCode())
    result = result * 31 + (imagesFormat.hashCode())
    result = result * 31 + (thirdPartyClientId.hashCode())
    result = result * 31 + (thirdPartySessionId.hashCode())
    result = result * 31 + (crossDeviceHash.hashCode())
    return result
  }
  
  override fun toString(): String = "GetProductListQuery(id=$listId, locale=$locale, urlParams=$urlParams, imagesFormat=$imagesFormat, thirdPartyClientId=$thirdPartyClientId, thirdPartySessionId=$thirdPartySessionId, crossDeviceHash=$crossDeviceHash)"
  
  /**
   * Root of the parsed response, holding one ContentTree per list returned by the aliased
   * productLists_v2 field.
   */
  data class Data(
    val contentTree: List<ContentTree>
  ) : Operation.Data {
    /**
     * writeList's callback receives the list as nullable and writes each element as a nested
     * object through that element's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(FIELDS[0], contentTree) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }
    
    companion object {
      /**
       * Describes the aliased field: response key "contentTree", server field "productLists_v2",
       * and its arguments. Variable references are maps of kind "Variable" plus variableName,
       * literals such as showEmpty and backend are plain values, and false marks the field
       * non-nullable. ids is a list holding one variable reference, matching ids: [$id] in the
       * query text.
       */
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forList("contentTree","productLists_v2", mapOf<String, Any>("ids" to listOf(mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), "urlParams" to mapOf<String, Any>("kind" to "Variable", "variableName" to "urlParams"), "locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale"), "showEmpty" to "false", "thirdPartyClientId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "thirdPartyClientId"), "thirdPartySessionId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "thirdPartySessionId"), "crossDeviceHash" to mapOf<String, Any>("kind" to "Variable", "variableName" to "crossDeviceHash"), "backend" to "ThirdParty"), false, null)
      )
      
      /**
       * A missing list, or any null element in it, fails with a NullPointerException from the !!
       * operators rather than producing a partial result.
       */
      fun fromResponse(responseReader: ResponseReader): Data = responseReader.run {
        val contentTree = readList<ContentTree>(FIELDS[0]) { value -> 
          value.readObject<ContentTree> { reader -> ContentTree.fromResponse(reader) } 
        }!!.map { it!! }
                
        Data(
          contentTree = contentTree
        )
      }
    }
  }
  
  /**
   * One product list node. Its own fields arrive through the ProductListBaseNode fragment in
   * fragments, while breadcrumbs, parent and navigation are read as nested objects.
   */
  data class ContentTree(
    val __typename: String,
    val breadcrumbs: List<Breadcrumb>,
    val parentProductList: ParentProductList?,
    val navigation: Navigation?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeList(FIELDS[1], breadcrumbs) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeObject(FIELDS[2], parentProductList?.marshaller())
      writer.writeObject(FIELDS[3], navigation?.marshaller())
      // The fragment's fields are written onto this same writer rather than into a nested object,
      // mirroring how fromResponse reads them from the same reader.
      fragments.marshaller().marshal(writer)
    }
    
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forList("breadcrumbs","breadcrumbs", null, false, null),
        ResponseField.forObject("parentProductList","parentProductList", null, true, null),
        ResponseField.forObject("navigation","navigation", null, true, null),
        ResponseField.forString("__typename","__typename", null, false, null)
      )
      
      /**
       * Fields are read in FIELDS order. __typename and breadcrumbs are required and throw on
       * null, while parentProductList and navigation may be null.
       */
      fun fromResponse(responseReader: ResponseReader): ContentTree = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        val breadcrumbs = readList<Breadcrumb>(FIELDS[1]) { value -> 
          value.readObject<Breadcrumb> { reader -> Breadcrumb.fromResponse(reader) } 
        }!!.map { it!! }
                
        val parentProductList = readObject<ParentProductList>(FIELDS[2]) { reader -> ParentProductList.fromResponse(reader) }
        val navigation = readObject<Navigation>(FIELDS[3]) { reader -> Navigation.fromResponse(reader) }
        // Fragments reads from this same reader, so the fragment sees the node's own fields rather
        // than a nested object.
        val fragments = Fragments.fromResponse(this)
        
        ContentTree(
			__typename = __typename,
			breadcrumbs = breadcrumbs,
			parentProductList = parentProductList,
			navigation = navigation,
			fragments = fragments
		)
      }
    }
    
    /**
     * Wraps the ProductListBaseNode fragment so the node's shared fields sit in one object.
     * ParentProductList and ProductListItem each declare their own identical nested Fragments
     * class.
     */
    data class Fragments(
      val productListBaseNode: ProductListBaseNode
	) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeFragment(productListBaseNode.marshaller())
          }
        }
	  companion object {
	    private val FIELDS: Array<ResponseField> = arrayOf( 
	      ResponseField.forFragment("__typename", "__typename", null)
      )
		  
		  fun fromResponse(responseReader: ResponseReader): Fragments = responseReader.run {
		    
		    // readFragment is keyed on the __typename field and leaves the parsing to
		    // ProductListBaseNode.invoke. A null result becomes a NullPointerException when
		    // Fragments is built.
		    val productListBaseNode = readFragment<ProductListBaseNode>(FIELDS[0]) { reader -> ProductListBaseNode.invoke(reader) }
			  
	      Fragments(
	        productListBaseNode = productListBaseNode!!
	      )
	    }
	  }
    }
  }
  
  /**
   * Parent list of the node. It carries only __typename and the base fragment, with no breadcrumbs
   * or navigation.
   */
  data class ParentProductList(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
    
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forString("__typename","__typename", null, false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): ParentProductList = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        val fragments = Fragments.fromResponse(this)
        
        ParentProductList(
			__typename = __typename,
			fragments = fragments
		)
      }
    }
    
    data class Fragments(
      val productListBaseNode: ProductListBaseNode
	) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeFragment(productListBaseNode.marshaller())
          }
        }
	  companion object {
	    private val FIELDS: Array<ResponseField> = arrayOf( 
	      ResponseField.forFragment("__typename", "__typename", null)
      )
		  
		  fun fromResponse(responseReader: ResponseReader): Fragments = responseReader.run {
		    
		    val productListBaseNode = readFragment<ProductListBaseNode>(FIELDS[0]) { reader -> ProductListBaseNode.invoke(reader) }
			  
	      Fragments(
	        productListBaseNode = productListBaseNode!!
	      )
	    }
	  }
    }
  }
  
  /**
   * Navigation of the top node. Once navigation is present, childrenNodes is required.
   */
  data class Navigation(
    val __typename: String,
    val childrenNodes: ChildrenNodes
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], childrenNodes.marshaller())
    }
    
    companion object {
      /**
       * The children field is aliased from childrenProductLists and takes fixed literal arguments
       * with no variables. Every request therefore asks for children with the same showOnDevice,
       * showListedIn, showEmpty and selectedSort values.
       */
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forObject("childrenNodes","childrenProductLists", mapOf<String, Any>("showOnDevice" to listOf<String>("MOBILE_APP"), "showListedIn" to "MOBILE_APP_NAVIGATION", "showEmpty" to "false", "selectedSort" to "position"), false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): Navigation = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        // The !! makes a missing childrenNodes object fail parsing instead of producing a
        // navigation without children.
        val childrenNodes = readObject<ChildrenNodes>(FIELDS[1]) { reader -> ChildrenNodes.fromResponse(reader) }!!
        
        Navigation(
			__typename = __typename,
			childrenNodes = childrenNodes
		)
      }
    }
  }
  
  /**
   * childrenCount comes from the server's count field via alias, and list holds the child nodes.
   * The two are read separately, so nothing here checks that childrenCount equals list.size.
   */
  data class ChildrenNodes(
    val __typename: String,
    val childrenCount: Int,
    val list: List<ProductListItem>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], childrenCount)
      writer.writeList(FIELDS[2], list) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }
    
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forInt("childrenCount","count", null, false, null),
        ResponseField.forList("list","list", null, false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): ChildrenNodes = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        // readInt returns a nullable Int, and !! turns a null count into a parse failure.
        val childrenCount = readInt(FIELDS[1])!!
        val list = readList<ProductListItem>(FIELDS[2]) { value -> 
          value.readObject<ProductListItem> { reader -> ProductListItem.fromResponse(reader) } 
        }!!.map { it!! }
        
        ChildrenNodes(
			__typename = __typename,
			childrenCount = childrenCount,
			list = list
		)
      }
    }
  }
  
  /**
   * A child node: the base fragment plus an optional navigation that reports only how many
   * children the child itself has.
   */
  data class ProductListItem(
    val __typename: String,
    val navigation: NavigationWithChildCount?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], navigation?.marshaller())
      fragments.marshaller().marshal(writer)
    }

    /**
     * Replaces the data-class toString so the output is labelled List(...) while still printing
     * the same three properties.
     */
    override fun toString(): String = "List(__typename=${__typename}, navigation=$navigation, fragments=$fragments)"
    
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forObject("navigation","navigation", null, true, null),
        ResponseField.forString("__typename","__typename", null, false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): ProductListItem = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        val navigation = readObject<NavigationWithChildCount>(FIELDS[1]) { reader -> NavigationWithChildCount.fromResponse(reader) }
        val fragments = Fragments.fromResponse(this)
        
        ProductListItem(
			__typename = __typename,
			navigation = navigation,
			fragments = fragments
		)
      }
    }
    
    data class Fragments(
      val productListBaseNode: ProductListBaseNode
	) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeFragment(productListBaseNode.marshaller())
          }
        }
	  companion object {
	    private val FIELDS: Array<ResponseField> = arrayOf( 
	      ResponseField.forFragment("__typename", "__typename", null)
      )
		  
		  fun fromResponse(responseReader: ResponseReader): Fragments = responseReader.run {
		    
		    val productListBaseNode = readFragment<ProductListBaseNode>(FIELDS[0]) { reader -> ProductListBaseNode.invoke(reader) }
			  
	      Fragments(
	        productListBaseNode = productListBaseNode!!
	      )
	    }
	  }
    }
  }
  
  /**
   * Navigation of a child node. Unlike Navigation, it points to ChildrenNodes1, which has a count
   * but no list, so the parsed tree stops at grandchild counts. Example: a top list with 3
   * children that each have 5 sub-lists parses into 3 ProductListItem objects, each with
   * childrenCount 5 and no grandchild nodes.
   */
  data class NavigationWithChildCount(
    val __typename: String,
    val childrenNodes: ChildrenNodes1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], childrenNodes.marshaller())
    }

    override fun toString(): String = "Navigation1(__typename=${__typename}, childrenNodes=$childrenNodes)"
    
    companion object {
      /**
       * Uses the same aliased field and the same fixed argument values as Navigation, so both
       * levels of children are requested with identical filtering and sort.
       */
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forObject("childrenNodes","childrenProductLists", mapOf<String, Any>("showOnDevice" to listOf<String>("MOBILE_APP"), "showListedIn" to "MOBILE_APP_NAVIGATION", "showEmpty" to "false", "selectedSort" to "position"), false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): NavigationWithChildCount = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        val childrenNodes = readObject<ChildrenNodes1>(FIELDS[1]) { reader -> ChildrenNodes1.fromResponse(reader) }!!
        
        NavigationWithChildCount(
			__typename = __typename,
			childrenNodes = childrenNodes
		)
      }
    }
  }
  
  /**
   * Holds only __typename and the count. A null count throws during parsing.
   */
  data class ChildrenNodes1(
    val __typename: String,
    val childrenCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], childrenCount)
    }
    
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forInt("childrenCount","count", null, false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): ChildrenNodes1 = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        val childrenCount = readInt(FIELDS[1])!!
        
        ChildrenNodes1(
			__typename = __typename,
			childrenCount = childrenCount
		)
      }
    }
  }
  
  /**
   * Breadcrumb entry, whose fields come from the ProductListBreadcrumb fragment instead of
   * ProductListBaseNode.
   */
  data class Breadcrumb(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
    
    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf( 
        ResponseField.forString("__typename","__typename", null, false, null),
        ResponseField.forString("__typename","__typename", null, false, null)
      )
      
      fun fromResponse(responseReader: ResponseReader): Breadcrumb = responseReader.run {
        val __typename = readString(FIELDS[0])!!
        val fragments = Fragments.fromResponse(this)
        
        Breadcrumb(
			__typename = __typename,
			fragments = fragments
		)
      }
    }
    
    data class Fragments(
      val productListBreadcrumb: ProductListBreadcrumb
	) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
            writer.writeFragment(productListBreadcrumb.marshaller())
          }
        }
	  companion object {
	    private val FIELDS: Array<ResponseField> = arrayOf( 
	      ResponseField.forFragment("__typename", "__typename", null)
      )
		  
		  fun fromResponse(responseReader: ResponseReader): Fragments = responseReader.run {
		    
		    // Follows the same pattern as the other Fragments classes but is parsed by
		    // ProductListBreadcrumb.invoke. A null result throws when Fragments is built.
		    val productListBreadcrumb = readFragment<ProductListBreadcrumb>(FIELDS[0]) { reader -> ProductListBreadcrumb.invoke(reader) }
			  
	      Fragments(
	        productListBreadcrumb = productListBreadcrumb!!
	      )
	    }
	  }
    }
  }
  
  /**
   * Constants shared by every instance: the operation name reported by name() and the query text
   * returned by queryDocument().
   */
  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetProductList"
    }
    
    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template. The
     * text declares the seven variables, a selection that the data classes above mirror field for
     * field, and two fragment definitions. minify collapses the whitespace. Changing the selection
     * means changing the matching FIELDS arrays and fromResponse readers too.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetProductList(${'$'}id: String!, ${'$'}locale: Locale!, ${'$'}urlParams: String, ${'$'}imagesFormat: ProductListImageFormat!, ${'$'}thirdPartyClientId: String, ${'$'}thirdPartySessionId: String, ${'$'}crossDeviceHash: String) {\n  contentTree: productLists_v2(ids: [${'$'}id], urlParams: ${'$'}urlParams, locale: ${'$'}locale, showEmpty: false, thirdPartyClientId: ${'$'}thirdPartyClientId, thirdPartySessionId: ${'$'}thirdPartySessionId, crossDeviceHash: ${'$'}crossDeviceHash, backend: ThirdParty) {\n    __typename\n    ...ProductListBaseNode\n    breadcrumbs {\n      __typename\n      ...ProductListBreadcrumb\n    }\n    parentProductList {\n      __typename\n      ...ProductListBaseNode\n    }\n    navigation {\n      __typename\n      childrenNodes: childrenProductLists(showOnDevice: [MOBILE_APP], showListedIn: MOBILE_APP_NAVIGATION, showEmpty: false, selectedSort: position) {\n        __typename\n        childrenCount: count\n        list {\n          __typename\n          ...ProductListBaseNode\n          navigation {\n            __typename\n            childrenNodes: childrenProductLists(showOnDevice: [MOBILE_APP], showListedIn: MOBILE_APP_NAVIGATION, showEmpty: false, selectedSort: position) {\n              __typename\n              childrenCount: count\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment ProductListBaseNode on ProductList {\n  __typename\n  id\n  name\n  image(format: ${'$'}imagesFormat)\n  urlPath\n  level\n  articleCount\n  defaultFilter\n  isAlias\n}\nfragment ProductListBreadcrumb on ProductListBreadcrumb {\n  __typename\n  id\n  name\n}")
  }
}
