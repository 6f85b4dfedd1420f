/*
 * Converts one product-detail Article response into typed Kotlin values and writes it back out.
 * The top-level companion invoke reads each field from an Apollo ResponseReader by its index in
 * FIELDS. It hands every nested object or list element to that nested class's own companion
 * invoke, and finishes with PdpFragments, which reads the DeliveryFragment and PricesFragment
 * spreads from the same reader. marshaller() walks the same FIELDS indices in the same order
 * through a ResponseWriter, delegating nested objects the same way and writing the fragments last.
 * Every class keeps its own private FIELDS array, so an index must mean the same field in its read
 * code and its write code.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.ImageType
import type.MaterialType

/**
 * Response model of the PdpArticle fragment. Each class reads itself from a [ResponseReader]
 * through its companion and writes itself back through its marshaller.
 */
data class PdpArticle2(val __typename: String, val sku: String, val parentSku: String, val name: String, val variantName: String, val url: String, val campaigns: List<Campaigns?>, val seo: Seo, val energyClass_v3: EnergyClass2?, val images: List<Image>, val labels: List<Label2?>, val breadcrumbs: List<Breadcrumb>, val ratings: Ratings2, val details: List<Detail>, val variations_v2: List<Variations?>?, val stock: Stock2, val sellable: Boolean, val accessories: List<Accessory?>, val brand: Brand2?, val assembly: Assembly?, val datasheet: List<Datasheet>, val resources: List<Resource>, val inShowrooms_v3: List<InShowroom>, val videos: List<Video?>, val usp: Usp2?, val bestOffer: BestOffer, val description: List<String>, val materialType_v2: MaterialType, val hasElectricItem: Boolean, val fragments: PdpFragments) {
  /**
   * Returns a marshaller that does nothing until marshal is called with a ResponseWriter. It then
   * writes each field at its FIELDS index and hands nested objects and list items to their own
   * marshaller() calls.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
        writer ->
      writer.writeString(FIELDS[0], __typename)
      // Each index here must match the one invoke uses, so FIELDS[1] is sku on both sides. If
      // FIELDS is reordered without updating both methods, values are written under the wrong
      // response names.
      writer.writeString(FIELDS[1], sku)
      writer.writeString(FIELDS[2], parentSku)
      writer.writeString(FIELDS[3], name)
      writer.writeString(FIELDS[4], variantName)
      writer.writeString(FIELDS[5], url)
      // campaigns is a non-null list whose items may be null. item?.marshaller() passes
      // writeObject a null for a null item instead of skipping it, so writeObject is called once
      // for every element of the list.
      writer.writeList(FIELDS[6], campaigns) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      // seo is a required object, so its marshaller is called directly with no safe call.
      writer.writeObject(FIELDS[7], seo.marshaller())
      // energyClass_v3 is nullable and FIELDS[8] is declared optional, so a missing energy class
      // reaches writeObject as a null marshaller.
      writer.writeObject(FIELDS[8], energyClass_v3?.marshaller())
      // Image items are non-null, so item.marshaller() needs no safe call. The ?. on items only
      // matches the lambda's nullable parameter, because the images property itself is never null.
      writer.writeList(FIELDS[9], images) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      // labels may contain null entries, like campaigns, so each item is written through a safe
      // call.
      writer.writeList(FIELDS[10], labels) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeList(FIELDS[11], breadcrumbs) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      // ratings, like seo, stock and bestOffer further down, is a required object and is written
      // without a null check.
      writer.writeObject(FIELDS[12], ratings.marshaller())
      writer.writeList(FIELDS[13], details) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      // variations_v2 is the one list property that may itself be null. In that case writeList
      // receives null and the items?.forEach body does nothing. Null entries inside a list that is
      // present are still written one by one as null objects.
      writer.writeList(FIELDS[14], variations_v2) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeObject(FIELDS[15], stock.marshaller())
      // sellable is a non-null Boolean, so the value written is always true or false, never null.
      writer.writeBoolean(FIELDS[16], sellable)
      writer.writeList(FIELDS[17], accessories) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      // brand and assembly on the next line are optional objects, matching the optional flags on
      // FIELDS[18] and FIELDS[19], so each passes null when absent.
      writer.writeObject(FIELDS[18], brand?.marshaller())
      writer.writeObject(FIELDS[19], assembly?.marshaller())
      // datasheet and resources are both the schema field resources with different type arguments.
      // Because they carry different response names in FIELDS[20] and FIELDS[21], the two lists
      // are written under separate keys.
      writer.writeList(FIELDS[20], datasheet) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(FIELDS[21], resources) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(FIELDS[22], inShowrooms_v3) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(FIELDS[23], videos) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
      }
      writer.writeObject(FIELDS[24], usp?.marshaller())
      writer.writeObject(FIELDS[25], bestOffer.marshaller())
      // description holds plain strings, so each item is written with writeString rather than as
      // an object.
      writer.writeList(FIELDS[26], description) {
          items, listItemWriter ->
        items?.forEach { item -> listItemWriter.writeString(item) }
      }
      // The enum is written as its rawValue string, the same string form that invoke reads and
      // passes to MaterialType.Companion.safeValueOf.
      writer.writeString(FIELDS[27], materialType_v2.rawValue)
      writer.writeBoolean(FIELDS[28], hasElectricItem)
      // The fragment spreads have no field of their own. Their marshaller writes into this same
      // writer after the fields above, so their fields merge into the article object itself.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Prints under the label PdpArticle and lists every constructor property in declaration order.
   * Nested classes below also print under their own labels, such as Campaign, Value1 or Image1.
   */
  override fun toString(): String = "PdpArticle(__typename=$__typename, sku=$sku, parentSku=$parentSku, name=$name, variantName=$variantName, url=$url, campaigns=$campaigns, seo=$seo, energyClass_v3=$energyClass_v3, images=$images, labels=$labels, breadcrumbs=$breadcrumbs, ratings=$ratings, details=$details, variations_v2=$variations_v2, stock=$stock, sellable=$sellable, accessories=$accessories, brand=$brand, assembly=$assembly, datasheet=$datasheet, resources=$resources, inShowrooms_v3=$inShowrooms_v3, videos=$videos, usp=$usp, bestOffer=$bestOffer, description=$description, materialType_v2=$materialType_v2, hasElectricItem=$hasElectricItem, fragments=$fragments)"

