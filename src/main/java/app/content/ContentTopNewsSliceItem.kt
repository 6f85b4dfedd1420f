/*
 * Holds one top-news item from a GraphQL response and converts it in both directions: the
 * companion make_map reads it from an Apollo ResponseReader, and marshaller writes it back to a
 * ResponseWriter. The nested types ItemImage, ForMobile and X2 mirror the image selection, while
 * Url passes its fragment part to Fragments and ContentLinkResponse. Every class keeps its own
 * private FIELDS array, and its make_map and marshaller index that array in the same order as the
 * constructor arguments, so reordering one of these means reordering all three. Equality, hashing
 * and text are built from every property of each class.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ContentTopNewsSliceItem(
  val __typename: String,
  val itemImage: ItemImage,
  val itemHeadline: String,
  val itemSubtitle: String,
  val url: Url
) {
  /**
   * Writes the five fields in FIELDS order; the two object fields are written through their own
   * nested marshallers, so the writer receives the whole tree.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], itemImage.marshaller())
        writer.writeString(FIELDS[2], itemHeadline)
        writer.writeString(FIELDS[3], itemSubtitle)
        writer.writeObject(FIELDS[4], url.marshaller())
      }
    }
  }

  override fun toString(): String {
    // The label is the fragment name ContentTopNewsSliceItemResponse, not the class name, so
    // logged values show that text.
    return ("ContentTopNewsSliceItemResponse(__typename=$__typename, itemImage=$itemImage, itemHeadline=$itemHeadline, itemSubtitle=$itemSubtitle, url=$url)")
  }

  override fun hashCode(): Int {
    // Folds each field hash as result*31+h, so two fields hashing to a and b give a*31+b; Int
    // overflow wraps silently. It uses the same five fields as equals, so equal items hash alike.
    var result = 0
    result = result * 31 + __typename.hashCode()
    result = result * 31 + itemImage.hashCode()
    result = result * 31 + itemHeadline.hashCode()
    result = result * 31 + itemSubtitle.hashCode()
    result = result * 31 + url.hashCode()
    return result
  }

  /**
   * Compares all five properties with ==, which calls the nested classes' equals, and returns
   * false at the first mismatch.
   */
  override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ContentTopNewsSliceItem) {
      return false
    }
    val that = other
    if (!(__typename == that.__typename)) {
      return false
    }
    if (!(itemImage == that.itemImage)) {
      return false
    }
    if (!(itemHeadline == that.itemHeadline)) {
      return false
    }
    if (!(itemSubtitle == that.itemSubtitle)) {
      return false
    }
    if (!(url == that.url)) {
      return false
    }
    return true
  }

  /**
   * The image object, where forMobile may be absent in the response.
   */
  class ItemImage(val __typename: String, val forMobile: ForMobile?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // A null forMobile passes a null marshaller, so the field is written as null instead of
          // being skipped.
          writer.writeObject(FIELDS[1], forMobile?.marshaller())
        }
      }
    }

    override fun toString(): String {
      return "ItemImage(__typename=$__typename, forMobile=$forMobile)"
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + __typename.hashCode()
      // An absent forMobile adds 0, matching equals, where two nulls count as equal.
      result = result * 31 + (forMobile?.hashCode() ?: 0)
      return result
    }

    override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ItemImage) {
        return false
      }
      val that = other
      if (!(__typename == that.__typename)) {
        return false
      }
      if (!(forMobile == that.forMobile)) {
        return false
      }
      return true
    }

    companion object {
      /**
       * The true flag marks forMobile as optional, while __typename is required.
       */
      private val FIELDS = arrayOf(
        ResponseField.Companion.forString(
              "__typename", "__typename", null, false, null),
        ResponseField.Companion.forObject(
              "forMobile", "forMobile", null, true, null))

      /**
       * A missing __typename makes !! throw NullPointerException; a missing forMobile stays null,
       * because readObject's result is not forced.
       */
      fun make_map(reader: ResponseReader): ItemImage {
        return ItemImage(reader.readString(FIELDS[0])!!,
                        reader.readObject(FIELDS[1], { reader -> ForMobile.make_map(reader) })
          )
      }
    }

  }

  /**
   * Same pattern one level down: x2 is optional and is written as null when absent.
   */
  class ForMobile(val __typename: String, val x2: X2?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(
                FIELDS[0], __typename)
          writer.writeObject(
                FIELDS[1], x2?.marshaller())
        }
      }
    }

    override fun toString(): String {
      return "ForMobile(__typename=$__typename, x2=$x2)"
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + __typename.hashCode()
      result = result * 31 + (x2?.hashCode() ?: 0)
      return result
    }

    override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ForMobile) {
        return false
      }
      val that = other
      if (!(__typename == that.__typename)) {
        return false
      }
      if (!(x2 == that.x2)) {
        return false
      }
      return true
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.Companion.forString(
              "__typename", "__typename", null, false, null),
        ResponseField.Companion.forObject(
              "x2", "x2", null, true, null))

      fun make_map(reader: ResponseReader): ForMobile {
        return ForMobile(reader.readString(FIELDS[0])!!,
                        reader.readObject(FIELDS[1], { reader -> X2.make_map(reader) })
          )
      }
    }
  }

  /**
   * Leaf of the image chain, where both strings are required.
   */
  class X2(val __typename: String, val url: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(
                FIELDS[0], __typename)
          writer.writeString(FIELDS[1], url)
        }
      }
    }

    override fun toString(): String {
      return "X2(__typename=$__typename, url=$url)"
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + __typename.hashCode()
      result = result * 31 + url.hashCode()
      return result
    }

    override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is X2) {
        return false
      }
      val that = other
      if (!(__typename == that.__typename)) {
        return false
      }
      if (!(url == that.url)) {
        return false
      }
      return true
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.Companion.forString(
              "__typename", "__typename", null, false, null),
        ResponseField.Companion.forString(
              "url", "url", null, false, null))

      /**
       * Both reads are forced with !!, so a null __typename or url throws.
       */
      fun make_map(reader: ResponseReader): X2 {
        return X2(reader.readString(FIELDS[0])!!,
                        reader.readString(FIELDS[1])!!
          )
      }
    }
  }

  /**
   * The link object, whose content beyond __typename comes from the ContentLinkResponse fragment.
   */
  class Url(val __typename: String, val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(
                FIELDS[0], __typename)
          // The fragment writes into the same writer rather than under a child key, so its fields
          // sit beside __typename in the url object.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    override fun toString(): String {
      return "Url(__typename=$__typename, fragments=$fragments)"
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override operator fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Url) {
        return false
      }
      val that = other
      if (!(__typename == that.__typename)) {
        return false
      }
      if (!(fragments == that.fragments)) {
        return false
      }
      return true
    }

    /**
     * Wraps the ContentLinkResponse fragment data read from the url object.
     */
    class Fragments(val contentLinkResponse: ContentLinkResponse) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(contentLinkResponse.marshaller())
          }
        }
      }

      override fun toString(): String {
        return "Fragments(contentLinkResponse=$contentLinkResponse)"
      }

      override fun hashCode(): Int {
        var result = 0
        result = result * 31 + contentLinkResponse.hashCode()
        return result
      }

      override operator fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that = other
        if (!(contentLinkResponse == that.contentLinkResponse)) {
          return false
        }
        return true
      }

      companion object {
        /**
         * A fragment field keyed on __typename, which readFragment uses to decide whether the
         * fragment applies.
         */
        private val FIELDS =
          arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

        /**
         * ContentLinkResponse.map parses the fragment, and !! throws if the reader yields null.
         */
        fun make_map(reader: ResponseReader): Fragments {
          return Fragments(reader.readFragment(FIELDS[0]) { reader -> ContentLinkResponse.map(reader) }!!
            )
        }
      }
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.Companion.forString(
              "__typename", "__typename", null, false, null),
        ResponseField.Companion.forString(
              "__typename", "__typename", null, false, null))

      /**
       * The same reader is passed to Fragments, so the fragment is read from the url object itself
       * and not from a child.
       */
      fun make_map(reader: ResponseReader): Url {
        return Url(reader.readString(FIELDS[0])!!,
          Fragments.Companion.make_map(reader))
      }
    }

  }

  companion object {
    /**
     * The first name is the response key and the second is the schema field, so image arrives
     * under itemImage, headline under itemHeadline and subtitle under itemSubtitle, matching the
     * aliases in FRAGMENT_DEFINITION. The false flag makes every field required.
     */
    private val FIELDS = arrayOf(
      ResponseField.Companion.forString(
            "__typename", "__typename", null, false, null),
      ResponseField.Companion.forObject(
            "itemImage", "image", null, false, null),
      ResponseField.Companion.forString(
            "itemHeadline", "headline", null, false, null),
      ResponseField.Companion.forString(
            "itemSubtitle", "subtitle", null, false, null),
      ResponseField.Companion.forObject(
            "url", "url", null, false, null))
    /**
     * The GraphQL text this class mirrors; trimIndent strips the common leading indentation so the
     * text starts at the fragment keyword.
     */
    private val FRAGMENT_DEFINITION =
      """
      fragment ContentTopNewsSliceItemResponse on ContentTopNewsSectionItem {
        __typename
        itemImage: image {
          __typename
          forMobile {
            __typename
            x2 {
              __typename
              url
            }
          }
        }
        itemHeadline: headline
        itemSubtitle: subtitle
        url {
          __typename
          ...ContentLinkResponse
        }
      }
      """
        .trimIndent()

    /**
     * Every field is forced with !!, so any null, including a null nested object, throws
     * NullPointerException and no partial item is built. Each nested object is parsed by that
     * type's make_map on a child reader.
     */
    fun make_map(reader: ResponseReader): ContentTopNewsSliceItem {
      return ContentTopNewsSliceItem(
          reader.readString(FIELDS[0])!!,
                reader.readObject(FIELDS[1], { reader -> ItemImage.make_map(reader)})!!,
          reader.readString(FIELDS[2])!!,
          reader.readString(FIELDS[3])!!,
                reader.readObject(FIELDS[4]) { reader -> Url.make_map(reader) }!!)
    }
  }
}
