/*
 * Maps one GraphQL fragment result for a top banner into Kotlin values and writes it back out.
 * Each class pairs a private FIELDS table with a companion invoke that reads a ResponseReader and
 * a marshaller that writes to a writer, both using the same indexes, so index i means one field
 * across all three. Data nests TopBannerSlice, then Image, then ForTablet, then X2: on reading,
 * each level's lambda builds the next level, and on writing, each level hands its child's
 * marshaller to writeObject. Only __typename at each level and X2.url are non-null; every other
 * value may be absent.
 */
package ip

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Immutable holder whose constructor parameter order matches FIELDS and the positional call at the
 * end of invoke, so a new field must be added to the constructor, FIELDS, invoke, marshaller and
 * QUERY_DOCUMENT together.
 */
data class TopBannerSlice(
  val __typename: String,
  val name: String?,
  val storer: String?,
  val storerTextColor: String?,
  val storerLineColor: String?,
  val title: String?,
  val titleColor: String?,
  val subTitle: String?,
  val subTitleColor: String?,
  val image: Image?,
  val bannerStartBgColor: String?,
  val bannerEndBgColor: String?,
  val countdownLabel: String?,
  val countdownColor: String?,
  val countdownEndDate: String?,
  val legalDisclaimerLinkLabel: String?,
  val legalDisclaimerLabelColor: String?,
  val legalDisclaimerContent: String?,
  val voucherCodeLabel: String?,
  val voucherCode: String?,
  val voucherCodeTextColor: String?,
  val voucherCodeBoxBgColor: String?,
  val ctaColor: String?,
  val ctaLabel: String?,
  val ctaDisclaimerText: String?
) {
  /**
   * Returns a marshaller lambda that writes nothing until the writer calls it. Each index must
   * match FIELDS, because a value written under the wrong index goes out under another field's
   * name.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeString(FIELDS[1], name)
    writer.writeString(FIELDS[2], storer)
    writer.writeString(FIELDS[3], storerTextColor)
    writer.writeString(FIELDS[4], storerLineColor)
    writer.writeString(FIELDS[5], title)
    writer.writeString(FIELDS[6], titleColor)
    writer.writeString(FIELDS[7], subTitle)
    writer.writeString(FIELDS[8], subTitleColor)
    // The safe call yields null when image is null, so no nested marshaller is built in that case;
    // otherwise Image's marshaller writes the nested fields.
    writer.writeObject(FIELDS[9], image?.marshaller())
    writer.writeString(FIELDS[10], bannerStartBgColor)
    writer.writeString(FIELDS[11], bannerEndBgColor)
    writer.writeString(FIELDS[12], countdownLabel)
    writer.writeString(FIELDS[13], countdownColor)
    writer.writeString(FIELDS[14], countdownEndDate)
    writer.writeString(FIELDS[15], legalDisclaimerLinkLabel)
    writer.writeString(FIELDS[16], legalDisclaimerLabelColor)
    writer.writeString(FIELDS[17], legalDisclaimerContent)
    writer.writeString(FIELDS[18], voucherCodeLabel)
    writer.writeString(FIELDS[19], voucherCode)
    writer.writeString(FIELDS[20], voucherCodeTextColor)
    writer.writeString(FIELDS[21], voucherCodeBoxBgColor)
    writer.writeString(FIELDS[22], ctaColor)
    writer.writeString(FIELDS[23], ctaLabel)
    writer.writeString(FIELDS[24], ctaDisclaimerText)
  }

  /**
   * Holds only the forTablet branch of the image, matching the selection in QUERY_DOCUMENT.
   */
  data class Image(
    val __typename: String,
    val forTablet: ForTablet?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], forTablet?.marshaller())
    }

    companion object {
      /**
       * The second argument is the response name and the third is the field arguments, null here;
       * the fourth flags the field as optional, false only for __typename.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("forTablet", "forTablet", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        // The !! throws a NullPointerException if the response has no __typename, which matches
        // the non-optional flag on FIELDS[0].
        val __typename = reader.readString(FIELDS[0])!!
        // The inner reader is scoped to the nested object and shadows the outer one;
        // ForTablet(reader) calls the companion invoke, not the constructor.
        val forTablet = reader.readObject(FIELDS[1]) { reader ->
          ForTablet(reader)
        }
        return Image(
          __typename,
          forTablet
        )
      }
    }
  }

  data class ForTablet(
    val __typename: String,
    val x2: X2?
  ) {
    /**
     * Writes the same two fields in the same order that invoke reads them, so a model that is read
     * and then written keeps its shape.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], x2?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x2", "x2", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ForTablet {
        val __typename = reader.readString(FIELDS[0])!!
        // The result is null when the response holds no x2 object, and this matches the nullable
        // x2 property.
        val x2 = reader.readObject(FIELDS[1]) { reader ->
          X2(reader)
        }
        return ForTablet(
          __typename,
          x2
        )
      }
    }
  }

  /**
   * Leaf of the image chain; url is the one non-typename value in this file that is required.
   */
  data class X2(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
    }

    companion object {
      /**
       * Both entries are non-optional, so a missing url fails the read rather than yielding null.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): X2 {
        val __typename = reader.readString(FIELDS[0])!!
        // A missing url throws here, and the exception passes up through the ForTablet and Image
        // reads, so the whole TopBannerSlice read fails.
        val url = reader.readString(FIELDS[1])!!
        return X2(
          __typename,
          url
        )
      }
    }
  }

  companion object {
    /**
     * Entry order sets every index used in invoke and marshaller. Index 9 is the only object field
     * and every other entry is a string; all entries except __typename are optional.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("storer", "storer", null, true, null),
      ResponseField.forString("storerTextColor", "storerTextColor", null, true, null),
      ResponseField.forString("storerLineColor", "storerLineColor", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("titleColor", "titleColor", null, true, null),
      ResponseField.forString("subTitle", "subTitle", null, true, null),
      ResponseField.forString("subTitleColor", "subTitleColor", null, true, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forString("bannerStartBgColor", "bannerStartBgColor", null, true, null),
      ResponseField.forString("bannerEndBgColor", "bannerEndBgColor", null, true, null),
      ResponseField.forString("countdownLabel", "countdownLabel", null, true, null),
      ResponseField.forString("countdownColor", "countdownColor", null, true, null),
      ResponseField.forString("countdownEndDate", "countdownEndDate", null, true, null),
      ResponseField.forString("legalDisclaimerLinkLabel", "legalDisclaimerLinkLabel", null, true,
          null),
      ResponseField.forString("legalDisclaimerLabelColor", "legalDisclaimerLabelColor", null, true,
          null),
      ResponseField.forString("legalDisclaimerContent", "legalDisclaimerContent", null, true,
          null),
      ResponseField.forString("voucherCodeLabel", "voucherCodeLabel", null, true, null),
      ResponseField.forString("voucherCode", "voucherCode", null, true, null),
      ResponseField.forString("voucherCodeTextColor", "voucherCodeTextColor", null, true, null),
      ResponseField.forString("voucherCodeBoxBgColor", "voucherCodeBoxBgColor", null, true, null),
      ResponseField.forString("ctaColor", "ctaColor", null, true, null),
      ResponseField.forString("ctaLabel", "ctaLabel", null, true, null),
      ResponseField.forString("ctaDisclaimerText", "ctaDisclaimerText", null, true, null)
    )

    /**
     * Reads fields in table order and builds the model. For example, a response holding only
     * __typename and title gives a slice with title set, image null and the other 22 optional
     * fields null.
     */
    operator fun invoke(reader: ResponseReader): TopBannerSlice {
      val __typename = reader.readString(FIELDS[0])!!
      val name = reader.readString(FIELDS[1])
      val storer = reader.readString(FIELDS[2])
      val storerTextColor = reader.readString(FIELDS[3])
      val storerLineColor = reader.readString(FIELDS[4])
      val title = reader.readString(FIELDS[5])
      val titleColor = reader.readString(FIELDS[6])
      val subTitle = reader.readString(FIELDS[7])
      val subTitleColor = reader.readString(FIELDS[8])
      // The lambda runs only for a present image object; Image(reader) resolves to Image's
      // companion invoke.
      val image = reader.readObject(FIELDS[9]) { reader ->
        Image(reader)
      }
      val bannerStartBgColor = reader.readString(FIELDS[10])
      val bannerEndBgColor = reader.readString(FIELDS[11])
      val countdownLabel = reader.readString(FIELDS[12])
      val countdownColor = reader.readString(FIELDS[13])
      val countdownEndDate = reader.readString(FIELDS[14])
      val legalDisclaimerLinkLabel = reader.readString(FIELDS[15])
      val legalDisclaimerLabelColor = reader.readString(FIELDS[16])
      val legalDisclaimerContent = reader.readString(FIELDS[17])
      val voucherCodeLabel = reader.readString(FIELDS[18])
      val voucherCode = reader.readString(FIELDS[19])
      val voucherCodeTextColor = reader.readString(FIELDS[20])
      val voucherCodeBoxBgColor = reader.readString(FIELDS[21])
      val ctaColor = reader.readString(FIELDS[22])
      val ctaLabel = reader.readString(FIELDS[23])
      val ctaDisclaimerText = reader.readString(FIELDS[24])
      // Arguments are positional, and all but image and __typename are String?, so swapping two
      // neighbours still compiles but puts values in the wrong properties.
      return TopBannerSlice(
        __typename,
        name,
        storer,
        storerTextColor,
        storerLineColor,
        title,
        titleColor,
        subTitle,
        subTitleColor,
        image,
        bannerStartBgColor,
        bannerEndBgColor,
        countdownLabel,
        countdownColor,
        countdownEndDate,
        legalDisclaimerLinkLabel,
        legalDisclaimerLabelColor,
        legalDisclaimerContent,
        voucherCodeLabel,
        voucherCode,
        voucherCodeTextColor,
        voucherCodeBoxBgColor,
        ctaColor,
        ctaLabel,
        ctaDisclaimerText
      )
    }

    /**
     * Fragment text whose selection set has the same field names and nesting as the FIELDS tables,
     * from __typename down to ctaDisclaimerText.
     */
    private val QUERY_DOCUMENT: String =
        "fragment TopBannerSlice on ContentTopBannerSlice {\n  __typename\n  name\n  storer\n  storerTextColor\n  storerLineColor\n  title\n  titleColor\n  subTitle\n  subTitleColor\n  image {\n    __typename\n    forTablet {\n      __typename\n      x2 {\n        __typename\n        url\n      }\n    }\n  }\n  bannerStartBgColor\n  bannerEndBgColor\n  countdownLabel\n  countdownColor\n  countdownEndDate\n  legalDisclaimerLinkLabel\n  legalDisclaimerLabelColor\n  legalDisclaimerContent\n  voucherCodeLabel\n  voucherCode\n  voucherCodeTextColor\n  voucherCodeBoxBgColor\n  ctaColor\n  ctaLabel\n  ctaDisclaimerText\n}"
  }
}