  companion object {
    /**
     * Each entry gives a response name, schema field name, arguments, optional flag and
     * conditions. The optional flag is true only for energyClass_v3, variations_v2, brand,
     * assembly and usp, exactly the nullable constructor properties. FIELDS[9] refers to the
     * imagesFormat operation variable through a kind/variableName map. FIELDS[20] reads
     * resources(type: DATA_SHEET) under the name datasheet.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("sku", "sku", null, false, null), ResponseField.forString("parentSku", "parentSku", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("variantName", "variantName", null, false, null), ResponseField.forString("url", "url", null, false, null), ResponseField.forList("campaigns", "campaigns", null, false, null), ResponseField.forObject("seo", "seo", null, false, null), ResponseField.forObject("energyClass_v3", "energyClass_v3", null, true, null), ResponseField.forList("images", "images", mapOf("format" to mapOf("kind" to "Variable", "variableName" to "imagesFormat")), false, null), ResponseField.forList("labels", "labels", null, false, null), ResponseField.forList("breadcrumbs", "breadcrumbs", null, false, null), ResponseField.forObject("ratings", "ratings", null, false, null), ResponseField.forList("details", "details", null, false, null), ResponseField.forList("variations_v2", "variations_v2", null, true, null), ResponseField.forObject("stock", "stock", null, false, null), ResponseField.forBoolean("sellable", "sellable", null, false, null), ResponseField.forList("accessories", "accessories", null, false, null), ResponseField.forObject("brand", "brand", null, true, null), ResponseField.forObject("assembly", "assembly", null, true, null), ResponseField.forList("datasheet", "resources", mapOf("type" to "DATA_SHEET"), false, null), ResponseField.forList("resources", "resources", mapOf("type" to "MODEL_3D_WITH_TEXTURE"), false, null), ResponseField.forList("inShowrooms_v3", "inShowrooms_v3", null, false, null), ResponseField.forList("videos", "videos", null, false, null), ResponseField.forObject("usp", "usp", null, true, null), ResponseField.forObject("bestOffer", "bestOffer", null, false, null), ResponseField.forList("description", "description", null, false, null), ResponseField.forEnum("materialType_v2", "materialType_v2", null, false, null), ResponseField.forBoolean("hasElectricItem", "hasElectricItem", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    /**
     * The GraphQL fragment text that the FIELDS tables mirror. Each $ is escaped as \$ so Kotlin
     * does not treat $imagesFormat and $locale as string templates. Any operation that includes
     * this fragment must define both variables, because GraphQL requires every variable used to be
     * declared by the operation.
     */
    private const val QUERY_DOCUMENT: String = "fragment PdpArticle on Article {\n  __typename\n  sku\n  parentSku\n  name\n  variantName\n  url\n  campaigns {\n    __typename\n    ... on ArticleCampaign {\n      voucherBanner_v2 {\n        __typename\n        ...VoucherBannerSlice\n      }\n    }\n  }\n  seo {\n    __typename\n    canonicalLink\n  }\n  energyClass_v3 {\n    __typename\n    class\n    labelUrls\n  }\n  images(format: \$imagesFormat) {\n    __typename\n    path\n  }\n  labels {\n    __typename\n    type\n    value\n  }\n  ...DeliveryFragment\n  breadcrumbs {\n    __typename\n    ...ProductBreadcrumb\n  }\n  ratings {\n    __typename\n    average\n    count\n  }\n  details {\n    __typename\n    title\n    values {\n      __typename\n      text\n      image\n    }\n  }\n  variations_v2 {\n    __typename\n    title\n    key\n    renderingType\n    groups {\n      __typename\n      title @lexiconize_v2(locale: \$locale, exactMatch: false)\n      totalVariationGroupItems\n      values {\n        __typename\n        title\n        imageUrl\n        sku\n        selected\n        disabled\n        article {\n          __typename\n          ...PricesFragment\n          images(format: WEBP) {\n            __typename\n            path\n            type\n          }\n        }\n      }\n    }\n  }\n  stock {\n    __typename\n    quantity\n    description\n  }\n  sellable\n  accessories {\n    __typename\n    ...BaseArticle\n  }\n  brand {\n    __typename\n    name\n  }\n  assembly {\n    __typename\n    sku\n    title\n    currency\n    price\n  }\n  datasheet: resources(type: DATA_SHEET) {\n    __typename\n    path\n  }\n  resources(type: MODEL_3D_WITH_TEXTURE) {\n    __typename\n    path\n  }\n  inShowrooms_v3 {\n    __typename\n    ...BaseStoreListItem\n  }\n  videos {\n    __typename\n    id\n    type\n  }\n  ...PricesFragment\n  usp {\n    __typename\n    name\n    values {\n      __typename\n      name\n      image\n    }\n  }\n  bestOffer {\n    __typename\n    ...ArticleOffer\n  }\n  description\n  materialType_v2\n  hasElectricItem\n}"

    /**
     * Builds the article from one response object. Every required field goes through !!, so a
     * missing or null value throws NullPointerException instead of yielding a partly filled
     * object. Only energyClass_v3, variations_v2, brand, assembly and usp are read without !! and
     * may come back null.
     */
    operator fun invoke(reader: ResponseReader): PdpArticle2 {
      // The campaigns list itself is !!-checked, but its items are not mapped through it!!. A
      // response such as [campaign, null] therefore reads as a two-element list with a null second
      // entry.
      return PdpArticle2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!, reader.readString(FIELDS[3])!!, reader.readString(FIELDS[4])!!, reader.readString(FIELDS[5])!!, reader.readList<Campaigns>(FIELDS[6]) {
          // readList gives this block one reader per list element. The block then reads that
          // element as an object and hands its reader to Campaigns' companion invoke.
          reader2 ->
        reader2.readObject<Campaigns> {
            reader3 ->
          Campaigns(reader3)
        }
      }!!, reader.readObject<Seo>(FIELDS[7]) {
          // seo is required, so a null object fails at the !! that closes this block.
          reader2 ->
        Seo(reader2)
      }!!, reader.readObject<EnergyClass2>(FIELDS[8]) {
          // No !! follows this block, so a missing energy class becomes null instead of throwing.
          reader2 ->
        EnergyClass2(reader2)
      }, reader.readList<Image>(FIELDS[9]) {
          // After the list's own !!, map { it!! } turns List<Image?> into List<Image>. A response
          // such as [img, null] throws NullPointerException on the second element rather than
          // dropping it.
          reader2 ->
        reader2.readObject<Image> {
            reader3 ->
          Image(reader3)
        }
      }!!.map { it!! }, reader.readList<Label2>(FIELDS[10]) {
          // Labels keep nullable items, as campaigns do. A null label is stored as null in the
          // list.
          reader2 ->
        reader2.readObject<Label2> {
            reader3 ->
          Label2(reader3)
        }
      }!!, reader.readList<Breadcrumb>(FIELDS[11]) {
          // Breadcrumbs are unwrapped item by item like images, so any null breadcrumb aborts the
          // whole read.
          reader2 ->
        reader2.readObject<Breadcrumb> {
            reader3 ->
          Breadcrumb(reader3)
        }
      }!!.map { it!! }, reader.readObject<Ratings2>(FIELDS[12]) {
          // ratings must be present, and its average and count are themselves required inside
          // Ratings2.
          reader2 ->
        Ratings2(reader2)
      }!!, reader.readList<Detail>(FIELDS[13]) {
          // details follow the same rule: the list and every entry must be non-null.
          reader2 ->
        reader2.readObject<Detail> {
            reader3 ->
          Detail(reader3)
        }
      }!!.map { it!! }, reader.readList<Variations>(FIELDS[14]) {
          // Unlike the other lists, variations_v2 has neither !! nor map here. A null list and
          // null entries both pass through unchanged.
          reader2 ->
        reader2.readObject<Variations> {
            reader3 ->
          Variations(reader3)
        }
      }, reader.readObject<Stock2>(FIELDS[15]) {
          // stock must be present even though its own quantity and description may be null. The
          // sellable Boolean that follows is required through !!.
          reader2 ->
        Stock2(reader2)
      }!!, reader.readBoolean(FIELDS[16])!!, reader.readList<Accessory>(FIELDS[17]) {
          // accessories keep nullable items and have no map, so a null accessory stays in its
          // position.
          reader2 ->
        reader2.readObject<Accessory> {
            reader3 ->
          Accessory(reader3)
        }
      }!!, reader.readObject<Brand2>(FIELDS[18]) {
          // brand is optional here, and so is assembly in the next block. Both are read without
          // !!.
          reader2 ->
        Brand2(reader2)
      }, reader.readObject<Assembly>(FIELDS[19]) {
          reader2 ->
        Assembly(reader2)
      }, reader.readList<Datasheet>(FIELDS[20]) {
          // These items come from the response key datasheet set by FIELDS[20], not from a key
          // named resources. So this list and the resources list fill from separate parts of the
          // response even though both query the resources field.
          reader2 ->
        reader2.readObject<Datasheet> {
            reader3 ->
          Datasheet(reader3)
        }
      }!!.map { it!! }, reader.readList<Resource>(FIELDS[21]) {
          // The resources list reads the MODEL_3D_WITH_TEXTURE selection and, like datasheet,
          // rejects null entries.
          reader2 ->
        reader2.readObject<Resource> {
            reader3 ->
          Resource(reader3)
        }
      }!!.map { it!! }, reader.readList<InShowroom>(FIELDS[22]) {
          // Every showroom entry must be non-null after map { it!! }.
          reader2 ->
        reader2.readObject<InShowroom> {
            reader3 ->
          InShowroom(reader3)
        }
      }!!.map { it!! }, reader.readList<Video>(FIELDS[23]) {
          // Videos keep nullable items. The list itself is still !!-checked.
          reader2 ->
        reader2.readObject<Video> {
            reader3 ->
          Video(reader3)
        }
      }!!, reader.readObject<Usp2>(FIELDS[24]) {
          // usp is optional and is read without !!.
          reader2 ->
        Usp2(reader2)
      }, reader.readObject<BestOffer>(FIELDS[25]) {
          // bestOffer is required, and its ArticleOffer fragment is required again inside
          // BestOfferFragments.
          reader2 ->
        BestOffer(reader2)
      }!!, reader.readList<String>(FIELDS[26]) {
          // Description strings come from the item reader's readString and are then unwrapped, so
          // a null entry throws. materialType_v2 is read as a string, !!-checked, then passed to
          // safeValueOf. hasElectricItem must be present. PdpFragments reads both spreads from
          // this same reader, not a child.
          reader2 ->
        reader2.readString()
      }!!.map { it!! }, MaterialType.Companion.safeValueOf(reader.readString(FIELDS[27])!!), reader.readBoolean(FIELDS[28])!!,
      PdpFragments(reader))
    }
  }

  /**
   * One campaign entry. Besides __typename it holds only voucherBanner_v2, which is read without
   * !! and may be null.
   */
  data class Campaigns(val __typename: String, val voucherBanner_v2: VoucherBanner2?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // A null banner is written as a null object, matching the optional flag on FIELDS[1].
        writer.writeObject(FIELDS[1], voucherBanner_v2?.marshaller())
      }
    }

    /**
     * Prints under the label Campaign rather than the class name.
     */
    override fun toString(): String = "Campaign(__typename=$__typename, voucherBanner_v2=$voucherBanner_v2)"

    companion object {
      /**
       * FIELDS[1] is declared optional, which matches the nullable voucherBanner_v2 property.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("voucherBanner_v2", "voucherBanner_v2", null, true, null))

      operator fun invoke(reader: ResponseReader): Campaigns {
        // A missing banner leaves the second argument null, while a missing __typename throws at
        // its !!.
        return Campaigns(reader.readString(FIELDS[0])!!, reader.readObject<VoucherBanner2>(FIELDS[1]) {
            reader2 ->
          VoucherBanner2(reader2)
        })
      }
    }
  }

  /**
   * Holds __typename plus a required VoucherBannerSlice fragment whose fields sit on the same
   * response object as __typename, not under a child key.
   */
  data class VoucherBanner2(val __typename: String, val fragments: VoucherBannerFragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // The slice's fields go into this writer after __typename, mirroring how invoke reads them
        // from this same reader.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String = "VoucherBanner_v2(__typename=$__typename, fragments=$fragments)"

    /**
     * Wraps the single fragment spread on the voucher banner. Read and write both go through the
     * same reader or writer as the enclosing object.
     */
    data class VoucherBannerFragments(val voucherBannerSlice: VoucherBannerSlice) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
          writer.writeFragment(voucherBannerSlice.marshaller())
        }
      }

      override fun toString(): String = "Fragments(voucherBannerSlice=$voucherBannerSlice)"

      companion object {
        /**
         * FIELDS[0] is the fragment entry passed to readFragment below. It has no conditions.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): VoucherBannerFragments {
          // The block builds the slice with VoucherBannerSlice.map. If readFragment yields null,
          // the !! throws.
          return VoucherBannerFragments(reader.readFragment<VoucherBannerSlice>(FIELDS[0]) {
              reader2 ->
            VoucherBannerSlice.map(reader2)
          }!!)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): VoucherBanner2 {
        // __typename is read first, then the same reader is given to VoucherBannerFragments. The
        // slice therefore sees the banner object itself.
        return VoucherBanner2(reader.readString(FIELDS[0])!!, VoucherBannerFragments(reader))
      }
    }
  }

  /**
   * Holds the article's canonical link; both of its fields are required strings.
   */
  data class Seo(val __typename: String, val canonicalLink: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], canonicalLink)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("canonicalLink", "canonicalLink", null, false, null))

      operator fun invoke(reader: ResponseReader): Seo {
        // A missing canonicalLink throws at !!, so a Seo instance always has a link.
        return Seo(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
      }
    }
  }

  /**
   * class_ holds the schema field class, renamed because class is a Kotlin keyword, while
   * FIELDS[1] keeps the response name class. labelUrls is optional as a whole list.
   */
  data class EnergyClass2(val __typename: String, val class_: String, val labelUrls: List<String>?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], class_)
        // A null labelUrls reaches writeList as null, and the items?.forEach body is skipped.
        writer.writeList(FIELDS[2], labelUrls) {
            items, listItemWriter ->
          items?.forEach { item -> listItemWriter.writeString(item) }
        }
      }
    }

    override fun toString(): String = "EnergyClass_v3(__typename=$__typename, class_=$class_, labelUrls=$labelUrls)"

    companion object {
      /**
       * Only FIELDS[2] is optional, so class must always be present while labelUrls may be
       * missing.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("class", "class", null, false, null), ResponseField.forList("labelUrls", "labelUrls", null, true, null))

      operator fun invoke(reader: ResponseReader): EnergyClass2 {
        // ?.map { it!! } leaves a missing list as null but throws on a null URL inside a present
        // list. For example, ["a", null] fails on its second entry.
        return EnergyClass2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readList<String>(FIELDS[2]) {
            reader2 ->
          reader2.readString()
        }?.map { it!! })
      }
    }
  }

  /**
   * One image path. The format argument that selects it is set in the parent's FIELDS[9], not
   * here.
   */
  data class Image(val __typename: String, val path: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], path)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("path", "path", null, false, null))

      operator fun invoke(reader: ResponseReader): Image {
        // Both strings are required, and either one missing throws at its !!.
        return Image(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
      }
    }
  }

  /**
   * A label is a required pair of type and value strings plus __typename.
   */
  data class Label2(val __typename: String, val type: String, val value: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], type)
        writer.writeString(FIELDS[2], value)
      }
    }

    override fun toString(): String = "Label(__typename=$__typename, type=$type, value=$value)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("type", "type", null, false, null), ResponseField.forString("value", "value", null, false, null))

      operator fun invoke(reader: ResponseReader): Label2 {
        // All three reads use !!, so a label missing type or value fails the whole article read. A
        // label that is wholly null is instead kept as null by the parent's list.
        return Label2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!)
      }
    }
  }

  /**
   * A breadcrumb consists of __typename and the ProductBreadcrumb fragment read from the same
   * object.
   */
  data class Breadcrumb(val __typename: String, val fragments: BreadcrumbFragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // The fragment is written after __typename into this same writer, mirroring the read order
        // in invoke.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the required ProductBreadcrumb spread. ProductBreadcrumb is built through its
     * companion invoke, unlike the slices built with map.
     */
    data class BreadcrumbFragments(val productBreadcrumb: ProductBreadcrumb) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
          writer.writeFragment(productBreadcrumb.marshaller())
        }
      }

      override fun toString(): String = "Fragments(productBreadcrumb=$productBreadcrumb)"

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): BreadcrumbFragments {
          // If readFragment returns null, the !! throws, so a breadcrumb always carries its
          // fragment.
          return BreadcrumbFragments(reader.readFragment<ProductBreadcrumb>(FIELDS[0]) {
              reader2 ->
            ProductBreadcrumb(reader2)
          }!!)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Breadcrumb {
        // The same reader is passed on to BreadcrumbFragments, so the fragment reads fields of
        // this breadcrumb object.
        return Breadcrumb(reader.readString(FIELDS[0])!!, BreadcrumbFragments(reader))
      }
    }
  }

  /**
   * average is a Double and count an Int. Both are required, so a response lacking count throws
   * instead of defaulting to zero.
   */
  data class Ratings2(val __typename: String, val average: Double, val count: Int) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], average)
        writer.writeInt(FIELDS[2], count)
      }
    }

    override fun toString(): String = "Ratings(__typename=$__typename, average=$average, count=$count)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("average", "average", null, false, null), ResponseField.forInt("count", "count", null, false, null))

      operator fun invoke(reader: ResponseReader): Ratings2 {
        // readDouble and readInt both go through !!. A null average fails the read just as a
        // missing field does.
        return Ratings2(reader.readString(FIELDS[0])!!, reader.readDouble(FIELDS[1])!!, reader.readInt(FIELDS[2])!!)
      }
    }
  }

  /**
   * One titled detail row. Its values list and every entry in it are required.
   */
  data class Detail(val __typename: String, val title: String, val values: List<DetailValue>) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], title)
        // values items are non-null, so their marshallers are called without a safe call.
        writer.writeList(FIELDS[2], values) {
            items, listItemWriter ->
          items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forList("values", "values", null, false, null))

      operator fun invoke(reader: ResponseReader): Detail {
        // map { it!! } rejects null entries. A values list such as [v, null] throws on the second
        // element.
        return Detail(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readList<DetailValue>(FIELDS[2]) {
            reader2 ->
          reader2.readObject<DetailValue> {
              reader3 ->
            DetailValue(reader3)
          }
        }!!.map { it!! })
      }
    }
  }

  /**
   * text and image are both optional, so a value may carry text, an image, both or neither.
   * Nothing here requires at least one of them.
   */
  data class DetailValue(val __typename: String, val text: String?, val image: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // A null text or image on this line or the next is written as a null string, matching the
        // optional FIELDS entries.
        writer.writeString(FIELDS[1], text)
        writer.writeString(FIELDS[2], image)
      }
    }

    override fun toString(): String = "Value(__typename=$__typename, text=$text, image=$image)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("text", "text", null, true, null), ResponseField.forString("image", "image", null, true, null))

      operator fun invoke(reader: ResponseReader): DetailValue {
        // Only __typename is !!-checked. The other two reads pass null straight through.
        return DetailValue(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readString(FIELDS[2]))
      }
    }
  }

  /**
   * One variation dimension. Its four strings are required, and groups is a required list whose
   * entries may be null.
   */
  data class Variations(val __typename: String, val title: String, val key: String, val renderingType: String, val groups: List<VariationGroup2?>) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], title)
        writer.writeString(FIELDS[2], key)
        writer.writeString(FIELDS[3], renderingType)
        // Null groups are written as null objects through the safe call.
        writer.writeList(FIELDS[4], groups) {
            items, listItemWriter ->
          items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
        }
      }
    }

    override fun toString(): String = "Variations_v2(__typename=$__typename, title=$title, key=$key, renderingType=$renderingType, groups=$groups)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("key", "key", null, false, null), ResponseField.forString("renderingType", "renderingType", null, false, null), ResponseField.forList("groups", "groups", null, false, null))

      operator fun invoke(reader: ResponseReader): Variations {
        // There is no map after the groups list, so null groups survive the read as null entries.
        return Variations(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])!!, reader.readList<VariationGroup2>(FIELDS[4]) {
            reader2 ->
          reader2.readObject<VariationGroup2> {
              reader3 ->
            VariationGroup2(reader3)
          }
        }!!)
      }
    }
  }

  /**
   * title is optional; in the query it carries the lexiconize_v2 directive with $locale.
   * totalVariationGroupItems is a required Int read separately from values, so nothing here checks
   * it against values.size.
   */
  data class VariationGroup2(val __typename: String, val title: String?, val totalVariationGroupItems: Int, val values: List<Variant?>) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], title)
        // The count is written as its own Int field, independent of how many values follow.
        writer.writeInt(FIELDS[2], totalVariationGroupItems)
        writer.writeList(FIELDS[3], values) {
            items, listItemWriter ->
          items?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
        }
      }
    }

    override fun toString(): String = "Group(__typename=$__typename, title=$title, totalVariationGroupItems=$totalVariationGroupItems, values=$values)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forInt("totalVariationGroupItems", "totalVariationGroupItems", null, false, null), ResponseField.forList("values", "values", null, false, null))

      operator fun invoke(reader: ResponseReader): VariationGroup2 {
        // title is read without !!, while the count and the values list both require a value.
        return VariationGroup2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readInt(FIELDS[2])!!,
        reader.readList<Variant>(FIELDS[3]) {
            reader2 ->
          reader2.readObject<Variant> {
              reader3 ->
            Variant(reader3)
          }
        }!!)
      }
    }
  }

  /**
   * One selectable option. title, selected and disabled are required, and imageUrl, sku and
   * article may each be null.
   */
  data class Variant(val __typename: String, val title: String, val imageUrl: String?, val sku: String?, val selected: Boolean, val disabled: Boolean, val article: Article2?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], title)
        writer.writeString(FIELDS[2], imageUrl)
        writer.writeString(FIELDS[3], sku)
        // selected and disabled, on the next line, are non-null Booleans and are always written as
        // true or false.
        writer.writeBoolean(FIELDS[4], selected)
        writer.writeBoolean(FIELDS[5], disabled)
        // A missing article is written as a null object.
        writer.writeObject(FIELDS[6], article?.marshaller())
      }
    }

    override fun toString(): String = "Value1(__typename=$__typename, title=$title, imageUrl=$imageUrl, sku=$sku, selected=$selected, disabled=$disabled, article=$article)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("imageUrl", "imageUrl", null, true, null), ResponseField.forString("sku", "sku", null, true, null), ResponseField.forBoolean("selected", "selected", null, false, null), ResponseField.forBoolean("disabled", "disabled", null, false, null), ResponseField.forObject("article", "article", null, true, null))

      operator fun invoke(reader: ResponseReader): Variant {
        // The nullable imageUrl and sku reads have no !!, while selected and disabled on the next
        // line do.
        return Variant(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3]), reader.readBoolean(FIELDS[4])!!, reader.readBoolean(FIELDS[5])!!,
        reader.readObject<Article2>(FIELDS[6]) {
            reader2 ->
          Article2(reader2)
        })
      }
    }
  }

  /**
   * The priced article behind a variant: its images plus a required PricesFragment read from the
   * same object.
   */
  data class Article2(val __typename: String, val images: List<ImageWithType>, val fragments: ArticleFragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // Image items here are non-null, matching the map { it!! } in invoke.
        writer.writeList(FIELDS[1], images) {
            items, listItemWriter ->
          items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        // The price fragment is written after the images into this same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String = "Article(__typename=$__typename, images=$images, fragments=$fragments)"

    /**
     * Wraps the required PricesFragment spread on a variant's article.
     */
    data class ArticleFragments(val pricesFragment: PricesFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
          writer.writeFragment(pricesFragment.marshaller())
        }
      }

      override fun toString(): String = "Fragments(pricesFragment=$pricesFragment)"

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): ArticleFragments {
          // A null fragment result throws at !!.
          return ArticleFragments(reader.readFragment<PricesFragment>(FIELDS[0]) {
              reader2 ->
            PricesFragment(reader2)
          }!!)
        }
      }
    }

    companion object {
      /**
       * FIELDS[1] passes format WEBP as a literal argument. The parent's images instead use the
       * imagesFormat variable.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("images", "images", mapOf("format" to "WEBP"), false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Article2 {
        // The images list and each of its entries must be non-null. The same reader then goes to
        // ArticleFragments.
        return Article2(reader.readString(FIELDS[0])!!, reader.readList<ImageWithType>(FIELDS[1]) {
            reader2 ->
          reader2.readObject<ImageWithType> {
              reader3 ->
            ImageWithType(reader3)
          }
        }!!.map { it!! }, ArticleFragments(reader))
      }

      /**
       * read is a named alias that delegates straight to invoke.
       */
      fun read(reader: ResponseReader): Article2 = invoke(reader)
    }
  }

  /**
   * A path plus an optional image type, which travels in the response as the enum's rawValue
   * string.
   */
  data class ImageWithType(val __typename: String, val path: String, val type: ImageType?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], path)
        // type?.rawValue writes a null string when type is null.
        writer.writeString(FIELDS[2], type?.rawValue)
      }
    }

    override fun toString(): String = "Image1(__typename=$__typename, path=$path, type=$type)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("path", "path", null, false, null), ResponseField.forEnum("type", "type", null, true, null))

      operator fun invoke(reader: ResponseReader): ImageWithType {
        // ?.let calls ImageType.Companion.safeValueOf only for a non-null string, so a missing
        // type stays null without that call.
        return ImageWithType(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])?.let { ImageType.Companion.safeValueOf(it) })
      }
    }
  }

  /**
   * quantity and description are both nullable. Because quantity is Int?, a null quantity stays
   * distinct from a quantity of 0.
   */
  data class Stock2(val __typename: String, val quantity: Int?, val description: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // A null quantity is written as a null Int, not as 0.
        writer.writeInt(FIELDS[1], quantity)
        writer.writeString(FIELDS[2], description)
      }
    }

    override fun toString(): String = "Stock(__typename=$__typename, quantity=$quantity, description=$description)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("quantity", "quantity", null, true, null), ResponseField.forString("description", "description", null, true, null))

      operator fun invoke(reader: ResponseReader): Stock2 {
        // Only __typename is required, so a stock object can be read with just that field.
        return Stock2(reader.readString(FIELDS[0])!!, reader.readInt(FIELDS[1]), reader.readString(FIELDS[2]))
      }
    }
  }

  /**
   * An accessory consists of __typename and the BaseArticle fragment read from the same object.
   */
  data class Accessory(val __typename: String, val fragments: AccessoryFragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // The BaseArticle fields follow __typename in this same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the required BaseArticle spread, which is built by BaseArticle.map.
     */
    data class AccessoryFragments(val baseArticle: BaseArticle) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
          writer.writeFragment(baseArticle.marshaller())
        }
      }

      override fun toString(): String = "Fragments(baseArticle=$baseArticle)"

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): AccessoryFragments {
          // A null fragment result fails at the !!.
          return AccessoryFragments(reader.readFragment<BaseArticle>(FIELDS[0]) {
              reader2 ->
            BaseArticle.map(reader2)
          }!!)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Accessory {
        // The reader is not advanced into a child object. AccessoryFragments reads this
        // accessory's own fields.
        return Accessory(reader.readString(FIELDS[0])!!, AccessoryFragments(reader))
      }
    }
  }

  /**
   * Absence can occur at two levels: the parent's brand may be null, and a present brand may still
   * have a null name.
   */
  data class Brand2(val __typename: String, val name: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], name)
      }
    }

    override fun toString(): String = "Brand(__typename=$__typename, name=$name)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, true, null))

      operator fun invoke(reader: ResponseReader): Brand2 {
        // name is read without !!, matching the optional FIELDS[1].
        return Brand2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
      }
    }
  }

  /**
   * Once an assembly object is present, all five fields are required. price is an Int carried next
   * to a separate currency string.
   */
  data class Assembly(val __typename: String, val sku: String, val title: String, val currency: String, val price: Int) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], sku)
        writer.writeString(FIELDS[2], title)
        writer.writeString(FIELDS[3], currency)
        // price is written as an Int field.
        writer.writeInt(FIELDS[4], price)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("sku", "sku", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("currency", "currency", null, false, null), ResponseField.forInt("price", "price", null, false, null))

      operator fun invoke(reader: ResponseReader): Assembly {
        // Each read goes through !!. A present assembly missing any field, such as currency, makes
        // the whole article read throw.
        return Assembly(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!,
        reader.readString(FIELDS[3])!!, reader.readInt(FIELDS[4])!!)
      }
    }
  }

  /**
   * Filled from the response key datasheet, which FIELDS[20] in the parent maps to resources(type:
   * DATA_SHEET).
   */
  data class Datasheet(val __typename: String, val path: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], path)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("path", "path", null, false, null))

      operator fun invoke(reader: ResponseReader): Datasheet {
        // Both strings are required.
        return Datasheet(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
      }
    }
  }

  /**
   * Filled from the resources key, the selection with type MODEL_3D_WITH_TEXTURE.
   */
  data class Resource(val __typename: String, val path: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], path)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("path", "path", null, false, null))

      operator fun invoke(reader: ResponseReader): Resource {
        // Both strings are required, the same as for Datasheet.
        return Resource(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
      }
    }
  }

  /**
   * A showroom entry consists of __typename and a BaseStoreListItem2 fragment read from the same
   * object.
   */
  data class InShowroom(val __typename: String, val fragments: InShowroomFragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // The store fragment is written after __typename into the same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String = "InShowrooms_v3(__typename=$__typename, fragments=$fragments)"

    /**
     * Wraps the required BaseStoreListItem2 spread. It is built by BaseStoreListItem2.fromResponse
     * rather than invoke or map.
     */
    data class InShowroomFragments(val baseStoreListItem: BaseStoreListItem2) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
          writer.writeFragment(baseStoreListItem.marshaller())
        }
      }

      override fun toString(): String = "Fragments(baseStoreListItem=$baseStoreListItem)"

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): InShowroomFragments {
          // If readFragment yields null, the !! throws.
          return InShowroomFragments(reader.readFragment<BaseStoreListItem2>(FIELDS[0]) {
              reader2 ->
            BaseStoreListItem2.fromResponse(reader2)
          }!!)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): InShowroom {
        // __typename first, then the same reader for the fragment.
        return InShowroom(reader.readString(FIELDS[0])!!, InShowroomFragments(reader))
      }
    }
  }

  /**
   * A video reference with required id and type strings.
   */
  data class Video(val __typename: String, val id: String, val type: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], id)
        writer.writeString(FIELDS[2], type)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null), ResponseField.forString("type", "type", null, false, null))

      operator fun invoke(reader: ResponseReader): Video {
        // All three fields use !!, so a partial video fails the read. A fully null video is
        // instead kept as null by the parent's list.
        return Video(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!)
      }
    }
  }

  /**
   * name is required. values is optional as a whole, but a present list may not contain null
   * entries.
   */
  data class Usp2(val __typename: String, val name: String, val values: List<UspValue>?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], name)
        // A null values list is passed to writeList as null, and the forEach is skipped.
        writer.writeList(FIELDS[2], values) {
            items, listItemWriter ->
          items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
      }
    }

    override fun toString(): String = "Usp(__typename=$__typename, name=$name, values=$values)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forList("values", "values", null, true, null))

      operator fun invoke(reader: ResponseReader): Usp2 {
        // ?.map { it!! } keeps a missing list as null but throws on a null entry inside a present
        // one.
        return Usp2(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readList<UspValue>(FIELDS[2]) {
            reader2 ->
          reader2.readObject<UspValue> {
              reader3 ->
            UspValue(reader3)
          }
        }?.map { it!! })
      }
    }
  }

  /**
   * One USP entry: a required name and an optional image.
   */
  data class UspValue(val __typename: String, val name: String, val image: String?) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], name)
        // A null image is written as a null string.
        writer.writeString(FIELDS[2], image)
      }
    }

    override fun toString(): String = "Value2(__typename=$__typename, name=$name, image=$image)"

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("image", "image", null, true, null))

      operator fun invoke(reader: ResponseReader): UspValue {
        // Only image is read without !!.
        return UspValue(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2]))
      }
    }
  }

  /**
   * Holds __typename and the required ArticleOffer fragment, read from the same object.
   */
  data class BestOffer(val __typename: String, val fragments: BestOfferFragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(FIELDS[0], __typename)
        // The offer fragment is written after __typename into this same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the ArticleOffer spread, which is built by ArticleOffer.map.
     */
    data class BestOfferFragments(val articleOffer: ArticleOffer) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
          writer.writeFragment(articleOffer.marshaller())
        }
      }

      override fun toString(): String = "Fragments(articleOffer=$articleOffer)"

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): BestOfferFragments {
          // A null fragment result throws at the !!, so a BestOffer always carries its offer.
          return BestOfferFragments(reader.readFragment<ArticleOffer>(FIELDS[0]) {
              reader2 ->
            ArticleOffer.map(reader2)
          }!!)
        }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): BestOffer {
        // The same reader goes to BestOfferFragments, mirroring the other fragment holders in this
        // document.
        return BestOffer(reader.readString(FIELDS[0])!!, BestOfferFragments(reader))
      }
    }
  }

  /**
   * Holds the two spreads that sit directly on the article. They are read from the article's own
   * reader and written at the end of PdpArticle2.marshaller.
   */
  data class PdpFragments(val deliveryFragment: DeliveryFragment, val pricesFragment: PricesFragment) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeFragment(deliveryFragment.marshaller)
        writer.writeFragment(pricesFragment.marshaller())
      }
    }

    override fun toString(): String = "Fragments(deliveryFragment=$deliveryFragment, pricesFragment=$pricesFragment)"

    companion object {
      /**
       * The two entries are used in order: [0] for DeliveryFragment and [1] for PricesFragment.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null), ResponseField.forFragment("__typename", "__typename", null))

      operator fun invoke(reader: ResponseReader): PdpFragments {
        // Both spreads are required. A null result from either readFragment throws at its !!,
        // which aborts the whole article read.
        return PdpFragments(reader.readFragment<DeliveryFragment>(FIELDS[0]) {
            reader2 ->
          DeliveryFragment.map(reader2)
        }!!,
        reader.readFragment<PricesFragment>(FIELDS[1]) {
            reader2 ->
          PricesFragment(reader2)
        }!!)
      }
    }
  }
}
