package app.content

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2

/**
 * Immutable model of the ProductListFullNode fragment on ProductList. map builds it from a reader,
 * and toMarshaller writes it back using the same field descriptors.
 */
class ProductListFullNode(
  val __typename: String,
  val breadcrumbs: List<Breadcrumb?>,
  val navigation: Navigation?,
  val defaultFilter: String,
  val articlesList: ArticlesList,
) {
  fun toMarshaller(): n_2 {
    return object : n_2 {
      override fun a(writer: p_2) {
        writer.h(ProductListFullNode.fields[0], __typename)
        // The list is never null after map, but its elements may be. A null element is passed on
        // to the item writer as null rather than skipped.
        writer.d(ProductListFullNode.fields[1], breadcrumbs) { it, listItemWriter ->
          it?.forEach { listItemWriter.b(it?.toMarshaller()) }
        }
        writer.b(ProductListFullNode.fields[2], navigation?.toMarshaller())
        writer.h(ProductListFullNode.fields[3], defaultFilter)
        writer.b(ProductListFullNode.fields[4], articlesList.toMarshaller())
      }
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to and including the leading "|". The ${'$'} puts a literal
     * "$" into the raw string, so the text reads "articlesList(offset: $offset, first: $limit)".
     * Any operation that spreads this fragment must declare both variables.
     */
    private val QUERY_DOCUMENT: String = """fragment ProductListFullNode on ProductList {
  |  __typename
  |  breadcrumbs {
  |    __typename
  |    ...ProductListBreadcrumb
  |  }
  |  navigation {
  |    __typename
  |    childrenNodes: childrenProductLists(showOnDevice: [MOBILE_APP], showListedIn: MOBILE_APP_NAVIGATION, showEmpty: false, selectedSort: position) {
  |      __typename
  |      childrenCount: count
  |    }
  |  }
  |  defaultFilter
  |  articlesList(offset: ${'$'}offset, first: ${'$'}limit) {
  |    __typename
  |    ...ProductListArticles
  |  }
  |}""".trimMargin()

    /**
     * Each entry pairs a response key with the schema field it reads. toMarshaller and map address
     * entries by index, so inserting one shifts every later index. Only navigation passes true as
     * the fourth argument, matching the only nullable property. The others pass false, and their
     * reads end in !!.
     */
    private val fields: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.g("breadcrumbs", "breadcrumbs", null, false, null),
        q_2.g.h("navigation", "navigation", null, true, null),
        q_2.g.i("defaultFilter", "defaultFilter", null, false, null),
        q_2.g.h("articlesList", "articlesList", mapOf("offset" to mapOf("kind" to
            "Variable", "variableName" to "offset"), "first" to mapOf("kind" to "Variable",
            "variableName" to "limit")), false, null))

    fun map(reader: o_2): ProductListFullNode {
      val __typename = reader.i(ProductListFullNode.fields[0])!!
      // The list itself is required (!!), while each Breadcrumb inside may be null, matching
      // List<Breadcrumb?>.
      val breadcrumbs = reader.j(ProductListFullNode.fields[1]) { reader ->
        reader.b { Breadcrumb.map(it) }
      }!!
      // There is no !! here, so a missing navigation stays null. The other four fields throw
      // NullPointerException when absent.
      val navigation = reader.k(ProductListFullNode.fields[2]) { reader ->
        Navigation.map(reader)
      }
      val defaultFilter = reader.i(ProductListFullNode.fields[3])!!
      val articlesList = reader.k(ProductListFullNode.fields[4]) { reader ->
        ArticlesList.map(reader)
      }!!
      return ProductListFullNode(
          __typename = __typename,
          breadcrumbs = breadcrumbs,
          navigation = navigation,
          defaultFilter = defaultFilter,
          articlesList = articlesList
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductListFullNode) return false
    if (__typename != other.__typename) return false
    if (breadcrumbs != other.breadcrumbs) return false
    if (navigation != other.navigation) return false
    if (defaultFilter != other.defaultFilter) return false
    if (articlesList != other.articlesList) return false
    return true
  }

  override fun hashCode(): Int {
    var hash = __typename.hashCode()
    hash = 31 * hash + breadcrumbs.hashCode()
    // A null navigation contributes 0, which keeps hashCode consistent with equals, where two null
    // navigations compare equal.
    hash = 31 * hash + (navigation?.hashCode() ?: 0)
    hash = 31 * hash + defaultFilter.hashCode()
    hash = 31 * hash + articlesList.hashCode()
    return hash
  }

  override fun toString(): String {
    return "ProductListFullNode(__typename=${__typename}, breadcrumbs=$breadcrumbs, navigation=$navigation, defaultFilter=$defaultFilter, articlesList=$articlesList)"
  }

  class Navigation(
    val __typename: String,
    val childrenNodes: ChildrenNodes,
  ) {
    fun toMarshaller(): n_2 {
      return object : n_2 {
        override fun a(writer: p_2) {
          writer.h(ProductListFullNode.Navigation.fields[0], __typename)
          writer.b(ProductListFullNode.Navigation.fields[1], childrenNodes.toMarshaller())
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductListFullNode.Navigation) return false
      if (__typename != other.__typename) return false
      if (childrenNodes != other.childrenNodes) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = 31 * hash + childrenNodes.hashCode()
      return hash
    }

    override fun toString(): String {
      return "Navigation(__typename=${__typename}, childrenNodes=$childrenNodes)"
    }

    companion object {
      private val fields: Array<q_2> = arrayOf(
          q_2.g.i("__typename", "__typename", null, false, null),
          q_2.g.h("childrenNodes", "childrenProductLists",
              mapOf("showOnDevice" to listOf("MOBILE_APP"), "showListedIn" to
              "MOBILE_APP_NAVIGATION", "showEmpty" to "false", "selectedSort" to "position"), false,
              null))

      fun map(reader: o_2): ProductListFullNode.Navigation {
        val __typename = reader.i(ProductListFullNode.Navigation.fields[0])!!
        val childrenNodes = reader.k(ProductListFullNode.Navigation.fields[1]) { reader ->
          ProductListFullNode.ChildrenNodes.map(reader)
        }!!
        return ProductListFullNode.Navigation(
            __typename = __typename,
            childrenNodes = childrenNodes
        )
      }
    }
  }

  class ChildrenNodes(
    val __typename: String,
    val childrenCount: Int,
  ) {
    fun toMarshaller(): n_2 {
      return object : n_2 {
        override fun a(writer: p_2) {
          writer.h(ProductListFullNode.ChildrenNodes.fields[0], __typename)
          writer.e(ProductListFullNode.ChildrenNodes.fields[1], childrenCount)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductListFullNode.ChildrenNodes) return false
      if (__typename != other.__typename) return false
      if (childrenCount != other.childrenCount) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = 31 * hash + childrenCount.hashCode()
      return hash
    }

    override fun toString(): String {
      return "ChildrenNodes(__typename=${__typename}, childrenCount=$childrenCount)"
    }

    companion object {
      private val fields: Array<q_2> = arrayOf(
          q_2.g.i("__typename", "__typename", null, false, null),
          q_2.g.f("childrenCount", "count", null, false, null))

      fun map(reader: o_2): ProductListFullNode.ChildrenNodes {
        val __typename = reader.i(ProductListFullNode.ChildrenNodes.fields[0])!!
        val childrenCount = reader.b(ProductListFullNode.ChildrenNodes.fields[1])!!
        return ProductListFullNode.ChildrenNodes(
            __typename = __typename,
            childrenCount = childrenCount
        )
      }
    }
  }

  class Breadcrumb(
    val __typename: String,
    val fragments: Fragments,
  ) {
    fun toMarshaller(): n_2 {
      return object : n_2 {
        override fun a(writer: p_2) {
          writer.h(ProductListFullNode.Breadcrumb.fields[0], __typename)
          // The fragment writes into the same writer, not a nested object, so its fields sit
          // alongside __typename in the breadcrumb's own object.
          fragments.toMarshaller().a(writer)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductListFullNode.Breadcrumb) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = 31 * hash + fragments.hashCode()
      return hash
    }

    override fun toString(): String {
      return "Breadcrumb(__typename=${__typename}, fragments=$fragments)"
    }

    companion object {
      private val fields: Array<q_2> = arrayOf(
          q_2.g.i("__typename", "__typename", null, false, null),
          q_2.g.i("__typename", "__typename", null, false, null))

      fun map(reader: o_2): ProductListFullNode.Breadcrumb {
        val __typename = reader.i(ProductListFullNode.Breadcrumb.fields[0])!!
        // Fragments.map receives the same reader, so the spread fragment's fields are read from
        // the breadcrumb object itself.
        val fragments = ProductListFullNode.Breadcrumb.Fragments.map(reader)
        return ProductListFullNode.Breadcrumb(
            __typename = __typename,
            fragments = fragments
        )
      }
    }

    class Fragments(
      val productListBreadcrumb: ProductListBreadcrumb,
    ) {
      fun toMarshaller(): n_2 {
        return object : n_2 {
          override fun a(writer: p_2) {
            writer.a(productListBreadcrumb.marshaller())
          }
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListFullNode.Breadcrumb.Fragments) return false
        if (productListBreadcrumb != other.productListBreadcrumb) return false
        return true
      }

      override fun hashCode(): Int {
        var hash = productListBreadcrumb.hashCode()
        return hash
      }

      override fun toString(): String {
        return "Fragments(productListBreadcrumb=$productListBreadcrumb)"
      }

      companion object {
        private val fields: Array<q_2> = arrayOf(
            q_2.g.e("__typename", "__typename", null))

        fun map(reader: o_2): ProductListFullNode.Breadcrumb.Fragments {
          // The !! makes a breadcrumb whose fragment cannot be read fail with NullPointerException
          // instead of producing a partial object.
          val productListBreadcrumb =
              reader.e(ProductListFullNode.Breadcrumb.Fragments.fields[0]) { reader ->
              ProductListBreadcrumb.map(reader)
          }!!
          return ProductListFullNode.Breadcrumb.Fragments(
              productListBreadcrumb = productListBreadcrumb
          )
        }
      }
    }
  }

  class ArticlesList(
    val __typename: String,
    val fragments: Fragments,
  ) {
    fun toMarshaller(): n_2 {
      return object : n_2 {
        override fun a(writer: p_2) {
          writer.h(ProductListFullNode.ArticlesList.fields[0], __typename)
          // As with Breadcrumb, the fragment's fields are written flat into this object.
          fragments.toMarshaller().a(writer)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductListFullNode.ArticlesList) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = 31 * hash + fragments.hashCode()
      return hash
    }

    override fun toString(): String {
      return "ArticlesList(__typename=${__typename}, fragments=$fragments)"
    }

    companion object {
      private val fields: Array<q_2> = arrayOf(
          q_2.g.i("__typename", "__typename", null, false, null),
          q_2.g.i("__typename", "__typename", null, false, null))

      fun map(reader: o_2): ProductListFullNode.ArticlesList {
        val __typename = reader.i(ProductListFullNode.ArticlesList.fields[0])!!
        // The same reader is shared, so ProductListArticles is read from the articlesList object
        // itself.
        val fragments = ProductListFullNode.ArticlesList.Fragments.map(reader)
        return ProductListFullNode.ArticlesList(
            __typename = __typename,
            fragments = fragments
        )
      }
    }

    class Fragments(
      val productListArticles: ProductListArticles,
    ) {
      fun toMarshaller(): n_2 {
        return object : n_2 {
          override fun a(writer: p_2) {
            writer.a(productListArticles.marshaller())
          }
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListFullNode.ArticlesList.Fragments) return false
        if (productListArticles != other.productListArticles) return false
        return true
      }

      override fun hashCode(): Int {
        var hash = productListArticles.hashCode()
        return hash
      }

      override fun toString(): String {
        return "Fragments(productListArticles=$productListArticles)"
      }

      companion object {
        private val fields: Array<q_2> = arrayOf(
            q_2.g.e("__typename", "__typename", null))

        fun map(reader: o_2): ProductListFullNode.ArticlesList.Fragments {
          // The !! makes a missing ProductListArticles fail here with NullPointerException.
          val productListArticles =
              reader.e(ProductListFullNode.ArticlesList.Fragments.fields[0]) { reader ->
              ProductListArticles.map(reader)
          }!!
          return ProductListFullNode.ArticlesList.Fragments(
              productListArticles = productListArticles
          )
        }
      }
    }
  }
}
