package app.content

import p4.q_2
import r4.n_2
import r4.o_2

data class SolvoRioItemResponse(
  val __typename: String,
  val image: Image?,
  val headline: String?,
  val subtitle: String?,
  val url: Url?
) {
  fun marshaller(): n_2 {
    return n_2 { writer ->
      writer.h(responseFields[0], __typename)
      // An absent image is passed on as null, so the written object keeps the same shape the
      // reader accepts.
      writer.b(responseFields[1], image?.marshaller())
      writer.h(responseFields[2], headline)
      writer.h(responseFields[3], subtitle)
      writer.b(responseFields[4], url?.marshaller())
    }
  }

  data class Image(
    val __typename: String,
    val forMobile: ForMobile?
  ) {
    fun marshaller(): n_2 {
      return n_2 { writer ->
        writer.h(responseFields[0], __typename)
        writer.b(responseFields[1], forMobile?.marshaller())
      }
    }

    companion object {
      private val responseFields: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.h("forMobile", "forMobile", null, true, null)
      )

      fun map(reader: o_2): Image = reader.run {
        Image(
            __typename = i(responseFields[0])!!, 
            forMobile = k<ForMobile>(responseFields[1]) { reader ->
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
    fun marshaller(): n_2 {
      return n_2 { writer ->
        writer.h(responseFields[0], __typename)
        writer.b(responseFields[1], x2?.marshaller())
      }
    }

    companion object {
      private val responseFields: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.h("x2", "x2", null, true, null)
      )

      fun map(reader: o_2): ForMobile = reader.run {
        ForMobile(
            __typename = i(responseFields[0])!!, 
            x2 = k<X2>(responseFields[1]) { reader ->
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
    fun marshaller(): n_2 {
      return n_2 { writer ->
        writer.h(responseFields[0], __typename)
        writer.h(responseFields[1], url)
      }
    }

    companion object {
      private val responseFields: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("url", "url", null, false, null)
      )

      /**
       * Both fields are required: a missing url throws instead of producing a partial X2.
       */
      fun map(reader: o_2): X2 = reader.run {
        X2(
            __typename = i(responseFields[0])!!, 
            url = i(responseFields[1])!!
        )
      }
    }
  }

  data class Url(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 {
      return n_2 { writer ->
        writer.h(responseFields[0], __typename)
        // The fragment writes into this same writer, so the url object stays flat, matching the
        // ...ContentLinkResponse spread.
        fragments.marshaller().a(writer)
      }
    }

    companion object {
      private val responseFields: Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.i("__typename", "__typename", null, false, null)
      )

      fun map(reader: o_2): Url = reader.run {
        Url(
            __typename = i(responseFields[0])!!, 
            fragments = Fragments.map(reader)
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): n_2 {
        return n_2 { writer ->
          writer.a(contentLinkResponse.marshaller())
        }
      }

      companion object {
        private val fields: Array<q_2> = arrayOf(
          q_2.g.e("__typename", "__typename", null)
        )

        // Reads the spread ContentLinkResponse fragment from the same object
        fun map(reader: o_2): Fragments = reader.run {
          val contentLinkResponse = e(fields[0]
          ) { reader -> ContentLinkResponse.map(reader) }

          // A null fragment result throws here rather than building a Url without link data, since
          // the property is non-null.
          Fragments(
              contentLinkResponse = contentLinkResponse!!
          )
        }
      }
    }
  }

  companion object {
    /**
     * map and marshaller address these entries by position, so reordering them must be mirrored in
     * both and kept in step with FRAGMENT_DEFINITION.
     */
    private val responseFields: Array<q_2> = arrayOf(
      q_2.g.i("__typename", "__typename", null, false, null),
      q_2.g.h("image", "image", null, true, null),
      q_2.g.i("headline", "headline", null, true, null),
      q_2.g.i("subtitle", "subtitle", null, true, null),
      q_2.g.h("url", "url", null, true, null)
    )

    /**
     * trimMargin drops the indentation through each leading "|", leaving plain query text whose
     * fields line up with responseFields.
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
     * __typename is required and throws if the reader gives null; headline and subtitle may stay
     * null, and image and url become null when absent.
     */
    fun map(reader: o_2): SolvoRioItemResponse = reader.run {
      SolvoRioItemResponse(
          __typename = i(responseFields[0])!!, 
          image = k<Image>(responseFields[1]) { reader ->
          Image.map(reader)
      }, 
          headline = i(responseFields[2]), 
          subtitle = i(responseFields[3]), 
          url = k<Url>(responseFields[4]) { reader ->
          Url.map(reader)
      }
      )
    }
  }
}
