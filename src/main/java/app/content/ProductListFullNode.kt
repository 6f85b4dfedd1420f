/*
 * Converts one product-list response object between Apollo's reader/writer form and a Kotlin
 * object tree, and gives that tree value equality. A response is read by the companion map, which
 * walks the top-level field table and hands each nested object to the map of its nested class
 * (Navigation, ChildrenNodes, Breadcrumb, ArticlesList). The two Fragments holders build
 * ProductListBreadcrumb and ProductListArticles from the same reader as their parent. Writing runs
 * the other way: each node's toMarshaller writes its scalars and then delegates to its children's
 * marshallers, using the same field tables so names and arguments match on both sides. Every field
 * table is a private companion array indexed by position, so map and marshal must use the same
 * index for the same field.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Root node of the tree. Breadcrumbs may hold null entries and navigation may be null, while the
 * other three fields are required, and map throws when the response lacks them.
 */
class ProductListFullNode(
  val __typename: String,
  val breadcrumbs: List<Breadcrumb?>,
  val navigation: Navigation?,
  val defaultFilter: String,
  val articlesList: ArticlesList,
) {
  /**
   * Returns a marshaller that captures this instance; nothing is written until the caller invokes
   * marshal with a writer. Fields go out in table order: type name, breadcrumb list, optional
   * navigation, default filter, then the article list.
   */
  fun toMarshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(ProductListFullNode.fields[0], __typename)
        // The lambda receives the list and a per-item writer, and each breadcrumb writes through
        // its own marshaller. A null breadcrumb passes a null marshaller for its item instead of
        // being skipped.
        writer.writeList(ProductListFullNode.fields[1], breadcrumbs) { it, listItemWriter ->
          it?.forEach { listItemWriter.writeObject(it?.toMarshaller()) }
        }
        // Navigation is marked optional in the table, so a null value reaches the writer as a null
        // marshaller instead of being dereferenced.
        writer.writeObject(ProductListFullNode.fields[2], navigation?.toMarshaller())
        writer.writeString(ProductListFullNode.fields[3], defaultFilter)
        writer.writeObject(ProductListFullNode.fields[4], articlesList.toMarshaller())
      }
    }
  }

  companion object {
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
     * Positional field table shared by map and the marshaller. Each entry gives the response name,
     * schema field name, arguments, whether the field may be null, and conditions. Only navigation
     * is marked optional, which is why map applies !! to every other read. The articlesList entry
     * binds its offset argument to the variable offset and its first argument to the variable
     * limit, so both values come from the operation's variables rather than being fixed here.
     */
    private val fields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forList("breadcrumbs", "breadcrumbs", null, false, null),
        ResponseField.Companion.forObject("navigation", "navigation", null, true, null),
        ResponseField.Companion.forString("defaultFilter", "defaultFilter", null, false, null),
        ResponseField.Companion.forObject("articlesList", "articlesList", mapOf("offset" to mapOf("kind" to
            "Variable", "variableName" to "offset"), "first" to mapOf("kind" to "Variable",
            "variableName" to "limit")), false, null))

    /**
     * Builds a node from a reader positioned on a product-list object. Each required read is
     * forced with !!, so a missing or null __typename, breadcrumbs, defaultFilter or articlesList
     * ends the parse with a NullPointerException; only navigation may come back null.
     */
    fun map(reader: ResponseReader): ProductListFullNode {
      val __typename = reader.readString(ProductListFullNode.fields[0])!!
      // Each element is read through readObject, so an element that is null in the response
      // becomes a null Breadcrumb instead of failing; only the list itself must be present.
      val breadcrumbs = reader.readList(ProductListFullNode.fields[1]) { reader ->
        reader.readObject { Breadcrumb.map(it) }
      }!!
      val navigation = reader.readObject(ProductListFullNode.fields[2]) { reader ->
        Navigation.map(reader)
      }
      val defaultFilter = reader.readString(ProductListFullNode.fields[3])!!
      // The article list is read as a nested object and forced non-null, and its own parsing
      // further requires the article fragment's data.
      val articlesList = reader.readObject(ProductListFullNode.fields[4]) { reader ->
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

  /**
   * Value equality over all five fields. Breadcrumbs compares as a list, so order matters and null
   * entries must sit at the same positions.
   */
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

  /**
   * Combines field hashes with a multiply-by-31 chain over the same fields equals checks, wrapping
   * silently on Int overflow. A null navigation adds 0 at its step.
   */
  override fun hashCode(): Int {
    var hash = __typename.hashCode()
    hash = 31 * hash + breadcrumbs.hashCode()
    hash = 31 * hash + (navigation?.hashCode() ?: 0)
    hash = 31 * hash + defaultFilter.hashCode()
    hash = 31 * hash + articlesList.hashCode()
    return hash
  }

  override fun toString(): String {
    return "ProductListFullNode(__typename=${__typename}, breadcrumbs=$breadcrumbs, navigation=$navigation, defaultFilter=$defaultFilter, articlesList=$articlesList)"
  }

  /**
   * Navigation block of the list, holding only a type name and a required child-list summary.
   */
  class Navigation(
    val __typename: String,
    val childrenNodes: ChildrenNodes,
  ) {
    /**
     * Writes the type name and then the children summary through its own marshaller, in the order
     * of the Navigation field table.
     */
    fun toMarshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ProductListFullNode.Navigation.fields[0], __typename)
          writer.writeObject(ProductListFullNode.Navigation.fields[1], childrenNodes.toMarshaller())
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
      /**
       * The children entry is read and written under the response name childrenNodes, while the
       * schema field is childrenProductLists. It carries fixed arguments: device filter
       * MOBILE_APP, listing MOBILE_APP_NAVIGATION, showEmpty given as the string false, and sort
       * by position.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forObject("childrenNodes", "childrenProductLists",
              mapOf("showOnDevice" to listOf("MOBILE_APP"), "showListedIn" to
              "MOBILE_APP_NAVIGATION", "showEmpty" to "false", "selectedSort" to "position"), false,
              null))

      /**
       * The children summary is required and forced with !!, so a navigation object without it
       * fails the whole parse, even though navigation itself is optional at the parent.
       */
      fun map(reader: ResponseReader): ProductListFullNode.Navigation {
        val __typename = reader.readString(ProductListFullNode.Navigation.fields[0])!!
        val childrenNodes = reader.readObject(ProductListFullNode.Navigation.fields[1]) { reader ->
          ProductListFullNode.ChildrenNodes.map(reader)
        }!!
        return ProductListFullNode.Navigation(
            __typename = __typename,
            childrenNodes = childrenNodes
        )
      }
    }
  }

  /**
   * Summary of the child product lists, holding only their type name and how many there are.
   */
  class ChildrenNodes(
    val __typename: String,
    val childrenCount: Int,
  ) {
    fun toMarshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ProductListFullNode.ChildrenNodes.fields[0], __typename)
          writer.writeInt(ProductListFullNode.ChildrenNodes.fields[1], childrenCount)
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

    /**
     * Int.hashCode returns the value itself. For example, a type name hashing to h with
     * childrenCount 4 gives 31 * h + 4.
     */
    override fun hashCode(): Int {
      var hash = __typename.hashCode()
      hash = 31 * hash + childrenCount.hashCode()
      return hash
    }

    override fun toString(): String {
      return "ChildrenNodes(__typename=${__typename}, childrenCount=$childrenCount)"
    }

    companion object {
      /**
       * childrenCount is the response name for the schema field count, so the reader and writer
       * look the value up under childrenCount.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forInt("childrenCount", "count", null, false, null))

      /**
       * Both values are required, so a null count throws rather than defaulting to zero.
       */
      fun map(reader: ResponseReader): ProductListFullNode.ChildrenNodes {
        val __typename = reader.readString(ProductListFullNode.ChildrenNodes.fields[0])!!
        val childrenCount = reader.readInt(ProductListFullNode.ChildrenNodes.fields[1])!!
        return ProductListFullNode.ChildrenNodes(
            __typename = __typename,
            childrenCount = childrenCount
        )
      }
    }
  }

  /**
   * One breadcrumb entry: its type name plus the fields supplied by the ProductListBreadcrumb
   * fragment, kept in Fragments.
   */
  class Breadcrumb(
    val __typename: String,
    val fragments: Fragments,
  ) {
    fun toMarshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        /**
         * After the type name, the fragment's marshaller writes into the same writer rather than
         * into a nested object. Its fields therefore land beside __typename in one flat object,
         * mirroring how map reads them.
         */
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ProductListFullNode.Breadcrumb.fields[0], __typename)
          fragments.toMarshaller().marshal(writer)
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
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("__typename", "__typename", null, false, null))

      /**
       * The same reader is passed on to Fragments.map, so the fragment is built from this
       * breadcrumb object's own fields rather than from a child object.
       */
      fun map(reader: ResponseReader): ProductListFullNode.Breadcrumb {
        val __typename = reader.readString(ProductListFullNode.Breadcrumb.fields[0])!!
        val fragments = ProductListFullNode.Breadcrumb.Fragments.map(reader)
        return ProductListFullNode.Breadcrumb(
            __typename = __typename,
            fragments = fragments
        )
      }
    }

    /**
     * Holder for the fragment data spread into a breadcrumb; equality and hashing depend only on
     * the wrapped fragment.
     */
    class Fragments(
      val productListBreadcrumb: ProductListBreadcrumb,
    ) {
      fun toMarshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // Hands the fragment's own marshaller to writeFragment, so the fragment writes its
            // fields at the current object level.
            writer.writeFragment(productListBreadcrumb.marshaller())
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
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forFragment("__typename", "__typename", null))

        /**
         * Reads the fragment through readFragment with the single __typename fragment entry and
         * builds it with ProductListBreadcrumb.invoke. A null result throws via !!.
         */
        fun map(reader: ResponseReader): ProductListFullNode.Breadcrumb.Fragments {
          val productListBreadcrumb =
              reader.readFragment(ProductListFullNode.Breadcrumb.Fragments.fields[0]) { reader ->
              ProductListBreadcrumb.invoke(reader)
          }!!
          return ProductListFullNode.Breadcrumb.Fragments(
              productListBreadcrumb = productListBreadcrumb
          )
        }
      }
    }
  }

  /**
   * Article page of the list, fetched with the offset and limit variables bound at the parent.
   * Like Breadcrumb, it keeps only the type name plus fragment data.
   */
  class ArticlesList(
    val __typename: String,
    val fragments: Fragments,
  ) {
    fun toMarshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        /**
         * Same flat layout as Breadcrumb: the type name goes first, then the ProductListArticles
         * fragment's fields are written into the same object.
         */
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(ProductListFullNode.ArticlesList.fields[0], __typename)
          fragments.toMarshaller().marshal(writer)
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
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("__typename", "__typename", null, false, null))

      /**
       * Reads the type name and then builds the fragment holder from the same reader, so both come
       * from one article-list object.
       */
      fun map(reader: ResponseReader): ProductListFullNode.ArticlesList {
        val __typename = reader.readString(ProductListFullNode.ArticlesList.fields[0])!!
        val fragments = ProductListFullNode.ArticlesList.Fragments.map(reader)
        return ProductListFullNode.ArticlesList(
            __typename = __typename,
            fragments = fragments
        )
      }
    }

    /**
     * Wraps the ProductListArticles fragment; two instances are equal exactly when their fragments
     * are equal.
     */
    class Fragments(
      val productListArticles: ProductListArticles,
    ) {
      fun toMarshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(productListArticles.marshaller())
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
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.Companion.forFragment("__typename", "__typename", null))

        /**
         * Builds the fragment with ProductListArticles.map from the current reader. A null result
         * from readFragment throws via !!, ending the parse of the whole product list.
         */
        fun map(reader: ResponseReader): ProductListFullNode.ArticlesList.Fragments {
          val productListArticles =
              reader.readFragment(ProductListFullNode.ArticlesList.Fragments.fields[0]) { reader ->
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
