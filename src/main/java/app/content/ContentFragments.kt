/*
 * Reads and writes the ContentPage fragment for Apollo: each data class pairs a FIELDS array with
 * an invoke operator that reads those fields in array order and a marshaller that writes them back
 * in the same order. ContentFragments.invoke reads the page and hands every slice object to
 * ContentSection. ContentSection tries one inline fragment per slice type and keeps only the one
 * whose type condition matches. Wrapper classes with a nested Fragments read a named fragment from
 * the same object level. Required fields are forced with !!, so a missing one throws instead of
 * yielding null.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ip.TopBannerSlice
import type.CtaType
import type.RenderingType2

/**
 * Model of the ContentPage fragment on ContentPage: the page's uid, headline and slices. Each
 * slice is a ContentSection that holds the one inline fragment matching its __typename.
 */
data class ContentFragments(
  val __typename: String,
  val uid: String,
  val headline: String?,
  val slices: List<ContentSection?>
) {
  /**
   * Writes the four page fields in FIELDS order; each slice writes itself through its own
   * marshaller, and a null slice goes out as a null object.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeString(FIELDS[1], uid)
    writer.writeString(FIELDS[2], headline)
    // The list keeps its length on write: a null entry is written as a null object rather than
    // being dropped, so a read-write round trip keeps positions.
    writer.writeList(FIELDS[3], slices) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }

  /**
   * Reads a nested object from a response reader; read and invoke do the same.
   */
  class Reader<T>(private val block: (ResponseReader) -> T) : (ResponseReader) -> T {
    /**
     * Because Reader implements the function type, an instance can be passed anywhere a
     * (ResponseReader) -> T lambda is taken; fromReader runs the same block too.
     */
    override fun invoke(reader: ResponseReader): T = block(reader)

    fun read(reader: ResponseReader): T = block(reader)

    fun fromReader(reader: ResponseReader): T = block(reader)
  }

  /**
   * One slice of the page: __typename plus one nullable slot per slice type this fragment knows.
   * After reading, at most one slot is set, the one whose type condition lists the slice's
   * __typename. A slice of a type not listed here keeps every slot null and carries only its
   * __typename.
   */
  data class ContentSection(
    val __typename: String,
    val uspTeaser: UspTeaser?,
    val visualNavigationSlice: VisualNavigationSlice?,
    val topBannerSlice: AsContentTopBannerSlice?,
    val twoThirdsPictureTextSlice: TwoThirdsPictureTextSlice?,
    val halfPictureTextSlice: HalfPictureTextSlice?,
    val doublePictureTextSlice: DoublePictureTextSlice?,
    val textBlock: TextBlock?,
    val cardGridSlice: CardGridSlice?,
    val placeholder: AsContentPlaceholder?,
    val verticalSpacingSlice: VerticalSpacingSlice?,
    val placeholderSlice: AsContentPlaceholderSlice?,
    val recommendationSlider: AsContentRecommendationSlider?,
    val dyVoucherPromotions: DYVoucherPromotions?,
    val dyTopBanner: DYTopBanner?,
    val dyGlobalRibbon: DYGlobalRibbon?,
    val topBannerV2Slice: AsContentTopBannerV2Slice?,
    val topTeaserV2Slice: AsContentTopTeaserV2Slice?,
    val productListSlice: AsContentProductListSlice?,
    val shopTheLookSlice: AsContentShopTheLookSlice?,
    val tabBar: ContentTabBar?,
    val articlesNavigation: ArticlesNavigation?,
    val ctaButtons: CtaButtons?,
    val topNewsSection: AsContentTopNewsSection?,
    val slider: SolvoRio?,
    val voucherPromotions: VoucherPromotions?,
    val showroomOutletHeadingSlice: ShowroomOutletHeading?,
    val articleHeader: AsContentArticleHeader?,
    val shopInShopSliceV2: AsContentShopInShopSliceV2?
  ) {
    /**
     * Writes __typename and then offers every slot to writeFragment; unset slots pass null, so
     * only the matched fragment's marshaller adds fields, at the same level as __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(uspTeaser?.marshaller())
      writer.writeFragment(visualNavigationSlice?.marshaller())
      writer.writeFragment(topBannerSlice?.marshaller())
      writer.writeFragment(twoThirdsPictureTextSlice?.marshaller())
      writer.writeFragment(halfPictureTextSlice?.marshaller())
      writer.writeFragment(doublePictureTextSlice?.marshaller())
      writer.writeFragment(textBlock?.marshaller())
      writer.writeFragment(cardGridSlice?.marshaller())
      writer.writeFragment(placeholder?.marshaller())
      writer.writeFragment(verticalSpacingSlice?.marshaller())
      writer.writeFragment(placeholderSlice?.marshaller())
      writer.writeFragment(recommendationSlider?.marshaller())
      writer.writeFragment(dyVoucherPromotions?.marshaller())
      writer.writeFragment(dyTopBanner?.marshaller())
      writer.writeFragment(dyGlobalRibbon?.marshaller())
      writer.writeFragment(topBannerV2Slice?.marshaller())
      writer.writeFragment(topTeaserV2Slice?.marshaller())
      writer.writeFragment(productListSlice?.marshaller())
      writer.writeFragment(shopTheLookSlice?.marshaller())
      writer.writeFragment(tabBar?.marshaller())
      writer.writeFragment(articlesNavigation?.marshaller())
      writer.writeFragment(ctaButtons?.marshaller())
      writer.writeFragment(topNewsSection?.marshaller())
      writer.writeFragment(slider?.marshaller())
      writer.writeFragment(voucherPromotions?.marshaller())
      writer.writeFragment(showroomOutletHeadingSlice?.marshaller())
      writer.writeFragment(articleHeader?.marshaller())
      writer.writeFragment(shopInShopSliceV2?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename; indices 1 to 28 are fragment fields that differ only in
       * their type condition, and each index must match the slot read at that index in invoke;
       * e.g. FIELDS[24] carries the SolvoRio condition and fills slider.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentUspTeaser"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentVisualNavigationSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTopBannerSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTwoThirdsPictureTextSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentHalfPictureTextSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentDoublePictureTextSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTextBlock"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentCardGridSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentPlaceholder"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentVerticalSpacingSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentPlaceholderSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentRecommendationSlider"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentDYVoucherPromotions"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentDYTopBanner"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentDYGlobalRibbon"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTopBannerV2Slice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTopTeaserV2Slice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentProductListSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentShopTheLookSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTabBar"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentArticlesNavigation"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentCtaButtons"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentTopNewsSection"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("SolvoRio"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentVoucherPromotions"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentShowroomOutletHeadingSlice"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentArticleHeader"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("ContentShopInShopSliceV2"))
          ))
      )

      /**
       * Reads __typename first, then asks for all 28 fragments; the reader returns null for each
       * fragment whose condition does not list that __typename, so e.g. a ContentTextBlock slice
       * sets textBlock and leaves the other 27 slots null.
       */
      operator fun invoke(reader: ResponseReader): ContentSection {
        // A slice without __typename throws here, since that value decides which slot below gets
        // filled.
        val __typename = reader.readString(FIELDS[0])!!
        // Each fragment block gets the slice's own reader, not a nested one, because inline
        // fragment fields sit beside __typename in the same object.
        val uspTeaser = reader.readFragment(FIELDS[1]) { reader ->
          UspTeaser(reader)
        }
        val visualNavigationSlice = reader.readFragment(FIELDS[2]) { reader ->
          VisualNavigationSlice(reader)
        }
        val topBannerSlice = reader.readFragment(FIELDS[3]) { reader ->
          AsContentTopBannerSlice(reader)
        }
        val twoThirdsPictureTextSlice = reader.readFragment(FIELDS[4]) { reader ->
          TwoThirdsPictureTextSlice(reader)
        }
        val halfPictureTextSlice = reader.readFragment(FIELDS[5]) { reader ->
          HalfPictureTextSlice(reader)
        }
        val doublePictureTextSlice = reader.readFragment(FIELDS[6]) { reader ->
          DoublePictureTextSlice(reader)
        }
        val textBlock = reader.readFragment(FIELDS[7]) { reader ->
          TextBlock(reader)
        }
        val cardGridSlice = reader.readFragment(FIELDS[8]) { reader ->
          CardGridSlice(reader)
        }
        val placeholder = reader.readFragment(FIELDS[9]) { reader ->
          AsContentPlaceholder(reader)
        }
        val verticalSpacingSlice = reader.readFragment(FIELDS[10]) { reader ->
          VerticalSpacingSlice(reader)
        }
        val placeholderSlice = reader.readFragment(FIELDS[11]) { reader ->
          AsContentPlaceholderSlice(reader)
        }
        val recommendationSlider = reader.readFragment(FIELDS[12]) { reader ->
          AsContentRecommendationSlider(reader)
        }
        val dyVoucherPromotions = reader.readFragment(FIELDS[13]) { reader ->
          DYVoucherPromotions(reader)
        }
        val dyTopBanner = reader.readFragment(FIELDS[14]) { reader ->
          DYTopBanner(reader)
        }
        val dyGlobalRibbon = reader.readFragment(FIELDS[15]) { reader ->
          DYGlobalRibbon(reader)
        }
        val topBannerV2Slice = reader.readFragment(FIELDS[16]) { reader ->
          AsContentTopBannerV2Slice(reader)
        }
        val topTeaserV2Slice = reader.readFragment(FIELDS[17]) { reader ->
          AsContentTopTeaserV2Slice(reader)
        }
        val productListSlice = reader.readFragment(FIELDS[18]) { reader ->
          AsContentProductListSlice(reader)
        }
        val shopTheLookSlice = reader.readFragment(FIELDS[19]) { reader ->
          AsContentShopTheLookSlice(reader)
        }
        val tabBar = reader.readFragment(FIELDS[20]) { reader ->
          ContentTabBar(reader)
        }
        val articlesNavigation = reader.readFragment(FIELDS[21]) { reader ->
          ArticlesNavigation(reader)
        }
        val ctaButtons = reader.readFragment(FIELDS[22]) { reader ->
          CtaButtons(reader)
        }
        val topNewsSection = reader.readFragment(FIELDS[23]) { reader ->
          AsContentTopNewsSection(reader)
        }
        val slider = reader.readFragment(FIELDS[24]) { reader ->
          SolvoRio(reader)
        }
        val voucherPromotions = reader.readFragment(FIELDS[25]) { reader ->
          VoucherPromotions(reader)
        }
        val showroomOutletHeadingSlice = reader.readFragment(FIELDS[26]) { reader ->
          ShowroomOutletHeading(reader)
        }
        val articleHeader = reader.readFragment(FIELDS[27]) { reader ->
          AsContentArticleHeader(reader)
        }
        val shopInShopSliceV2 = reader.readFragment(FIELDS[28]) { reader ->
          AsContentShopInShopSliceV2(reader)
        }
        // The constructor arguments are positional, so their order must match the property order
        // of ContentSection exactly; swapping two slots of the same nullable kind would still
        // compile.
        return ContentSection(
          __typename,
          uspTeaser,
          visualNavigationSlice,
          topBannerSlice,
          twoThirdsPictureTextSlice,
          halfPictureTextSlice,
          doublePictureTextSlice,
          textBlock,
          cardGridSlice,
          placeholder,
          verticalSpacingSlice,
          placeholderSlice,
          recommendationSlider,
          dyVoucherPromotions,
          dyTopBanner,
          dyGlobalRibbon,
          topBannerV2Slice,
          topTeaserV2Slice,
          productListSlice,
          shopTheLookSlice,
          tabBar,
          articlesNavigation,
          ctaButtons,
          topNewsSection,
          slider,
          voucherPromotions,
          showroomOutletHeadingSlice,
          articleHeader,
          shopInShopSliceV2
        )
      }

      /**
       * Wraps invoke in a Reader so the slice reader can be handed over as a function value; it
       * reads exactly as invoke does.
       */
      val mapper: Reader<ContentSection> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A ContentUspTeaser slice: optional texts and colours, an optional link, and a required list of
   * items, any of which may be null.
   */
  data class UspTeaser(
    val __typename: String,
    val title: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val ctaLinkLabel: String?,
    val ctaLinkUrl: CtaLinkUrl?,
    val items: List<UspTeaserItem?>
  ) {
    /**
     * Writes the eight fields in FIELDS order; the link and each item write themselves, and absent
     * ones go out as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], title)
      writer.writeString(FIELDS[2], subtitle)
      writer.writeString(FIELDS[3], backgroundColor)
      writer.writeString(FIELDS[4], textColor)
      writer.writeString(FIELDS[5], ctaLinkLabel)
      writer.writeObject(FIELDS[6], ctaLinkUrl?.marshaller())
      writer.writeList(FIELDS[7], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The fourth argument marks a field optional; only __typename and items are required here,
       * which is why only they are forced with !! in invoke.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
        ResponseField.forString("textColor", "textColor", null, true, null),
        ResponseField.forString("ctaLinkLabel", "ctaLinkLabel", null, true, null),
        ResponseField.forObject("ctaLinkUrl", "ctaLinkUrl", null, true, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UspTeaser {
        val __typename = reader.readString(FIELDS[0])!!
        val title = reader.readString(FIELDS[1])
        val subtitle = reader.readString(FIELDS[2])
        val backgroundColor = reader.readString(FIELDS[3])
        val textColor = reader.readString(FIELDS[4])
        val ctaLinkLabel = reader.readString(FIELDS[5])
        // ctaLinkUrl opens a nested object; a missing or null one leaves the property null rather
        // than failing.
        val ctaLinkUrl = reader.readObject(FIELDS[6]) { reader ->
          CtaLinkUrl(reader)
        }
        // The list itself is required and forced with !!, but each element is opened with
        // readObject and may be null; e.g. [item, null] yields a two-element list with a null
        // second entry.
        val items = reader.readList(FIELDS[7]) { reader ->
          reader.readObject { reader ->
            UspTeaserItem(reader)
          }
        }!!
        return UspTeaser(
          __typename,
          title,
          subtitle,
          backgroundColor,
          textColor,
          ctaLinkLabel,
          ctaLinkUrl,
          items
        )
      }

      /**
       * Gives the same result as invoke(reader), with no extra checks.
       */
      fun read(reader: ResponseReader): UspTeaser = invoke(reader)
    }
  }

  /**
   * One teaser entry: an optional Image2 wrapper and optional text, read from its own nested
   * object.
   */
  data class UspTeaserItem(
    val __typename: String,
    val image: Image2?,
    val text: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], image?.marshaller())
      writer.writeString(FIELDS[2], text)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forString("text", "text", null, true, null)
      )

      /**
       * Only __typename is required; a missing image or text stays null.
       */
      operator fun invoke(reader: ResponseReader): UspTeaserItem {
        val __typename = reader.readString(FIELDS[0])!!
        val image = reader.readObject(FIELDS[1]) { reader ->
          Image2(reader)
        }
        val text = reader.readString(FIELDS[2])
        return UspTeaserItem(
          __typename,
          image,
          text
        )
      }
    }
  }

  /**
   * Wraps the x2 rendition of a teaser item image; the response key is x2, but the property is
   * called image.
   */
  data class Image2(
    val __typename: String,
    val image: Image3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], image?.marshaller())
    }

    companion object {
      /**
       * Field 1 is looked up as x2 in the response; renaming the property changes nothing on the
       * wire, but changing this name would break the read.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x2", "x2", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Image2 {
        val __typename = reader.readString(FIELDS[0])!!
        val image = reader.readObject(FIELDS[1]) { reader ->
          Image3(reader)
        }
        return Image2(
          __typename,
          image
        )
      }
    }
  }

  /**
   * The x2 rendition for teaser items, with only a required url and no size.
   */
  data class Image3(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image3 {
        val __typename = reader.readString(FIELDS[0])!!
        // The url is required, so a rendition without one throws here.
        val url = reader.readString(FIELDS[1])!!
        return Image3(
          __typename,
          url
        )
      }

      fun read(reader: ResponseReader): Image3 = invoke(reader)
    }
  }

  /**
   * A teaser's link target: __typename plus the ContentLinkResponse fragment read from the same
   * object.
   */
  data class CtaLinkUrl(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment's fields are written into this same object after __typename, not into a
      // nested one, mirroring how they are read.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CtaLinkUrl {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments gets this object's own reader, not a nested one, because the spread
        // ContentLinkResponse puts its fields beside __typename.
        val fragments = Fragments(reader)
        return CtaLinkUrl(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        /**
         * A fragment field with no conditions, so the reader reads the spread fragment for every
         * object of this kind.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Forced with !! because the property is non-null; a null result throws
          // NullPointerException instead of building a link without a target.
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * A ContentVisualNavigationSlice: an optional see-all label and link, an optional title, a
   * required rendering type and a required item list.
   */
  data class VisualNavigationSlice(
    val __typename: String,
    val seeAllLabel: String?,
    val seeAllLink: SeeAllLink1?,
    val title: String?,
    val renderingType: RenderingType2,
    val items: List<ImageItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], seeAllLabel)
      writer.writeObject(FIELDS[2], seeAllLink?.marshaller())
      writer.writeString(FIELDS[3], title)
      // The enum goes out as its rawValue string, the form invoke reads back through safeValueOf.
      writer.writeString(FIELDS[4], renderingType.rawValue)
      writer.writeList(FIELDS[5], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * renderingType is declared with forEnum but read and written as a string; it and items are
       * the only required fields after __typename.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("seeAllLabel", "seeAllLabel", null, true, null),
        ResponseField.forObject("seeAllLink", "seeAllLink", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forEnum("renderingType", "renderingType", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VisualNavigationSlice {
        val __typename = reader.readString(FIELDS[0])!!
        val seeAllLabel = reader.readString(FIELDS[1])
        val seeAllLink = reader.readObject(FIELDS[2]) { reader ->
          SeeAllLink1(reader)
        }
        val title = reader.readString(FIELDS[3])
        // renderingType is required: a missing value throws at !! before safeValueOf converts the
        // string to RenderingType2.
        val renderingType = RenderingType2.safeValueOf(reader.readString(FIELDS[4])!!)
        // Required list, forced with !!; each item is opened as its own object and mapped by
        // ImageItem, and may be null.
        val items = reader.readList(FIELDS[5]) { reader ->
          reader.readObject { reader ->
            ImageItem(reader)
          }
        }!!
        return VisualNavigationSlice(
          __typename,
          seeAllLabel,
          seeAllLink,
          title,
          renderingType,
          items
        )
      }

      fun read(reader: ResponseReader): VisualNavigationSlice = invoke(reader)
    }
  }

  /**
   * The visual navigation slice's see-all link, holding ContentLinkResponse from the same object;
   * it has the same shape as SeeAllLink, which SolvoRio uses instead.
   */
  data class SeeAllLink1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SeeAllLink1 {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return SeeAllLink1(
          __typename,
          fragments
        )
      }

      /**
       * Reader form of invoke, for code that takes the link reader as a value.
       */
      val mapper: Reader<SeeAllLink1> = Reader { reader -> invoke(reader) }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * See-all link of the SolvoRio slice; it reads and writes exactly like SeeAllLink1.
   */
  data class SeeAllLink(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SeeAllLink {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return SeeAllLink(
          __typename,
          fragments
        )
      }

      /**
       * Reader form of invoke for this link type.
       */
      val mapper: Reader<SeeAllLink> = Reader { reader -> invoke(reader) }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * Link of a CtaButtonItem, read through the ContentLinkResponse fragment on the same object.
   */
  data class AltLink(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AltLink {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return AltLink(
          __typename,
          fragments
        )
      }

      /**
       * Same as invoke(reader).
       */
      fun fromReader(reader: ResponseReader): AltLink = invoke(reader)
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * One visual navigation entry: optional Image1, description and Link, each absent value kept as
   * null.
   */
  data class ImageItem(
    val __typename: String,
    val image: Image1?,
    val description: String?,
    val link: Link?
  ) {
    /**
     * Writes __typename, image, description and link in FIELDS order; null image or link writes a
     * null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], image?.marshaller())
      writer.writeString(FIELDS[2], description)
      writer.writeObject(FIELDS[3], link?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forObject("link", "link", null, true, null)
      )

      /**
       * Only __typename is forced; all three other fields may be missing without an error.
       */
      operator fun invoke(reader: ResponseReader): ImageItem {
        val __typename = reader.readString(FIELDS[0])!!
        val image = reader.readObject(FIELDS[1]) { reader ->
          Image1(reader)
        }
        val description = reader.readString(FIELDS[2])
        val link = reader.readObject(FIELDS[3]) { reader ->
          Link(reader)
        }
        return ImageItem(
          __typename,
          image,
          description,
          link
        )
      }

      /**
       * Reader form of invoke, so items can be read by a function value as well as by the
       * operator.
       */
      val mapper: Reader<ImageItem> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps a visual navigation item's x2 rendition, stored as a SizedImage under the property
   * image.
   */
  data class Image1(
    val __typename: String,
    val image: SizedImage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], image?.marshaller())
    }

    companion object {
      /**
       * As with Image2, the response key is x2; only the nested type differs, since this one also
       * needs width and height.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x2", "x2", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Image1 {
        val __typename = reader.readString(FIELDS[0])!!
        val image = reader.readObject(FIELDS[1]) { reader ->
          SizedImage(reader)
        }
        return Image1(
          __typename,
          image
        )
      }
    }
  }

  /**
   * A rendition with required width, height and url, written in that order to match the visual
   * navigation selection; e.g. a 300 by 200 image writes width 300, then height 200, then its url.
   */
  data class SizedImage(
    val __typename: String,
    val width: Int,
    val height: Int,
    val url: String
  ) {
    /**
     * The write order follows FIELDS, which puts width and height before url; PhotoSize puts url
     * first.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], width)
      writer.writeInt(FIELDS[2], height)
      writer.writeString(FIELDS[3], url)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SizedImage {
        val __typename = reader.readString(FIELDS[0])!!
        // width and height are required ints; a missing one throws at !! rather than defaulting to
        // 0.
        val width = reader.readInt(FIELDS[1])!!
        val height = reader.readInt(FIELDS[2])!!
        val url = reader.readString(FIELDS[3])!!
        return SizedImage(
          __typename,
          width,
          height,
          url
        )
      }

      /**
       * Reader form of invoke under the name factory.
       */
      val factory: Reader<SizedImage> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * Link of a visual navigation item, holding ContentLinkResponse from the same object.
   */
  data class Link(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Link {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return Link(
          __typename,
          fragments
        )
      }

      /**
       * Same as invoke(reader).
       */
      fun fromReader(reader: ResponseReader): Link = invoke(reader)
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * A ContentTopBannerSlice, whose fields all come from the TopBannerSlice fragment spread into
   * it.
   */
  data class AsContentTopBannerSlice(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // After __typename, the TopBannerSlice fragment writes its own fields into this same object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentTopBannerSlice {
        val __typename = reader.readString(FIELDS[0])!!
        // The banner fragment is read from the slice's own reader, since the spread places its
        // fields beside __typename.
        val fragments = Fragments(reader)
        return AsContentTopBannerSlice(
          __typename,
          fragments
        )
      }

      fun read(reader: ResponseReader): AsContentTopBannerSlice = invoke(reader)
    }

    /**
     * Holds the TopBannerSlice fragment; the property is non-null, so every top banner slice must
     * carry it.
     */
    data class Fragments(
      val commonFragment: TopBannerSlice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commonFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val commonFragment = reader.readFragment(FIELDS[0]) { reader ->
            TopBannerSlice(reader)
          }!!
          return Fragments(commonFragment)
        }
      }
    }
  }

  /**
   * A ContentTwoThirdsPictureTextSlice with a required list of PictureTextSliceItem; the half and
   * double variants share this layout and differ only in type condition.
   */
  data class TwoThirdsPictureTextSlice(
    val __typename: String,
    val items: List<PictureTextSliceItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Items are written one object each in list order; a null entry writes a null object, so
      // positions survive a round trip.
      writer.writeList(FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TwoThirdsPictureTextSlice {
        val __typename = reader.readString(FIELDS[0])!!
        // Forced with !!: a slice without items throws, while an empty list is accepted and gives
        // no items.
        val items = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            PictureTextSliceItem(reader)
          }
        }!!
        return TwoThirdsPictureTextSlice(
          __typename,
          items
        )
      }

      /**
       * Same as invoke(reader).
       */
      fun read(reader: ResponseReader): TwoThirdsPictureTextSlice = invoke(reader)
    }
  }

  /**
   * A ContentHalfPictureTextSlice; reads and writes like the two-thirds variant.
   */
  data class HalfPictureTextSlice(
    val __typename: String,
    val items: List<PictureTextSliceItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeList(FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): HalfPictureTextSlice {
        val __typename = reader.readString(FIELDS[0])!!
        val items = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            PictureTextSliceItem(reader)
          }
        }!!
        return HalfPictureTextSlice(
          __typename,
          items
        )
      }

      /**
       * Reader form of invoke for the half slice.
       */
      val mapper: Reader<HalfPictureTextSlice> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A ContentDoublePictureTextSlice; same fields and rules as the other picture-text slices.
   */
  data class DoublePictureTextSlice(
    val __typename: String,
    val items: List<PictureTextSliceItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeList(FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DoublePictureTextSlice {
        val __typename = reader.readString(FIELDS[0])!!
        val items = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            PictureTextSliceItem(reader)
          }
        }!!
        return DoublePictureTextSlice(
          __typename,
          items
        )
      }

      /**
       * Reader form of invoke for the double slice.
       */
      val mapper: Reader<DoublePictureTextSlice> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * One picture-text entry shared by the three picture-text slices, holding
   * ContentPictureTextSliceItemResponse read from the same object.
   */
  data class PictureTextSliceItem(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Returns marshaller() unchanged, so both names write identical output.
     */
    fun toMarshaller(): ResponseFieldMarshaller = marshaller()

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PictureTextSliceItem {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return PictureTextSliceItem(
          __typename,
          fragments
        )
      }

      // mapper, fromReader and invoke all produce the same item from the same reader.
      val mapper: Reader<PictureTextSliceItem> = Reader { reader -> invoke(reader) }

      fun fromReader(reader: ResponseReader): PictureTextSliceItem = invoke(reader)
    }

    data class Fragments(
      val contentPictureTextSliceItemResponse: ContentPictureTextSliceItemResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentPictureTextSliceItemResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The spread fragment has no conditions, so it is read for every item, and !! below makes
         * a null result throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val contentPictureTextSliceItemResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentPictureTextSliceItemResponse.map(reader)
          }!!
          return Fragments(contentPictureTextSliceItemResponse)
        }
      }
    }
  }

  /**
   * A ContentTextBlock: required content text and two required layout flags.
   */
  data class TextBlock(
    val __typename: String,
    val content: String,
    val isContentCenterAligned: Boolean,
    val isContentWithReducedWidth: Boolean
  ) {
    /**
     * The flags are written as booleans in FIELDS order after the content text.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], content)
      writer.writeBoolean(FIELDS[2], isContentCenterAligned)
      writer.writeBoolean(FIELDS[3], isContentWithReducedWidth)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("content", "content", null, false, null),
        ResponseField.forBoolean("isContentCenterAligned", "isContentCenterAligned", null, false, null),
        ResponseField.forBoolean("isContentWithReducedWidth", "isContentWithReducedWidth", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TextBlock {
        val __typename = reader.readString(FIELDS[0])!!
        val content = reader.readString(FIELDS[1])!!
        // The flags are required booleans; a missing one throws at !! instead of reading as false.
        val isContentCenterAligned = reader.readBoolean(FIELDS[2])!!
        val isContentWithReducedWidth = reader.readBoolean(FIELDS[3])!!
        return TextBlock(
          __typename,
          content,
          isContentCenterAligned,
          isContentWithReducedWidth
        )
      }

      fun read(reader: ResponseReader): TextBlock = invoke(reader)
    }
  }

  /**
   * A ContentCardGridSlice: optional title and a required list of cards, any of which may be null.
   */
  data class CardGridSlice(
    val __typename: String,
    val title: String?,
    val items: List<CardGridItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], title)
      writer.writeList(FIELDS[2], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CardGridSlice {
        val __typename = reader.readString(FIELDS[0])!!
        val title = reader.readString(FIELDS[1])
        // Required list forced with !!; each card is opened as its own object and mapped by
        // CardGridItem.
        val items = reader.readList(FIELDS[2]) { reader ->
          reader.readObject { reader ->
            CardGridItem(reader)
          }
        }!!
        return CardGridSlice(
          __typename,
          title,
          items
        )
      }

      val mapper: Reader<CardGridSlice> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * One card: optional headline, subline, image and href, each left null when absent.
   */
  data class CardGridItem(
    val __typename: String,
    val headline: String?,
    val subline: String?,
    val image: Image?,
    val href: Href?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], headline)
      writer.writeString(FIELDS[2], subline)
      writer.writeObject(FIELDS[3], image?.marshaller())
      writer.writeObject(FIELDS[4], href?.marshaller())
    }

    /**
     * Returns marshaller() unchanged.
     */
    fun toMarshaller(): ResponseFieldMarshaller = marshaller()

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("headline", "headline", null, true, null),
        ResponseField.forString("subline", "subline", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("href", "href", null, true, null)
      )

      // Only __typename is forced; image and href open nested objects only when present.
      operator fun invoke(reader: ResponseReader): CardGridItem {
        val __typename = reader.readString(FIELDS[0])!!
        val headline = reader.readString(FIELDS[1])
        val subline = reader.readString(FIELDS[2])
        val image = reader.readObject(FIELDS[3]) { reader ->
          Image(reader)
        }
        val href = reader.readObject(FIELDS[4]) { reader ->
          Href(reader)
        }
        return CardGridItem(
          __typename,
          headline,
          subline,
          image,
          href
        )
      }

      fun fromReader(reader: ResponseReader): CardGridItem = invoke(reader)
    }
  }

  /**
   * Card image wrapper; the x2 key is read into the property image as a PhotoSize.
   */
  data class Image(
    val __typename: String,
    val image: PhotoSize?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], image?.marshaller())
    }

    companion object {
      /**
       * The response key for field 1 is x2, as in the other image wrappers.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x2", "x2", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(FIELDS[0])!!
        val image = reader.readObject(FIELDS[1]) { reader ->
          PhotoSize(reader)
        }
        return Image(
          __typename,
          image
        )
      }
    }
  }

  /**
   * Card rendition with url, width and height in the order the card grid selection lists them,
   * unlike SizedImage, which puts url last.
   */
  data class PhotoSize(
    val __typename: String,
    val url: String,
    val width: Int,
    val height: Int
  ) {
    /**
     * Write order follows FIELDS: url first, then width and height; e.g. a 640 by 480 image writes
     * its url, then 640, then 480.
     */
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

      /**
       * All three values are required, so a rendition missing its size throws at !! instead of
       * defaulting to 0.
       */
      operator fun invoke(reader: ResponseReader): PhotoSize {
        val __typename = reader.readString(FIELDS[0])!!
        val url = reader.readString(FIELDS[1])!!
        val width = reader.readInt(FIELDS[2])!!
        val height = reader.readInt(FIELDS[3])!!
        return PhotoSize(
          __typename,
          url,
          width,
          height
        )
      }

      /**
       * Reader form of invoke under the name factory.
       */
      val factory: Reader<PhotoSize> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * Card link, holding ContentLinkResponse read from the card link object itself.
   */
  data class Href(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the link fragment from this same reader; there is no nested
       * object between them.
       */
      operator fun invoke(reader: ResponseReader): Href {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return Href(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * A ContentPlaceholder slice; its one field is the server's selector, returned under the alias
   * element.
   */
  data class AsContentPlaceholder(
    val __typename: String,
    val element: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], element)
    }

    companion object {
      /**
       * forString("element", "selector", ...) pairs the response name element with the schema
       * field selector, matching element: selector in FRAGMENT_DEFINITION, so the reader looks up
       * element in the response.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("element", "selector", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentPlaceholder {
        val __typename = reader.readString(FIELDS[0])!!
        // element is required; a placeholder without it throws here.
        val element = reader.readString(FIELDS[1])!!
        return AsContentPlaceholder(
          __typename,
          element
        )
      }

      fun read(reader: ResponseReader): AsContentPlaceholder = invoke(reader)
    }
  }

  /**
   * A ContentVerticalSpacingSlice with only an optional type string.
   */
  data class VerticalSpacingSlice(
    val __typename: String,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): VerticalSpacingSlice {
        val __typename = reader.readString(FIELDS[0])!!
        // type may be absent; it stays null and nothing is forced.
        val type = reader.readString(FIELDS[1])
        return VerticalSpacingSlice(
          __typename,
          type
        )
      }

      fun read(reader: ResponseReader): VerticalSpacingSlice = invoke(reader)
    }
  }

  /**
   * A ContentPlaceholderSlice: a required type and an optional title text.
   */
  data class AsContentPlaceholderSlice(
    val __typename: String,
    val type: String,
    val titleText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
      writer.writeString(FIELDS[2], titleText)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("titleText", "titleText", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentPlaceholderSlice {
        val __typename = reader.readString(FIELDS[0])!!
        // type is forced with !!, titleText is not; a missing title leaves null.
        val type = reader.readString(FIELDS[1])!!
        val titleText = reader.readString(FIELDS[2])
        return AsContentPlaceholderSlice(
          __typename,
          type,
          titleText
        )
      }

      fun read(reader: ResponseReader): AsContentPlaceholderSlice = invoke(reader)
    }
  }

  /**
   * A ContentRecommendationSlider with an optional selector string.
   */
  data class AsContentRecommendationSlider(
    val __typename: String,
    val selector: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], selector)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("selector", "selector", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentRecommendationSlider {
        val __typename = reader.readString(FIELDS[0])!!
        // A missing selector stays null rather than failing.
        val selector = reader.readString(FIELDS[1])
        return AsContentRecommendationSlider(
          __typename,
          selector
        )
      }

      fun read(reader: ResponseReader): AsContentRecommendationSlider = invoke(reader)
    }
  }

  /**
   * A ContentDYVoucherPromotions slice; same optional selector shape as the recommendation slider.
   */
  data class DYVoucherPromotions(
    val __typename: String,
    val selector: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], selector)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("selector", "selector", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DYVoucherPromotions {
        val __typename = reader.readString(FIELDS[0])!!
        val selector = reader.readString(FIELDS[1])
        return DYVoucherPromotions(
          __typename,
          selector
        )
      }

      /**
       * Reader form of invoke.
       */
      val mapper: Reader<DYVoucherPromotions> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A ContentDYTopBanner slice with a required type string.
   */
  data class DYTopBanner(
    val __typename: String,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DYTopBanner {
        val __typename = reader.readString(FIELDS[0])!!
        // Forced with !!, so a banner without type throws.
        val type = reader.readString(FIELDS[1])!!
        return DYTopBanner(
          __typename,
          type
        )
      }

      val mapper: Reader<DYTopBanner> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A ContentDYGlobalRibbon slice; same required type rule as DYTopBanner.
   */
  data class DYGlobalRibbon(
    val __typename: String,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DYGlobalRibbon {
        val __typename = reader.readString(FIELDS[0])!!
        val type = reader.readString(FIELDS[1])!!
        return DYGlobalRibbon(
          __typename,
          type
        )
      }

      val mapper: Reader<DYGlobalRibbon> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A ContentTopBannerV2Slice with a required type string.
   */
  data class AsContentTopBannerV2Slice(
    val __typename: String,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentTopBannerV2Slice {
        val __typename = reader.readString(FIELDS[0])!!
        val type = reader.readString(FIELDS[1])!!
        return AsContentTopBannerV2Slice(
          __typename,
          type
        )
      }

      fun read(reader: ResponseReader): AsContentTopBannerV2Slice = invoke(reader)
    }
  }

  /**
   * A ContentTopTeaserV2Slice with a required type string, read and written like the V2 banner.
   */
  data class AsContentTopTeaserV2Slice(
    val __typename: String,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], type)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentTopTeaserV2Slice {
        val __typename = reader.readString(FIELDS[0])!!
        val type = reader.readString(FIELDS[1])!!
        return AsContentTopTeaserV2Slice(
          __typename,
          type
        )
      }

      fun read(reader: ResponseReader): AsContentTopTeaserV2Slice = invoke(reader)
    }
  }

  /**
   * A ContentProductListSlice: optional heading and link data, a required centring flag and a
   * required article list.
   */
  data class AsContentProductListSlice(
    val __typename: String,
    val heading: String?,
    val isHeadingCenterAligned: Boolean,
    val ctaLabel: String?,
    val ctaHref: CtaHref?,
    val ctaType: CtaType?,
    val articles: List<ArticleSliceItem?>
  ) {
    /**
     * Writes seven fields in FIELDS order; the enum is written as its raw string and articles as
     * one object each.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], heading)
      writer.writeBoolean(FIELDS[2], isHeadingCenterAligned)
      writer.writeString(FIELDS[3], ctaLabel)
      writer.writeObject(FIELDS[4], ctaHref?.marshaller())
      // A null ctaType writes null; otherwise its rawValue string goes out.
      writer.writeString(FIELDS[5], ctaType?.rawValue)
      writer.writeList(FIELDS[6], articles) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * Field 2 is named headingCenterAligned in the response while the property is
       * isHeadingCenterAligned; only the shared index links them.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("heading", "heading", null, true, null),
        ResponseField.forBoolean("headingCenterAligned", "headingCenterAligned", null, false, null),
        ResponseField.forString("ctaLabel", "ctaLabel", null, true, null),
        ResponseField.forObject("ctaHref", "ctaHref", null, true, null),
        ResponseField.forEnum("ctaType", "ctaType", null, true, null),
        ResponseField.forList("articles", "articles", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentProductListSlice {
        val __typename = reader.readString(FIELDS[0])!!
        val heading = reader.readString(FIELDS[1])
        // The centring flag is required and throws at !! if missing.
        val isHeadingCenterAligned = reader.readBoolean(FIELDS[2])!!
        val ctaLabel = reader.readString(FIELDS[3])
        val ctaHref = reader.readObject(FIELDS[4]) { reader ->
          CtaHref(reader)
        }
        // ctaType is optional: a missing value stays null, and safeValueOf is called only on a
        // present string.
        val ctaType = reader.readString(FIELDS[5])?.let { CtaType.safeValueOf(it) }
        // Required list forced with !!; each article is opened as its own object and mapped by
        // ArticleSliceItem.
        val articles = reader.readList(FIELDS[6]) { reader ->
          reader.readObject { reader ->
            ArticleSliceItem(reader)
          }
        }!!
        return AsContentProductListSlice(
          __typename,
          heading,
          isHeadingCenterAligned,
          ctaLabel,
          ctaHref,
          ctaType,
          articles
        )
      }

      fun read(reader: ResponseReader): AsContentProductListSlice = invoke(reader)
    }
  }

  /**
   * Link of a product list slice, holding ContentLinkResponse from the same object.
   */
  data class CtaHref(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CtaHref {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return CtaHref(
          __typename,
          fragments
        )
      }

      fun read(reader: ResponseReader): CtaHref = invoke(reader)
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * One article entry, shared by the product list and shop-the-look slices, holding the
   * BaseArticle fragment from the same object.
   */
  data class ArticleSliceItem(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Returns marshaller() unchanged.
     */
    fun toMarshaller(): ResponseFieldMarshaller = marshaller()

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ArticleSliceItem {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return ArticleSliceItem(
          __typename,
          fragments
        )
      }

      fun read(reader: ResponseReader): ArticleSliceItem = invoke(reader)
    }

    data class Fragments(
      val baseArticleFragment: BaseArticle
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(baseArticleFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * BaseArticle.map reads the spread fragment from this object's reader; !! below makes a
         * missing fragment throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val baseArticleFragment = reader.readFragment(FIELDS[0]) { reader ->
            BaseArticle.map(reader)
          }!!
          return Fragments(baseArticleFragment)
        }
      }
    }
  }

  /**
   * A ContentShopTheLookSlice: optional title and LargeImage, and a required list of articles.
   */
  data class AsContentShopTheLookSlice(
    val __typename: String,
    val title: String?,
    val image: LargeImage?,
    val items: List<ArticleSliceItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], title)
      writer.writeObject(FIELDS[2], image?.marshaller())
      writer.writeList(FIELDS[3], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentShopTheLookSlice {
        val __typename = reader.readString(FIELDS[0])!!
        val title = reader.readString(FIELDS[1])
        // image opens a nested object only when present; otherwise it stays null.
        val image = reader.readObject(FIELDS[2]) { reader ->
          LargeImage(reader)
        }
        // Required list, forced with !!; entries may be null and reuse ArticleSliceItem.
        val items = reader.readList(FIELDS[3]) { reader ->
          reader.readObject { reader ->
            ArticleSliceItem(reader)
          }
        }!!
        return AsContentShopTheLookSlice(
          __typename,
          title,
          image,
          items
        )
      }

      fun read(reader: ResponseReader): AsContentShopTheLookSlice = invoke(reader)
    }
  }

  /**
   * Image wrapper with an optional forMobile variant; shop-the-look treats it as optional, while
   * the top news section requires it.
   */
  data class LargeImage(
    val __typename: String,
    val forMobile: ForMobile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], forMobile?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("forMobile", "forMobile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LargeImage {
        val __typename = reader.readString(FIELDS[0])!!
        // forMobile may be missing; it stays null even when the LargeImage itself is present.
        val forMobile = reader.readObject(FIELDS[1]) { reader ->
          ForMobile(reader)
        }
        return LargeImage(
          __typename,
          forMobile
        )
      }
    }
  }

  /**
   * forMobile's x2 rendition, stored under the property link as a LinkData holding just a url.
   */
  data class ForMobile(
    val __typename: String,
    val link: LinkData?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], link?.marshaller())
    }

    companion object {
      /**
       * Response key x2 again; the property name link does not appear in the response.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("x2", "x2", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ForMobile {
        val __typename = reader.readString(FIELDS[0])!!
        val link = reader.readObject(FIELDS[1]) { reader ->
          LinkData(reader)
        }
        return ForMobile(
          __typename,
          link
        )
      }

      /**
       * read and fromReader both return invoke(reader).
       */
      fun read(reader: ResponseReader): ForMobile = invoke(reader)

      fun fromReader(reader: ResponseReader): ForMobile = invoke(reader)
    }
  }

  /**
   * A rendition with only a required url.
   */
  data class LinkData(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LinkData {
        val __typename = reader.readString(FIELDS[0])!!
        val url = reader.readString(FIELDS[1])!!
        return LinkData(
          __typename,
          url
        )
      }

      /**
       * Reader form of invoke under the name factory.
       */
      val factory: Reader<LinkData> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A ContentTabBar slice, whose fields come from the TabBarSlice fragment spread into it.
   */
  data class ContentTabBar(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ContentTabBar {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return ContentTabBar(
          __typename,
          fragments
        )
      }

      fun read(reader: ResponseReader): ContentTabBar = invoke(reader)
    }

    /**
     * Holds TabBarSlice; the property is non-null, so every tab bar must carry the fragment.
     */
    data class Fragments(
      val tabBarSlice: TabBarSlice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tabBarSlice.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * TabBarSlice.map reads from the tab bar's own reader, and a null result throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val tabBarSlice = reader.readFragment(FIELDS[0]) { reader ->
            TabBarSlice.map(reader)
          }!!
          return Fragments(tabBarSlice)
        }
      }
    }
  }

  /**
   * A ContentArticlesNavigation slice with optional previous and next articles, both read with
   * NavigationArticle.
   */
  data class ArticlesNavigation(
    val __typename: String,
    val prevArticle: NavigationArticle?,
    val nextArticle: NavigationArticle?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], prevArticle?.marshaller())
      writer.writeObject(FIELDS[2], nextArticle?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("prevArticle", "prevArticle", null, true, null),
        ResponseField.forObject("nextArticle", "nextArticle", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ArticlesNavigation {
        val __typename = reader.readString(FIELDS[0])!!
        // Previous and next use the same reader type, so only the field index tells them apart.
        val prevArticle = reader.readObject(FIELDS[1]) { reader ->
          NavigationArticle(reader)
        }
        val nextArticle = reader.readObject(FIELDS[2]) { reader ->
          NavigationArticle(reader)
        }
        return ArticlesNavigation(
          __typename,
          prevArticle,
          nextArticle
        )
      }

      /**
       * Reader form of invoke.
       */
      val mapper: Reader<ArticlesNavigation> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * A neighbouring article: optional name and optional Link3.
   */
  data class NavigationArticle(
    val __typename: String,
    val name: String?,
    val link: Link3?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeObject(FIELDS[2], link?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("link", "link", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): NavigationArticle {
        val __typename = reader.readString(FIELDS[0])!!
        val name = reader.readString(FIELDS[1])
        // link opens a nested object only when present.
        val link = reader.readObject(FIELDS[2]) { reader ->
          Link3(reader)
        }
        return NavigationArticle(
          __typename,
          name,
          link
        )
      }

      fun fromReader(reader: ResponseReader): NavigationArticle = invoke(reader)
    }
  }

  /**
   * Link of a NavigationArticle, holding ContentLinkResponse from the same object.
   */
  data class Link3(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Link3 {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return Link3(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * A ContentCtaButtons slice with a required list of buttons, any of which may be null.
   */
  data class CtaButtons(
    val __typename: String,
    val items: List<CtaButtonItem?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeList(FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CtaButtons {
        val __typename = reader.readString(FIELDS[0])!!
        // Forced with !!; an empty list is accepted, while a missing one throws.
        val items = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            CtaButtonItem(reader)
          }
        }!!
        return CtaButtons(
          __typename,
          items
        )
      }

      val mapper: Reader<CtaButtons> = Reader { reader -> invoke(reader) }
    }
  }

  /**
   * One button: optional label, kind, AltLink and ImageSource.
   */
  data class CtaButtonItem(
    val __typename: String,
    val label: String?,
    val link: AltLink?,
    val kind: String?,
    val image: ImageSource?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], label)
      writer.writeObject(FIELDS[2], link?.marshaller())
      writer.writeString(FIELDS[3], kind)
      writer.writeObject(FIELDS[4], image?.marshaller())
    }

    /**
     * Returns marshaller() unchanged.
     */
    fun toMarshaller(): ResponseFieldMarshaller = marshaller()

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("label", "label", null, true, null),
        ResponseField.forObject("link", "link", null, true, null),
        ResponseField.forString("kind", "kind", null, true, null),
        ResponseField.forObject("image", "image", null, true, null)
      )

      // Only __typename is forced; link and image open nested objects only when present.
      operator fun invoke(reader: ResponseReader): CtaButtonItem {
        val __typename = reader.readString(FIELDS[0])!!
        val label = reader.readString(FIELDS[1])
        val link = reader.readObject(FIELDS[2]) { reader ->
          AltLink(reader)
        }
        val kind = reader.readString(FIELDS[3])
        val image = reader.readObject(FIELDS[4]) { reader ->
          ImageSource(reader)
        }
        return CtaButtonItem(
          __typename,
          label,
          link,
          kind,
          image
        )
      }

      fun fromReader(reader: ResponseReader): CtaButtonItem = invoke(reader)
    }
  }

  /**
   * A button image with required url, width and height, read directly with no x2 level between.
   */
  data class ImageSource(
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

      /**
       * All values are forced with !!, so a button image missing its size throws.
       */
      operator fun invoke(reader: ResponseReader): ImageSource {
        val __typename = reader.readString(FIELDS[0])!!
        val url = reader.readString(FIELDS[1])!!
        val width = reader.readInt(FIELDS[2])!!
        val height = reader.readInt(FIELDS[3])!!
        return ImageSource(
          __typename,
          url,
          width,
          height
        )
      }
    }
  }

  /**
   * A ContentTopNewsSection; unlike most slices, its large image, headlines, subtitle and link are
   * all required.
   */
  data class AsContentTopNewsSection(
    val __typename: String,
    val largeImage: LargeImage,
    val headlineLargeImage: String,
    val subtitleLargeImage: String,
    val urlLargeImage: UrlLargeImage,
    val headlineSmallImages: String,
    val items: List<TopNewsItem?>
  ) {
    /**
     * Required objects are written through their marshallers without null checks, since their
     * properties are non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], largeImage.marshaller())
      writer.writeString(FIELDS[2], headlineLargeImage)
      writer.writeString(FIELDS[3], subtitleLargeImage)
      writer.writeObject(FIELDS[4], urlLargeImage.marshaller())
      writer.writeString(FIELDS[5], headlineSmallImages)
      writer.writeList(FIELDS[6], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("largeImage", "largeImage", null, false, null),
        ResponseField.forString("headlineLargeImage", "headlineLargeImage", null, false, null),
        ResponseField.forString("subtitleLargeImage", "subtitleLargeImage", null, false, null),
        ResponseField.forObject("urlLargeImage", "urlLargeImage", null, false, null),
        ResponseField.forString("headlineSmallImages", "headlineSmallImages", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentTopNewsSection {
        val __typename = reader.readString(FIELDS[0])!!
        // largeImage is a required object: a missing one throws at !!, though its own forMobile
        // may still be null.
        val largeImage = reader.readObject(FIELDS[1]) { reader ->
          LargeImage(reader)
        }!!
        val headlineLargeImage = reader.readString(FIELDS[2])!!
        val subtitleLargeImage = reader.readString(FIELDS[3])!!
        // urlLargeImage is also required and throws at !! when absent.
        val urlLargeImage = reader.readObject(FIELDS[4]) { reader ->
          UrlLargeImage(reader)
        }!!
        val headlineSmallImages = reader.readString(FIELDS[5])!!
        val items = reader.readList(FIELDS[6]) { reader ->
          reader.readObject { reader ->
            TopNewsItem(reader)
          }
        }!!
        return AsContentTopNewsSection(
          __typename,
          largeImage,
          headlineLargeImage,
          subtitleLargeImage,
          urlLargeImage,
          headlineSmallImages,
          items
        )
      }

      /**
       * Same as invoke(reader).
       */
      fun read(reader: ResponseReader): AsContentTopNewsSection = invoke(reader)
    }
  }

  /**
   * Link of the top news large image, holding ContentLinkResponse from the same object.
   */
  data class UrlLargeImage(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UrlLargeImage {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return UrlLargeImage(
          __typename,
          fragments
        )
      }

      /**
       * Reader form of invoke under the name parser.
       */
      val parser: Reader<UrlLargeImage> = Reader { reader -> invoke(reader) }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * One top news entry, holding ContentTopNewsSliceItem read from the same object.
   */
  data class TopNewsItem(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TopNewsItem {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return TopNewsItem(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentTopNewsSliceItemResponse: ContentTopNewsSliceItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentTopNewsSliceItemResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The item fragment is built with make_map on this item's reader; a null result throws at
         * !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val contentTopNewsSliceItemResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentTopNewsSliceItem.make_map(reader)
          }!!
          return Fragments(contentTopNewsSliceItemResponse)
        }
      }
    }
  }

  /**
   * A SolvoRio slice: optional texts, see-all link and item list; when the list is present it
   * holds no null items.
   */
  data class SolvoRio(
    val __typename: String,
    val titleText: String?,
    val seeAllText: String?,
    val seeAllLink: SeeAllLink?,
    val solvoRioItems: List<SolvoRioItem>?
  ) {
    /**
     * Writes five fields in FIELDS order; the see-all link is written as a nested object or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], titleText)
      writer.writeString(FIELDS[2], seeAllText)
      writer.writeObject(FIELDS[3], seeAllLink?.marshaller())
      // Items are non-null, so each writes its marshaller without a null check; a null list writes
      // nothing inside the list callback.
      writer.writeList(FIELDS[4], solvoRioItems) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * solvoRioItems is the response name for the schema field items, matching the alias
       * solvoRioItems: items; unlike the other lists here it is optional.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("titleText", "titleText", null, true, null),
        ResponseField.forString("seeAllText", "seeAllText", null, true, null),
        ResponseField.forObject("seeAllLink", "seeAllLink", null, true, null),
        ResponseField.forList("solvoRioItems", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SolvoRio {
        val __typename = reader.readString(FIELDS[0])!!
        val titleText = reader.readString(FIELDS[1])
        val seeAllText = reader.readString(FIELDS[2])
        val seeAllLink = reader.readObject(FIELDS[3]) { reader ->
          SeeAllLink(reader)
        }
        // A null list stays null; inside a present list each element is forced with it!!, so e.g.
        // [item, null] throws NullPointerException instead of keeping a null entry.
        val solvoRioItems = reader.readList(FIELDS[4]) { reader ->
          reader.readObject { reader ->
            SolvoRioItem(reader)
          }
        }?.map { it!! }
        return SolvoRio(
          __typename,
          titleText,
          seeAllText,
          seeAllLink,
          solvoRioItems
        )
      }

      fun read(reader: ResponseReader): SolvoRio = invoke(reader)
    }
  }

  /**
   * One SolvoRio entry, holding SolvoRioItemResponse read from the same object.
   */
  data class SolvoRioItem(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SolvoRioItem {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return SolvoRioItem(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val solvoRioItemResponse: SolvoRioItemResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(solvoRioItemResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val solvoRioItemResponse = reader.readFragment(FIELDS[0]) { reader ->
            SolvoRioItemResponse.map(reader)
          }!!
          return Fragments(solvoRioItemResponse)
        }
      }
    }
  }

  /**
   * A ContentVoucherPromotions slice whose fields come from ContentVoucherPromotionsFragment.
   */
  data class VoucherPromotions(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VoucherPromotions {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return VoucherPromotions(
          __typename,
          fragments
        )
      }

      fun read(reader: ResponseReader): VoucherPromotions = invoke(reader)
    }

    /**
     * Holds the voucher fragment; it is non-null, so a slice without it fails at !! in invoke
     * below.
     */
    data class Fragments(
      val contentVoucherPromotionsFragment: ContentVoucherPromotionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentVoucherPromotionsFragment.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentVoucherPromotionsFragment = reader.readFragment(FIELDS[0]) { reader ->
            ContentVoucherPromotionsFragment(reader)
          }!!
          return Fragments(contentVoucherPromotionsFragment)
        }
      }
    }
  }

  /**
   * A ContentShowroomOutletHeadingSlice in which every field after __typename is optional.
   */
  data class ShowroomOutletHeading(
    val __typename: String,
    val streetAddress: String?,
    val postalCode: String?,
    val addressLocality: String?,
    val openingHoursSpecification: List<OpeningHoursSpecification?>?,
    val phone: String?,
    val locationUrl: LocationUrl?,
    val instagramLabel: String?,
    val instagramLink: InstagramLink?,
    val extraInfo: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], streetAddress)
      writer.writeString(FIELDS[2], postalCode)
      writer.writeString(FIELDS[3], addressLocality)
      // Opening hours are written one object each; a null list or null entry is written as null.
      writer.writeList(FIELDS[4], openingHoursSpecification) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      writer.writeString(FIELDS[5], phone)
      writer.writeObject(FIELDS[6], locationUrl?.marshaller())
      writer.writeString(FIELDS[7], instagramLabel)
      writer.writeObject(FIELDS[8], instagramLink?.marshaller())
      writer.writeString(FIELDS[9], extraInfo)
    }

    companion object {
      /**
       * Ten fields, all optional except __typename; their order must match both invoke and the
       * marshaller.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("streetAddress", "streetAddress", null, true, null),
        ResponseField.forString("postalCode", "postalCode", null, true, null),
        ResponseField.forString("addressLocality", "addressLocality", null, true, null),
        ResponseField.forList("openingHoursSpecification", "openingHoursSpecification", null, true, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forObject("locationUrl", "locationUrl", null, true, null),
        ResponseField.forString("instagramLabel", "instagramLabel", null, true, null),
        ResponseField.forObject("instagramLink", "instagramLink", null, true, null),
        ResponseField.forString("extraInfo", "extraInfo", null, true, null)
      )

      /**
       * Reads in FIELDS order; only __typename is forced, so a heading with no address, hours or
       * links still builds.
       */
      operator fun invoke(reader: ResponseReader): ShowroomOutletHeading {
        val __typename = reader.readString(FIELDS[0])!!
        val streetAddress = reader.readString(FIELDS[1])
        val postalCode = reader.readString(FIELDS[2])
        val addressLocality = reader.readString(FIELDS[3])
        // The opening hours list is optional and its entries may be null, so neither the list nor
        // its items are forced.
        val openingHoursSpecification = reader.readList(FIELDS[4]) { reader ->
          reader.readObject { reader ->
            OpeningHoursSpecification(reader)
          }
        }
        val phone = reader.readString(FIELDS[5])
        val locationUrl = reader.readObject(FIELDS[6]) { reader ->
          LocationUrl(reader)
        }
        val instagramLabel = reader.readString(FIELDS[7])
        val instagramLink = reader.readObject(FIELDS[8]) { reader ->
          InstagramLink(reader)
        }
        val extraInfo = reader.readString(FIELDS[9])
        return ShowroomOutletHeading(
          __typename,
          streetAddress,
          postalCode,
          addressLocality,
          openingHoursSpecification,
          phone,
          locationUrl,
          instagramLabel,
          instagramLink,
          extraInfo
        )
      }

      fun read(reader: ResponseReader): ShowroomOutletHeading = invoke(reader)
    }
  }

  /**
   * One opening hours entry with four optional strings kept as text, with no parsing of days or
   * times.
   */
  data class OpeningHoursSpecification(
    val __typename: String,
    val openingDayFrom: String?,
    val openingDayTo: String?,
    val openingTime: String?,
    val closingTime: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], openingDayFrom)
      writer.writeString(FIELDS[2], openingDayTo)
      writer.writeString(FIELDS[3], openingTime)
      writer.writeString(FIELDS[4], closingTime)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("openingDayFrom", "openingDayFrom", null, true, null),
        ResponseField.forString("openingDayTo", "openingDayTo", null, true, null),
        ResponseField.forString("openingTime", "openingTime", null, true, null),
        ResponseField.forString("closingTime", "closingTime", null, true, null)
      )

      /**
       * Only __typename is forced; e.g. an entry with just opening and closing times leaves both
       * day fields null.
       */
      operator fun invoke(reader: ResponseReader): OpeningHoursSpecification {
        val __typename = reader.readString(FIELDS[0])!!
        val openingDayFrom = reader.readString(FIELDS[1])
        val openingDayTo = reader.readString(FIELDS[2])
        val openingTime = reader.readString(FIELDS[3])
        val closingTime = reader.readString(FIELDS[4])
        return OpeningHoursSpecification(
          __typename,
          openingDayFrom,
          openingDayTo,
          openingTime,
          closingTime
        )
      }
    }
  }

  /**
   * Showroom location link, holding ContentLinkResponse from the same object.
   */
  data class LocationUrl(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LocationUrl {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return LocationUrl(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * Showroom social link, holding ContentLinkResponse from the same object.
   */
  data class InstagramLink(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): InstagramLink {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return InstagramLink(
          __typename,
          fragments
        )
      }

      /**
       * Reader form of invoke.
       */
      val mapper: Reader<InstagramLink> = Reader { reader -> invoke(reader) }
    }

    data class Fragments(
      val contentLinkResponse: ContentLinkResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentLinkResponse.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * A ContentArticleHeader: required flags, title and reading time, with optional author, date,
   * category and title colour.
   */
  data class AsContentArticleHeader(
    val __typename: String,
    val author: String?,
    val publishingDate: String?,
    val category: String?,
    val isHeaderLeftAligned: Boolean,
    val isHeaderWithReducedWidth: Boolean,
    val isCategoryHidden: Boolean,
    val isArticleInfoHidden: Boolean,
    val articleTitle: String,
    val articleTitleColor: String?,
    val readingTimeMinutes: Int
  ) {
    /**
     * Writes eleven fields in FIELDS order: strings, then four booleans, then the title strings,
     * then the reading time as an int.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], author)
      writer.writeString(FIELDS[2], publishingDate)
      writer.writeString(FIELDS[3], category)
      writer.writeBoolean(FIELDS[4], isHeaderLeftAligned)
      writer.writeBoolean(FIELDS[5], isHeaderWithReducedWidth)
      writer.writeBoolean(FIELDS[6], isCategoryHidden)
      writer.writeBoolean(FIELDS[7], isArticleInfoHidden)
      writer.writeString(FIELDS[8], articleTitle)
      writer.writeString(FIELDS[9], articleTitleColor)
      writer.writeInt(FIELDS[10], readingTimeMinutes)
    }

    companion object {
      /**
       * The required set here is the four flags, articleTitle and readingTimeMinutes, besides
       * __typename.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("author", "author", null, true, null),
        ResponseField.forString("publishingDate", "publishingDate", null, true, null),
        ResponseField.forString("category", "category", null, true, null),
        ResponseField.forBoolean("isHeaderLeftAligned", "isHeaderLeftAligned", null, false, null),
        ResponseField.forBoolean("isHeaderWithReducedWidth", "isHeaderWithReducedWidth", null, false, null),
        ResponseField.forBoolean("isCategoryHidden", "isCategoryHidden", null, false, null),
        ResponseField.forBoolean("isArticleInfoHidden", "isArticleInfoHidden", null, false, null),
        ResponseField.forString("articleTitle", "articleTitle", null, false, null),
        ResponseField.forString("articleTitleColor", "articleTitleColor", null, true, null),
        ResponseField.forInt("readingTimeMinutes", "readingTimeMinutes", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentArticleHeader {
        val __typename = reader.readString(FIELDS[0])!!
        val author = reader.readString(FIELDS[1])
        val publishingDate = reader.readString(FIELDS[2])
        val category = reader.readString(FIELDS[3])
        // Each flag is forced with !!, so a header missing any of them throws instead of reading
        // false.
        val isHeaderLeftAligned = reader.readBoolean(FIELDS[4])!!
        val isHeaderWithReducedWidth = reader.readBoolean(FIELDS[5])!!
        val isCategoryHidden = reader.readBoolean(FIELDS[6])!!
        val isArticleInfoHidden = reader.readBoolean(FIELDS[7])!!
        val articleTitle = reader.readString(FIELDS[8])!!
        val articleTitleColor = reader.readString(FIELDS[9])
        // readingTimeMinutes is required: a missing value throws rather than reading as 0.
        val readingTimeMinutes = reader.readInt(FIELDS[10])!!
        return AsContentArticleHeader(
          __typename,
          author,
          publishingDate,
          category,
          isHeaderLeftAligned,
          isHeaderWithReducedWidth,
          isCategoryHidden,
          isArticleInfoHidden,
          articleTitle,
          articleTitleColor,
          readingTimeMinutes
        )
      }

      fun read(reader: ResponseReader): AsContentArticleHeader = invoke(reader)
    }
  }

  /**
   * A ContentShopInShopSliceV2 with one required data object.
   */
  data class AsContentShopInShopSliceV2(
    val __typename: String,
    val data: ShopData
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], data.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsContentShopInShopSliceV2 {
        val __typename = reader.readString(FIELDS[0])!!
        // data is forced with !!, so a slice without it throws.
        val data = reader.readObject(FIELDS[1]) { reader ->
          ShopData(reader)
        }!!
        return AsContentShopInShopSliceV2(
          __typename,
          data
        )
      }

      fun read(reader: ResponseReader): AsContentShopInShopSliceV2 = invoke(reader)
    }
  }

  /**
   * Shop details: a required shop name and an optional filter query.
   */
  data class ShopData(
    val __typename: String,
    val shopName: String,
    val filterQuery: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], shopName)
      writer.writeString(FIELDS[2], filterQuery)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shopName", "shopName", null, false, null),
        ResponseField.forString("filterQuery", "filterQuery", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ShopData {
        val __typename = reader.readString(FIELDS[0])!!
        // shopName is required; filterQuery may be missing and stays null.
        val shopName = reader.readString(FIELDS[1])!!
        val filterQuery = reader.readString(FIELDS[2])
        return ShopData(
          __typename,
          shopName,
          filterQuery
        )
      }

      fun read(reader: ResponseReader): ShopData = invoke(reader)
    }
  }

  /**
   * Page-level reading and writing, used by ContentFragments.invoke and the page marshaller.
   */
  companion object {
    /**
     * Required __typename, uid and slices, and an optional headline; indices must match the page
     * marshaller and invoke.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("uid", "uid", null, false, null),
      ResponseField.forString("headline", "headline", null, true, null),
      ResponseField.forList("slices", "slices", null, false, null)
    )

    /**
     * The fragment's text; its selections, aliases and nesting match the FIELDS arrays above, so
     * editing one without the other makes reads miss keys; e.g. element: selector here matches the
     * AsContentPlaceholder field.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment ContentPage on ContentPage {\n" +
        "  __typename\n" +
        "  uid\n" +
        "  headline\n" +
        "  slices {\n" +
        "    __typename\n" +
        "    ... on ContentUspTeaser {\n" +
        "      title\n" +
        "      subtitle\n" +
        "      backgroundColor\n" +
        "      textColor\n" +
        "      ctaLinkLabel\n" +
        "      ctaLinkUrl {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      items {\n" +
        "        __typename\n" +
        "        image {\n" +
        "          __typename\n" +
        "          x2 {\n" +
        "            __typename\n" +
        "            url\n" +
        "          }\n" +
        "        }\n" +
        "        text\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentVisualNavigationSlice {\n" +
        "      seeAllLabel\n" +
        "      seeAllLink {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      title\n" +
        "      renderingType\n" +
        "      items {\n" +
        "        __typename\n" +
        "        image {\n" +
        "          __typename\n" +
        "          x2 {\n" +
        "            __typename\n" +
        "            width\n" +
        "            height\n" +
        "            url\n" +
        "          }\n" +
        "        }\n" +
        "        description\n" +
        "        link {\n" +
        "          __typename\n" +
        "          ...ContentLinkResponse\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentTopBannerSlice {\n" +
        "      ...TopBannerSlice\n" +
        "    }\n" +
        "    ... on ContentTwoThirdsPictureTextSlice {\n" +
        "      items {\n" +
        "        __typename\n" +
        "        ...ContentPictureTextSliceItemResponse\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentHalfPictureTextSlice {\n" +
        "      items {\n" +
        "        __typename\n" +
        "        ...ContentPictureTextSliceItemResponse\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentDoublePictureTextSlice {\n" +
        "      items {\n" +
        "        __typename\n" +
        "        ...ContentPictureTextSliceItemResponse\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentTextBlock {\n" +
        "      content\n" +
        "      isContentCenterAligned\n" +
        "      isContentWithReducedWidth\n" +
        "    }\n" +
        "    ... on ContentCardGridSlice {\n" +
        "      title\n" +
        "      items {\n" +
        "        __typename\n" +
        "        headline\n" +
        "        subline\n" +
        "        image {\n" +
        "          __typename\n" +
        "          x2 {\n" +
        "            __typename\n" +
        "            url\n" +
        "            width\n" +
        "            height\n" +
        "          }\n" +
        "        }\n" +
        "        href {\n" +
        "          __typename\n" +
        "          ...ContentLinkResponse\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentPlaceholder {\n" +
        "      element: selector\n" +
        "    }\n" +
        "    ... on ContentVerticalSpacingSlice {\n" +
        "      type\n" +
        "    }\n" +
        "    ... on ContentPlaceholderSlice {\n" +
        "      type\n" +
        "      titleText\n" +
        "    }\n" +
        "    ... on ContentRecommendationSlider {\n" +
        "      selector\n" +
        "    }\n" +
        "    ... on ContentDYVoucherPromotions {\n" +
        "      selector\n" +
        "    }\n" +
        "    ... on ContentDYTopBanner {\n" +
        "      type\n" +
        "    }\n" +
        "    ... on ContentDYGlobalRibbon {\n" +
        "      type\n" +
        "    }\n" +
        "    ... on ContentTopBannerV2Slice {\n" +
        "      type\n" +
        "    }\n" +
        "    ... on ContentTopTeaserV2Slice {\n" +
        "      type\n" +
        "    }\n" +
        "    ... on ContentProductListSlice {\n" +
        "      heading\n" +
        "      headingCenterAligned\n" +
        "      ctaLabel\n" +
        "      ctaHref {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      ctaType\n" +
        "      articles {\n" +
        "        __typename\n" +
        "        ...BaseArticle\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentShopTheLookSlice {\n" +
        "      title\n" +
        "      image {\n" +
        "        __typename\n" +
        "        forMobile {\n" +
        "          __typename\n" +
        "          x2 {\n" +
        "            __typename\n" +
        "            url\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      items {\n" +
        "        __typename\n" +
        "        ...BaseArticle\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentTabBar {\n" +
        "      ...TabBarSlice\n" +
        "    }\n" +
        "    ... on ContentArticlesNavigation {\n" +
        "      prevArticle {\n" +
        "        __typename\n" +
        "        name\n" +
        "        link {\n" +
        "          __typename\n" +
        "          ...ContentLinkResponse\n" +
        "        }\n" +
        "      }\n" +
        "      nextArticle {\n" +
        "        __typename\n" +
        "        name\n" +
        "        link {\n" +
        "          __typename\n" +
        "          ...ContentLinkResponse\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentCtaButtons {\n" +
        "      items {\n" +
        "        __typename\n" +
        "        label\n" +
        "        link {\n" +
        "          __typename\n" +
        "          ...ContentLinkResponse\n" +
        "        }\n" +
        "        kind\n" +
        "        image {\n" +
        "          __typename\n" +
        "          url\n" +
        "          width\n" +
        "          height\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentTopNewsSection {\n" +
        "      largeImage {\n" +
        "        __typename\n" +
        "        forMobile {\n" +
        "          __typename\n" +
        "          x2 {\n" +
        "            __typename\n" +
        "            url\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      headlineLargeImage\n" +
        "      subtitleLargeImage\n" +
        "      urlLargeImage {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      headlineSmallImages\n" +
        "      items {\n" +
        "        __typename\n" +
        "        ...ContentTopNewsSliceItemResponse\n" +
        "      }\n" +
        "    }\n" +
        "    ... on SolvoRio {\n" +
        "      titleText\n" +
        "      seeAllText\n" +
        "      seeAllLink {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      solvoRioItems: items {\n" +
        "        __typename\n" +
        "        ...SolvoRioItemResponse\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ContentVoucherPromotions {\n" +
        "      ...ContentVoucherPromotionsFragment\n" +
        "    }\n" +
        "    ... on ContentShowroomOutletHeadingSlice {\n" +
        "      streetAddress\n" +
        "      postalCode\n" +
        "      addressLocality\n" +
        "      openingHoursSpecification {\n" +
        "        __typename\n" +
        "        openingDayFrom\n" +
        "        openingDayTo\n" +
        "        openingTime\n" +
        "        closingTime\n" +
        "      }\n" +
        "      phone\n" +
        "      locationUrl {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      instagramLabel\n" +
        "      instagramLink {\n" +
        "        __typename\n" +
        "        ...ContentLinkResponse\n" +
        "      }\n" +
        "      extraInfo\n" +
        "    }\n" +
        "    ... on ContentArticleHeader {\n" +
        "      author\n" +
        "      publishingDate\n" +
        "      category\n" +
        "      isHeaderLeftAligned\n" +
        "      isHeaderWithReducedWidth\n" +
        "      isCategoryHidden\n" +
        "      isArticleInfoHidden\n" +
        "      articleTitle\n" +
        "      articleTitleColor\n" +
        "      readingTimeMinutes\n" +
        "    }\n" +
        "    ... on ContentShopInShopSliceV2 {\n" +
        "      data {\n" +
        "        __typename\n" +
        "        shopName\n" +
        "        filterQuery\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Names ContentPage as the only type this fragment applies to.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("ContentPage")

    /**
     * Reads the page fields in FIELDS order; uid is required, while headline may stay null.
     */
    operator fun invoke(reader: ResponseReader): ContentFragments {
      val __typename = reader.readString(FIELDS[0])!!
      val uid = reader.readString(FIELDS[1])!!
      val headline = reader.readString(FIELDS[2])
      // The slice list is required (!!) but each entry is opened with readObject, mapped by
      // ContentSection and may be null; e.g. a page with three slices gives a three-element list
      // whose entries each have at most one slot set.
      val slices = reader.readList(FIELDS[3]) { reader ->
        reader.readObject { reader ->
          ContentSection(reader)
        }
      }!!
      return ContentFragments(
        __typename,
        uid,
        headline,
        slices
      )
    }
  }
}

