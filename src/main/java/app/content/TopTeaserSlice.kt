/*
 * Converts one GraphQL response object for the TopTeaserSliceV2 fragment into the TopTeaserSlice
 * model and back, using Apollo's ResponseReader and ResponseFieldMarshaller. Reading starts at the
 * companion invoke, which pulls each field from the reader by its slot in FIELDS and hands nested
 * objects to the nested types' own invoke. Writing goes through marshaller, which emits the same
 * fields in the same order. Each FIELDS array, its read calls, its write calls and the constructor
 * order must stay aligned index by index. CtaButtonUrl and ImageSet keep their data in a Fragments
 * holder that reads from the same reader as its parent rather than from a sub-object.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Model of the TopTeaserSliceV2 fragment on ContentTopTeaserV2Slice: a top teaser with its texts,
 * countdown, call-to-action link and image sets.
 */
data class TopTeaserSlice(
  val __typename: String,
  val textColor: String?,
  val backgroundColor: String?,
  val countdownEndDate: String?,
  val campaignDuration: String?,
  val voucherCode: String?,
  val isMultiVoucher: Boolean?,
  val name: String?,
  val title: String?,
  val subtitle: String?,
  val legalDisclaimerContent: String?,
  val ctaButtonLabel: String?,
  val ctaButtonUrl: CtaButtonUrl?,
  val ctaButtonType: String?,
  val textContainerOpacity: String?,
  val isFullWidth: Boolean?,
  val logoImage: LogoImage?,
  val mobileImage: ImageSet?,
  val mobileImageSlim: ImageSet?,
  val desktopImage: ImageSet?,
  val desktopImageSlim: ImageSet?
) {
  /**
   * Returns a deferred writer: nothing is written until the caller invokes marshal on the result.
   * Each write uses the same FIELDS index as the matching read in invoke, so the index for a field
   * must be changed in both places together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeString(FIELDS[1], textColor)
    writer.writeString(FIELDS[2], backgroundColor)
    writer.writeString(FIELDS[3], countdownEndDate)
    writer.writeString(FIELDS[4], campaignDuration)
    writer.writeString(FIELDS[5], voucherCode)
    writer.writeBoolean(FIELDS[6], isMultiVoucher)
    writer.writeString(FIELDS[7], name)
    writer.writeString(FIELDS[8], title)
    writer.writeString(FIELDS[9], subtitle)
    writer.writeString(FIELDS[10], legalDisclaimerContent)
    writer.writeString(FIELDS[11], ctaButtonLabel)
    // The safe call passes null when the link is absent, so a missing nested object is written as
    // null rather than throwing.
    writer.writeObject(FIELDS[12], ctaButtonUrl?.marshaller())
    writer.writeString(FIELDS[13], ctaButtonType)
    writer.writeString(FIELDS[14], textContainerOpacity)
    writer.writeBoolean(FIELDS[15], isFullWidth)
    writer.writeObject(FIELDS[16], logoImage?.marshaller())
    writer.writeObject(FIELDS[17], mobileImage?.marshaller())
    writer.writeObject(FIELDS[18], mobileImageSlim?.marshaller())
    writer.writeObject(FIELDS[19], desktopImage?.marshaller())
    writer.writeObject(FIELDS[20], desktopImageSlim?.marshaller())
  }

  companion object {
    /**
     * The selection text that FIELDS mirrors. Adding or removing a selection here needs a matching
     * FIELDS entry plus read and write steps at the same index. logoImage selects x3 directly,
     * while ctaButtonUrl and the four image fields select __typename and then spread the
     * ContentLinkResponse or ContentImageSet fragment.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment TopTeaserSliceV2 on ContentTopTeaserV2Slice {\n" +
        "  __typename\n" +
        "  textColor\n" +
        "  backgroundColor\n" +
        "  countdownEndDate\n" +
        "  campaignDuration\n" +
        "  voucherCode\n" +
        "  isMultiVoucher\n" +
        "  name\n" +
        "  title\n" +
        "  subtitle\n" +
        "  legalDisclaimerContent\n" +
        "  ctaButtonLabel\n" +
        "  ctaButtonUrl {\n" +
        "    __typename\n" +
        "    ...ContentLinkResponse\n" +
        "  }\n" +
        "  ctaButtonType\n" +
        "  textContainerOpacity\n" +
        "  isFullWidth\n" +
        "  logoImage {\n" +
        "    __typename\n" +
        "    x3 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  mobileImage {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  mobileImageSlim {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  desktopImage {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "  desktopImageSlim {\n" +
        "    __typename\n" +
        "    ...ContentImageSet\n" +
        "  }\n" +
        "}"

    /**
     * Lists the single concrete type this fragment applies to.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("ContentTopTeaserV2Slice")

    /**
     * In each entry the first two arguments are the response key and the schema field name, and
     * the fourth is the optional flag. Only __typename is marked non-optional, which matches its
     * non-null property and the !! in invoke. All other slots, including the five object fields,
     * may be null.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("textColor", "textColor", null, true, null),
      ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
      ResponseField.forString("countdownEndDate", "countdownEndDate", null, true, null),
      ResponseField.forString("campaignDuration", "campaignDuration", null, true, null),
      ResponseField.forString("voucherCode", "voucherCode", null, true, null),
      ResponseField.forBoolean("isMultiVoucher", "isMultiVoucher", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("subtitle", "subtitle", null, true, null),
      ResponseField.forString("legalDisclaimerContent", "legalDisclaimerContent", null, true, null),
      ResponseField.forString("ctaButtonLabel", "ctaButtonLabel", null, true, null),
      ResponseField.forObject("ctaButtonUrl", "ctaButtonUrl", null, true, null),
      ResponseField.forString("ctaButtonType", "ctaButtonType", null, true, null),
      ResponseField.forString("textContainerOpacity", "textContainerOpacity", null, true, null),
      ResponseField.forBoolean("isFullWidth", "isFullWidth", null, true, null),
      ResponseField.forObject("logoImage", "logoImage", null, true, null),
      ResponseField.forObject("mobileImage", "mobileImage", null, true, null),
      ResponseField.forObject("mobileImageSlim", "mobileImageSlim", null, true, null),
      ResponseField.forObject("desktopImage", "desktopImage", null, true, null),
      ResponseField.forObject("desktopImageSlim", "desktopImageSlim", null, true, null)
    )

    /**
     * Builds a TopTeaserSlice from the reader. Fields are read in FIELDS order from 0 to 20, and
     * each nested object is parsed by the lambda passed to readObject.
     */
    operator fun invoke(reader: ResponseReader): TopTeaserSlice {
      // The !! makes a null __typename throw NullPointerException, so the non-null property always
      // holds a value.
      val __typename = reader.readString(FIELDS[0])!!
      val textColor = reader.readString(FIELDS[1])
      val backgroundColor = reader.readString(FIELDS[2])
      val countdownEndDate = reader.readString(FIELDS[3])
      val campaignDuration = reader.readString(FIELDS[4])
      val voucherCode = reader.readString(FIELDS[5])
      val isMultiVoucher = reader.readBoolean(FIELDS[6])
      val name = reader.readString(FIELDS[7])
      val title = reader.readString(FIELDS[8])
      val subtitle = reader.readString(FIELDS[9])
      val legalDisclaimerContent = reader.readString(FIELDS[10])
      val ctaButtonLabel = reader.readString(FIELDS[11])
      // The lambda's reader is scoped to the ctaButtonUrl object. The result is stored as
      // nullable, matching the optional flag on FIELDS[12].
      val ctaButtonUrl = reader.readObject(FIELDS[12]) { reader ->
        CtaButtonUrl(reader)
      }
      val ctaButtonType = reader.readString(FIELDS[13])
      val textContainerOpacity = reader.readString(FIELDS[14])
      val isFullWidth = reader.readBoolean(FIELDS[15])
      // LogoImage reads its own x3 selection from the scoped reader.
      val logoImage = reader.readObject(FIELDS[16]) { reader ->
        LogoImage(reader)
      }
      // The same ImageSet parser serves all four image slots. The regular and slim variants for
      // mobile and desktop differ only in which FIELDS entry they are read from.
      val mobileImage = reader.readObject(FIELDS[17]) { reader ->
        ImageSet(reader)
      }
      val mobileImageSlim = reader.readObject(FIELDS[18]) { reader ->
        ImageSet(reader)
      }
      val desktopImage = reader.readObject(FIELDS[19]) { reader ->
        ImageSet(reader)
      }
      val desktopImageSlim = reader.readObject(FIELDS[20]) { reader ->
        ImageSet(reader)
      }
      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // adjacent String arguments would still compile.
      return TopTeaserSlice(
        __typename,
        textColor,
        backgroundColor,
        countdownEndDate,
        campaignDuration,
        voucherCode,
        isMultiVoucher,
        name,
        title,
        subtitle,
        legalDisclaimerContent,
        ctaButtonLabel,
        ctaButtonUrl,
        ctaButtonType,
        textContainerOpacity,
        isFullWidth,
        logoImage,
        mobileImage,
        mobileImageSlim,
        desktopImage,
        desktopImageSlim
      )
    }
  }

  /**
   * Wraps the call-to-action link. Its own FIELDS holds only __typename, and the link's content
   * lives in the ContentLinkResponse fragment held by fragments.
   */
  data class CtaButtonUrl(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment is marshalled into the same writer as __typename, so its fields sit beside
      // __typename at the same level instead of under a nested key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CtaButtonUrl {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments reads from the same reader just after __typename, because the selection
        // spreads the fragment inline rather than nesting it.
        val fragments = Fragments(reader)
        return CtaButtonUrl(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      /**
       * writeFragment delegates all writing to the fragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        /**
         * The entry is keyed on __typename because the fragment is matched against the object's
         * type name rather than read from a separate field.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so
          // contentLinkResponse is never null.
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * Holds the logo's x3 selection, exposed under the property name imageAsset.
   */
  data class LogoImage(
    val __typename: String,
    val imageAsset: ImageAsset?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], imageAsset?.marshaller())
    }

    companion object {
      /**
       * The response key is x3, so in the model the value reached through this key is named
       * imageAsset.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x3", "x3", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LogoImage {
        val __typename = reader.readString(FIELDS[0])!!
        val imageAsset = reader.readObject(FIELDS[1]) { reader ->
          ImageAsset(reader)
        }
        return LogoImage(
          __typename,
          imageAsset
        )
      }
    }
  }

  /**
   * Holds one image with its url and size. All four fields are declared non-optional, and invoke
   * applies !! to each of them.
   */
  data class ImageAsset(
    val __typename: String,
    val url: String,
    val width: Int,
    val height: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
      writer.writeInt(FIELDS[2], width)
      writer.writeInt(FIELDS[3], height)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ImageAsset {
        val __typename = reader.readString(FIELDS[0])!!
        val url = reader.readString(FIELDS[1])!!
        // readInt returns a nullable Int, so !! unwraps it to match the non-null width. A null
        // value throws instead of defaulting to 0.
        val width = reader.readInt(FIELDS[2])!!
        val height = reader.readInt(FIELDS[3])!!
        return ImageAsset(
          __typename,
          url,
          width,
          height
        )
      }
    }
  }

  /**
   * Wraps one responsive image slot and follows the same pattern as CtaButtonUrl. Here the inline
   * fragment is ContentImageSet.
   */
  data class ImageSet(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes the fragment's fields into the same writer directly after __typename, mirroring the
      // order used when reading.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ImageSet {
        val __typename = reader.readString(FIELDS[0])!!
        // Reads the fragment from the parent's reader at the same level, right after __typename.
        val fragments = Fragments(reader)
        return ImageSet(
          __typename,
          fragments
        )
      }
    }

    /**
     * Holds the ContentImageSet fragment. The parsing and writing of its fields are delegated to
     * that type.
     */
    data class Fragments(
      val contentImageSet: ContentImageSet
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentImageSet.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in the CtaButtonUrl holder, !! means a null fragment result throws rather than
          // leaving contentImageSet null.
          val contentImageSet = reader.readFragment(FIELDS[0]) { reader ->
            ContentImageSet(reader)
          }!!
          return Fragments(contentImageSet)
        }
      }
    }
  }
}
