package queries

import okio.ByteString
import type.Locale

/**
 * Query for a search count, holding the three operation variables. Equality and hashing cover all
 * three, so two queries with the same values compare equal.
 */
class SearchProductsCountQuery(
  val query: String,
  val urlParams: p4.j_2<String>,
  val locale: Locale
) : p4.o_2<SearchProductsCountQuery.Data, SearchProductsCountQuery.Data, p4.m_2.c_2> {
  /**
   * Marked transient so Java serialization skips it. It only reads the constructor properties, so
   * it adds no state of its own.
   */
  @Transient
  private val operationVariables: p4.m_2.c_2 = object : p4.m_2.c_2() {
    // Builds the variables map. The urlParams key is left out entirely when urlParams.b is false,
    // rather than being stored as null.
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["query"] = query
      if (urlParams.b) {
        result["urlParams"] = urlParams.a
      }
      // The map holds the Locale object itself, while the writer below sends locale.rawValue().
      // Both must name the same variable.
      result["locale"] = locale
      return result
    }

    override fun b(): r4.f_2 = object : r4.f_2 {
      override fun a(writer: r4.g_2) {
        // These names must match the $query, $urlParams and $locale variables declared in
        // QUERY_DOCUMENT.
        writer.e("query", query)
        // urlParams is only written when it was set
        if (urlParams.b) {
          writer.e("urlParams", urlParams.a)
        }
        writer.e("locale", locale.rawValue())
      }
    }
  }

  /**
   * A fixed constant that is the same for every instance, whatever the variables are.
   */
  override fun a(): String =
      "4bc89190de7d6e0004a15dafe6593fe1cac9543f7dbd5e6d56bd2f90167ad79a"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): p4.m_2.c_2 = operationVariables

  override fun b(): r4.m_2<Data> = SearchProductsCountResponseMapper()

  /**
   * All serialization options are passed straight to r4.h_2.a. This class adds no logic of its own
   * here.
   */
  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: p4.s_2
  ): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun name(): p4.n_2 = OPERATION_NAME

  /**
   * Both type parameters are Data, so the parsed data is returned unchanged.
   */
  override fun d(data: Data?): Data? = data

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
   * The field order matches equals. Each step is 31 * previous + next hash and wraps on Int
   * overflow.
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
    // The label uses the operation name from QUERY_DOCUMENT, not the class name.
    return "GetSearchProductsCountQuery(query=${queryText}, urlParams=${params}, locale=${queryLocale})"
  }

  /**
   * Product list of a content-tree-node target. Both fields are required.
   */
  class ProductList(
    val __typename: String,
    val articlesList: ArticlesList
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1], articlesList.marshaller())
      }
    }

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
       * The articlesList arguments offset 0 and first 10 mirror the literals in QUERY_DOCUMENT.
       * Change them together.
       */
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.h("articlesList", "articlesList", mapOf(
            "offset" to "0",
            "first" to "10"), false, null)
      )

      /**
       * Both fields are non-nullable, so a null from the reader throws NullPointerException
       * through !!.
       */
      fun read(reader: r4.o_2): ProductList {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val articlesList = reader.k(RESPONSE_FIELDS[1]) { ArticlesList.read(it) }!!
        return ProductList(__typename, articlesList)
      }
    }
  }

  /**
   * Article list size. totalCount is required.
   */
  class ArticlesList(
    val __typename: String,
    val totalCount: Int
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.e(RESPONSE_FIELDS[1], totalCount)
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

    /**
     * Int.hashCode() is the value itself. If __typename hashed to 1 and totalCount were 5, the
     * result would be 31 * 1 + 5 = 36.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + totalCount.hashCode()

      return result
    }

    override fun toString(): String {
      val typename = this.__typename
      val count = totalCount
      return "ArticlesList(__typename=${typename}, totalCount=${count})"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.f("totalCount", "totalCount", null, false, null)
      )

      fun read(reader: r4.o_2): ArticlesList {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val totalCount = reader.b(RESPONSE_FIELDS[1])!!
        return ArticlesList(__typename, totalCount)
      }
    }
  }

  /**
   * Polymorphic search result. Each fragment field is null unless the reader yields that type.
   */
  class Search(
    val __typename: String,
    val asSearchResultArticles: AsSearchResultArticles?,
    val asSearchResultRedirect: AsSearchResultRedirect?
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        // The fragments are written through writer.a without a field entry. A null marshaller is
        // passed through as is.
        writer.a(asSearchResultArticles?.marshaller())
        writer.a(asSearchResultRedirect?.marshaller())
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
       * Both fragment entries share the response name "__typename". Only their type-condition
       * lists and array positions tell them apart, and read relies on indices 1 and 2.
       */
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.e("__typename", "__typename", listOf(
            p4.q_2.c_2.a.b(arrayOf("SearchResultArticles"))
          )),
          p4.q_2.g.e("__typename", "__typename", listOf(
            p4.q_2.c_2.a.b(arrayOf("SearchResultRedirect"))
          ))
      )

      /**
       * Only __typename is required. Both fragments are read without !!, so either may be null.
       */
      fun read(reader: r4.o_2): Search {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val asSearchResultArticles = reader.e(RESPONSE_FIELDS[1]) { AsSearchResultArticles.read(it) }
        val asSearchResultRedirect = reader.e(RESPONSE_FIELDS[2]) { AsSearchResultRedirect.read(it) }
        return Search(__typename, asSearchResultArticles, asSearchResultRedirect)
      }
    }
  }

  /**
   * Article search result. total is required, and a null from the reader throws through !!.
   */
  class AsSearchResultArticles(
    val __typename: String,
    val total: Int
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.e(RESPONSE_FIELDS[1], total)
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
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.f("total", "total", null, false, null)
      )

      fun read(reader: r4.o_2): AsSearchResultArticles {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val total = reader.b(RESPONSE_FIELDS[1])!!
        return AsSearchResultArticles(__typename, total)
      }
    }
  }

  /**
   * Redirect search result. target is nullable, matching the true flag in its field entry.
   */
  class AsSearchResultRedirect(
    val __typename: String,
    val target: Target?
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1], target?.marshaller())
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
       * The fourth argument is true only for fields that read leaves nullable: here target, and
       * elsewhere productList and search.
       */
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.h("target", "target", null, true, null)
      )

      fun read(reader: r4.o_2): AsSearchResultRedirect {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val target = reader.k(RESPONSE_FIELDS[1]) { Target.read(it) }
        return AsSearchResultRedirect(__typename, target)
      }
    }
  }

  /**
   * Redirect target with up to three type-specific fragments, selected by the names in
   * RESPONSE_FIELDS.
   */
  class Target(
    val __typename: String,
    val asUrlMappingTarget_ContentTreeNode: AsUrlMappingTargetContentTreeNode?,
    val asUrlMappingTarget_Article: AsUrlMappingTargetArticle?,
    val asUrlMappingTarget_ContentPage: AsUrlMappingTargetContentPage?
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.a(asUrlMappingTarget_ContentTreeNode?.marshaller())
        writer.a(asUrlMappingTarget_Article?.marshaller())
        writer.a(asUrlMappingTarget_ContentPage?.marshaller())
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

    /**
     * A null fragment contributes 0, so a missing fragment still changes the result through the 31
     * multiplier.
     */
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
       * The type names here must equal the "... on" names in QUERY_DOCUMENT. The array order fixes
       * indices 1 to 3 used by read.
       */
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.e("__typename", "__typename", listOf(
            p4.q_2.c_2.a.b(arrayOf("UrlMappingTarget_ContentTreeNode"))
          )),
          p4.q_2.g.e("__typename", "__typename", listOf(
            p4.q_2.c_2.a.b(arrayOf("UrlMappingTarget_Article"))
          )),
          p4.q_2.g.e("__typename", "__typename", listOf(
            p4.q_2.c_2.a.b(arrayOf("UrlMappingTarget_ContentPage"))
          ))
      )

      /**
       * Fragments are read in array order. Any of them may be null, and only __typename is
       * required.
       */
      fun read(reader: r4.o_2): Target {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val asUrlMappingTarget_ContentTreeNode = reader.e(RESPONSE_FIELDS[1]) { AsUrlMappingTargetContentTreeNode.read(it) }
        val asUrlMappingTarget_Article = reader.e(RESPONSE_FIELDS[2]) { AsUrlMappingTargetArticle.read(it) }
        val asUrlMappingTarget_ContentPage = reader.e(RESPONSE_FIELDS[3]) { AsUrlMappingTargetContentPage.read(it) }
        return Target(__typename, asUrlMappingTarget_ContentTreeNode, asUrlMappingTarget_Article,
            asUrlMappingTarget_ContentPage)
      }
    }
  }

  /**
   * Content-tree-node target. productList is nullable.
   */
  class AsUrlMappingTargetContentTreeNode(
    val __typename: String,
    val productList: ProductList?
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.b(RESPONSE_FIELDS[1], productList?.marshaller())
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
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.h("productList", "productList", null, true, null)
      )

      fun read(reader: r4.o_2): AsUrlMappingTargetContentTreeNode {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        // No !! here: a null productList is kept as null.
        val productList = reader.k(RESPONSE_FIELDS[1]) { ProductList.read(it) }
        return AsUrlMappingTargetContentTreeNode(__typename, productList)
      }
    }
  }

  /**
   * Article target. sku is required.
   */
  class AsUrlMappingTargetArticle(
    val __typename: String,
    val sku: String
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], sku)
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
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.i("sku", "sku", null, false, null)
      )

      fun read(reader: r4.o_2): AsUrlMappingTargetArticle {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val sku = reader.i(RESPONSE_FIELDS[1])!!
        return AsUrlMappingTargetArticle(__typename, sku)
      }
    }
  }

  /**
   * Content page target. id is required.
   */
  class AsUrlMappingTargetContentPage(
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.h(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], id)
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
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.i("__typename", "__typename", null, false, null),
          p4.q_2.g.i("id", "id", null, false, null)
      )

      fun read(reader: r4.o_2): AsUrlMappingTargetContentPage {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val id = reader.i(RESPONSE_FIELDS[1])!!
        return AsUrlMappingTargetContentPage(__typename, id)
      }
    }
  }

  /**
   * Root of the parsed response. search is the only field and it is nullable.
   */
  class Data(
    val search: Search?
  ) : p4.m_2.b_2 {
    override fun a(): r4.n_2 = object : r4.n_2 {
      override fun a(writer: r4.p_2) {
        writer.b(RESPONSE_FIELDS[0], search?.marshaller())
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

    /**
     * With a single field no multiplier is needed. A null search hashes to 0.
     */
    override fun hashCode(): Int {
      return search?.hashCode() ?:
              0
    }

    override fun toString(): String {
      val searchResult = this.search
      return "Data(search=${searchResult})"
    }

    companion object {
      /**
       * The literal offset 0 and first 10, and the three variable references, must stay in step
       * with the search call in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<p4.q_2> = arrayOf(
          p4.q_2.g.h("search", "search", mapOf(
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
       * A null search gives Data(null) rather than throwing.
       */
      fun read(reader: r4.o_2): Data {
        val search = reader.k(RESPONSE_FIELDS[0]) { Search.read(it) }
        return Data(search)
      }
    }
  }

  companion object {
    /**
     * The text is run through r4.k_2.a once, when the class is initialized. Every selection here
     * needs a matching RESPONSE_FIELDS entry in the class that reads it.
     */
    private val QUERY_DOCUMENT: String = r4.k_2.a("query GetSearchProductsCount(\$query: String!, \$urlParams: String, \$locale: Locale!) {\n" +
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
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: p4.n_2 = object : p4.n_2 {
      override fun name(): String = "GetSearchProductsCount"
    }
  }
}
