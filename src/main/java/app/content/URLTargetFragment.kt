/*
 * Converts one GraphQL URL-mapping-target fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. The outer class holds the required __typename plus one nullable
 * slot per inline-fragment variant. Its parse reads __typename first, then asks the reader for
 * each variant under its own type condition, so at most the variant whose type name matches gets
 * filled. Every class keeps a companion field table that both its parse and its marshaller index
 * in the same order, which keeps reading and writing symmetric. The nested objects Article and
 * ContentTreeNode are parsed and written only through their parent variant.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Result of reading the fragment: __typename is the concrete type name, and each as... property is
 * non-null only when that name matches its variant. For example, "UrlMappingTarget_External" fills
 * asUrlMappingTarget_External and leaves the other four null.
 */
data class URLTargetFragment(
  val __typename: String,
  val asUrlMappingTarget_ContentTreeNode: AsUrlMappingTarget_ContentTreeNode?,
  val asUrlMappingTarget_Article: AsUrlMappingTarget_Article?,
  val asUrlMappingTarget_ContentPage: AsUrlMappingTarget_ContentPage?,
  val asUrlMappingTarget_Unknown: AsUrlMappingTarget_Unknown?,
  val asUrlMappingTarget_External: AsUrlMappingTarget_External?
) {
  /**
   * Writes __typename through fields[0], then hands each variant's marshaller to the writer.
   * Absent variants pass null instead of a marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter){
      writer.writeString(fields[0], __typename)
      writer.writeFragment(asUrlMappingTarget_ContentTreeNode?.marshaller())
      writer.writeFragment(asUrlMappingTarget_Article?.marshaller())
      writer.writeFragment(asUrlMappingTarget_ContentPage?.marshaller())
      writer.writeFragment(asUrlMappingTarget_Unknown?.marshaller())
      writer.writeFragment(asUrlMappingTarget_External?.marshaller())
    }
  }

  companion object {
    /**
     * GraphQL text of the fragment. The field tables and parsers below mirror its selections one
     * to one, including the contentTreeNode alias for productList.
     */
    private const val fragment: String =
        "fragment URLTargetFragment on UrlMappingTarget {\n" +
        "  __typename\n" +
        "  ... on UrlMappingTarget_ContentTreeNode {\n" +
        "    id\n" +
        "    urlParams\n" +
        "    contentTreeNode: productList {\n" +
        "      __typename\n" +
        "      urlPath\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_Article {\n" +
        "    sku\n" +
        "    article {\n" +
        "      __typename\n" +
        "      sku\n" +
        "    }\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_ContentPage {\n" +
        "    id\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_Unknown {\n" +
        "    targetPath\n" +
        "  }\n" +
        "  ... on UrlMappingTarget_External {\n" +
        "    targetPath\n" +
        "  }\n" +
        "}"

    /**
     * Index 0 is the plain __typename string. Indexes 1 to 5 are fragment entries that differ only
     * in their type condition. Parse addresses them by these positions, so reordering this array
     * must be matched in parse and in marshal.
     */
    private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_ContentTreeNode"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_Article"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_ContentPage"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_Unknown"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_External"))
          ))
    )

    /**
     * Reads __typename first, and a null value fails the !! with a NullPointerException. Each
     * readFragment call then runs its variant parser only if the response type matches that
     * field's type condition, and yields null otherwise.
     */
    fun parse(reader: ResponseReader): URLTargetFragment {
      val __typename = reader.readString(fields[0])!!
      // fields[1] carries the UrlMappingTarget_ContentTreeNode condition, so this lambda reads
      // from the same response object as the outer fragment rather than from a nested one.
      val asUrlMappingTarget_ContentTreeNode = reader.readFragment(fields[1]) { AsUrlMappingTarget_ContentTreeNode.parse(it) }
      val asUrlMappingTarget_Article = reader.readFragment(fields[2]) { AsUrlMappingTarget_Article.parse(it) }
      val asUrlMappingTarget_ContentPage = reader.readFragment(fields[3]) { AsUrlMappingTarget_ContentPage.parse(it) }
      val asUrlMappingTarget_Unknown = reader.readFragment(fields[4]) { AsUrlMappingTarget_Unknown.parse(it) }
      val asUrlMappingTarget_External = reader.readFragment(fields[5]) { AsUrlMappingTarget_External.parse(it) }
      return URLTargetFragment(
        __typename = __typename,
        asUrlMappingTarget_ContentTreeNode = asUrlMappingTarget_ContentTreeNode,
        asUrlMappingTarget_Article = asUrlMappingTarget_Article,
        asUrlMappingTarget_ContentPage = asUrlMappingTarget_ContentPage,
        asUrlMappingTarget_Unknown = asUrlMappingTarget_Unknown,
        asUrlMappingTarget_External = asUrlMappingTarget_External
      )
    }
  }

  /**
   * Variant for content tree nodes. Here id and urlParams are required strings, while the nested
   * node may be null.
   */
  data class AsUrlMappingTarget_ContentTreeNode(
    val __typename: String,
    val id: String,
    val urlParams: String,
    val contentTreeNode: ContentTreeNode?
  ) : UrlMappingTarget2 {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], id)
        writer.writeString(fields[2], urlParams)
        // A null node passes a null marshaller, so the writer records the optional field as null.
        writer.writeObject(fields[3], contentTreeNode?.marshaller())
      }
    }

    companion object {
      /**
       * The fourth entry maps the response name contentTreeNode to the schema field productList
       * and marks it optional (true), matching the alias in the fragment text.
       */
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("urlParams", "urlParams", null, false, null),
        ResponseField.forObject("contentTreeNode", "productList", null, true, null)
      )

      /**
       * Reads in field-table order. A missing required string throws at its !!, while readObject
       * returns null for an absent node without calling ContentTreeNode.parse.
       */
      fun parse(reader: ResponseReader): AsUrlMappingTarget_ContentTreeNode {
        val __typename = reader.readString(fields[0])!!
        val id = reader.readString(fields[1])!!
        val urlParams = reader.readString(fields[2])!!
        val contentTreeNode = reader.readObject(fields[3]) { ContentTreeNode.parse(it)}
        return AsUrlMappingTarget_ContentTreeNode(
          __typename = __typename,
          id = id,
          urlParams = urlParams,
          contentTreeNode = contentTreeNode
        )
      }
    }
  }

  /**
   * Variant for articles. Here sku is required at this level and is repeated inside the optional
   * nested Article.
   */
  data class AsUrlMappingTarget_Article(
    val __typename: String,
    val sku: String,
    val article: Article?
  ) : UrlMappingTarget2 {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], sku)
        writer.writeObject(fields[2], article?.marshaller())
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forObject("article", "article", null, true, null)
      )

      fun parse(reader: ResponseReader): AsUrlMappingTarget_Article {
        val __typename = reader.readString(fields[0])!!
        val sku = reader.readString(fields[1])!!
        // Article.parse runs only when the article object is present; otherwise article stays
        // null.
        val article = reader.readObject(fields[2]) { Article.parse(it)}
        return AsUrlMappingTarget_Article(
          __typename = __typename,
          sku = sku,
          article = article
        )
      }
    }
  }

  /**
   * Variant for content pages, carrying only the required id.
   */
  data class AsUrlMappingTarget_ContentPage(
    val __typename: String,
    val id: String
  ) : UrlMappingTarget2 {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], id)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      fun parse(reader: ResponseReader): AsUrlMappingTarget_ContentPage {
        // A null id from the reader throws here, so no ContentPage variant is built with a missing
        // id.
        val __typename = reader.readString(fields[0])!!
        val id = reader.readString(fields[1])!!
        return AsUrlMappingTarget_ContentPage(
          __typename = __typename,
          id = id
        )
      }
    }
  }

  /**
   * Same shape as AsUrlMappingTarget_External. The two are told apart only by __typename and the
   * type condition that selected them in the outer parse.
   */
  data class AsUrlMappingTarget_Unknown(
    val __typename: String,
    val targetPath: String
  ) : UrlMappingTarget2 {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], targetPath)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("targetPath", "targetPath", null, false, null)
      )

      /**
       * Both strings are required, so a null targetPath throws at the !! instead of building a
       * partial object.
       */
      fun parse(reader: ResponseReader): AsUrlMappingTarget_Unknown {
        val __typename = reader.readString(fields[0])!!
        val targetPath = reader.readString(fields[1])!!
        return AsUrlMappingTarget_Unknown(
          __typename = __typename,
          targetPath = targetPath
        )
      }
    }
  }

  /**
   * Variant for external targets, where targetPath is required.
   */
  data class AsUrlMappingTarget_External(
    val __typename: String,
    val targetPath: String
  ) : UrlMappingTarget2 {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], targetPath)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("targetPath", "targetPath", null, false, null)
      )

      fun parse(reader: ResponseReader): AsUrlMappingTarget_External {
        val __typename = reader.readString(fields[0])!!
        val targetPath = reader.readString(fields[1])!!
        return AsUrlMappingTarget_External(
          __typename = __typename,
          targetPath = targetPath
        )
      }
    }
  }

  /**
   * Nested article object, reached only through AsUrlMappingTarget_Article.article. Both of its
   * fields are required.
   */
  data class Article(
    val __typename: String,
    val sku: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], sku)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("sku", "sku", null, false, null)
      )

      fun parse(reader: ResponseReader): Article {
        val __typename = reader.readString(fields[0])!!
        val sku = reader.readString(fields[1])!!
        return Article(
          __typename = __typename,
          sku = sku
        )
      }
    }
  }

  /**
   * Nested node read from the aliased productList field. Parse and marshaller both use urlPath at
   * index 1 and id at index 2, the same order as the fragment's selection.
   */
  data class ContentTreeNode(
    val __typename: String,
    val urlPath: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter){
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], urlPath)
        writer.writeString(fields[2], id)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("urlPath", "urlPath", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      /**
       * Each read uses the table index of its field, and a null at any of the three throws before
       * the object is built.
       */
      fun parse(reader: ResponseReader): ContentTreeNode {
        val __typename = reader.readString(fields[0])!!
        val urlPath = reader.readString(fields[1])!!
        val id = reader.readString(fields[2])!!
        return ContentTreeNode(
          __typename = __typename,
          urlPath = urlPath,
          id = id
        )
      }
    }
  }

  // Common type of the inline fragment variants of a URL mapping target.
  interface UrlMappingTarget2 {
    /**
     * Lets callers write whichever variant they hold without knowing its concrete class, since
     * every variant returns its own field-table marshaller here.
     */
    fun marshaller(): ResponseFieldMarshaller
  }
}
