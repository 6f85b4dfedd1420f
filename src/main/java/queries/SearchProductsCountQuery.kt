/*
 * Builds one GraphQL query that asks the search field for result counts, and turns the response
 * into a tree of immutable Kotlin objects. The outer class holds the three variables, exposes them
 * both as a map and through an InputFieldMarshaller, and supplies the minified query text, a fixed
 * operation id and a name. Parsing starts at Data.read, reached through
 * SearchProductsCountResponseMapper, and descends through Search into AsSearchResultArticles or
 * AsSearchResultRedirect, whose Target may lead on to ProductList and ArticlesList. Each nested
 * class pairs read with a marshaller that writes the same fields back, both indexing one private
 * RESPONSE_FIELDS array.
 */
package queries

import okio.ByteString
import type.Locale2
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Holds the values of the $query, $urlParams and $locale variables. query and locale are always
 * sent, while urlParams is an Input so that a caller can leave it out of the request entirely. The
 * type arguments name Data twice because wrapData hands the parsed data back unchanged.
 */
class SearchProductsCountQuery(
  val query: String,
  val urlParams: Input<String>,
  val locale: Locale2
) : BaseQuery<SearchProductsCountQuery.Data, SearchProductsCountQuery.Data, Operation.Variables> {
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call, keyed by the same variable names that the Data
    // RESPONSE_FIELDS arguments refer to with kind Variable.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["query"] = query
      // When urlParams is not defined, the key is left out of the map altogether rather than
      // stored with a null value, so the map has either two or three entries.
      if (urlParams.defined) {
        result["urlParams"] = urlParams.value
      }
      // The map holds the Locale2 object itself, while the writer below sends locale.rawValue().
      // Both must name the same variable.
      result["locale"] = locale
      return result
    }

    // Writes the variables for the request body in the order query, urlParams, locale, each as a
    // string, under the same names that valueMap uses.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("query", query)
        // urlParams is only written when it was set
        if (urlParams.defined) {
          writer.writeString("urlParams", urlParams.value)
        }
        writer.writeString("locale", locale.rawValue())
      }
    }
  }

  /**
   * Returns one fixed string for every instance; it does not change with the variable values.
   */
  override fun operationId(): String =
      "4bc89190de7d6e0004a15dafe6593fe1cac9543f7dbd5e6d56bd2f90167ad79a"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single variables object created with this instance, so repeated calls return the
   * same object.
   */
  override fun variables(): Operation.Variables = operationVariables

  /**
   * Creates a new mapper on each call. The mapper keeps no state of its own and only forwards to
   * Data.read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = SearchProductsCountResponseMapper()

  /**
   * All serialization options are passed straight to OperationRequestBodyComposer.a. This class adds no logic of its own
   * here.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returns the shared OPERATION_NAME object, whose name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so the parsed value, null included, is returned as
   * is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Two queries are equal when query, urlParams and locale are all equal. The same three
   * properties feed hashCode, so any property added to one must be added to the other.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is SearchProductsCountQuery) {
      return false
    }

    if (query != other.query) {
      return false
    }

    if (urlParams != other.urlParams) {
      return false
    }

    return locale == other.locale
  }

  /**
   * Mixes the three hashes with the multiplier 31, and Int arithmetic wraps on overflow. For
   * hashes q, u and l the result is 31 * (31 * q + u) + l, that is 961q + 31u + l.
   */
  override fun hashCode(): Int {
    var result = query.hashCode()
    result = 31 * result + urlParams.hashCode()
    result = 31 * result + locale.hashCode()

    return result
  }

  override fun toString(): String {
    val queryText = this.query
    val params = urlParams
    val queryLocale = locale
    return "GetSearchProductsCountQuery(query=${queryText}, urlParams=${params}, locale=${queryLocale})"
  }

  /**
   * Selection of productList inside a content tree node target. It always carries a non-null
   * articlesList, because read fails when that object is missing.
   */
  class ProductList(
    val __typename: String,
    val articlesList: ArticlesList
  ) {
    /**
     * Writes __typename and then the nested articles list, using the same RESPONSE_FIELDS entries
     * as read, so each field keeps its name and arguments when written back.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], articlesList.marshaller())
      }
    }

    /**
     * Compares by value, using exactly the two fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ProductList) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (articlesList != other.articlesList) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + articlesList.hashCode()

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val articles = articlesList
      return "ProductList(__typename=${typename}, articlesList=${articles})"
    }

    companion object {
      /**
       * The articlesList entry records the literal arguments offset 0 and first 10, the same
       * values written in QUERY_DOCUMENT. The false flag marks both fields as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forObject("articlesList", "articlesList", mapOf(
            "offset" to "0",
            "first" to "10"), false, null)
      )

      /**
       * Reads fields in array order. The !! turns a missing __typename or articlesList into a
       * NullPointerException instead of a half-built object.
       */
      fun read(reader: ResponseReader): ProductList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val articlesList = reader.readObject(RESPONSE_FIELDS[1]) { ArticlesList.read(it) }!!
        return ProductList(__typename, articlesList)
      }
    }
  }

  /**
   * Innermost object of the redirect branch, carrying only the totalCount of the articles list.
   */
  class ArticlesList(
    val __typename: String,
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalCount)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ArticlesList) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (totalCount != other.totalCount) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Int.hashCode returns the value itself, so with a __typename hash of h and a totalCount of
      // 5 the result is 31h + 5.
      result = 31 * result + totalCount.hashCode()

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val count = totalCount
      return "ArticlesList(__typename=${typename}, totalCount=${count})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forInt("totalCount", "totalCount", null, false, null)
      )

      /**
       * Both fields are required, so a null from the reader for either one throws at the !!.
       */
      fun read(reader: ResponseReader): ArticlesList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
        return ArticlesList(__typename, totalCount)
      }
    }
  }

  /**
   * Top-level search result. __typename is always present, and each fragment property is filled
   * only when the returned type matches its type condition. For any other type, both stay null.
   */
  class Search(
    val __typename: String,
    val asSearchResultArticles: AsSearchResultArticles?,
    val asSearchResultRedirect: AsSearchResultRedirect?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each fragment writes its own fields through writeFragment, and the safe call passes null
        // for an absent fragment.
        writer.writeFragment(asSearchResultArticles?.marshaller())
        writer.writeFragment(asSearchResultRedirect?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Search) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (asSearchResultArticles != other.asSearchResultArticles) {
        return false
      }

      if (asSearchResultRedirect != other.asSearchResultRedirect) {
        return false
      }

      return true
    }

    /**
     * An absent fragment contributes 0. With both fragments null and a __typename hash of h, the
     * result is 31 * (31 * h + 0) + 0 = 961h.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asSearchResultArticles?.hashCode() ?:
              0)
      result = 31 * result + (asSearchResultRedirect?.hashCode() ?:
              0)

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val articles = asSearchResultArticles
      val redirect = asSearchResultRedirect
      return "Search(__typename=${typename}, asSearchResultArticles=${articles}, asSearchResultRedirect=${redirect})"
    }

    companion object {
      /**
       * Both fragment entries use the name __typename and differ only in their type conditions.
       * For that reason, read picks them by index 1 and 2 rather than by name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.Companion.typeCondition(arrayOf("SearchResultArticles"))
          )),
          ResponseField.Companion.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.Companion.typeCondition(arrayOf("SearchResultRedirect"))
          ))
      )

      /**
       * Only __typename is forced with !!. The fragment reads yield null when their condition does
       * not apply.
       */
      fun read(reader: ResponseReader): Search {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asSearchResultArticles = reader.readFragment(RESPONSE_FIELDS[1]) { AsSearchResultArticles.read(it) }
        val asSearchResultRedirect = reader.readFragment(RESPONSE_FIELDS[2]) { AsSearchResultRedirect.read(it) }
        return Search(__typename, asSearchResultArticles, asSearchResultRedirect)
      }
    }
  }

  /**
   * Fragment on SearchResultArticles. total is read as a required Int, so a result of this type
   * without total fails to parse.
   */
  class AsSearchResultArticles(
    val __typename: String,
    val total: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], total)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsSearchResultArticles) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (total != other.total) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + total.hashCode()

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val totalValue = total
      return "AsSearchResultArticles(__typename=${typename}, total=${totalValue})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forInt("total", "total", null, false, null)
      )

      fun read(reader: ResponseReader): AsSearchResultArticles {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val total = reader.readInt(RESPONSE_FIELDS[1])!!
        return AsSearchResultArticles(__typename, total)
      }
    }
  }

  /**
   * Fragment on SearchResultRedirect. Unlike the articles fragment, its only payload, target, may
   * be null.
   */
  class AsSearchResultRedirect(
    val __typename: String,
    val target: Target?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], target?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsSearchResultRedirect) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (target != other.target) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (target?.hashCode() ?:
              0)

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val redirectTarget = target
      return "AsSearchResultRedirect(__typename=${typename}, target=${redirectTarget})"
    }

    companion object {
      /**
       * The true flag on target marks it optional, matching read, which does not apply !! to it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forObject("target", "target", null, true, null)
      )

      fun read(reader: ResponseReader): AsSearchResultRedirect {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null target is kept as null rather than raising, so callers must handle a redirect
        // that has no target.
        val target = reader.readObject(RESPONSE_FIELDS[1]) { Target.read(it) }
        return AsSearchResultRedirect(__typename, target)
      }
    }
  }

  /**
   * Object that a redirect points to, with three fragment properties for the three
   * UrlMappingTarget types named in QUERY_DOCUMENT. __typename decides which one, if any, is
   * filled.
   */
  class Target(
    val __typename: String,
    val asUrlMappingTarget_ContentTreeNode: AsUrlMappingTargetContentTreeNode?,
    val asUrlMappingTarget_Article: AsUrlMappingTargetArticle?,
    val asUrlMappingTarget_ContentPage: AsUrlMappingTargetContentPage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asUrlMappingTarget_ContentTreeNode?.marshaller())
        writer.writeFragment(asUrlMappingTarget_Article?.marshaller())
        writer.writeFragment(asUrlMappingTarget_ContentPage?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Target) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (asUrlMappingTarget_ContentTreeNode != other.asUrlMappingTarget_ContentTreeNode) {
        return false
      }

      if (asUrlMappingTarget_Article != other.asUrlMappingTarget_Article) {
        return false
      }

      if (asUrlMappingTarget_ContentPage != other.asUrlMappingTarget_ContentPage) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asUrlMappingTarget_ContentTreeNode?.hashCode()
              ?: 0)
      result = 31 * result + (asUrlMappingTarget_Article?.hashCode() ?:
              0)
      result = 31 * result + (asUrlMappingTarget_ContentPage?.hashCode()
              ?: 0)

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val contentTreeNode = asUrlMappingTarget_ContentTreeNode
      val article = asUrlMappingTarget_Article
      val contentPage = asUrlMappingTarget_ContentPage
      return "Target(__typename=${typename}, asUrlMappingTarget_ContentTreeNode=${contentTreeNode}, asUrlMappingTarget_Article=${article}, asUrlMappingTarget_ContentPage=${contentPage})"
    }

    companion object {
      /**
       * Index 0 is the plain __typename, and indexes 1 to 3 are the fragments, in the same order
       * that read and the constructor use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.Companion.typeCondition(arrayOf("UrlMappingTarget_ContentTreeNode"))
          )),
          ResponseField.Companion.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.Companion.typeCondition(arrayOf("UrlMappingTarget_Article"))
          )),
          ResponseField.Companion.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.Companion.typeCondition(arrayOf("UrlMappingTarget_ContentPage"))
          ))
      )

      fun read(reader: ResponseReader): Target {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUrlMappingTarget_ContentTreeNode = reader.readFragment(RESPONSE_FIELDS[1]) { AsUrlMappingTargetContentTreeNode.read(it) }
        val asUrlMappingTarget_Article = reader.readFragment(RESPONSE_FIELDS[2]) { AsUrlMappingTargetArticle.read(it) }
        val asUrlMappingTarget_ContentPage = reader.readFragment(RESPONSE_FIELDS[3]) { AsUrlMappingTargetContentPage.read(it) }
        return Target(__typename, asUrlMappingTarget_ContentTreeNode, asUrlMappingTarget_Article,
            asUrlMappingTarget_ContentPage)
      }
    }
  }

  /**
   * Fragment on UrlMappingTarget_ContentTreeNode. It is the only path down to ProductList and
   * ArticlesList, and productList is optional here.
   */
  class AsUrlMappingTargetContentTreeNode(
    val __typename: String,
    val productList: ProductList?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], productList?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsUrlMappingTargetContentTreeNode) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (productList != other.productList) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (productList?.hashCode() ?:
              0)

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val products = productList
      return "AsUrlMappingTarget_ContentTreeNode(__typename=${typename}, productList=${products})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forObject("productList", "productList", null, true, null)
      )

      fun read(reader: ResponseReader): AsUrlMappingTargetContentTreeNode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! here, so a missing productList yields null, while a present one must
        // still contain articlesList.
        val productList = reader.readObject(RESPONSE_FIELDS[1]) { ProductList.read(it) }
        return AsUrlMappingTargetContentTreeNode(__typename, productList)
      }
    }
  }

  /**
   * Fragment on UrlMappingTarget_Article, holding a required sku string.
   */
  class AsUrlMappingTargetArticle(
    val __typename: String,
    val sku: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], sku)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsUrlMappingTargetArticle) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (sku != other.sku) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + sku.hashCode()

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val articleSku = sku
      return "AsUrlMappingTarget_Article(__typename=${typename}, sku=${articleSku})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("sku", "sku", null, false, null)
      )

      fun read(reader: ResponseReader): AsUrlMappingTargetArticle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val sku = reader.readString(RESPONSE_FIELDS[1])!!
        return AsUrlMappingTargetArticle(__typename, sku)
      }
    }
  }

  /**
   * Fragment on UrlMappingTarget_ContentPage, holding a required id string.
   */
  class AsUrlMappingTargetContentPage(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsUrlMappingTargetContentPage) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (id != other.id) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val pageId = id
      return "AsUrlMappingTarget_ContentPage(__typename=${typename}, id=${pageId})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("id", "id", null, false, null)
      )

      fun read(reader: ResponseReader): AsUrlMappingTargetContentPage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return AsUrlMappingTargetContentPage(__typename, id)
      }
    }
  }

  /**
   * Root of the parsed response. search is nullable, so a response whose search field is null
   * still parses to a Data with search set to null.
   */
  class Data(
    val search: Search?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      if (search != other.search) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // A null search hashes to 0, so every Data without a search result shares that hash.
      return search?.hashCode() ?:
              0
    }

    override fun toString(): String {
      val searchResult = this.search
      return "Data(search=${searchResult})"
    }

    companion object {
      /**
       * The arguments map mirrors the search call in QUERY_DOCUMENT. query, urlParams and locale
       * are references of kind Variable that name keys of valueMap, while offset 0 and first 10
       * are literals. The true flag marks search as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject("search", "search", mapOf(
            "query" to mapOf(
              "kind" to "Variable",
              "variableName" to "query"),
            "offset" to "0",
            "first" to "10",
            "urlParams" to mapOf(
              "kind" to "Variable",
              "variableName" to "urlParams"),
            "locale" to mapOf(
              "kind" to "Variable",
              "variableName" to "locale")), true, null)
      )

      /**
       * Entry point used by SearchProductsCountResponseMapper. Every nested read is reached from
       * here through readObject and readFragment.
       */
      fun read(reader: ResponseReader): Data {
        val search = reader.readObject(RESPONSE_FIELDS[0]) { Search.read(it) }
        return Data(search)
      }
    }
  }

  companion object {
    /**
     * The text is run through QueryDocumentMinifier.a once, when the class is initialized. Every selection here
     * needs a matching RESPONSE_FIELDS entry in the class that reads it.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetSearchProductsCount(\$query: String!, \$urlParams: String, \$locale: Locale!) {\n" +
        "  search(query: \$query, offset: 0, first: 10, urlParams: \$urlParams, locale: \$locale) {" +
        "" +
        "\n" +
        "    __typename\n" +
        "    ... on SearchResultArticles {\n" +
        "      total\n" +
        "    }\n" +
        "    ... on SearchResultRedirect {\n" +
        "      target {\n" +
        "        __typename\n" +
        "        ... on UrlMappingTarget_ContentTreeNode {\n" +
        "          productList {" +
        "" +
        "\n" +
        "            __typename\n" +
        "            articlesList(offset: 0, first: 10) {" +
        "" +
        "\n" +
        "              __typename\n" +
        "              totalCount\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "        ... on UrlMappingTarget_Article {\n" +
        "          sku\n" +
        "        }\n" +
        "        ... on UrlMappingTarget_ContentPage {" +
        "" +
        "\n" +
        "          id\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * One shared anonymous OperationName, whose name() returns the same text as the operation name
     * in the query document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSearchProductsCount"
    }
  }
}
