/*
 * Maps one GraphQL "ArticleOffer" fragment result to and from Kotlin objects through Apollo's
 * ResponseReader and ResponseFieldMarshaller. Each type keeps a private fields array in its
 * companion object, and both its map and its marshaller walk that array in index order, so reading
 * and writing use the same field names, arguments and nullability. Data flows down the tree:
 * ArticleOffer.map calls Shop.map, which calls LegalInfo.map for each list item and
 * ShippingInfo_v4.map. ShippingInfo_v4.map then hands the same reader to Fragments.map. Each type
 * also defines value equality, a hash code and a readable toString over all of its properties.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root object of the fragment; shop is the only nullable property, and every nested object it
 * holds is immutable after construction.
 */
class ArticleOffer(
  val __typename: String,
  val isHome24: Boolean,
  val blockedForB2B: Boolean,
  val shop: Shop?
) {
  /**
   * Writes the four values in the same order and with the same ResponseField entries that map
   * reads them, so a written object can be read back into an equal one.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(ArticleOffer.fields[0], this.__typename)
    writer.writeBoolean(ArticleOffer.fields[1], this.isHome24)
    writer.writeBoolean(ArticleOffer.fields[2], this.blockedForB2B)
    // When shop is null, null is passed as the object marshaller, and the field is written as
    // absent rather than as an empty object.
    writer.writeObject(ArticleOffer.fields[3], this.shop?.marshaller())
  }

  /**
   * Compares all four properties; shop is compared with Shop.equals, so two offers are equal only
   * when their whole nested shop tree is equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArticleOffer) return false
    val that = other as ArticleOffer?
    if (this.__typename != that!!.__typename) return false
    if (this.isHome24 != that.isHome24) return false
    if (this.blockedForB2B != that.blockedForB2B) return false
    if (this.shop != that.shop) return false
    return true
  }

  /**
   * Combines the properties with the usual multiply-by-31 scheme, booleans counting as 1 or 0;
   * with isHome24 true, blockedForB2B false and shop null, the result is ((h*31+1)*31+0)*31+0,
   * where h is __typename's hash.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (if (isHome24) 1 else 0)
    result = 31 * result + (if (blockedForB2B) 1 else 0)
    result = 31 * result + (shop?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "ArticleOffer(__typename=$__typename, isHome24=$isHome24, blockedForB2B=$blockedForB2B, shop=$shop)"

  /**
   * Holds a shop's shipping info as a type name plus its fragment data; the fragment's values come
   * from the same response object, not from a nested one.
   */
  class ShippingInfo_v4(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(ArticleOffer.ShippingInfo_v4.fields[0], this.__typename)
      // The fragment marshaller writes into this same writer, so its fields land beside __typename
      // on one object.
      fragments.marshaller().marshal(writer)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ArticleOffer.ShippingInfo_v4) return false
      val that = other as ArticleOffer.ShippingInfo_v4?
      if (this.__typename != that!!.__typename) return false
      if (this.fragments != that.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "ShippingInfo_v4(__typename=$__typename, fragments=$fragments)"

    /**
     * Wraps the single fragment, ShopShippingInfo2, that is spread into shippingInfo_v4.
     */
    class Fragments(
      val shopShippingInfo: ShopShippingInfo2
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.shopShippingInfo.marshaller())
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleOffer.ShippingInfo_v4.Fragments) return false
        val that = other as ArticleOffer.ShippingInfo_v4.Fragments?
        if (this.shopShippingInfo != that!!.shopShippingInfo) return false
        return true
      }

      override fun hashCode(): Int {
        return shopShippingInfo.hashCode()
      }

      override fun toString(): String = "Fragments(shopShippingInfo=$shopShippingInfo)"

      companion object {
        private val fields = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the fragment through ShopShippingInfo2.Mapper from the reader of the enclosing
         * shippingInfo_v4 object.
         */
        fun map(reader: ResponseReader): Fragments {
          var shopShippingInfo: ShopShippingInfo2? = reader.readFragment(
                ArticleOffer.ShippingInfo_v4.Fragments.fields[0], ShopShippingInfo2.Mapper::invoke)

          // A null fragment result ends mapping with a NullPointerException instead of building a
          // Fragments object without data.
          return Fragments(shopShippingInfo!!)
        }
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename first and then passes the same reader to Fragments.map; a missing
       * __typename throws a NullPointerException.
       */
      fun map(reader: ResponseReader): ArticleOffer.ShippingInfo_v4 {
        val __typename: String = reader.readString(ArticleOffer.ShippingInfo_v4.fields[0])!!
        val fragments:Fragments = (Fragments.map(reader))
        return ArticleOffer.ShippingInfo_v4(__typename, fragments)
      }
    }
  }

  /**
   * Shop data fetched for the zip code that the enclosing query supplies; name and legalInfo are
   * required, and the other details may be null.
   */
  class Shop(
    val __typename: String,
    val name: String,
    val logo: String?,
    val email: String?,
    val phone: String?,
    val workingHours: String?,
    val legalInfo: List<LegalInfo>,
    val shippingInfo_v4: ShippingInfo_v4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(ArticleOffer.Shop.fields[0], this.__typename)
      writer.writeString(ArticleOffer.Shop.fields[1], this.name)
      writer.writeString(ArticleOffer.Shop.fields[2], this.logo)
      writer.writeString(ArticleOffer.Shop.fields[3], this.email)
      writer.writeString(ArticleOffer.Shop.fields[4], this.phone)
      writer.writeString(ArticleOffer.Shop.fields[5], this.workingHours)
      // Each legal entry is written as an object through its own marshaller; the null check only
      // guards the callback, since legalInfo itself is non-null.
      writer.writeList(ArticleOffer.Shop.fields[6], this.legalInfo) { list, listItemWriter ->
        if (list != null) for (`$item` in list) {
          listItemWriter.writeObject(`$item`.marshaller())
        }
      }
      writer.writeObject(ArticleOffer.Shop.fields[7], this.shippingInfo_v4?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ArticleOffer.Shop) return false
      val that = other as ArticleOffer.Shop?
      if (this.__typename != that!!.__typename) return false
      if (this.name != that.name) return false
      if (this.logo != that.logo) return false
      if (this.email != that.email) return false
      if (this.phone != that.phone) return false
      if (this.workingHours != that.workingHours) return false
      if (this.legalInfo != that.legalInfo) return false
      if (this.shippingInfo_v4 != that.shippingInfo_v4) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + (logo?.hashCode() ?: 0)
      result = 31 * result + (email?.hashCode() ?: 0)
      result = 31 * result + (phone?.hashCode() ?: 0)
      result = 31 * result + (workingHours?.hashCode() ?: 0)
      result = 31 * result + legalInfo.hashCode()
      result = 31 * result + (shippingInfo_v4?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Shop(__typename=$__typename, name=$name, logo=$logo, email=$email, phone=$phone, workingHours=$workingHours, legalInfo=$legalInfo, shippingInfo_v4=$shippingInfo_v4)"

    companion object {
      /**
       * The boolean in each entry marks the field as optional; logo is requested with the format
       * argument PNG, which matches the query text.
       */
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("logo", "logo", mapOf("format" to "PNG"), true, null),
            ResponseField.forString("email", "email", null, true, null),
            ResponseField.forString("phone", "phone", null, true, null),
            ResponseField.forString("workingHours", "workingHours", null, true, null),
            ResponseField.forList("legalInfo", "legalInfo", null, false, null),
            ResponseField.forObject("shippingInfo_v4", "shippingInfo_v4", null, true, null))

      fun map(reader: ResponseReader): ArticleOffer.Shop {
        val __typename: String = reader.readString(ArticleOffer.Shop.fields[0])!!
        val name: String = reader.readString(ArticleOffer.Shop.fields[1])!!
        val logo: String? = reader.readString(ArticleOffer.Shop.fields[2])
        val email: String? = reader.readString(ArticleOffer.Shop.fields[3])
        val phone: String? = reader.readString(ArticleOffer.Shop.fields[4])
        val workingHours: String? = reader.readString(ArticleOffer.Shop.fields[5])
        // The list and every item in it must be present: a null list or a null item throws a
        // NullPointerException, and an empty list maps to an empty list.
        val legalInfo: List<LegalInfo> = reader.readList(ArticleOffer.Shop.fields[6], { listItemReader ->
                listItemReader.readObject { LegalInfo.map(it) }
              })!!.map { it!! }
        // An absent or null shippingInfo_v4 leaves the property null, and the nested mapper is not
        // called.
        var shippingInfo_v4: ShippingInfo_v4? = reader.readObject(ArticleOffer.Shop.fields[7], { reader1 -> ShippingInfo_v4.map(reader1) })
        return ArticleOffer.Shop(__typename, name, logo, email, phone, workingHours, legalInfo,
            shippingInfo_v4)
      }
    }
  }

  /**
   * One titled legal entry of a shop; only content may be null.
   */
  class LegalInfo(
    val __typename: String,
    val title: String,
    val content: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(ArticleOffer.LegalInfo.fields[0], this.__typename)
      writer.writeString(ArticleOffer.LegalInfo.fields[1], this.title)
      writer.writeString(ArticleOffer.LegalInfo.fields[2], this.content)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ArticleOffer.LegalInfo) return false
      val that = other as ArticleOffer.LegalInfo?
      if (this.__typename != that!!.__typename) return false
      if (this.title != that.title) return false
      if (this.content != that.content) return false
      return true
    }

    /**
     * For example, with content null the hash is (h1*31+h2)*31+0, where h1 and h2 are the hashes
     * of __typename and title.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (content?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "LegalInfo(__typename=$__typename, title=$title, content=$content)"

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forString("content", "content", null, true, null))

      fun map(reader: ResponseReader): ArticleOffer.LegalInfo {
        val __typename: String = reader.readString(ArticleOffer.LegalInfo.fields[0])!!
        val title: String = reader.readString(ArticleOffer.LegalInfo.fields[1])!!
        val content: String? = reader.readString(ArticleOffer.LegalInfo.fields[2])
        return ArticleOffer.LegalInfo(__typename, title, content)
      }
    }
  }

  companion object {
    /**
     * The shop field takes the argument zip, bound to the query variable zipCode rather than to a
     * fixed value, so the executing query must define that variable.
     */
    private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isHome24", "isHome24", null, false, null),
          ResponseField.forBoolean("blockedForB2B", "blockedForB2B", null, false, null),
          ResponseField.forObject("shop", "shop",
          mapOf("zip" to mapOf("kind" to "Variable", "variableName" to "zipCode")),
          true, null))
    /**
     * GraphQL text of this fragment; it spreads ShopShippingInfo, which has to be sent with it for
     * the document to be valid.
     */
    private val queryDocument =
        "fragment ArticleOffer on ArticleOffer {\n" + "  __typename\n" + "  isHome24\n" + "  blockedForB2B\n" + "  shop(zip: \$zipCode) {\n" + "    __typename\n" + "    name\n" + "    logo(format: PNG)\n" + "    email\n" + "    phone\n" + "    workingHours\n" + "    legalInfo {\n" + "      __typename\n" + "      title\n" + "      content\n" + "    }\n" + "    shippingInfo_v4 {\n" + "      __typename\n" + "      ...ShopShippingInfo\n" + "    }\n" + "  }\n" + "}"

    /**
     * Reads the fields in array order; __typename, isHome24 and blockedForB2B are required and
     * throw a NullPointerException if missing, while shop may be null.
     */
    fun map(reader: ResponseReader): ArticleOffer {
      val __typename: String = reader.readString(ArticleOffer.fields[0])!!
      val isHome24: Boolean = reader.readBoolean(ArticleOffer.fields[1])!!
      val blockedForB2B: Boolean = reader.readBoolean(ArticleOffer.fields[2])!!
      var shop: Shop? = reader.readObject(ArticleOffer.fields[3], { reader1 -> Shop.map(reader1) })
      return ArticleOffer(__typename, isHome24, blockedForB2B, shop)
    }
  }
}