/**
 * Package-level aliases for the nested classes; an alias names the same class, so no conversion is
 * needed between ArticleSliceItem and ContentFragments.ArticleSliceItem.
 */
typealias ArticleSliceItem = ContentFragments.ArticleSliceItem
typealias ArticlesNavigation = ContentFragments.ArticlesNavigation
typealias AsContentArticleHeader = ContentFragments.AsContentArticleHeader
typealias AsContentPlaceholder = ContentFragments.AsContentPlaceholder
typealias AsContentPlaceholderSlice = ContentFragments.AsContentPlaceholderSlice
typealias AsContentProductListSlice = ContentFragments.AsContentProductListSlice
typealias AsContentRecommendationSlider = ContentFragments.AsContentRecommendationSlider
typealias AsContentShopInShopSliceV2 = ContentFragments.AsContentShopInShopSliceV2
typealias AsContentShopTheLookSlice = ContentFragments.AsContentShopTheLookSlice
typealias AsContentTopBannerSlice = ContentFragments.AsContentTopBannerSlice
typealias AsContentTopBannerV2Slice = ContentFragments.AsContentTopBannerV2Slice
typealias AsContentTopNewsSection = ContentFragments.AsContentTopNewsSection
typealias AsContentTopTeaserV2Slice = ContentFragments.AsContentTopTeaserV2Slice
/**
 * This alias adds the AsContent prefix that the nested class lacks; both names are one type.
 */
