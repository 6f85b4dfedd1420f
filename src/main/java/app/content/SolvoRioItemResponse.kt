/*
 * Converts one SolvoRioItem fragment result between Apollo's ResponseReader and
 * ResponseFieldMarshaller and a tree of Kotlin data classes. Each class has a companion map that
 * reads fields through its responseFields array and a marshaller that writes them back through the
 * same descriptors, so both sides must agree on index order. Reading goes down image to forMobile
 * to x2, and from url into Fragments and ContentLinkResponse, with each readObject lambda passing
 * the nested reader to the child's map. FRAGMENT_DEFINITION holds the fragment text that these
 * descriptor arrays mirror.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename is non-null here, matching the single descriptor in responseFields whose
 * optional flag is false.
 */
data class SolvoRioItemResponse(
  val __typename: String,
  val image: Image?,
  val headline: String?,
  val subtitle: String?,
  val url: Url?
) {
  /**
   * Each property is written with the descriptor at the same index that map reads from; a null
   * image or url passes null to writeObject, because the safe call yields no marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // image?.marshaller() builds the child's writer lambda only when an image is present.
      writer.writeObject(responseFields[1], image?.marshaller())
      writer.writeString(responseFields[2], headline)
      writer.writeString(responseFields[3], subtitle)
      writer.writeObject(responseFields[4], url?.marshaller())
    }
  }

  data class Image(
    val __typename: String,
    val forMobile: ForMobile?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeObject(responseFields[1], forMobile?.marshaller())
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forObject("forMobile", "forMobile", null, true, null)
      )

      /**
       * The !! on __typename throws NullPointerException if the reader returns null for it;
       * forMobile is null when readObject yields null.
       */
      fun map(reader: ResponseReader): Image = reader.run {
        Image(
            __typename = readString(responseFields[0])!!, 
            forMobile = readObject<ForMobile>(responseFields[1]) { reader ->
            ForMobile.map(reader)
        }
        )
      }
    }
  }

  /**
   * Sits between Image and X2; its x2 may be null, and X2's own fields are both required.
   */
  data class ForMobile(
    val __typename: String,
    val x2: X2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeObject(responseFields[1], x2?.marshaller())
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forObject("x2", "x2", null, true, null)
      )

      fun map(reader: ResponseReader): ForMobile = reader.run {
        ForMobile(
            __typename = readString(responseFields[0])!!, 
            x2 = readObject<X2>(responseFields[1]) { reader ->
            X2.map(reader)
        }
        )
      }
    }
  }

  /**
   * Both fields are non-null, so map throws NullPointerException when either __typename or url is
   * read as null.
   */
  data class X2(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeString(responseFields[1], url)
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("url", "url", null, false, null)
      )

      fun map(reader: ResponseReader): X2 = reader.run {
        X2(
            __typename = readString(responseFields[0])!!, 
            url = readString(responseFields[1])!!
        )
      }
    }
  }

  /**
   * Unlike the other nested types, the fragment data sits beside __typename on the same object
   * rather than under a named field.
   */
  data class Url(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        // The fragment's fields go straight into this object's writer instead of being wrapped in
        // a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.map receives the same reader, so ContentLinkResponse reads its fields from the
       * url object itself.
       */
      fun map(reader: ResponseReader): Url = reader.run {
        Url(
            __typename = readString(responseFields[0])!!, 
            fragments = Fragments.map(reader)
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(contentLinkResponse.marshaller())
        }
      }

      companion object {
        private val fields: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forFragment("__typename", "__typename", null)
        )

        // Reads the spread ContentLinkResponse fragment from the same object
        fun map(reader: ResponseReader): Fragments = reader.run {
          // readFragment uses the __typename-keyed descriptor and returns the lambda's
          // ContentLinkResponse; the !! below throws NullPointerException if that result is null.
          val contentLinkResponse = readFragment(fields[0]
          ) { reader -> ContentLinkResponse.map(reader) }

          Fragments(
              contentLinkResponse = contentLinkResponse!!
          )
        }
      }
    }
  }

  companion object {
    /**
     * map and marshaller use indices 0 to 4 in this order, so reordering entries here changes
     * which field each property reads and writes.
     */
    private val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString("__typename", "__typename", null, false, null),
      ResponseField.Companion.forObject("image", "image", null, true, null),
      ResponseField.Companion.forString("headline", "headline", null, true, null),
      ResponseField.Companion.forString("subtitle", "subtitle", null, true, null),
      ResponseField.Companion.forObject("url", "url", null, true, null)
    )

    /**
     * trimMargin removes everything up to and including each line's leading '|', leaving the
     * fragment text without indentation.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment SolvoRioItemResponse on SolvoRioItem {
        |  __typename
        |  image {
        |    __typename
        |    forMobile {
        |      __typename
        |      x2 {
        |        __typename
        |        url
        |      }
        |    }
        |  }
        |  headline
        |  subtitle
        |  url {
        |    __typename
        |    ...ContentLinkResponse
        |  }
        |}
        """.trimMargin()

    /**
     * headline and subtitle are read without !!, so a null from the reader is stored as is.
     */
    fun map(reader: ResponseReader): SolvoRioItemResponse = reader.run {
      SolvoRioItemResponse(
          __typename = readString(responseFields[0])!!, 
          image = readObject<Image>(responseFields[1]) { reader ->
          Image.map(reader)
      }, 
          headline = readString(responseFields[2]), 
          subtitle = readString(responseFields[3]), 
          url = readObject<Url>(responseFields[4]) { reader ->
          Url.map(reader)
      }
      )
    }
  }
}
