/*
 * Converts a picture-and-text slice item from a GraphQL response between Apollo's reader/writer
 * API and Kotlin data classes, in both directions. Each class pairs a companion Mapper with a
 * marshaller: the Mapper's map reads values through a private FIELDS array, and the marshaller
 * writes the same fields back by the same indices. Nested objects (image, then forMobile, then x2,
 * and separately ctaUrl) are handled by calling the nested class's own map or marshaller. A ctaUrl
 * holds only its __typename itself, and the rest of its data comes from a ContentLinkResponse
 * fragment. Required values are forced with !!, so a response that lacks one throws
 * NullPointerException during mapping.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ContentPictureTextSliceItem Response
 */
data class ContentPictureTextSliceItemResponse(
  val __typename: String,
  val image: Image?,
  val revert: Boolean,
  val description: String?,
  val ctaLabel: String?,
  val ctaUrl: CtaUrl?,
  val ctaLabelColor: String?,
  val ctaBackgroundColor: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The safe call turns a null image into a null marshaller, so an absent image is written as a
    // null object instead of failing.
    writer.writeObject(FIELDS[1], image?.marshaller())
    writer.writeBoolean(FIELDS[2], revert)
    writer.writeString(FIELDS[3], description)
    writer.writeString(FIELDS[4], ctaLabel)
    writer.writeObject(FIELDS[5], ctaUrl?.marshaller())
    writer.writeString(FIELDS[6], ctaLabelColor)
    writer.writeString(FIELDS[7], ctaBackgroundColor)
  }

  companion object Mapper {
    /**
     * Exposes map as a function value for callers that take a (ResponseReader) ->
     * ContentPictureTextSliceItemResponse.
     */
    val FACTORY: (ResponseReader) -> ContentPictureTextSliceItemResponse = { reader -> map(reader) }

    /**
     * The indices here must line up with those used in marshaller and map, so reordering entries
     * means updating both. The fourth argument marks a field optional: it is false only for
     * __typename and revert, which map forces with !!.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("image", "image", null, true, null),
      ResponseField.forBoolean("revert", "revert", null, false, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forString("ctaLabel", "ctaLabel", null, true, null),
      ResponseField.forObject("ctaUrl", "ctaUrl", null, true, null),
      ResponseField.forString("ctaLabelColor", "ctaLabelColor", null, true, null),
      ResponseField.forString("ctaBackgroundColor", "ctaBackgroundColor", null, true, null)
                                                              )

    //language=GraphQL
    private const val QUERY_DOCUMENT: String = "fragment ContentPictureTextSliceItemResponse on ContentPictureTextSliceItem {\n" +
        "  __typename\n" +
        "  image {\n" +
        "    __typename\n" +
        "    forMobile {\n" +
        "      __typename\n" +
        "      x2 {\n" +
        "        __typename\n" +
        "        url\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  revert\n" +
        "  description\n" +
        "  ctaLabel\n" +
        "  ctaUrl {\n" +
        "    __typename\n" +
        "    ...ContentLinkResponse\n" +
        "  }\n" +
        "  ctaLabelColor\n" +
        "  ctaBackgroundColor\n" +
        "}"

    /**
     * Maps our [ResponseReader] to our [ContentPictureTextSliceItemResponse]
     * using the values provided by our [ResponseReader]
     */
    fun map(reader: ResponseReader): ContentPictureTextSliceItemResponse = reader.run {
      // Inside reader.run the read calls go to reader, and each nested object is read by a lambda
      // that receives a reader scoped to that object.
      ContentPictureTextSliceItemResponse(
        __typename = readString(FIELDS[0])!!,
        image = readObject(FIELDS[1]) { reader ->
          Image.map(reader)
        },
        revert = readBoolean(FIELDS[2])!!,
        description = readString(FIELDS[3]),
        ctaLabel = readString(FIELDS[4]),
        ctaUrl = readObject(FIELDS[5]) { reader ->
          CtaUrl.map(reader)
        },
        ctaLabelColor = readString(FIELDS[6]),
        ctaBackgroundColor = readString(FIELDS[7])
      )
    }
  }
  data class Image(
    val __typename: String,
    val forMobile: ForMobile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // A null forMobile is written as a null object through the safe call.
      writer.writeObject(FIELDS[1], forMobile?.marshaller())
    }

    companion object Mapper {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("forMobile", "forMobile", null, true, null)
                                                                )

      /**
       * Maps our [ResponseReader] to our [Image]
       * using the values provided by our [ResponseReader]
       */
      fun map(reader: ResponseReader): Image = reader.run {
        // Only __typename is required, and a missing forMobile stays null.
        Image(
          __typename = readString(FIELDS[0])!!,
          forMobile = readObject(FIELDS[1]) { reader ->
            ForMobile.map(reader)
          }
        )
      }
    }
  }

  data class ForMobile(
    val __typename: String,
    val x2: X2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // A null x2 is written as a null object through the safe call.
      writer.writeObject(FIELDS[1], x2?.marshaller())
    }

    companion object Mapper {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x2", "x2", null, true, null)
                                                                )

      /**
       * Maps our [ResponseReader] to our [ForMobile]
       * using the values provided by our [ResponseReader]
       */
      fun map(reader: ResponseReader): ForMobile = reader.run {
        // Only __typename is required, and a missing x2 stays null.
        ForMobile(
          __typename = readString(FIELDS[0])!!,
          x2 = readObject(FIELDS[1]) { reader ->
            X2.map(reader)
          }
        )
      }
    }
  }

  data class X2(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
    }

    companion object Mapper {
      /**
       * Both entries are marked required, so a response without url fails in map.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
                                                                )

      /**
       * Maps our [ResponseReader] to our [X2]
       * using the values provided by our [ResponseReader]
       */
      fun map(reader: ResponseReader): X2 = reader.run {
        // Both values are forced with !!, so a null url throws NullPointerException here.
        X2(
          __typename = readString(FIELDS[0])!!,
          url = readString(FIELDS[1])!!
        )
      }
    }
  }

  data class CtaUrl(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment's marshaller writes into this same writer, so its fields sit beside
      // __typename at the ctaUrl level instead of under a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object Mapper {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
                                                                )

      /**
       * Maps our [ResponseReader] to our [CtaUrl]
       * using the values provided by our [ResponseReader]
       */
      fun map(reader: ResponseReader): CtaUrl = reader.run {
        // Fragments.map gets this same reader, so the fragment's fields are read from the ctaUrl
        // object itself, not from a child object.
        CtaUrl(
          __typename = readString(FIELDS[0])!!,
          fragments = Fragments.map(this)
        )
      }
    }
    /**
     * Wraps the ContentLinkResponse fragment data that belongs to a ctaUrl.
     */
    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object Mapper {
        /**
         * The single fragment entry is what readFragment in map is given.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
                                                              )

        /**
         * Maps our [ResponseReader] to our [Fragments]
         * using the values provided by our [ResponseReader]
         */
        fun map(reader: ResponseReader): Fragments = reader.run {
          // If readFragment returns null, the !! throws NullPointerException, so every ctaUrl must
          // carry the ContentLinkResponse fragment.
          Fragments(
            contentLinkResponse = reader.readFragment(FIELDS[0]) { reader -> ContentLinkResponse.map(reader) }!!
          )
        }
      }
    }
  }
}