typealias AsContentTwoThirdsPictureTextSlice = ContentFragments.TwoThirdsPictureTextSlice
typealias CardGridSlice = ContentFragments.CardGridSlice
typealias ContentTabBar = ContentFragments.ContentTabBar
typealias CtaButtons = ContentFragments.CtaButtons
typealias CtaHref = ContentFragments.CtaHref
typealias DYGlobalRibbon = ContentFragments.DYGlobalRibbon
typealias DYTopBanner = ContentFragments.DYTopBanner
typealias DYVoucherPromotions = ContentFragments.DYVoucherPromotions
typealias DoublePictureTextSlice = ContentFragments.DoublePictureTextSlice
typealias ForMobile = ContentFragments.ForMobile
typealias HalfPictureTextSlice = ContentFragments.HalfPictureTextSlice
/**
 * Aliases bring the image types to package level; Image1, Image2 and Image have none.
 */
typealias Image3 = ContentFragments.Image3
typealias LinkData = ContentFragments.LinkData
typealias PhotoSize = ContentFragments.PhotoSize
typealias ShopData = ContentFragments.ShopData
typealias ShowroomOutletHeading = ContentFragments.ShowroomOutletHeading
typealias SizedImage = ContentFragments.SizedImage
typealias SolvoRio = ContentFragments.SolvoRio
typealias TextBlock = ContentFragments.TextBlock
typealias UspTeaser = ContentFragments.UspTeaser
typealias VerticalSpacingSlice = ContentFragments.VerticalSpacingSlice
typealias VisualNavigationSlice = ContentFragments.VisualNavigationSlice
typealias VoucherPromotions = ContentFragments.VoucherPromotions
typealias ContentSection = ContentFragments.ContentSection
typealias CardGridItem = ContentFragments.CardGridItem
/**
 * CtaButton is the package-level name for CtaButtonItem.
 */
typealias CtaButton = ContentFragments.CtaButtonItem
/**
 * PrevArticle and NextArticle both alias NavigationArticle, so the compiler treats them as
 * interchangeable.
 */
typealias PrevArticle = ContentFragments.NavigationArticle
typealias NextArticle = ContentFragments.NavigationArticle
/**
 * Three aliases name ForMobile; values pass among them without conversion.
 */
typealias ForMobileVariant = ContentFragments.ForMobile
typealias ForMobileLink = ContentFragments.ForMobile
typealias ForMobileLinkAlt = ContentFragments.ForMobile
/**
 * The package-level SeeAllLink aliases the nested class of the same name; SeeAllLink1 has no
 * alias.
 */
typealias SeeAllLink = ContentFragments.SeeAllLink
typealias AltLink = ContentFragments.AltLink
typealias OtherLink = ContentFragments.Link
/**
 * Three aliases name PictureTextSliceItem, matching its shared use by the picture-text slices.
 */
typealias PictureItem = ContentFragments.PictureTextSliceItem
typealias HalfPictureTextItem = ContentFragments.PictureTextSliceItem
typealias DoublePictureTextItem = ContentFragments.PictureTextSliceItem
