/*
 * Maps one GraphQL fragment result into immutable Kotlin objects and writes them back out, using
 * the Apollo response reader and writer interfaces. Each level has a Mapper companion whose invoke
 * reads fields in the order of its FIELDS array, and a marshaller that writes them in the same
 * order. The top level holds a list of voucher items, and each item nests an image and a
 * call-to-action link. Both nested objects carry their shared fragment data in a separate
 * fragments wrapper. Equality, hashing and toString are written out by hand and compare every
 * property, nested objects included.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Root of the tree; voucherItems holds the entries returned under the server field items, in
 * response order.
 */
class ContentVoucherPromotionsFragment(
  val __typename: String,
  val voucherItems: List<VoucherItem>
) {
  /**
   * One promotion entry: nine required values followed by four nullable ones, which are
   * voucherCodeLabel, voucherCode, timerLabel and timerEndDate.
   */
  class VoucherItem(
    val __typename: String,
    val image: Image,
    val headline: String,
    val subheading: String,
    val disclaimerLabel: String,
    val disclaimerText: String,
    val ctaButtonLink: CtaButtonLink,
    val ctaButtonLabel: String,
    val ctaButtonType: String,
    val voucherCodeLabel: String?,
    val voucherCode: String?,
    val timerLabel: String?,
    val timerEndDate: String?
  ) {
    /**
     * Writes each property under the FIELDS entry at the same index Mapper.invoke reads it from,
     * so reordering FIELDS changes both directions at once.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // Nested objects are handed their own marshaller, so the image's fields are written
          // inside the image object rather than beside the item's fields.
          writer.writeObject(FIELDS[1], image.marshaller())
          writer.writeString(FIELDS[2], headline)
          writer.writeString(FIELDS[3], subheading)
          writer.writeString(FIELDS[4], disclaimerLabel)
          writer.writeString(FIELDS[5], disclaimerText)
          writer.writeObject(FIELDS[6], ctaButtonLink.marshaller())
          writer.writeString(FIELDS[7], ctaButtonLabel)
          writer.writeString(FIELDS[8], ctaButtonType)
          // Nullable values are passed through unchanged; a null here matches the nullable flag
          // set on FIELDS entries 9 to 12.
          writer.writeString(FIELDS[9], voucherCodeLabel)
          writer.writeString(FIELDS[10], voucherCode)
          writer.writeString(FIELDS[11], timerLabel)
          writer.writeString(FIELDS[12], timerEndDate)
        }
      }
    }

    /**
     * Structural equality over all thirteen properties; image and ctaButtonLink compare through
     * their own equals defined below, so the comparison goes down into nested fragment data.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VoucherItem) return false
      val that = other as VoucherItem
      if (this.__typename != that.__typename) return false
      if (this.image != that.image) return false
      if (this.headline != that.headline) return false
      if (this.subheading != that.subheading) return false
      if (this.disclaimerLabel != that.disclaimerLabel) return false
      if (this.disclaimerText != that.disclaimerText) return false
      if (this.ctaButtonLink != that.ctaButtonLink) return false
      if (this.ctaButtonLabel != that.ctaButtonLabel) return false
      if (this.ctaButtonType != that.ctaButtonType) return false
      if (this.voucherCodeLabel != that.voucherCodeLabel) return false
      if (this.voucherCode != that.voucherCode) return false
      if (this.timerLabel != that.timerLabel) return false
      if (this.timerEndDate != that.timerEndDate) return false
      return true
    }

    /**
     * Standard 31-multiplier fold in declaration order, consistent with equals; for two fields
     * hashing 2 and 5 the running result is 2*31+5 = 67, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + image.hashCode()
      result = result * 31 + headline.hashCode()
      result = result * 31 + subheading.hashCode()
      result = result * 31 + disclaimerLabel.hashCode()
      result = result * 31 + disclaimerText.hashCode()
      result = result * 31 + ctaButtonLink.hashCode()
      result = result * 31 + ctaButtonLabel.hashCode()
      result = result * 31 + ctaButtonType.hashCode()
      // A null optional adds 0, so an item with all four optionals null hashes the same as if
      // those steps were skipped, apart from the multiplications by 31.
      result = result * 31 + (voucherCodeLabel?.hashCode() ?: 0)
      result = result * 31 + (voucherCode?.hashCode() ?: 0)
      result = result * 31 + (timerLabel?.hashCode() ?: 0)
      result = result * 31 + (timerEndDate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "VoucherItem(__typename=$__typename, image=$image, headline=$headline, subheading=$subheading, disclaimerLabel=$disclaimerLabel, disclaimerText=$disclaimerText, ctaButtonLink=$ctaButtonLink, ctaButtonLabel=$ctaButtonLabel, ctaButtonType=$ctaButtonType, voucherCodeLabel=$voucherCodeLabel, voucherCode=$voucherCode, timerLabel=$timerLabel, timerEndDate=$timerEndDate)"
    }

    /**
     * Named Mapper so callers can write VoucherItem(reader) through the invoke operator, as the
     * root Mapper does when reading the list.
     */
    companion object Mapper {
      /**
       * Index order here is the contract shared by invoke and marshaller; the last argument pair
       * marks nullability, false for the first nine entries and true for the last four.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false,
                null), ResponseField.Companion.forObject("image", "image", null, false,
                null), ResponseField.Companion.forString("headline", "headline", null, false,
                null), ResponseField.Companion.forString("subheading", "subheading", null, false, null),
        ResponseField.Companion.forString("disclaimerLabel", "disclaimerLabel", null, false, null),
        ResponseField.Companion.forString("disclaimerText", "disclaimerText", null, false, null),
        ResponseField.Companion.forObject("ctaButtonLink", "ctaButtonLink", null, false, null),
        ResponseField.Companion.forString("ctaButtonLabel", "ctaButtonLabel", null, false, null),
        ResponseField.Companion.forString("ctaButtonType", "ctaButtonType", null, false, null),
        ResponseField.Companion.forString("voucherCodeLabel", "voucherCodeLabel", null, true, null),
        ResponseField.Companion.forString("voucherCode", "voucherCode", null, true, null),
        ResponseField.Companion.forString("timerLabel", "timerLabel", null, true, null),
        ResponseField.Companion.forString("timerEndDate", "timerEndDate", null, true, null)
      )

      /**
       * Builds one item from the reader positioned on a single list element; reads follow FIELDS
       * order one by one.
       */
      operator fun invoke(reader: ResponseReader): VoucherItem {
        // The !! turns a missing required value into a NullPointerException, so one malformed item
        // fails the whole fragment parse.
        val typename = reader.readString(FIELDS[0])!!
        // readObject hands a reader scoped to the nested image object to Image.Mapper; a null
        // result is rejected by the trailing !!.
        val image = reader.readObject(FIELDS[1]) { Image.Mapper.invoke(it) }!!
        val headline = reader.readString(FIELDS[2])!!
        val subheading = reader.readString(FIELDS[3])!!
        val disclaimerLabel = reader.readString(FIELDS[4])!!
        val disclaimerText = reader.readString(FIELDS[5])!!
        val ctaButtonLink = reader.readObject(FIELDS[6]) { CtaButtonLink.Mapper.invoke(it) }!!
        val ctaButtonLabel = reader.readString(FIELDS[7])!!
        val ctaButtonType = reader.readString(FIELDS[8])!!
        // Optional values are kept as null without a check.
        val voucherCodeLabel = reader.readString(FIELDS[9])
        val voucherCode = reader.readString(FIELDS[10])
        val timerLabel = reader.readString(FIELDS[11])
        val timerEndDate = reader.readString(FIELDS[12])
        return VoucherItem(
          typename,
          image,
          headline,
          subheading,
          disclaimerLabel,
          disclaimerText,
          ctaButtonLink,
          ctaButtonLabel,
          ctaButtonType,
          voucherCodeLabel,
          voucherCode,
          timerLabel,
          timerEndDate
        )
      }
    }
  }

  /**
   * Holds the image's typename alongside the ContentImageSet fragment data read from the same JSON
   * object.
   */
  class Image(
    val __typename: String,
    val fragments: ImageFragments
  ) {
    /**
     * Writes typename, then lets the fragments wrapper write into the same writer, so the fragment
     * data sits at the image's own level rather than in a child object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      val that = other as Image
      if (this.__typename != that.__typename) return false
      if (this.fragments != that.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Image(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Wraps the ContentImageSet fragment data so Image keeps its own typename apart from the
     * fragment's contents.
     */
    class ImageFragments(
      val contentImageSet: ContentImageSet
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // writeFragment merges the ContentImageSet output into the current object.
            writer.writeFragment(contentImageSet.marshaller())
          }
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFragments) return false
        val that = other as ImageFragments
        if (this.contentImageSet != that.contentImageSet) return false
        return true
      }

      override fun hashCode(): Int {
        var result = contentImageSet.hashCode()
        return result
      }

      /**
       * Prints as Fragments rather than ImageFragments.
       */
      override fun toString(): String {
        return "Fragments(contentImageSet=$contentImageSet)"
      }

      companion object Mapper {
        /**
         * A fragment entry keyed on __typename, read through readFragment.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename",
                  null)
        )

        operator fun invoke(reader: ResponseReader): ImageFragments {
          // The same reader that Image.Mapper received is used here, so the fragment's fields come
          // from the image object itself; a null fragment result throws through !!.
          val contentImageSet = reader.readFragment (FIELDS[0]) { ContentImageSet.invoke(it) }!!
          return ImageFragments(contentImageSet)
        }
      }
    }

    companion object Mapper {
      /**
       * Only index 0 is read in invoke.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false,
                null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads typename first, then builds the fragments wrapper from the same reader through
       * ImageFragments' invoke operator.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val typename = reader.readString(FIELDS[0])!!
        val fragments = ImageFragments(reader)
        return Image(typename, fragments)
      }
    }
  }

  /**
   * Same layout as Image, but the fragment data is a ContentLinkResponse.
   */
  class CtaButtonLink(
    val __typename: String,
    val fragments: CtaButtonLinkFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // As in Image, the link fragment is written at the same level as typename.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CtaButtonLink) return false
      val that = other as CtaButtonLink
      if (this.__typename != that.__typename) return false
      if (this.fragments != that.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "CtaButtonLink(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Wraps the ContentLinkResponse fragment data for the CTA link.
     */
    class CtaButtonLinkFragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(contentLinkResponse.marshaller())
          }
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtaButtonLinkFragments) return false
        val that = other as CtaButtonLinkFragments
        if (this.contentLinkResponse != that.contentLinkResponse) return false
        return true
      }

      override fun hashCode(): Int {
        var result = contentLinkResponse.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(contentLinkResponse=$contentLinkResponse)"
      }

      companion object Mapper {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename",
                  null)
        )

        operator fun invoke(reader: ResponseReader): CtaButtonLinkFragments {
          // Unlike the image path, this builds its value through ContentLinkResponse.map instead
          // of an invoke operator; a null result throws through !!.
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { ContentLinkResponse.map(it) }!!
          return CtaButtonLinkFragments(contentLinkResponse)
        }
      }
    }

    companion object Mapper {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false,
                null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads typename, then passes the same reader to the fragments wrapper, mirroring
       * Image.Mapper.
       */
      operator fun invoke(reader: ResponseReader): CtaButtonLink {
        val typename = reader.readString(FIELDS[0])!!
        val fragments = CtaButtonLinkFragments(reader)
        return CtaButtonLink(typename, fragments)
      }
    }
  }

  /**
   * Writes the root typename, then the list under FIELDS[1], whose response name is voucherItems.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        // The callback runs over the list and writes each item as an object through that item's
        // marshaller, keeping list order; an empty list writes no elements.
        writer.writeList(FIELDS[1],
                voucherItems,
                { list, listItemWriter ->
                  list?.forEach { it ->
                    listItemWriter.writeObject(it?.marshaller())
                  }
                })
      }
    }
  }

  /**
   * List equality compares elements in order through VoucherItem.equals, so the same items in a
   * different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentVoucherPromotionsFragment) return false
    val that = other as ContentVoucherPromotionsFragment
    if (this.__typename != that.__typename) return false
    if (this.voucherItems != that.voucherItems) return false
    return true
  }

  /**
   * List hashCode is itself order-dependent, matching the ordered comparison in equals.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + voucherItems.hashCode()
    return result
  }

  override fun toString(): String {
    return "ContentVoucherPromotionsFragment(__typename=$__typename, voucherItems=$voucherItems)"
  }

  companion object Mapper {
    /**
     * The list entry pairs the response name voucherItems with the server field items, matching
     * the alias in QUERY_DOCUMENT; both entries are marked non-null.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null, false,
              null), ResponseField.Companion.forList("voucherItems", "items", null, false,
              null)
    )

    // GraphQL definition of this fragment
    private val QUERY_DOCUMENT: String = """
    |fragment ContentVoucherPromotionsFragment on ContentVoucherPromotions {
    |  __typename
    |  voucherItems: items {
    |    __typename
    |    image {
    |      __typename
    |      ...ContentImageSet
    |    }
    |    headline
    |    subheading
    |    disclaimerLabel
    |    disclaimerText
    |    ctaButtonLink {
    |      __typename
    |      ...ContentLinkResponse
    |    }
    |    ctaButtonLabel
    |    ctaButtonType
    |    voucherCodeLabel
    |    voucherCode
    |    timerLabel
    |    timerEndDate
    |  }
    |}
    """.trimMargin()

    /**
     * Entry point for parsing the fragment: reads typename, then maps each list element through
     * VoucherItem.Mapper.
     */
    operator fun invoke(reader: ResponseReader): ContentVoucherPromotionsFragment {
      val typename = reader.readString(FIELDS[0])!!
      // The !! rejects a null list and map { it!! } rejects any null element, so the result never
      // holds nulls; an empty list yields an empty voucherItems.
      val voucherItems = reader.readList(FIELDS[1]) { listReader ->
        listReader.readObject { VoucherItem(it)}
      }!!.map { it!! }
      return ContentVoucherPromotionsFragment(typename, voucherItems)
    }
  }
}
