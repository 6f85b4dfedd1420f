/*
 * Converts one GraphQL fragment on ContentFullContentImageSet between Apollo response data and
 * Kotlin data classes, in both directions. Each class pairs a private fields array with a
 * fromResponse that reads the fields in array order and a marshaller that writes them back in that
 * same order. The nesting follows the fragment text: optional mobile and tablet wrappers each hold
 * an optional x2 image with url, width and height. The fields arrays, the fragmentDefinition
 * selections and the constructor arguments have to stay in step.
 */
package ip

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class TopTeaserImage(
  val __typename: String,
  val forMobile: ForMobile?,
  val forTablet: ForTablet?
) {
  /**
   * Writes the fields in the order of the fields array. A null wrapper makes `?.marshaller()` pass
   * null, so that object is written as null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], forMobile?.marshaller())
      writer.writeObject(fields[2], forTablet?.marshaller())
    }
  }

  companion object {
    /**
     * Each entry gives the response name, the field name, no arguments, the optional flag and no
     * conditions. Index positions are used directly by fromResponse and marshaller, so reordering
     * these breaks both.
     */
    private val fields: Array<ResponseField> = arrayOf(
      ResponseField.Companion.forString(
        "__typename",
        "__typename", null, false, null
      ),
      ResponseField.Companion.forObject(
        "forMobile",
        "forMobile", null, true, null
      ),
      ResponseField.Companion.forObject(
        "forTablet",
        "forTablet", null, true, null
      )
    )
    /**
     * Query text for the fragment; every selection here has a matching class below, and x2 is
     * selected under both forMobile and forTablet.
     */
    val fragmentDefinition: String =
        "fragment TopTeaserImage on ContentFullContentImageSet {\n" +
        "  __typename\n" +
        "  forMobile {\n" +
        "    __typename\n" +
        "    x2 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "  forTablet {\n" +
        "    __typename\n" +
        "    x2 {\n" +
        "      __typename\n" +
        "      url\n" +
        "      width\n" +
        "      height\n" +
        "    }\n" +
        "  }\n" +
        "}"

    fun fromResponse(reader: ResponseReader): TopTeaserImage {
      // __typename is declared non-optional, so a missing value throws NullPointerException here.
      val typename: String = reader.readString(fields[0])!!
      // The lambda builds the nested object from a reader scoped to forMobile; the result is
      // nullable, matching the optional flag on fields[1].
      val forMobile = reader.readObject(fields[1]) { reader ->
         ForMobile.fromResponse(
            reader
         )
      }
      val forTablet = reader.readObject(fields[2]) { reader ->
         ForTablet.fromResponse(
            reader
         )
      }
      return TopTeaserImage(
         typename,
         forMobile,
         forTablet
      )
    }
  }

  /**
   * Mobile variant of the image set, carrying only its type name and an optional x2 image.
   */
  data class ForMobile(
    val __typename: String,
    val x2: X2?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], x2?.marshaller())
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename",
            "__typename", null, false, null
        ),
        ResponseField.Companion.forObject(
            "x2",
            "x2", null, true, null
        )
      )

      /**
       * Reads __typename first and then the x2 object, the same order as its fields array and its
       * marshaller.
       */
      fun fromResponse(reader: ResponseReader): ForMobile {
        val typename: String = reader.readString(fields[0])!!
        val image = reader.readObject(fields[1]) { reader ->
           X2.fromResponse(reader)
         }
        return ForMobile(
          typename,
          image
        )
      }
    }
  }

  /**
   * Same shape as ForMobile, but its x2 uses X21, so the mobile and tablet branches keep separate
   * image types.
   */
  data class ForTablet(
    val __typename: String,
    val x2: X21?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], x2?.marshaller())
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename",
            "__typename", null, false, null
        ),
        ResponseField.Companion.forObject(
            "x2",
            "x2", null, true, null
        )
      )

      fun fromResponse(reader: ResponseReader): ForTablet {
        val typename: String = reader.readString(fields[0])!!
        val image = reader.readObject(fields[1]) { reader ->
           X21.fromResponse(reader)
         }
        return ForTablet(
          typename,
          image
        )
      }
    }
  }

  /**
   * Concrete image entry in which url, width and height are all non-optional in its fields array.
   */
  data class X2(
    val __typename: String,
    val url: String,
    val width: Int,
    val height: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], url)
        writer.writeInt(fields[2], width)
        writer.writeInt(fields[3], height)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename",
            "__typename", null, false, null
        ),
        ResponseField.Companion.forString("url",
            "url", null, false, null
        ),
        ResponseField.Companion.forInt("width",
            "width", null, false, null
        ),
        ResponseField.Companion.forInt("height",
            "height", null, false, null
        )
      )

      /**
       * Any missing value among the four fields throws NullPointerException at its `!!`, so a
       * partial image never reaches the constructor.
       */
      fun fromResponse(reader: ResponseReader): X2 {
        val typename: String = reader.readString(fields[0])!!
        val url: String = reader.readString(fields[1])!!
        // readInt returns Int?, so the `!!` turns a null width into an exception rather than a
        // default of 0.
        val width: Int = reader.readInt(fields[2])!!
        val height: Int = reader.readInt(fields[3])!!
        return X2(
          typename,
          url,
          width,
          height
        )
      }
    }
  }

  /**
   * Same four fields and the same order as X2, used only under ForTablet.
   */
  data class X21(
    val __typename: String,
    val url: String,
    val width: Int,
    val height: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], url)
        writer.writeInt(fields[2], width)
        writer.writeInt(fields[3], height)
      }
    }

    companion object {
      private val fields: Array<ResponseField> = arrayOf(
        ResponseField.Companion.forString("__typename",
            "__typename", null, false, null
        ),
        ResponseField.Companion.forString("url",
            "url", null, false, null
        ),
        ResponseField.Companion.forInt("width",
            "width", null, false, null
        ),
        ResponseField.Companion.forInt("height",
            "height", null, false, null
        )
      )

      /**
       * Follows the same read order and null handling as X2.fromResponse.
       */
      fun fromResponse(reader: ResponseReader): X21 {
        val typename: String = reader.readString(fields[0])!!
        val url: String = reader.readString(fields[1])!!
        val width: Int = reader.readInt(fields[2])!!
        val height: Int = reader.readInt(fields[3])!!
        return X21(
          typename,
          url,
          width,
          height
        )
      }
    }
  }
}
