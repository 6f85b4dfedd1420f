/*
 * Parses and re-serialises the MarketingDecision GraphQL fragment through Apollo's ResponseReader
 * and ResponseFieldMarshaller API. Each class here pairs a FIELDS table of ResponseField
 * descriptors with an invoke operator and a marshaller. invoke reads the fields in table order and
 * marshaller writes them back in the same order, so all three must stay index-aligned. Reading
 * descends from MarketingDecision.invoke through Variation, AsDynamicYieldHome24Variation and
 * Campaign into per-slot item classes. Items built on shared fragments wrap them in a Fragments
 * holder that hands parsing to the fragment type. FRAGMENT_DEFINITION holds the query text whose
 * field names and aliases the FIELDS tables mirror.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import ip.TopBannerSlice
import ip.TopTeaserImage

/**
 * Model of the MarketingDecision fragment on DynamicYieldDecision: the decision's id, its name
 * (read as selector) and its variations, each either a campaign or a recommendation slider.
 */
data class MarketingDecision(
  val __typename: String,
  val id: String,
  val selector: String,
  val variations: List<Variation>?
) {
  /**
   * Builds a marshaller that writes the four top-level fields in FIELDS order. The list writer
   * walks variations and writes each entry as a nested object through its own marshaller, so
   * serialising the root serialises the whole tree. A null variations is handed to writeList
   * unchanged, and value?.forEach then writes no items.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeString(FIELDS[1], id)
    // Written under FIELDS[2], whose response name is selector while the schema field is name.
    // This matches the selector: name alias in FRAGMENT_DEFINITION, so the key written here is the
    // same one the reader looks up.
    writer.writeString(FIELDS[2], selector)
    // The list is keyed by FIELDS[3], whose response name is variations_v2 even though the Kotlin
    // property is variations.
    writer.writeList(FIELDS[3], variations) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  companion object {
    /**
     * GraphQL text of the fragment. The aliases here (selector: name, title: headline, titleColor:
     * headlineColor, bannerStartBgColor: startBgColor, bannerEndBgColor: endBgColor) must match
     * the first argument of the matching ResponseField entries, because the reader looks values up
     * by response name. If one side changes without the other, required reads fail and optional
     * ones come back null. By the GraphQL rules, spreads such as ...TabBarSlice and
     * ...DYRecoSlider need their own fragment definitions in the same request document.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment MarketingDecision on DynamicYieldDecision {\n" +
        "  __typename\n" +
        "  id\n" +
        "  selector: name\n" +
        "  variations_v2 {\n" +
        "    __typename\n" +
        "    ... on DynamicYieldHome24Variation {\n" +
        "      campaign {\n" +
        "        __typename\n" +
        "        tabBars {\n" +
        "          __typename\n" +
        "          ...TabBarSlice\n" +
        "        }\n" +
        "        topBanners {\n" +
        "          __typename\n" +
        "          ...TopBannerSlice\n" +
        "        }\n" +
        "        topBannersV2 {\n" +
        "          __typename\n" +
        "          ...TopBannerSliceV2\n" +
        "        }\n" +
        "        topTeasersV2 {\n" +
        "          __typename\n" +
        "          ...TopTeaserSliceV2\n" +
        "        }\n" +
        "        topTeasers {\n" +
        "          __typename\n" +
        "          name\n" +
        "          title\n" +
        "          subTitle\n" +
        "          campaignDuration\n" +
        "          countdownLabel\n" +
        "          countdownEndDate\n" +
        "          ctaButtonType\n" +
        "          ctaButtonLabel\n" +
        "          ctaButtonHref {\n" +
        "            __typename\n" +
        "            fullUrl\n" +
        "          }\n" +
        "          stoererLabel\n" +
        "          informationBoxBackground\n" +
        "          informationBoxColorText\n" +
        "          legalNotesLink\n" +
        "          legalNotesLinkColor\n" +
        "          legalNotesContent\n" +
        "          fullWidthImage\n" +
        "          image {\n" +
        "            __typename\n" +
        "            ...TopTeaserImage\n" +
        "          }\n" +
        "          halfImage {\n" +
        "            __typename\n" +
        "            ...TopTeaserImage\n" +
        "          }\n" +
        "        }\n" +
        "        inspirationalTeasers {\n" +
        "          __typename\n" +
        "          name\n" +
        "          category\n" +
        "          title\n" +
        "          subtitle\n" +
        "          enhancedImage {\n" +
        "            __typename\n" +
        "            ...ContentImageSet\n" +
        "          }\n" +
        "          link {\n" +
        "            __typename\n" +
        "            ...ContentLinkResponse\n" +
        "          }\n" +
        "        }\n" +
        "        offerTeasers {\n" +
        "          __typename\n" +
        "          name\n" +
        "          title\n" +
        "          subtitle\n" +
        "          stoererLabel\n" +
        "          legalDisclaimerLinkLabel\n" +
        "          legalDisclaimerContent\n" +
        "          ctaButtonLabel\n" +
        "          ctaButtonLink {\n" +
        "            __typename\n" +
        "            ...ContentLinkResponse\n" +
        "          }\n" +
        "          enhancedImage {\n" +
        "            __typename\n" +
        "            ...ContentImageSet\n" +
        "          }\n" +
        "        }\n" +
        "        globalRibbons {\n" +
        "          __typename\n" +
        "          name\n" +
        "          storer\n" +
        "          storerTextColor\n" +
        "          storerLineColor\n" +
        "          title: headline\n" +
        "          titleColor: headlineColor\n" +
        "          subTitle\n" +
        "          subTitleColor\n" +
        "          bannerStartBgColor: startBgColor\n" +
        "          bannerEndBgColor: endBgColor\n" +
        "          countdownLabel\n" +
        "          countdownColor\n" +
        "          countdownEndDate\n" +
        "          legalDisclaimerLinkLabel\n" +
        "          legalDisclaimerLabelColor\n" +
        "          legalDisclaimerContent\n" +
        "          ctaText\n" +
        "          ctaColor\n" +
        "          ctaLink {\n" +
        "            __typename\n" +
        "            fullUrl\n" +
        "          }\n" +
        "        }\n" +
        "        voucherPromotions {\n" +
        "          __typename\n" +
        "          ...ContentVoucherPromotionsFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on DynamicYieldRecommendations {\n" +
        "      ...DYRecoSlider\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Names the schema types this fragment's type condition covers. There is only
     * DynamicYieldDecision, matching the on DynamicYieldDecision clause above.
     */
    val POSSIBLE_TYPES: Array<String> = arrayOf("DynamicYieldDecision")

    /**
     * Descriptors in the exact order invoke reads and marshaller writes them. The fourth argument
     * marks a field optional, so __typename, id and selector are required and variations_v2 may be
     * null. Inserting an entry shifts every later index used in both methods.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forString("selector", "name", null, false, null),
      ResponseField.forList("variations_v2", "variations_v2", null, true, null)
    )

    /**
     * Builds the root model from a reader positioned on a DynamicYieldDecision object. Fields are
     * read strictly in FIELDS order and passed positionally to the constructor.
     */
    operator fun invoke(reader: ResponseReader): MarketingDecision {
      // The !! on each required string turns a missing or null value into a NullPointerException.
      // A decision lacking __typename, id or name therefore never yields a partial model.
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readString(FIELDS[1])!!
      val selector = reader.readString(FIELDS[2])!!
      // A null variations_v2 stays null and an empty array yields an empty list. Each element is
      // parsed as a nested object by Variation.invoke. The trailing map with !! throws if the
      // array holds a null entry, which keeps List<Variation> free of nulls. For example, [{…},
      // null] fails on the second item and aborts the whole decision.
      val variations = reader.readList(FIELDS[3]) { reader ->
        reader.readObject { reader ->
          Variation(reader)
        }
      }?.map { it!! }
      return MarketingDecision(
        __typename,
        id,
        selector,
        variations
      )
    }
  }

  /**
   * One entry of variations_v2, held as a union. Which of the two as* properties gets filled
   * depends on how the entry's __typename compares with the two inline-fragment type conditions.
   * Since the conditions name different types, an entry can match at most one of them. An entry
   * that matches neither keeps only __typename, with both properties null.
   */
  data class Variation(
    val __typename: String,
    val asDynamicYieldHome24Variation: AsDynamicYieldHome24Variation?,
    val asDynamicYieldRecommendations: AsDynamicYieldRecommendations?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes the inline fragment's fields into the same object as __typename rather than into a
      // nested object, mirroring readFragment reading them from that same level. A variant that
      // was not matched is passed as a null marshaller.
      writer.writeFragment(asDynamicYieldHome24Variation?.marshaller())
      writer.writeFragment(asDynamicYieldRecommendations?.marshaller())
    }

    companion object {
      /**
       * FIELDS[1] and FIELDS[2] both use the response name __typename and differ only in their
       * type condition. The condition, not the name, decides which variant the reader fills.
       * invoke and marshaller index these entries directly, so their order matters.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("DynamicYieldHome24Variation"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("DynamicYieldRecommendations"))
        ))
      )

      /**
       * Reads __typename first, then tries each inline fragment in turn against the same object.
       * Example: for an entry with __typename DynamicYieldRecommendations, the
       * DynamicYieldHome24Variation condition does not match, so asDynamicYieldHome24Variation is
       * null. The second read then builds AsDynamicYieldRecommendations from the entry's own
       * fields.
       */
      operator fun invoke(reader: ResponseReader): Variation {
        val __typename = reader.readString(FIELDS[0])!!
        val asDynamicYieldHome24Variation = reader.readFragment(FIELDS[1]) { reader ->
          AsDynamicYieldHome24Variation(reader)
        }
        val asDynamicYieldRecommendations = reader.readFragment(FIELDS[2]) { reader ->
          AsDynamicYieldRecommendations(reader)
        }
        return Variation(
          __typename,
          asDynamicYieldHome24Variation,
          asDynamicYieldRecommendations
        )
      }
    }
  }

  /**
   * Inline-fragment view of a variation whose type is DynamicYieldHome24Variation. Apart from
   * __typename it carries only the optional campaign object.
   */
  data class AsDynamicYieldHome24Variation(
    val __typename: String,
    val campaign: Campaign?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // A null campaign passes a null marshaller to writeObject for the optional FIELDS[1].
      writer.writeObject(FIELDS[1], campaign?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("campaign", "campaign", null, true, null)
      )

      /**
       * Reads from the same object as the enclosing Variation, so __typename here repeats the
       * variation's own type. campaign is declared optional and is not forced with !!, so a null
       * campaign is kept as null.
       */
      operator fun invoke(reader: ResponseReader): AsDynamicYieldHome24Variation {
        val __typename = reader.readString(FIELDS[0])!!
        val campaign = reader.readObject(FIELDS[1]) { reader ->
          Campaign(reader)
        }
        return AsDynamicYieldHome24Variation(
          __typename,
          campaign
        )
      }
    }
  }

  /**
   * Campaign content of a DynamicYieldHome24Variation, split into nine optional lists, one per
   * slot in the query. Slots built from shared fragments (tabBars, topBanners, topBannersV2,
   * topTeasersV2, voucherPromotions) hold thin wrappers. topTeasers, inspirationalTeasers,
   * offerTeasers and globalRibbons are spelled out field by field in FRAGMENT_DEFINITION and
   * parsed by the *2 classes.
   */
  data class Campaign(
    val __typename: String,
    val tabBars: List<TabBar>?,
    val topBanners: List<TopBanner>?,
    val topBannersV2: List<TopBannersV2>?,
    val topTeasersV2: List<TopTeasersV2>?,
    val topTeasers: List<TopTeaser2>?,
    val inspirationalTeasers: List<InspirationalTeaser2>?,
    val offerTeasers: List<OfferTeaser2>?,
    val globalRibbons: List<GlobalRibbon2>?,
    val voucherPromotions: List<VoucherPromotion>?
  ) {
    /**
     * Writes __typename, then each list under the FIELDS index matching its position in the
     * constructor. Each item is written as a nested object through its own marshaller, and a null
     * list writes no items.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeList(FIELDS[1], tabBars) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[2], topBanners) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[3], topBannersV2) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[4], topTeasersV2) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[5], topTeasers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[6], inspirationalTeasers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[7], offerTeasers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[8], globalRibbons) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(FIELDS[9], voucherPromotions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Ten descriptors: index 0 is the required __typename and indices 1 to 9 are the optional
       * lists in constructor order. invoke and marshaller both hard-code these indices. For
       * example, FIELDS[5] is topTeasers, both when reading into TopTeaser2 and when writing back.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("tabBars", "tabBars", null, true, null),
        ResponseField.forList("topBanners", "topBanners", null, true, null),
        ResponseField.forList("topBannersV2", "topBannersV2", null, true, null),
        ResponseField.forList("topTeasersV2", "topTeasersV2", null, true, null),
        ResponseField.forList("topTeasers", "topTeasers", null, true, null),
        ResponseField.forList("inspirationalTeasers", "inspirationalTeasers", null, true, null),
        ResponseField.forList("offerTeasers", "offerTeasers", null, true, null),
        ResponseField.forList("globalRibbons", "globalRibbons", null, true, null),
        ResponseField.forList("voucherPromotions", "voucherPromotions", null, true, null)
      )

      /**
       * Every list follows the same rule as the root's variations: null stays null, an empty array
       * gives an empty list, and a null element makes the !! in map throw. One null element in any
       * slot therefore fails the whole campaign and, through it, the whole decision.
       */
      operator fun invoke(reader: ResponseReader): Campaign {
        val __typename = reader.readString(FIELDS[0])!!
        val tabBars = reader.readList(FIELDS[1]) { reader ->
          reader.readObject { reader ->
            TabBar(reader)
          }
        }?.map { it!! }
        val topBanners = reader.readList(FIELDS[2]) { reader ->
          reader.readObject { reader ->
            TopBanner(reader)
          }
        }?.map { it!! }
        // TopBannersV2 and TopBanner parse different fragment types, TopBannerSliceV2 and
        // TopBannerSlice, although the two slots sit side by side in the query.
        val topBannersV2 = reader.readList(FIELDS[3]) { reader ->
          reader.readObject { reader ->
            TopBannersV2(reader)
          }
        }?.map { it!! }
        val topTeasersV2 = reader.readList(FIELDS[4]) { reader ->
          reader.readObject { reader ->
            TopTeasersV2(reader)
          }
        }?.map { it!! }
        val topTeasers = reader.readList(FIELDS[5]) { reader ->
          reader.readObject { reader ->
            TopTeaser2(reader)
          }
        }?.map { it!! }
        val inspirationalTeasers = reader.readList(FIELDS[6]) { reader ->
          reader.readObject { reader ->
            InspirationalTeaser2(reader)
          }
        }?.map { it!! }
        val offerTeasers = reader.readList(FIELDS[7]) { reader ->
          reader.readObject { reader ->
            OfferTeaser2(reader)
          }
        }?.map { it!! }
        val globalRibbons = reader.readList(FIELDS[8]) { reader ->
          reader.readObject { reader ->
            GlobalRibbon2(reader)
          }
        }?.map { it!! }
        val voucherPromotions = reader.readList(FIELDS[9]) { reader ->
          reader.readObject { reader ->
            VoucherPromotion(reader)
          }
        }?.map { it!! }
        // Arguments are positional. Swapping two of these lists would fail to compile, because
        // each has a different element type. The leaf classes below have no such protection for
        // their many String? fields.
        return Campaign(
          __typename,
          tabBars,
          topBanners,
          topBannersV2,
          topTeasersV2,
          topTeasers,
          inspirationalTeasers,
          offerTeasers,
          globalRibbons,
          voucherPromotions
        )
      }
    }
  }

  /**
   * Item of the tabBars slot: its __typename plus the TabBarSlice fragment read from the same
   * object. The fragment sits in its own Fragments holder rather than next to __typename.
   */
  data class TabBar(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes the fragment's fields into this same object after __typename, not as a nested
      // object. This mirrors the ...TabBarSlice spread, which puts those fields at the item's own
      // level in the response.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TabBar {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments reads from the same reader right after __typename, so the fragment parser sees
        // the item's whole object.
        val fragments = Fragments(reader)
        return TabBar(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val contentPage: TabBarSlice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contentPage.marshaller())
      }

      companion object {
        /**
         * A single fragment descriptor with no type conditions, so the reader applies it to every
         * tabBars item whatever its __typename.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Parsing is handed to TabBarSlice.map. The !! makes a null result throw, so every
          // TabBar holds a non-null slice.
          val contentPage = reader.readFragment(FIELDS[0]) { reader ->
            TabBarSlice.map(reader)
          }!!
          return Fragments(contentPage)
        }
      }
    }
  }

  /**
   * Item of the topBanners slot. It has the same shape as TabBar but carries a TopBannerSlice
   * fragment.
   */
  data class TopBanner(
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

      operator fun invoke(reader: ResponseReader): TopBanner {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return TopBanner(
          __typename,
          fragments
        )
      }
    }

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
          // Built through TopBannerSlice(reader). A null fragment result throws through !!, which
          // fails the enclosing topBanners list.
          val commonFragment = reader.readFragment(FIELDS[0]) { reader ->
            TopBannerSlice(reader)
          }!!
          return Fragments(commonFragment)
        }
      }
    }
  }

  /**
   * Item of the topBannersV2 slot, wrapping TopBannerSliceV2. Its parsing goes through that type's
   * FACTORY.map instead of a call on the type itself.
   */
  data class TopBannersV2(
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

      operator fun invoke(reader: ResponseReader): TopBannersV2 {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return TopBannersV2(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val topBannerSliceV2: TopBannerSliceV2
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(topBannerSliceV2.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment into a NullPointerException, failing the enclosing
          // campaign read.
          val topBannerSliceV2 = reader.readFragment(FIELDS[0]) { reader ->
            TopBannerSliceV2.FACTORY.map(reader)
          }!!
          return Fragments(topBannerSliceV2)
        }
      }
    }
  }

  /**
   * Item of the topTeasersV2 slot, wrapping a TopTeaserSlice fragment read from the same object as
   * __typename.
   */
  data class TopTeasersV2(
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

      operator fun invoke(reader: ResponseReader): TopTeasersV2 {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return TopTeasersV2(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val topTeaserSlice: TopTeaserSlice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(topTeaserSlice.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Built through TopTeaserSlice(reader), with !! requiring a non-null result.
          val topTeaserSlice = reader.readFragment(FIELDS[0]) { reader ->
            TopTeaserSlice(reader)
          }!!
          return Fragments(topTeaserSlice)
        }
      }
    }
  }

  /**
   * Item of the topTeasers slot, with every field listed inline in the query instead of through a
   * fragment spread. All fields except __typename are optional, so a teaser carrying only
   * __typename is still valid. Colours, dates and labels stay raw strings; nothing here parses
   * them.
   */
  data class TopTeaser2(
    val __typename: String,
    val name: String?,
    val title: String?,
    val subTitle: String?,
    val campaignDuration: String?,
    val countdownLabel: String?,
    val countdownEndDate: String?,
    val ctaButtonType: String?,
    val ctaButtonLabel: String?,
    val ctaButtonHref: CtaButtonHref?,
    val stoererLabel: String?,
    val informationBoxBackground: String?,
    val informationBoxColorText: String?,
    val legalNotesLink: String?,
    val legalNotesLinkColor: String?,
    val legalNotesContent: String?,
    val isFullWidthImage: Boolean?,
    val image: Image?,
    val halfImage: Image?
  ) {
    /**
     * Writes nineteen fields in FIELDS order. Optional strings are passed through as they are,
     * null included. The three nested objects are written through their own marshallers, or as
     * null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeString(FIELDS[2], title)
      writer.writeString(FIELDS[3], subTitle)
      writer.writeString(FIELDS[4], campaignDuration)
      writer.writeString(FIELDS[5], countdownLabel)
      writer.writeString(FIELDS[6], countdownEndDate)
      writer.writeString(FIELDS[7], ctaButtonType)
      writer.writeString(FIELDS[8], ctaButtonLabel)
      writer.writeObject(FIELDS[9], ctaButtonHref?.marshaller())
      writer.writeString(FIELDS[10], stoererLabel)
      writer.writeString(FIELDS[11], informationBoxBackground)
      writer.writeString(FIELDS[12], informationBoxColorText)
      writer.writeString(FIELDS[13], legalNotesLink)
      writer.writeString(FIELDS[14], legalNotesLinkColor)
      writer.writeString(FIELDS[15], legalNotesContent)
      // The Boolean property isFullWidthImage is written under FIELDS[16], whose response and
      // schema name is fullWidthImage.
      writer.writeBoolean(FIELDS[16], isFullWidthImage)
      writer.writeObject(FIELDS[17], image?.marshaller())
      writer.writeObject(FIELDS[18], halfImage?.marshaller())
    }

    companion object {
      /**
       * Indices 0 to 18. Index 16 is the only Boolean, and 9, 17 and 18 are objects. Every read
       * and write uses these positions, so this order must match both invoke and marshaller.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("subTitle", "subTitle", null, true, null),
        ResponseField.forString("campaignDuration", "campaignDuration", null, true, null),
        ResponseField.forString("countdownLabel", "countdownLabel", null, true, null),
        ResponseField.forString("countdownEndDate", "countdownEndDate", null, true, null),
        ResponseField.forString("ctaButtonType", "ctaButtonType", null, true, null),
        ResponseField.forString("ctaButtonLabel", "ctaButtonLabel", null, true, null),
        ResponseField.forObject("ctaButtonHref", "ctaButtonHref", null, true, null),
        ResponseField.forString("stoererLabel", "stoererLabel", null, true, null),
        ResponseField.forString("informationBoxBackground", "informationBoxBackground", null, true, null),
        ResponseField.forString("informationBoxColorText", "informationBoxColorText", null, true, null),
        ResponseField.forString("legalNotesLink", "legalNotesLink", null, true, null),
        ResponseField.forString("legalNotesLinkColor", "legalNotesLinkColor", null, true, null),
        ResponseField.forString("legalNotesContent", "legalNotesContent", null, true, null),
        ResponseField.forBoolean("fullWidthImage", "fullWidthImage", null, true, null),
        ResponseField.forObject("image", "image", null, true, null),
        ResponseField.forObject("halfImage", "halfImage", null, true, null)
      )

      /**
       * Only __typename is forced with !!; every other field is stored as whatever nullable value
       * the reader returns. image and halfImage both go through Image.invoke, so both carry the
       * TopTeaserImage fragment.
       */
      operator fun invoke(reader: ResponseReader): TopTeaser2 {
        val __typename = reader.readString(FIELDS[0])!!
        val name = reader.readString(FIELDS[1])
        val title = reader.readString(FIELDS[2])
        val subTitle = reader.readString(FIELDS[3])
        val campaignDuration = reader.readString(FIELDS[4])
        val countdownLabel = reader.readString(FIELDS[5])
        val countdownEndDate = reader.readString(FIELDS[6])
        val ctaButtonType = reader.readString(FIELDS[7])
        val ctaButtonLabel = reader.readString(FIELDS[8])
        val ctaButtonHref = reader.readObject(FIELDS[9]) { reader ->
          CtaButtonHref(reader)
        }
        val stoererLabel = reader.readString(FIELDS[10])
        val informationBoxBackground = reader.readString(FIELDS[11])
        val informationBoxColorText = reader.readString(FIELDS[12])
        val legalNotesLink = reader.readString(FIELDS[13])
        val legalNotesLinkColor = reader.readString(FIELDS[14])
        val legalNotesContent = reader.readString(FIELDS[15])
        // readBoolean yields a nullable Boolean, so a missing fullWidthImage stays null rather
        // than turning into false.
        val isFullWidthImage = reader.readBoolean(FIELDS[16])
        val image = reader.readObject(FIELDS[17]) { reader ->
          Image(reader)
        }
        val halfImage = reader.readObject(FIELDS[18]) { reader ->
          Image(reader)
        }
        // These are positional arguments, and most share the type String?. Swapping two would
        // still compile and quietly move values between properties, so this order must stay equal
        // to the constructor's.
        return TopTeaser2(
          __typename,
          name,
          title,
          subTitle,
          campaignDuration,
          countdownLabel,
          countdownEndDate,
          ctaButtonType,
          ctaButtonLabel,
          ctaButtonHref,
          stoererLabel,
          informationBoxBackground,
          informationBoxColorText,
          legalNotesLink,
          legalNotesLinkColor,
          legalNotesContent,
          isFullWidthImage,
          image,
          halfImage
        )
      }
    }
  }

  /**
   * The ctaButtonHref object of a top teaser. Only fullUrl is selected, and it may be null even
   * when the object itself is present.
   */
  data class CtaButtonHref(
    val __typename: String,
    val fullUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], fullUrl)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullUrl", "fullUrl", null, true, null)
      )

      /**
       * __typename is required through !!, while fullUrl is kept as read.
       */
      operator fun invoke(reader: ResponseReader): CtaButtonHref {
        val __typename = reader.readString(FIELDS[0])!!
        val fullUrl = reader.readString(FIELDS[1])
        return CtaButtonHref(
          __typename,
          fullUrl
        )
      }
    }
  }

  /**
   * Wrapper used for both image and halfImage of a top teaser. Its Fragments reads the
   * TopTeaserImage fragment from the same object.
   */
  data class Image(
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

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return Image(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val topTeaserImage: TopTeaserImage
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(topTeaserImage.marshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Parsing goes through TopTeaserImage.fromResponse. A null result throws through !!, so
          // an Image always carries a fragment.
          val topTeaserImage = reader.readFragment(FIELDS[0]) { reader ->
            TopTeaserImage.fromResponse(reader)
          }!!
          return Fragments(topTeaserImage)
        }
      }
    }
  }

  /**
   * Item of inspirationalTeasers. Its plain fields are optional strings, and the two nested
   * objects reuse shared fragments through EnhancedImage and Link. The field is spelled subtitle
   * here and subTitle in TopTeaser2, each matching its schema field in the query.
   */
  data class InspirationalTeaser2(
    val __typename: String,
    val name: String?,
    val category: String?,
    val title: String?,
    val subtitle: String?,
    val enhancedImage: EnhancedImage?,
    val link: Link?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeString(FIELDS[2], category)
      writer.writeString(FIELDS[3], title)
      writer.writeString(FIELDS[4], subtitle)
      writer.writeObject(FIELDS[5], enhancedImage?.marshaller())
      writer.writeObject(FIELDS[6], link?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("category", "category", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("enhancedImage", "enhancedImage", null, true, null),
        ResponseField.forObject("link", "link", null, true, null)
      )

      /**
       * Reads the seven fields in FIELDS order. enhancedImage and link are optional objects. When
       * present, each is parsed by its wrapper, and the wrapper requires its inner fragment.
       */
      operator fun invoke(reader: ResponseReader): InspirationalTeaser2 {
        val __typename = reader.readString(FIELDS[0])!!
        val name = reader.readString(FIELDS[1])
        val category = reader.readString(FIELDS[2])
        val title = reader.readString(FIELDS[3])
        val subtitle = reader.readString(FIELDS[4])
        val enhancedImage = reader.readObject(FIELDS[5]) { reader ->
          EnhancedImage(reader)
        }
        val link = reader.readObject(FIELDS[6]) { reader ->
          Link(reader)
        }
        return InspirationalTeaser2(
          __typename,
          name,
          category,
          title,
          subtitle,
          enhancedImage,
          link
        )
      }
    }
  }

  /**
   * Shared wrapper for enhancedImage in both inspirational and offer teasers, holding a
   * ContentImageSet fragment. A change here affects both teaser kinds.
   */
  data class EnhancedImage(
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

      operator fun invoke(reader: ResponseReader): EnhancedImage {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return EnhancedImage(
          __typename,
          fragments
        )
      }
    }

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
          // Because of the !!, an enhancedImage object present in the response must yield a
          // ContentImageSet, or the read throws.
          val contentImageSet = reader.readFragment(FIELDS[0]) { reader ->
            ContentImageSet(reader)
          }!!
          return Fragments(contentImageSet)
        }
      }
    }
  }

  /**
   * Shared wrapper for link in inspirational teasers and ctaButtonLink in offer teasers. Both keys
   * carry a ContentLinkResponse fragment, so one class serves two response keys.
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
          // Handed to ContentLinkResponse.map. A null result throws through !!, so a present link
          // object always holds a ContentLinkResponse.
          val contentLinkResponse = reader.readFragment(FIELDS[0]) { reader ->
            ContentLinkResponse.map(reader)
          }!!
          return Fragments(contentLinkResponse)
        }
      }
    }
  }

  /**
   * Item of offerTeasers. It reuses Link for ctaButtonLink and EnhancedImage for enhancedImage, so
   * changes to those wrappers affect this type as well.
   */
  data class OfferTeaser2(
    val __typename: String,
    val name: String?,
    val title: String?,
    val subtitle: String?,
    val stoererLabel: String?,
    val legalDisclaimerLinkLabel: String?,
    val legalDisclaimerContent: String?,
    val ctaButtonLabel: String?,
    val ctaButtonLink: Link?,
    val enhancedImage: EnhancedImage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeString(FIELDS[2], title)
      writer.writeString(FIELDS[3], subtitle)
      writer.writeString(FIELDS[4], stoererLabel)
      writer.writeString(FIELDS[5], legalDisclaimerLinkLabel)
      writer.writeString(FIELDS[6], legalDisclaimerContent)
      writer.writeString(FIELDS[7], ctaButtonLabel)
      writer.writeObject(FIELDS[8], ctaButtonLink?.marshaller())
      writer.writeObject(FIELDS[9], enhancedImage?.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("stoererLabel", "stoererLabel", null, true, null),
        ResponseField.forString("legalDisclaimerLinkLabel", "legalDisclaimerLinkLabel", null, true, null),
        ResponseField.forString("legalDisclaimerContent", "legalDisclaimerContent", null, true, null),
        ResponseField.forString("ctaButtonLabel", "ctaButtonLabel", null, true, null),
        ResponseField.forObject("ctaButtonLink", "ctaButtonLink", null, true, null),
        ResponseField.forObject("enhancedImage", "enhancedImage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OfferTeaser2 {
        val __typename = reader.readString(FIELDS[0])!!
        val name = reader.readString(FIELDS[1])
        val title = reader.readString(FIELDS[2])
        val subtitle = reader.readString(FIELDS[3])
        val stoererLabel = reader.readString(FIELDS[4])
        val legalDisclaimerLinkLabel = reader.readString(FIELDS[5])
        val legalDisclaimerContent = reader.readString(FIELDS[6])
        val ctaButtonLabel = reader.readString(FIELDS[7])
        // Read under the response key ctaButtonLink but parsed with the same Link type as an
        // inspirational teaser's link.
        val ctaButtonLink = reader.readObject(FIELDS[8]) { reader ->
          Link(reader)
        }
        val enhancedImage = reader.readObject(FIELDS[9]) { reader ->
          EnhancedImage(reader)
        }
        return OfferTeaser2(
          __typename,
          name,
          title,
          subtitle,
          stoererLabel,
          legalDisclaimerLinkLabel,
          legalDisclaimerContent,
          ctaButtonLabel,
          ctaButtonLink,
          enhancedImage
        )
      }
    }
  }

  /**
   * Item of globalRibbons. Several properties take their values from differently named schema
   * fields through aliases: title from headline, titleColor from headlineColor, bannerStartBgColor
   * from startBgColor and bannerEndBgColor from endBgColor. The properties stoer, stoerTextColor
   * and stoerLineColor are filled from the response keys storer, storerTextColor and
   * storerLineColor.
   */
  data class GlobalRibbon2(
    val __typename: String,
    val name: String?,
    val stoer: String?,
    val stoerTextColor: String?,
    val stoerLineColor: String?,
    val title: String?,
    val titleColor: String?,
    val subTitle: String?,
    val subTitleColor: String?,
    val bannerStartBgColor: String?,
    val bannerEndBgColor: String?,
    val countdownLabel: String?,
    val countdownColor: String?,
    val countdownEndDate: String?,
    val legalDisclaimerLinkLabel: String?,
    val legalDisclaimerLabelColor: String?,
    val legalDisclaimerContent: String?,
    val ctaText: String?,
    val ctaColor: String?,
    val ctaLink: CtaLink?
  ) {
    /**
     * Writes the twenty fields back under their response names, so aliased values go out under the
     * alias (title, not headline), matching what the reader expects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeString(FIELDS[2], stoer)
      writer.writeString(FIELDS[3], stoerTextColor)
      writer.writeString(FIELDS[4], stoerLineColor)
      writer.writeString(FIELDS[5], title)
      writer.writeString(FIELDS[6], titleColor)
      writer.writeString(FIELDS[7], subTitle)
      writer.writeString(FIELDS[8], subTitleColor)
      writer.writeString(FIELDS[9], bannerStartBgColor)
      writer.writeString(FIELDS[10], bannerEndBgColor)
      writer.writeString(FIELDS[11], countdownLabel)
      writer.writeString(FIELDS[12], countdownColor)
      writer.writeString(FIELDS[13], countdownEndDate)
      writer.writeString(FIELDS[14], legalDisclaimerLinkLabel)
      writer.writeString(FIELDS[15], legalDisclaimerLabelColor)
      writer.writeString(FIELDS[16], legalDisclaimerContent)
      writer.writeString(FIELDS[17], ctaText)
      writer.writeString(FIELDS[18], ctaColor)
      writer.writeObject(FIELDS[19], ctaLink?.marshaller())
    }

    companion object {
      /**
       * Twenty descriptors. For aliased entries, the first argument is the alias the reader looks
       * up and the second is the schema field. For example, FIELDS[5] reads the response key
       * title, which the server fills from headline. Only index 19, ctaLink, is an object.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("storer", "storer", null, true, null),
        ResponseField.forString("storerTextColor", "storerTextColor", null, true, null),
        ResponseField.forString("storerLineColor", "storerLineColor", null, true, null),
        ResponseField.forString("title", "headline", null, true, null),
        ResponseField.forString("titleColor", "headlineColor", null, true, null),
        ResponseField.forString("subTitle", "subTitle", null, true, null),
        ResponseField.forString("subTitleColor", "subTitleColor", null, true, null),
        ResponseField.forString("bannerStartBgColor", "startBgColor", null, true, null),
        ResponseField.forString("bannerEndBgColor", "endBgColor", null, true, null),
        ResponseField.forString("countdownLabel", "countdownLabel", null, true, null),
        ResponseField.forString("countdownColor", "countdownColor", null, true, null),
        ResponseField.forString("countdownEndDate", "countdownEndDate", null, true, null),
        ResponseField.forString("legalDisclaimerLinkLabel", "legalDisclaimerLinkLabel", null, true, null),
        ResponseField.forString("legalDisclaimerLabelColor", "legalDisclaimerLabelColor", null, true, null),
        ResponseField.forString("legalDisclaimerContent", "legalDisclaimerContent", null, true, null),
        ResponseField.forString("ctaText", "ctaText", null, true, null),
        ResponseField.forString("ctaColor", "ctaColor", null, true, null),
        ResponseField.forObject("ctaLink", "ctaLink", null, true, null)
      )

      /**
       * Only __typename is required. Eighteen of the twenty values are String?, so the positional
       * call below relies on order alone to put each value into the right property.
       */
      operator fun invoke(reader: ResponseReader): GlobalRibbon2 {
        val __typename = reader.readString(FIELDS[0])!!
        val name = reader.readString(FIELDS[1])
        val stoer = reader.readString(FIELDS[2])
        val stoerTextColor = reader.readString(FIELDS[3])
        val stoerLineColor = reader.readString(FIELDS[4])
        val title = reader.readString(FIELDS[5])
        val titleColor = reader.readString(FIELDS[6])
        val subTitle = reader.readString(FIELDS[7])
        val subTitleColor = reader.readString(FIELDS[8])
        val bannerStartBgColor = reader.readString(FIELDS[9])
        val bannerEndBgColor = reader.readString(FIELDS[10])
        val countdownLabel = reader.readString(FIELDS[11])
        val countdownColor = reader.readString(FIELDS[12])
        val countdownEndDate = reader.readString(FIELDS[13])
        val legalDisclaimerLinkLabel = reader.readString(FIELDS[14])
        val legalDisclaimerLabelColor = reader.readString(FIELDS[15])
        val legalDisclaimerContent = reader.readString(FIELDS[16])
        val ctaText = reader.readString(FIELDS[17])
        val ctaColor = reader.readString(FIELDS[18])
        val ctaLink = reader.readObject(FIELDS[19]) { reader ->
          CtaLink(reader)
        }
        return GlobalRibbon2(
          __typename,
          name,
          stoer,
          stoerTextColor,
          stoerLineColor,
          title,
          titleColor,
          subTitle,
          subTitleColor,
          bannerStartBgColor,
          bannerEndBgColor,
          countdownLabel,
          countdownColor,
          countdownEndDate,
          legalDisclaimerLinkLabel,
          legalDisclaimerLabelColor,
          legalDisclaimerContent,
          ctaText,
          ctaColor,
          ctaLink
        )
      }
    }
  }

  /**
   * The ctaLink object of a global ribbon. It has the same two fields as CtaButtonHref but is a
   * separate type, with fullUrl again optional.
   */
  data class CtaLink(
    val __typename: String,
    val fullUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], fullUrl)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullUrl", "fullUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CtaLink {
        val __typename = reader.readString(FIELDS[0])!!
        val fullUrl = reader.readString(FIELDS[1])
        return CtaLink(
          __typename,
          fullUrl
        )
      }
    }
  }

  /**
   * Item of voucherPromotions, wrapping a ContentVoucherPromotionsFragment read from the same
   * object as __typename.
   */
  data class VoucherPromotion(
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

      operator fun invoke(reader: ResponseReader): VoucherPromotion {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return VoucherPromotion(
          __typename,
          fragments
        )
      }
    }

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
          // Built through ContentVoucherPromotionsFragment(reader). The !! makes a null result
          // throw, failing the whole campaign read.
          val contentVoucherPromotionsFragment = reader.readFragment(FIELDS[0]) { reader ->
            ContentVoucherPromotionsFragment(reader)
          }!!
          return Fragments(contentVoucherPromotionsFragment)
        }
      }
    }
  }

  /**
   * Inline-fragment view of a variation whose type is DynamicYieldRecommendations. All of its
   * content comes from the DYRecoSlider spread, so it has no fields of its own beyond __typename.
   */
  data class AsDynamicYieldRecommendations(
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

      operator fun invoke(reader: ResponseReader): AsDynamicYieldRecommendations {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsDynamicYieldRecommendations(
          __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val dynamicRecoSlider: DYRecoSlider
    ) {
      /**
       * DYRecoSlider exposes toMarshaller instead of marshaller. Its output is written into the
       * same object as the variation's __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(dynamicRecoSlider.toMarshaller())
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Parsed by DYRecoSlider.map. The !! makes a recommendations variation without the
          // slider fragment throw, failing the whole decision read.
          val dynamicRecoSlider = reader.readFragment(FIELDS[0]) { reader ->
            DYRecoSlider.map(reader)
          }!!
          return Fragments(dynamicRecoSlider)
        }
      }
    }
  }
}
