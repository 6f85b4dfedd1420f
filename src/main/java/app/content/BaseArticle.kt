/*
 * Holds one article as returned by a GraphQL fragment and converts it between the response form
 * and Kotlin objects. Reading starts in BaseArticleMapper.map. It pulls each field from a
 * ResponseReader by its position in a fields array. Nested objects and list items go to the nested
 * types' own map functions, and the two spread fragments go to ArticleFragmentsMapper. Writing
 * runs the other way: marshaller() returns a ResponseFieldMarshaller that writes each property to
 * a ResponseWriter with the same fields entries, asks nested objects for their own marshallers,
 * and ends with the fragment marshallers. The fields arrays, the read calls and the write calls
 * must stay in step, and fragmentDefinition carries the GraphQL text they describe.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Non-null properties are the fields whose map call applies !!, so a response that omits or nulls
 * them fails with a NullPointerException. The nullable objects energyClass_v3, brand and sponsored
 * are optional. fragments carries the data of the PricesFragment and DeliveryFragment spreads.
 */
data class BaseArticle (
  val __typename: String,
  val sku: String,
  val parentSku: String,
  val images: List<Image>,
  val name: String,
  val variantName: String,
  val labels: List<Label?>,
  val energyClass_v3: EnergyClass_v3?,
  val bestOffer: BestOffer,
  val brand: Brand?,
  val breadcrumbs: List<Breadcrumb>,
  val resources: List<Resource>,
  val ratings: Ratings,
  val sponsored: Sponsored?,
  val sellable: Boolean,
  val materialType_v2: type.MaterialType,
  val fragments: Fragments
) {
  /**
   * Builds the write side of map. Each property is written under the same fields index that map
   * reads it from, for example sku under fields[1] and sellable under fields[14], so the output
   * has the layout map expects.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(BaseArticle.fields[0], this@BaseArticle.__typename)
        writer.writeString(BaseArticle.fields[1], this@BaseArticle.sku)
        writer.writeString(BaseArticle.fields[2], this@BaseArticle.parentSku)
        // List items are written one at a time through listItemWriter. Each Image supplies its own
        // marshaller, so its __typename and path go out under Image.fields rather than
        // BaseArticle.fields.
        writer.writeList(BaseArticle.fields[3], this@BaseArticle.images) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
        writer.writeString(BaseArticle.fields[4], this@BaseArticle.name)
        writer.writeString(BaseArticle.fields[5], this@BaseArticle.variantName)
        writer.writeList(BaseArticle.fields[6], this@BaseArticle.labels) { value, listItemWriter ->
          value?.forEach {
            // A null label is written as a null object instead of being skipped, so the written
            // list keeps the same length and positions as the list that was read.
            listItemWriter.writeObject(it?.marshaller())
          }
        }
        // Optional objects pass null to writeObject through the safe call when absent; bestOffer
        // and ratings are non-null and always write an object.
        writer.writeObject(BaseArticle.fields[7], this@BaseArticle.energyClass_v3?.marshaller())
        writer.writeObject(BaseArticle.fields[8], this@BaseArticle.bestOffer.marshaller())
        writer.writeObject(BaseArticle.fields[9], this@BaseArticle.brand?.marshaller())
        writer.writeList(BaseArticle.fields[10], this@BaseArticle.breadcrumbs) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
        writer.writeList(BaseArticle.fields[11], this@BaseArticle.resources) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
        writer.writeObject(BaseArticle.fields[12], this@BaseArticle.ratings.marshaller())
        writer.writeObject(BaseArticle.fields[13], this@BaseArticle.sponsored?.marshaller())
        writer.writeBoolean(BaseArticle.fields[14], this@BaseArticle.sellable)
        // The enum is written as its rawValue string, the reverse of map, which reads fields[15]
        // as a string and converts it.
        writer.writeString(BaseArticle.fields[15], this@BaseArticle.materialType_v2.rawValue)
        // Fragment data is written last and straight into the same writer, not under a key of its
        // own, matching map, which reads the fragments from the same reader after the plain
        // fields.
        this@BaseArticle.fragments.marshaller().marshal(writer)
      }
    }
  }

  /**
   * One entry of the images list; its fields array describes the two selections inside images { }
   * in fragmentDefinition.
   */
  data class Image (
    val __typename: String,
    val path: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Image.fields[0], this@Image.__typename)
          writer.writeString(Image.fields[1], this@Image.path)
        }
      }
    }

    /**
     * Each nested companion pairs a fields array with a map function: map reads in the array's
     * order, and the marshaller writes with the same indices.
     */
    companion object ImageMapper {
      val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),

        ResponseField.forString("path", "path", null, false, null)
      )

      fun map(reader: ResponseReader): Image {
        // Both selections are declared non-optional by the false argument, and !! turns a missing
        // value into a NullPointerException rather than a half-filled Image.
        val __typename = reader.readString(fields[0])!!
        val path = reader.readString(fields[1])!!
        return Image(
          __typename,
          path
        )
      }
    }
  }

  data class Label (
    val __typename: String,
    val type: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Label.fields[0], this@Label.__typename)
          writer.writeString(Label.fields[1], this@Label.type)
          writer.writeString(Label.fields[2], this@Label.value)
        }
      }
    }

    companion object LabelMapper {
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("type", "type", null, false, null),

          ResponseField.forString("value", "value", null, false, null)
      )

      fun map(reader: ResponseReader): Label {
        val __typename = reader.readString(fields[0])!!
        val type = reader.readString(fields[1])!!
        val value = reader.readString(fields[2])!!
        return Label(
            __typename,
            type,
            value
        )
      }
    }
  }

  /**
   * class_ holds the response field named "class"; the ResponseField below still uses "class", so
   * only the Kotlin property name differs.
   */
  data class EnergyClass_v3 (
    val __typename: String,
    val class_: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(EnergyClass_v3.fields[0], this@EnergyClass_v3.__typename)
          writer.writeString(EnergyClass_v3.fields[1], this@EnergyClass_v3.class_)
        }
      }
    }

    companion object EnergyClassMapper {
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("class", "class", null, false, null)
      )

      fun map(reader: ResponseReader): EnergyClass_v3 {
        val __typename = reader.readString(fields[0])!!
        val class_ = reader.readString(fields[1])!!
        return EnergyClass_v3(
            __typename,
            class_
        )
      }
    }
  }

  /**
   * blockedForB2B is required, while shop is optional and may be null when the response has no
   * shop object.
   */
  data class BestOffer (
    val __typename: String,
    val blockedForB2B: Boolean,
    val shop: Shop?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(BestOffer.fields[0], this@BestOffer.__typename)
          writer.writeBoolean(BestOffer.fields[1], this@BestOffer.blockedForB2B)
          writer.writeObject(BestOffer.fields[2], this@BestOffer.shop?.marshaller())
        }
      }
    }

    companion object BestOfferMapper {
      /**
       * The shop field carries a zip argument whose value has kind Variable and variableName
       * zipCode. This reference is filled from the operation's zipCode variable, matching
       * shop(zip: $zipCode) in fragmentDefinition.
       */
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("blockedForB2B", "blockedForB2B", null, false, null),

          ResponseField.forObject("shop", "shop",
                mapOf<kotlin.String, Any>(
                    "zip" to mapOf<kotlin.String, Any>(
                        "kind" to "Variable",
                        "variableName" to "zipCode"
                            )
                        ),
            true,
            null)
      )

      fun map(reader: ResponseReader): BestOffer {
        val __typename = reader.readString(fields[0])!!
        val blockedForB2B = reader.readBoolean(fields[1])!!
        // readObject yields null when the response has no shop object, so Shop.map runs only when
        // one is present, with a reader scoped to that object.
        val shop = reader.readObject<Shop>(fields[2]) {
          reader ->
            Shop.map(reader)
        }

        return BestOffer(
            __typename,
            blockedForB2B,
            shop
        )
      }
    }
  }

  data class Shop (
    val __typename: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Shop.fields[0], this@Shop.__typename)
          writer.writeString(Shop.fields[1], this@Shop.name)
        }
      }
    }

    companion object ShopMapper {
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      fun map(reader: ResponseReader): Shop {
        val __typename = reader.readString(fields[0])!!
        val name = reader.readString(fields[1])!!
        return Shop(
            __typename,
            name
        )
      }
    }
  }

  data class Brand (
    val __typename: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Brand.fields[0], this@Brand.__typename)
          // A null name is written as a null value, not left out.
          writer.writeString(Brand.fields[1], this@Brand.name)
        }
      }
    }

    companion object BrandMapper {
      /**
       * The true flag marks name as optional, matching the nullable property and the absence of !!
       * in map below.
       */
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      fun map(reader: ResponseReader): Brand {
        val __typename = reader.readString(fields[0])!!
        val name = reader.readString(fields[1])
        return Brand(
            __typename,
            name
        )
      }
    }
  }


  /**
   * Apart from __typename, a breadcrumb holds only the data of the ProductBreadcrumb fragment
   * spread inside each breadcrumbs entry.
   */
  data class Breadcrumb (
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Breadcrumb.fields[0], this@Breadcrumb.__typename)
          this@Breadcrumb.fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object BreadcrumbMapper {
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The fragment is read from the same reader as __typename, because the spread's fields sit
       * beside __typename in the breadcrumb object.
       */
      fun map(reader: ResponseReader): Breadcrumb {
        val __typename = reader.readString(fields[0])!!
        return Breadcrumb(
            __typename,
            Breadcrumb.Fragments.BreadcrumbFragmentsMapper.map(reader)
        )
      }
    }

    data class Fragments (
      val productBreadcrumb: ProductBreadcrumb
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // writeFragment writes the fragment's fields into the breadcrumb object itself rather
            // than under a nested key, mirroring how they are read.
            writer.writeFragment(this@Fragments.productBreadcrumb.marshaller())
          }
        }
      }

      companion object BreadcrumbFragmentsMapper {
        /**
         * A single fragment entry with null conditions, read by map as fields[0].
         */
        val fields = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        fun map(reader: ResponseReader): Fragments {
          // !! makes the ProductBreadcrumb data mandatory, so a breadcrumb whose fragment cannot
          // be read throws instead of producing a Breadcrumb without it.
          val productBreadcrumb = reader.readFragment<ProductBreadcrumb>(fields[0]) {
            ProductBreadcrumb.invoke(it)
          }!!
          return Fragments(
              productBreadcrumb
          )
        }
      }
    }
  }

  data class Ratings (
    val __typename: String,
    val count: Int,
    val average: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Ratings.fields[0], this@Ratings.__typename)
          // count goes out as an Int and average as a Double without rounding; for example count
          // 12 and average 4.5 are written as 12 and 4.5.
          writer.writeInt(Ratings.fields[1], this@Ratings.count)
          writer.writeDouble(Ratings.fields[2], this@Ratings.average)
        }
      }
    }

    companion object RatingsMapper {
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("count", "count", null, false, null),

          ResponseField.forDouble("average", "average", null, false, null)
      )

      fun map(reader: ResponseReader): Ratings {
        val __typename = reader.readString(fields[0])!!
        // count and average are required, so a response with a null average throws here and not
        // later in the caller.
        val count = reader.readInt(fields[1])!!
        val average = reader.readDouble(fields[2])!!
        return Ratings(
            __typename,
            count,
            average
        )
      }
    }
  }

  data class Resource (
    val __typename: String,
    val path: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Resource.fields[0], this@Resource.__typename)
          writer.writeString(Resource.fields[1], this@Resource.path)
        }
      }
    }

    companion object ResourceMapper {
      val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("path", "path", null, false, null)
      )

      fun map(reader: ResponseReader): Resource {
        val __typename = reader.readString(fields[0])!!
        val path = reader.readString(fields[1])!!
        return Resource(
            __typename,
            path
        )
      }
    }
  }

  /**
   * A sponsored entry as selected in fragmentDefinition: a type name and an id, both required once
   * the object itself is present.
   */
  data class Sponsored (
    val __typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(Sponsored.fields[0], this@Sponsored.__typename)
          writer.writeString(Sponsored.fields[1], this@Sponsored.id)
        }
      }
    }

    companion object SponsoredMapper {
      val fields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null)
      )

      fun map(reader: ResponseReader): Sponsored {
        val __typename = reader.readString(fields[0])!!
        val id = reader.readString(fields[1])!!
        return Sponsored(
            __typename,
            id
        )
      }
    }
  }

  /**
   * The two fragments spread at the top level of BaseArticle. Price data is read from fields[0]
   * and delivery data from fields[1], and both are written in that same order.
   */
  data class Fragments (
    val pricesFragment: PricesFragment,
    val deliveryFragment: DeliveryFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Each fragment writes its fields at the article's own level, so prices and delivery
          // data sit beside sku and name in the output.
          writer.writeFragment(this@Fragments.pricesFragment.marshaller())
          writer.writeFragment(this@Fragments.deliveryFragment.marshaller)
        }
      }
    }

    companion object ArticleFragmentsMapper {
      val fields = arrayOf(ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", null)
      )

      fun map(reader: ResponseReader): Fragments {
        // Both fragments are required: !! throws when either cannot be read, so a BaseArticle
        // never exists with only one of them.
        val pricesFragment = reader.readFragment<PricesFragment>(fields[0]) {
          PricesFragment.invoke(it)
        }!!
        val deliveryFragment = reader.readFragment<DeliveryFragment>(fields[1]) {
          DeliveryFragment.map(it)
        }!!
        return Fragments(pricesFragment, deliveryFragment)
      }
    }
  }


  companion object BaseArticleMapper {
    /**
     * Entries 0 to 15 line up with the properties in the order that map and the marshaller use
     * them, for example fields[8] for bestOffer and fields[15] for materialType_v2, so inserting
     * an entry shifts every later index in both places. images sends limit as the literal "1" and
     * format as a reference to the imagesFormat variable, and resources sends the literal type
     * MODEL_3D_WITH_TEXTURE, as in fragmentDefinition.
     */
    val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("sku", "sku", null, false, null),
        ResponseField.forString("parentSku", "parentSku", null, false, null),
        ResponseField.forList("images", "images", mapOf(
            "limit" to "1",
            "format" to mapOf(
              "kind" to "Variable",
              "variableName" to "imagesFormat"
            )
          ), false, null
        ),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("variantName", "variantName", null, false, null),
        ResponseField.forList("labels", "labels", null, false, null),
        ResponseField.forObject("energyClass_v3", "energyClass_v3", null, true, null),
        ResponseField.forObject("bestOffer", "bestOffer", null, false,  null),
        ResponseField.forObject("brand", "brand", null, true,  null),
        ResponseField.forList("breadcrumbs", "breadcrumbs", null, false, null),
        ResponseField.forList("resources", "resources", mapOf(
            "type" to "MODEL_3D_WITH_TEXTURE"
          ), false, null
        ),
        ResponseField.forObject("ratings", "ratings", null, false, null),
        ResponseField.forObject("sponsored", "sponsored", null, true, null),
        ResponseField.forBoolean("sellable", "sellable", null, false, null),
        ResponseField.forEnum("materialType_v2", "materialType_v2", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * The fragment text must select the same fields and arguments as the fields arrays. It spreads
     * PricesFragment, ProductBreadcrumb and DeliveryFragment, which are read through the Fragments
     * classes. The \$ escapes keep $imagesFormat and $zipCode as literal variable references
     * instead of Kotlin string templates.
     */
    private const val fragmentDefinition = "fragment BaseArticle on Article {\n" +
      "  __typename\n" +
      "  sku\n" +
      "  parentSku\n" +
      "  images(limit: 1, format: \$imagesFormat) {\n" +
      "    __typename\n" +
      "    path\n" +
      "  }\n" +
      "  name\n" +
      "  variantName\n" +
      "  labels {\n" +
      "    __typename\n" +
      "    type\n" +
      "    value\n" +
      "  }\n" +
      "  energyClass_v3 {\n" +
      "    __typename\n" +
      "    class\n" +
      "  }\n" +
      "  bestOffer {\n" +
      "    __typename\n" +
      "    blockedForB2B\n" +
      "    shop(zip: \$zipCode) {\n" +
      "      __typename\n" +
      "      name\n" +
      "    }\n" +
      "  }\n" +
      "  ...PricesFragment\n" +
      "  brand {\n" +
      "    __typename\n" +
      "    name\n" +
      "  }\n" +
      "  breadcrumbs {\n" +
      "    __typename\n" +
      "    ...ProductBreadcrumb\n" +
      "  }\n" +
      "  ...DeliveryFragment\n" +
      "  resources(type: MODEL_3D_WITH_TEXTURE) {\n" +
      "    __typename\n" +
      "    path\n" +
      "  }\n" +
      "  ratings {\n" +
      "    __typename\n" +
      "    count\n" +
      "    average\n" +
      "  }\n" +
      "  sponsored {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  sellable\n" +
      "  materialType_v2\n" +
      "}"

    /**
     * Reads fields in array order and fails with a NullPointerException on the first required
     * field that is absent or null, so it either returns a complete article or throws.
     */
    fun map(reader: ResponseReader): BaseArticle {
      val __typename = reader.readString(fields[0])!!
      val sku = reader.readString(BaseArticle.fields[1])!!
      val parentSku = reader.readString(BaseArticle.fields[2])!!
      // readList yields nullable items: the outer !! rejects a missing list, and map { it!! }
      // rejects any null entry, turning the list into List<Image>. For example, [image, null]
      // throws at the second item.
      val images = reader.readList<Image>(BaseArticle.fields[3]) {
        it.readObject { Image.map(it)
        }
      }!!.map { it!! }
      val name = reader.readString(fields[4])!!
      val variantName = reader.readString(BaseArticle.fields[5])!!
      // Label entries stay nullable; the other lists reject null items
      val labels = reader.readList<Label>(BaseArticle.fields[6]) {
        it.readObject { Label.map(it)
        }
      }!!
      // With no !! on this read or on brand and sponsored, an absent object simply becomes null.
      val energyClass_v3 = reader.readObject<EnergyClass_v3>(BaseArticle.fields[7]) {
        EnergyClass_v3.map(it)
      }
      val bestOffer = reader.readObject<BestOffer>(BaseArticle.fields[8]) {
        BestOffer.map(it)
      }!!
      val brand = reader.readObject<Brand>(BaseArticle.fields[9]) {
        Brand.map(it)
      }
      val breadcrumbs = reader.readList<Breadcrumb>(BaseArticle.fields[10]) {
        it.readObject { Breadcrumb.map(it)
        }
      }!!.map { it!! }
      val resources = reader.readList<Resource>(BaseArticle.fields[11]) {
        it.readObject { Resource.map(it)
        }
      }!!.map { it!! }
      val ratings = reader.readObject<Ratings>(BaseArticle.fields[12]) {
        Ratings.map(it)
      }!!
      val sponsored = reader.readObject<Sponsored>(BaseArticle.fields[13]) {
        Sponsored.map(it)
      }
      val sellable = reader.readBoolean(BaseArticle.fields[14])!!
      // The enum arrives as a string that must be present, or !! throws, and is then converted
      // with MaterialType.safeValueOf.
      val materialType_v2 = type.MaterialType.safeValueOf(reader.readString(BaseArticle.fields[15])!!)
      // Fragments are read after all plain fields from the same reader, because their fields sit
      // at the article's own level rather than under a key.
      val fragments = BaseArticle.Fragments.ArticleFragmentsMapper.map(reader)

      // Arguments are positional and must follow the constructor's property order; swapping two
      // values of the same type, such as name and variantName, would still compile.
      return BaseArticle(
        __typename,
        sku,
        parentSku,
        images,
        name,
        variantName,
        labels,
        energyClass_v3,
        bestOffer,
        brand,
        breadcrumbs,
        resources,
        ratings,
        sponsored,
        sellable,
        materialType_v2,
        fragments
      )
    }
  }
}
